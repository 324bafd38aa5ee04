/*
 * Lets a sender who passes the permission check change an online player's level and XP by
 * username. The handler runs on the server thread. It either resets the target to level 1 with 0
 * XP and no skills and sends them the class selection screen, or adds signed XP and level deltas.
 * In both cases the result is synced back to the target.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerManager;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class ModifyPlayerResourcesPacket {
    private final String playerName;
    private final int xpChange;
    private final int levelChange;
    private final boolean reset;

    public ModifyPlayerResourcesPacket(String playerName, int xpChange, int levelChange, boolean reset) {
        this.playerName = playerName;
        this.xpChange = xpChange;
        this.levelChange = levelChange;
        this.reset = reset;
    }

    // Encode data into buffer
    public static void encode(ModifyPlayerResourcesPacket msg, PacketBuffer buf) {
        buf.func_180714_a(msg.playerName);
        buf.writeInt(msg.xpChange);
        buf.writeInt(msg.levelChange);
        buf.writeBoolean(msg.reset);
    }

    // Decode data from buffer
    public static ModifyPlayerResourcesPacket decode(PacketBuffer buf) {
        // Reads the fields in the order encode writes them: name, XP delta, level delta, reset
        // flag.
        return new ModifyPlayerResourcesPacket(
                buf.func_218666_n(),
                buf.readInt(),
                buf.readInt(),
                buf.readBoolean()
        );
    }

    // Handle packet on the server
    public static void handle(ModifyPlayerResourcesPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity sender = ctx.get().getSender();
            if (sender == null || !sender.func_195051_bN().func_197034_c(2)) return; // Only ops, as /admin asks
            ServerPlayerEntity registered = PlayerManager.getPlayerByUsername(packet.playerName);
            // Resolves the player returned by PlayerManager again by UUID through its server; if
            // that lookup gives null, nothing is changed.
            ServerPlayerEntity player = registered == null ? null : registered.field_71133_b.func_184103_al().func_177451_a(registered.func_110124_au());
            if (player == null) return;

            PlayerResources resources = PlayerResources.get(player);
            if (resources == null) return;

            if (packet.reset) {
                resources.setLevel(1);
                resources.setXP(0);
                resources.clearSkills();
                // The selection screen packet goes out before firstTime is set to false, and the
                // sync below then carries the cleared state.
                SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new OpenSelectionScreenPacket());
                resources.setFirstTime(false);
            } else {
                // XP is added as is, with no level-up check. The level is clamped to at least 1;
                // for example, level 3 with a delta of -5 becomes 1.
                resources.setXP(resources.getXP() + packet.xpChange);
                resources.setLevel(Math.max(1, resources.getLevel() + packet.levelChange));
            }

            resources.syncToClient(player);
        });
        ctx.get().setPacketHandled(true);
    }


}
