// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
    protected float field_70544_f;
    protected TextureAtlasSprite field_217569_E;

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70544_f = 0.1F * (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
    }

    protected void func_217567_a(TextureAtlasSprite sprite) {
        this.field_217569_E = sprite;
    }

    public void func_217566_b(IAnimatedSprite sprites) {
        func_217567_a(sprites.func_217590_a(field_187136_p));
    }
}
