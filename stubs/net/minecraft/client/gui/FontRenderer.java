// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Keeps every string drawn, with its colour, so what the game shows can be read. */
public class FontRenderer {
    public static class Drawn {
        public final String text;
        public final int color;

        Drawn(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public final List<Drawn> drawn = new CopyOnWriteArrayList<>();

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return func_238421_b_(matrixStack, text, x, y, color);
    }

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        drawn.add(new Drawn(text, color));
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Six per character; the game sums each glyph's width.
        return text.length() * 6;
    }
}
