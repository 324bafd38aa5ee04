// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;

/** Draws the held items in first person; keeps the stacks it drew. */
public class FirstPersonRenderer {
    public final List<ItemStack> drawn = new CopyOnWriteArrayList<>();

    /** Each hand posts RenderHandEvent; a hand whose event is not cancelled draws its item. */
    public void func_228396_a_(float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer.Impl buffer, PlayerEntity player, int light) {
        for (Hand hand : Hand.values()) {
            ItemStack stack = player.func_184586_b(hand);
            if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, matrixStack, buffer, light, stack)) && !stack.func_190926_b()) {
                // Main hand is always right here, unlike Minecraft's main-arm check.
                ItemCameraTransforms.TransformType transform = hand == Hand.MAIN_HAND ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND;
                func_228397_a_(player, stack, transform, hand == Hand.OFF_HAND, matrixStack, buffer, light);
            }
        }
    }

    /**
     * Records only; Minecraft draws the item.
     */
    public void func_228397_a_(LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        drawn.add(stack);
    }
}
