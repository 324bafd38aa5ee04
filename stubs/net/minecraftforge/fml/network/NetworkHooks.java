// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
    /**
     * Opens the menu on the server, then, on the local player's client at its next tick, the container made by
     * the type's factory from the extra data, and the screen registered for that type.
     */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
        int windowId = player.func_71117_bO();
        // Unlike Forge, this stub neither closes the player's open menu first nor posts
        // PlayerContainerEvent.Open.
        Container menu = provider.createMenu(windowId, player.field_71071_by, player);
        player.field_71070_bA = menu;
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        ITextComponent title = provider.func_145748_c_();
        if (PacketDistributor.isLocal(player)) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.packets.add(() -> ScreenManager.openScreen(menu.func_216957_a().create(windowId, mc.field_71439_g.field_71071_by, extraData), mc, title));
        }
    }
}
