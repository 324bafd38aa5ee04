// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    public RenderType(ResourceLocation texture) {
        this.texture = texture;
    }
}
