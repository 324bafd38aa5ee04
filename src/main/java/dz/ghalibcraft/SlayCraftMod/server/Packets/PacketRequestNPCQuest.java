/*
 * Asks the server which quest a quest-giver entity offers. The server looks the entity ID up from
 * the sender's world. If it is an EntityQuestGiver with a non-null questid, the server replies to
 * that player only with a PacketSyncNPCQuest holding the quest ID and the entity's ID. In every
 * other case no reply is sent.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class PacketRequestNPCQuest {
    private final int entityId;

    public PacketRequestNPCQuest(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(PacketRequestNPCQuest msg, PacketBuffer buf) {
        buf.writeInt(msg.entityId);
    }

    public static PacketRequestNPCQuest decode(PacketBuffer buf) {
        return new PacketRequestNPCQuest(buf.readInt());
    }

    public static void handle(PacketRequestNPCQuest msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player != null) {
                Entity entity = player.func_71121_q().func_73045_a(msg.entityId);
                // The instanceof check also rejects a null lookup result, so an unknown ID needs
                // no separate test.
                if (entity instanceof EntityQuestGiver) {
                    EntityQuestGiver npc = (EntityQuestGiver) entity;
                    if (npc.questid != null) {
                        System.out.println("[DEBUG] Server received quest request, sending quest: " + npc.questid);
                        SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> player),
                                new PacketSyncNPCQuest(npc.questid, npc.func_145782_y()));
                    }
                }
            }
        });
        // Marked handled immediately; the lookup and the reply happen later inside enqueueWork.
        ctx.get().setPacketHandled(true);
    }
}
