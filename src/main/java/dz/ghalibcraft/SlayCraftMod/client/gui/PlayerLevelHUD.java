/*
 * Draws a text overlay for the local player each time RenderGameOverlayEvent.Text fires on the
 * client. It shows level and XP from the PlayerResources capability, the active quest and its
 * progress from QuestManager.INSTANCE when there is one, and the class name at the bottom left.
 * Nothing is drawn while the client player is null or lacks the capability, and the class line is
 * left out while a ChatScreen is open.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ChatScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class PlayerLevelHUD {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;

        if (player != null) {
            player.getCapability(PlayerResources.PLAYER_RESOURCES).ifPresent(playerResources -> {
                int level = playerResources.getLevel();
                int XP = playerResources.getXP();

                QuestManager QM = QuestManager.INSTANCE;

                MatrixStack matrixStack = event.getMatrixStack();
                // The lines are stacked 10 pixels apart at x 10: level at y 5, XP at 15, then the
                // quest at 25 and progress at 35.
                mc.field_71466_p.func_238405_a_(matrixStack, "Level: " + level, 10, 5, 0xFFFFFF);    // Level display inside HUD
                mc.field_71466_p.func_238405_a_(matrixStack,"XP: " + XP, 10, 15, 0xFFFFFF);    // XP display inside HUD


                // The quest is looked up twice with the same UUID, and the result of the second
                // call is the one drawn.
                if (QM.getPlayerQuest(player.func_110124_au()) != null) {

                    Quest quest = QM.getPlayerQuest(player.func_110124_au());

                    mc.field_71466_p.func_238405_a_(matrixStack,"Current Quest: " + quest.getDescription(), 10, 25, 0xFFFFFF);  // Quest display inside HUD

                    // Progress comes from QuestManager by UUID, not from the Quest, and the target
                    // from the Quest, for example "Progress: 3 / 10".
                    mc.field_71466_p.func_238405_a_(matrixStack,"Progress: " + QuestManager.INSTANCE.getProgress(player.func_110124_au()) + " / " + quest.getTargetAmount(), 10, 35, 0xFFFFFF); // quest progress display inside HUD

                }


                // A null class is shown as "Role: " with nothing after it; otherwise the enum
                // constant's name is printed.
                String role = playerResources.getPlayerClass() == null ? "" : playerResources.getPlayerClass().name();

                // Drawn at x 5, 10 pixels above the value returned by func_198087_p.
                if (!isChatVisible())
                    mc.field_71466_p.func_238405_a_(matrixStack, "Role: " + role, 5, event.getWindow().func_198087_p() - 10, 0xFFFFFF);


            });
        }
    }


    public static boolean isChatVisible() {
        // An instanceof test on field_71462_r, so null or any other screen counts as chat not
        // visible.
        return Minecraft.func_71410_x().field_71462_r instanceof ChatScreen;
    }

}
