// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.texture;

public class DynamicTexture extends Texture {
    private final NativeImage image;

    public DynamicTexture(NativeImage image) {
        this.image = image;
    }
}
