/*
 * Client-to-server request to change the player's class. The enum constant's name travels as a
 * string. The server stores the role in the player's PlayerResources, sends a chat message, and
 * pushes a SyncPlayerDataPacket with the resulting state back to that player only.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SelectRolePacket {
    private final PlayerClass role;

    public SelectRolePacket(PlayerClass role) {
        this.role = role;
    }

    // Sérialisation
    public static void encode(SelectRolePacket msg, PacketBuffer buf) {
        buf.func_180714_a(msg.role.name());
    }

    // Désérialisation
    public static SelectRolePacket decode(PacketBuffer buf) {
        String roleString = buf.func_150789_c(50);
        System.out.println("Received role: " + roleString); // Debug log
        try {
            // A name that matches no PlayerClass constant makes valueOf throw
            // IllegalArgumentException, so an unknown name does not abort decoding. It falls back
            // to SLAYER, which the handler then treats as a real SLAYER choice.
            return new SelectRolePacket(PlayerClass.valueOf(roleString));
        } catch (IllegalArgumentException e) {
            // Gérer le cas où la chaîne reçue ne correspond pas à une valeur valide
            System.err.println("Error: Invalid PlayerClass received: " + roleString);
            return new SelectRolePacket(PlayerClass.SLAYER); // Valeur par défaut
        }
    }

    // Traitement du paquet côté serveur
    public static void handle(SelectRolePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player != null) {
                // Only these three constants are stored. Any other role skips the set, yet the
                // chat message and the sync below still run, and the sync carries whatever class
                // PlayerResources already held.
                if (msg.role == PlayerClass.SLAYER || msg.role == PlayerClass.DEMON || msg.role == PlayerClass.BLACKSMITH) {
                    PlayerResources.get(player).setPlayerClass(msg.role);
                }
                player.func_145747_a(new StringTextComponent("You are now a " + msg.role), player.func_110124_au());

                // Synchronisation
                sendSyncPacket(player, PlayerResources.get(player));
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * The packet is built from the current capability values, so it reflects the update just made;
     * PacketDistributor.PLAYER targets only the given player.
     */
    private static void sendSyncPacket(ServerPlayerEntity player, PlayerResources resources) {
        SyncPlayerDataPacket packet = new SyncPlayerDataPacket(
                resources.getLevel(), resources.getXP(), resources.isFirstTime(), resources.getPlayerClass(),resources.getSkills()
        );
        SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
