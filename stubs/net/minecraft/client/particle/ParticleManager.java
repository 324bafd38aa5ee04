// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

/** Makes particles through the factory registered for their type, and keeps them. */
public class ParticleManager {
    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprites);
    }

    private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
    public final List<Particle> particles = new CopyOnWriteArrayList<>();

    /** The sprites come from the type's particles/NAME.json; a type with a factory and no texture list is refused. */
    public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
        ResourceLocation name = type.getRegistryName();
        // Reads the texture list at registration and throws at once, while the game reads these
        // files on resource reload and throws there.
        InputStream in = getClass().getResourceAsStream("/assets/" + name.func_110624_b() + "/particles/" + name.func_110623_a() + ".json");
        if (in == null) {
            throw new IllegalStateException("Missing texture list for particle " + name);
        }
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        for (JsonElement texture : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
            sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
        }
        if (sprites.isEmpty()) {
            throw new IllegalStateException("Empty texture list for particle " + name);
        }
        factories.put(type, factory.create(new IAnimatedSprite() {
            @Override
            public TextureAtlasSprite func_217591_a(int age, int maxAge) {
                return sprites.get(age * (sprites.size() - 1) / Math.max(1, maxAge));
            }

            @Override
            public TextureAtlasSprite func_217590_a(Random random) {
                return sprites.get(random.nextInt(sprites.size()));
            }
        }));
    }

    @SuppressWarnings("unchecked")
    public <T extends IParticleData> Particle func_199280_a(T data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        IParticleFactory<T> factory = (IParticleFactory<T>) factories.get(data.func_197554_b());
        if (factory == null) {
            return null;
        }
        Particle particle = factory.func_199234_a(data, Minecraft.func_71410_x().field_71441_e, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public void func_78868_a() {
        for (Particle particle : particles) {
            particle.func_189213_a();
            if (!particle.func_187113_k()) {
                particles.remove(particle);
            }
        }
    }
}
