// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }

    public ServerPlayerEntity func_177451_a(UUID uuid) {
        for (ServerPlayerEntity player : players) {
            if (player.func_110124_au().equals(uuid)) {
                return player;
            }
        }
        return null;
    }
}
