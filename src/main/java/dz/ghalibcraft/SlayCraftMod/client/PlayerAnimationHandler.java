package dz.ghalibcraft.SlayCraftMod.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.KatanaSwingHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles player animation modifications for third-person perspective.
 * This class is responsible for altering the rendering of the player model
 * based on whether a Katana swing animation is in progress.
 */
@Mod.EventBusSubscriber(modid = "slaycraftmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class PlayerAnimationHandler {
    /** The progress of the animation, used for animating the player's arm. */
    private static float animationProgress = 0;

    /**
     * Event handler for rendering the player.
     * Modifies the player's right arm rotation based on whether a Katana swing is in progress.
     *
     * @param event The RenderPlayerEvent.Pre fired before rendering the player.
     */
    @SubscribeEvent
    public static void onPlayerRender(RenderPlayerEvent.Pre event) {
        // Fires for every rendered player. Only the local player's swing advances progress, and
        // the others get their arm rotations set to 0.
        PlayerEntity player = event.getPlayer();
        PlayerModel<?> playerModel = event.getRenderer().func_217764_d();
        MatrixStack matrixStack = event.getMatrixStack();

        // Check if player is swinging the sword and modify the animation accordingly
        if (KatanaSwingHandler.isSwinging && player == Minecraft.func_71410_x().field_71439_g) {
            // At 0.15 per render, a full 2π cycle takes about 42 renders of the local player.
            animationProgress += 0.15F;

            // Animate the arm to simulate a diagonal slash motion
            playerModel.field_178723_h.field_78795_f = -1.5F + (float) Math.sin(animationProgress) * 1.5F;
            playerModel.field_178723_h.field_78808_h = (float) Math.cos(animationProgress) * 0.5F;

            // Stop the swing animation after a full rotation (2π)
            if (animationProgress >= Math.PI * 2) {
                // Clears the flag shared with FirstPersonArmHandler, ending its swing too.
                KatanaSwingHandler.isSwinging = false;
                animationProgress = 0;
            }
        } else {
            // Reset the arm position when not swinging
            playerModel.field_178723_h.field_78795_f = 0;
            playerModel.field_178723_h.field_78808_h = 0;
        }
    }
}
