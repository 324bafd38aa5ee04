package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Carries quest progress and target. The handler below acts on whichever side receives it.
 */
public class PacketQuestUpdate {
    private final UUID playerUUID;
    private final int progress;
    private final int targetAmount;

    public PacketQuestUpdate(UUID playerUUID, int progress, int targetAmount) {
        this.playerUUID = playerUUID;
        this.progress = progress;
        this.targetAmount = targetAmount;
    }

    public static void encode(PacketQuestUpdate msg, PacketBuffer buffer) {
        buffer.func_179252_a(msg.playerUUID);
        buffer.writeInt(msg.progress);
        buffer.writeInt(msg.targetAmount);
    }

    public static PacketQuestUpdate decode(PacketBuffer buffer) {
        return new PacketQuestUpdate(
                buffer.func_179253_g(),
                buffer.readInt(),
                buffer.readInt()
        );
    }

    /**
     * On the receiving server the sender must be an op, and a non-op sender's packet does nothing.
     * On the client getSender is null, so only the client part runs.
     */
    public static void handle(PacketQuestUpdate msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // First: Handle server-side logic
            ServerPlayerEntity player = ctx.get().getSender();
            if (player != null && !player.func_195051_bN().func_197034_c(2)) return; // Only ops may change quest progress
            // Server part: stored progress grows by the packet's targetAmount field, not its
            // progress field. Example: stored 3, packet targetAmount 5, quest target 8 gives 8,
            // and the quest completes.
            if (player != null) {

                // Update the server-side player quest progress
                int currentProgress = QuestManager.INSTANCE.playerQuestProgress.getOrDefault(msg.playerUUID, 0);
                Quest quest = QuestManager.INSTANCE.playerQuestMap.get(msg.playerUUID);

                // Add the packet's target amount to the stored progress
                currentProgress += msg.targetAmount;
                QuestManager.INSTANCE.playerQuestProgress.put(msg.playerUUID, currentProgress);

                // Check if the quest is completed on the server
                if (quest != null && currentProgress >= quest.getTargetAmount()) {
                    QuestManager.INSTANCE.completeQuest(msg.playerUUID);
                }
            }

            // Second: Handle client-side logic using DistExecutor
            DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> () -> {
                Minecraft mc = Minecraft.func_71410_x();
                // Client part runs only on the physical client and only for the local player's
                // UUID. setProgress skips players without a quest in the client map, so the direct
                // put after it stores the value anyway.
                if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(msg.playerUUID)) {
                    // Update client-side progress
                    QuestManager.INSTANCE.setProgress(msg.playerUUID, msg.progress); // Set the progress

                    // Update the playerQuestProgress map with the new progress value
                    QuestManager.INSTANCE.playerQuestProgress.put(msg.playerUUID, msg.progress); // Store the progress
                }

                // Log quest progress
                System.out.println("[CLIENT] Updated Quest Progress: " + msg.progress + "/" + msg.targetAmount);
            });
        });
        ctx.get().setPacketHandled(true);
    }


}
