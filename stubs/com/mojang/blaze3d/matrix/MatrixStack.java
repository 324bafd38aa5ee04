// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

/** Pushes and pops transforms; only their depth is kept, as nothing is drawn. */
public class MatrixStack {
    private int depth;

    public void func_227860_a_() {
        depth++;
    }

    public void func_227865_b_() {
        if (depth == 0) {
            throw new IllegalStateException("Pop of an empty matrix stack");
        }
        depth--;
    }

    /**
     * Unlike Minecraft's, these transforms change no matrix.
     */
    public void func_227861_a_(double x, double y, double z) {
    }

    public void func_227862_a_(float x, float y, float z) {
    }

    public void func_227863_a_(Quaternion rotation) {
    }
}
