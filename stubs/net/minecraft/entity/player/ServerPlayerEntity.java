// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.inventory.container.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    /** The op level the server gives this player: 0, or 4 for an op. */
    public int permissionLevel;
    public Container field_71070_bA;
    private int currentWindowId;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
        super(world, profile);
        this.field_71133_b = server;
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    public CommandSource func_195051_bN() {
        return new CommandSource(this, permissionLevel);
    }

    public int func_71117_bO() {
        currentWindowId = currentWindowId % 100 + 1;
        return currentWindowId;
    }

    /** Chat for the local player reaches its client; other players have no client here. */
    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        if (PacketDistributor.isLocal(this)) {
            Minecraft.func_71410_x().field_71439_g.func_145747_a(message, sender);
        }
    }

    @Override
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        if (PacketDistributor.isLocal(this)) {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(message, actionBar);
        }
    }

    /** The name shown in the tab list, as PlayerEvent.TabListNameFormat leaves it; null for the plain name. */
    public ITextComponent getTabListDisplayName() {
        PlayerEvent.TabListNameFormat event = new PlayerEvent.TabListNameFormat(this);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDisplayName();
    }
}
