// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
    protected final ClientWorld field_187122_b;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187133_m;
    protected boolean field_190017_n = true;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70545_g;
    protected final Random field_187136_p = new Random();

    /**
     * The position arguments are ignored here; Minecraft's Particle stores them.
     */
    protected Particle(ClientWorld world, double x, double y, double z) {
        this.field_187122_b = world;
        this.field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    public void func_187115_a(float width, float height) {
    }

    /** Ages the particle; it is expired past its maximum age. */
    public void func_189213_a() {
        if (field_70546_d++ >= field_70547_e) {
            field_187133_m = true;
        }
    }

    public boolean func_187113_k() {
        return !field_187133_m;
    }

    public abstract IParticleRenderType func_217558_b();
}
