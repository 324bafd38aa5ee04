/*
 * A message with an empty payload, so only its type carries meaning: encode writes nothing and
 * decode returns a fresh instance. On receipt, handle queues work that runs only on the client
 * dist and passes a new SelectionScreen to func_147108_a of the func_71410_x instance.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.client.gui.SelectionScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

// Tells the client to open the role selection screen
public class OpenSelectionScreenPacket {

    public static void encode(OpenSelectionScreenPacket msg, PacketBuffer buf) {
        // No payload
    }

    public static OpenSelectionScreenPacket decode(PacketBuffer buf) {
        return new OpenSelectionScreenPacket();
    }

    public static void handle(OpenSelectionScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the screen change off the network thread onto the main thread.
        // safeRunWhenOn keeps the client-only screen classes from being touched on a dedicated
        // server.
        ctx.get().enqueueWork(() -> DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> () ->
                Minecraft.func_71410_x().func_147108_a(new SelectionScreen())));
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
