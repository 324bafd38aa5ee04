// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
    private final PlayerRenderer renderer;
    private final MatrixStack matrixStack;

    /**
     * The partialTicks, buffers and light arguments are dropped, while Forge's event keeps them
     * and returns them through getters.
     */
    public RenderPlayerEvent(PlayerEntity player, PlayerRenderer renderer, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        super(player);
        this.renderer = renderer;
        this.matrixStack = matrixStack;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player, PlayerRenderer renderer, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
            super(player, renderer, partialTicks, matrixStack, buffers, light);
        }
    }
}
