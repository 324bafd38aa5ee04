// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model {
    public RenderType func_228282_a_(ResourceLocation texture) {
        return new RenderType(texture);
    }

    public void func_228287_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
    }
}
