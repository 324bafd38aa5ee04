/*
 * Registers a second custom particle type, named "particle_moon_1", and its client-side factory
 * through the mod event bus, with both handlers sharing one static type instance. The factory
 * takes the sprite set it is given at registration and passes it to every particle it spawns. Each
 * particle scales its velocity to 30 percent, draws a value from 11 to 14, and picks a sprite
 * frame from a counter after each superclass update.
 */
package dz.ghalibcraft.SlayCraftMod.particles;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoonParticle {
    /**
     * Shared by the registry handler and the factory handler, so the factory is tied to the
     * registered entry.
     */
    public static final BasicParticleType MOON_PARTICLE_TYPE = new BasicParticleType(true);

    @SubscribeEvent
    public static void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
        // The name is stored on the shared instance before it is registered; it differs from the
        // names the fire and water classes use.
        event.getRegistry().register(MOON_PARTICLE_TYPE.setRegistryName("particle_moon_1"));
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerParticleFactory(ParticleFactoryRegisterEvent event) {
        // MoonParticleFactory::new fits a function from IAnimatedSprite to a factory, so the
        // caller supplies the sprite set. The handler is client-only because the client Minecraft
        // class does not exist on a server.
        Minecraft.func_71410_x().field_71452_i.func_215234_a(MOON_PARTICLE_TYPE, MoonParticleFactory::new);
    }

    @OnlyIn(Dist.CLIENT)
    private static class MoonParticleFactory implements IParticleFactory<BasicParticleType> {
        /**
         * Sprite set received at registration and passed unchanged into each particle.
         */
        private final IAnimatedSprite spriteSet;

        public MoonParticleFactory(IAnimatedSprite spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Nullable
        @Override
        public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Always returns a new particle; the type argument is unused, and velocity scaling is
            // left to the particle.
            return new CustomMoonParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }
    @OnlyIn(Dist.CLIENT)
    private static class CustomMoonParticle extends SpriteTexturedParticle {
        private final IAnimatedSprite spriteSet;

        protected CustomMoonParticle(ClientWorld world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, IAnimatedSprite spriteSet) {
            // The velocity arguments are not forwarded to super; they are scaled and set below.
            super(world, x, y, z);
            this.spriteSet = spriteSet;
            this.func_187115_a(2f, 2f);
            // Appliquer un facteur de mise à l'échelle à la taille de la particule pour la rendre plus grande
            this.field_70544_f *= 3f;
            // Durée de vie de 11 à 14 ticks
            this.field_70547_e = Math.max(1, 13 + this.field_187136_p.nextInt(4) - 2);
            // For the value set just above, nextInt(4) yields 0 to 3, giving 11 to 14, so
            // Math.max(1, ...) leaves it unchanged. The next two fields are fixed, whatever
            // arguments are given.
            this.field_70545_g = 0.0F;
            this.field_190017_n = false;
            // Scales each component by 0.3, e.g. a velocityY of 1.0 becomes 0.3. The same factor
            // on all three axes keeps the direction of motion.
            this.field_187129_i = velocityX * 0.3;  // Ajuster la vitesse de mouvement
            this.field_187130_j = velocityY * 0.3;  // Ajuster la vitesse de mouvement
            this.field_187131_k = velocityZ * 0.3;  // Ajuster la vitesse de mouvement
            // Takes the same sprite set that the update override reads through spriteSet.
            this.func_217566_b(spriteSet);
        }

        @Override
        public IParticleRenderType func_217558_b() {
            return IParticleRenderType.field_217603_c;
        }

        @Override
        public void func_189213_a() {
            // The superclass update runs before a frame is chosen from the resulting state.
            super.func_189213_a();
            // The frame is left unchanged on a step where field_187133_m is true.
            if (!this.field_187133_m) {
                // counter/2 keeps each frame for two steps, %8 wraps, and +1 maps to 1 to 8 of 8.
                // For example, counter 7 gives 3, then 4, and counter 16 gives 1 again.
                this.func_217567_a(spriteSet.func_217591_a(this.field_70546_d / 2 % 8 + 1, 8)); // Ajustement de l'animation
            }
        }
    }
}
