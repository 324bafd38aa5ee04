/*
 * Carries a quest id and an NPC entity id to a client, which finds the quest in
 * QuestManager.INSTANCE and passes it to assignNPCQuest with the entity fetched from its World by
 * that id. encode and decode move the two fields in the same order, string first and then int, so
 * changing one means changing the other. Handling runs inside enqueueWork and does nothing when
 * the packet arrives on the server.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncNPCQuest {
    private final String questId;
    private final int entityId; // ID de l'entité (NPC)

    public PacketSyncNPCQuest(String questId, int entityId) {
        this.questId = questId;
        this.entityId = entityId;
    }

    public static void encode(PacketSyncNPCQuest msg, PacketBuffer buf) {
        buf.func_180714_a(msg.questId);
        buf.writeInt(msg.entityId);
    }

    public static PacketSyncNPCQuest decode(PacketBuffer buf) {
        return new PacketSyncNPCQuest(buf.func_150789_c(Short.MAX_VALUE), buf.readInt());
    }

    public static void handle(PacketSyncNPCQuest msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                System.out.println("[DEBUG] Client received NPC Quest Sync: " + msg.questId);

                World world = Minecraft.func_71410_x().field_71441_e;
                Quest quest = QuestManager.INSTANCE.getQuestById(msg.questId);

                // Both the quest and the world must be present; if either is missing, the error
                // line is printed and nothing is assigned.
                if (quest != null && world != null) {
                    System.out.println("[DEBUG] Quest Assigned to NPC on Client: " + quest.getQuestID());
                    QuestManager.INSTANCE.assignNPCQuest(quest, (EntityQuestGiver) world.func_73045_a(msg.entityId));
                } else {
                    System.out.println("[ERROR] Quest not found on client for NPC!");
                }
            }
        });
        // The packet is marked handled right after the work is queued, before the queued lambda
        // has run.
        ctx.get().setPacketHandled(true);
    }
}
