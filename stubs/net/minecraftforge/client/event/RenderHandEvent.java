// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;

/**
 * Has no tick fraction, pitch, swing or equip progress, which Forge's event also carries.
 */
public class RenderHandEvent extends Event {
    private final Hand hand;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffers;
    private final int light;
    private final ItemStack stack;

    public RenderHandEvent(Hand hand, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, ItemStack stack) {
        this.hand = hand;
        this.matrixStack = matrixStack;
        this.buffers = buffers;
        this.light = light;
        this.stack = stack;
    }

    public Hand getHand() {
        return hand;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public IRenderTypeBuffer getBuffers() {
        return buffers;
    }

    public int getLight() {
        return light;
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
