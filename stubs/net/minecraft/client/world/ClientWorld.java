// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }

    /** The particle is made by the factory registered for its type and kept by the particle manager. */
    @Override
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // No distance cull here, unlike Minecraft.
        Minecraft.func_71410_x().field_71452_i.func_199280_a(particle, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
