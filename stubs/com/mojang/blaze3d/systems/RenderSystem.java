// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Ignores the colour, unlike Minecraft's.
     */
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
