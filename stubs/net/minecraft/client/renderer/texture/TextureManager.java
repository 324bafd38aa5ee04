// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The textures registered by name, and the one bound last. */
public class TextureManager {
    private final Map<ResourceLocation, Texture> textures = new HashMap<>();
    public ResourceLocation bound;

    /**
     * Records only; Minecraft loads unregistered ones too.
     */
    public void func_110577_a(ResourceLocation location) {
        bound = location;
    }

    public void func_229263_a_(ResourceLocation location, Texture texture) {
        textures.put(location, texture);
    }

    public Texture func_229267_b_(ResourceLocation location) {
        return textures.get(location);
    }
}
