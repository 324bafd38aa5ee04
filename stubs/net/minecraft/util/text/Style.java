// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.text;

import net.minecraft.util.ResourceLocation;

public class Style {
    public static final ResourceLocation DEFAULT_FONT = new ResourceLocation("minecraft", "default");
    public static final Style field_240709_b_ = new Style(DEFAULT_FONT);

    private final ResourceLocation font;

    private Style(ResourceLocation font) {
        this.font = font;
    }

    public Style func_240719_a_(ResourceLocation font) {
        return new Style(font);
    }

    public ResourceLocation func_240729_k_() {
        return font;
    }
}
