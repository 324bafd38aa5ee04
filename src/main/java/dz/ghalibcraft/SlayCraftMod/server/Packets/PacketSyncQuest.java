/*
 * Two-way quest request. A client sends a quest id and an NPC entity id, and the server assigns
 * that quest for the sending player. The server then rebroadcasts the same packet to every client,
 * and each client sets the quest on its copy of the NPC when both ids resolve. The string is
 * written before the int and read back in that order. Both branches look quests up by id through
 * QuestManager.INSTANCE, so the id must resolve on each side for anything to change.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PacketSyncQuest {
    private final String questId;
    private final int npcEntityId; // ID unique du NPC

    public PacketSyncQuest(String questId, int npcEntityId) {
        this.questId = questId;
        this.npcEntityId = npcEntityId;
    }

    public static void encode(PacketSyncQuest msg, PacketBuffer buf) {
        buf.func_180714_a(msg.questId);
        buf.writeInt(msg.npcEntityId);
    }

    public static PacketSyncQuest decode(PacketBuffer buf) {
        return new PacketSyncQuest(buf.func_150789_c(Short.MAX_VALUE), buf.readInt());
    }

    public static void handle(PacketSyncQuest msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide() == LogicalSide.CLIENT) {
                // Le client reçoit la mise à jour du NPC et applique la quête
                Minecraft.func_71410_x().execute(() -> {
                    Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.npcEntityId);
                    // An entity id that resolves to nothing, or to something other than an
                    // EntityQuestGiver, is ignored, and so is a quest id unknown to the local
                    // QuestManager.
                    if (entity instanceof EntityQuestGiver) {
                        EntityQuestGiver npc = (EntityQuestGiver) entity;
                        Quest quest = QuestManager.INSTANCE.getQuestById(msg.questId);
                        if (quest != null) {
                            npc.setQuest(quest);
                        }
                    }
                });

            } else {
                // **🌐 SERVEUR : Applique la quête uniquement pour le joueur demandeur**
                ServerPlayerEntity player = ctx.get().getSender();
                // Each early return drops the request silently: a missing sender, an unknown quest
                // id, or an entity id that is not an EntityQuestGiver in the sender's world.
                if (player == null) return;

                Quest quest = QuestManager.INSTANCE.getQuestById(msg.questId);
                if (quest == null) return;

                // **✅ Trouve le NPC**
                Entity entity = player.func_71121_q().func_73045_a(msg.npcEntityId);
                if (!(entity instanceof EntityQuestGiver)) return;

                EntityQuestGiver questGiver = (EntityQuestGiver) entity;

                // **✅ Assigne la quête UNIQUEMENT à ce joueur**
                QuestManager.INSTANCE.assignRequestToPlayer(player.func_110124_au(), quest, questGiver);

                // **🌐 Synchronise la quête avec les autres clients**
                SlayCraftMod.NETWORK.send(PacketDistributor.ALL.noArg(),
                        new PacketSyncQuest(msg.questId, msg.npcEntityId));
            }
        });
        ctx.get().setPacketHandled(true);
    }

    private static MinecraftServer getServerInstance() {
        return ServerLifecycleHooks.getCurrentServer();
    }
}
