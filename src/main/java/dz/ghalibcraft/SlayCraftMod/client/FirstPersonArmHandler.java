package dz.ghalibcraft.SlayCraftMod.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.KatanaSwingHandler;
import dz.ghalibcraft.SlayCraftMod.items.DoubleKatanaItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles the rendering of the first-person katana swing animation.
 * This class listens for the RenderHandEvent and replaces the default rendering
 * of the held item while a swing is in progress.
 */
@Mod.EventBusSubscriber(modid = "slaycraftmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class FirstPersonArmHandler {
    /**
     * Shared across frames and reset only when the swing completes. It advances once per rendered
     * hand, so the swing lasts about 10 frames: 0.1 per frame times 90 reaches the 90° target
     * after 10 frames. Its real duration therefore depends on frame rate.
     */
    private static float animationProgress = 0;

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // Check if a swing is in progress
        if (!KatanaSwingHandler.isSwinging) return;

        // Check if the swing is from the main hand
        Hand hand = event.getHand();
        // Off-hand rendering is left untouched.
        if (hand != Hand.MAIN_HAND) return;

        // Get necessary render components
        Minecraft mc = Minecraft.func_71410_x();
        FirstPersonRenderer firstPersonRenderer = mc.func_175597_ag();
        MatrixStack matrixStack = event.getMatrixStack();

        // Check if the item is a DoubleKatanaItem
        boolean isDoubleKatana = event.getItemStack().func_77973_b() instanceof DoubleKatanaItem;

        // Animation parameters
        float targetRotation = 90.0F; // Target rotation in degrees

        animationProgress += 0.1F; // Increase progress over time

        // Position and rotate the item based on whether it's a double katana
        matrixStack.func_227860_a_();

        // Each branch applies its rotations in sequence, and reordering them changes the final
        // pose.
        if (isDoubleKatana) {
            matrixStack.func_227861_a_(0.6, -0.7, -0.9);
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(15));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-95));
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-180));
        } else {
            matrixStack.func_227861_a_(0.8, -0.6, -0.8);
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(10));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-85));
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-175));
        }

        // Calculate current rotation
        float currentRotation = Math.min(animationProgress * 90.0F, targetRotation);

        // Apply rotation for diagonal slash
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(currentRotation));

        // Check if animation is complete
        if (animationProgress * 90.0F >= targetRotation) {
            // Clears the same isSwinging flag that PlayerAnimationHandler reads and clears, so
            // finishing here also ends the third-person arm swing.
            KatanaSwingHandler.isSwinging = false;
            animationProgress = 0;
        }

        // Render the item
        firstPersonRenderer.func_228397_a_(
                mc.field_71439_g,
                event.getItemStack(),
                ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND,
                true,
                matrixStack,
                event.getBuffers(),
                event.getLight()
        );

        // Matches the push made before positioning, so these transforms do not leak into later
        // rendering in the same frame.
        matrixStack.func_227865_b_();

        // Cancel the default arm rendering
        event.setCanceled(true);
    }
}
