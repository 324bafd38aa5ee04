// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** Who runs a command: here always a player, with the op level the server gives him. */
public class CommandSource {
    private final ServerPlayerEntity player;
    private final int permissionLevel;

    public CommandSource(ServerPlayerEntity player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here", "", 0);
        }
        return player;
    }

    public Entity func_197022_f() {
        return player;
    }

    public ServerWorld func_197023_e() {
        return player.func_71121_q();
    }

    /**
     * allowLogging is ignored; Minecraft uses it to also tell other ops.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        player.func_145747_a(message, Util.field_240973_b_);
    }

    public void func_197021_a(ITextComponent message) {
        player.func_145747_a(message, Util.field_240973_b_);
    }
}
