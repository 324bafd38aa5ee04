// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.network.play;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The client's connection: the tab list of the players on the server. */
public class ClientPlayNetHandler {
    public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfoMap.values();
    }
}
