// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    /** Takes what is drawn; binding each render type's texture is all it keeps. */
    class Impl implements IRenderTypeBuffer {
        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(type.texture);
            return new IVertexBuilder() {
            };
        }

        /**
         * Empty; Minecraft draws the buffered geometry.
         */
        public void func_228461_a_() {
        }
    }
}
