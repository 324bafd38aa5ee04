/*
 * Carries a quest assignment from a client to the server: the player UUID, a quest ID and the
 * quest giver's entity ID. On the server thread, the handler acts only when the UUID matches the
 * sender. It then resolves the quest and the entity and passes both to
 * QuestManager.assignQuestToPlayer, which replaces the sender's quest and resets their progress.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class AssignQuestPacket {
    private final UUID playerUUID;
    private final String questID;
    private final int npcID;

    public AssignQuestPacket(UUID playerUUID, String questID, int npcID) {
        this.playerUUID = playerUUID;
        this.questID = questID;
        this.npcID = npcID;
    }

    /**
     * Write order (UUID, string, int) must match the read order in decode.
     */
    public static void encode(AssignQuestPacket msg, PacketBuffer buf) {
        buf.func_179252_a(msg.playerUUID);
        buf.func_180714_a(msg.questID);
        buf.writeInt(msg.npcID);
    }

    public static AssignQuestPacket decode(PacketBuffer buf) {
        return new AssignQuestPacket(buf.func_179253_g(),
                buf.func_150789_c(Short.MAX_VALUE),
                buf.readInt());

    }

    public static void handle(AssignQuestPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            // A packet naming another player's UUID is ignored, so a client can only assign quests
            // to itself. An unknown quest ID or a missing entity is also dropped without a reply.
            if (player != null && player.func_110124_au().equals(msg.playerUUID)) {

                Quest quest = QuestManager.INSTANCE.getQuestById(msg.questID);
                EntityQuestGiver npc = (EntityQuestGiver)player.func_71121_q().func_73045_a(msg.npcID);
                if (quest != null && npc != null) {
                    QuestManager.INSTANCE.assignQuestToPlayer(msg.playerUUID, quest, npc);
                }
            }
        });
        // Marked handled at once; the assignment itself runs later inside enqueueWork.
        ctx.get().setPacketHandled(true);
    }
}
