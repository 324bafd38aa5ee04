// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class World {
    public final Random field_73012_v = new Random();
    public final boolean field_72995_K;
    /** Day or night, rain, and an open sky: set by the host. */
    public boolean day = true;
    public boolean raining;
    public boolean skyVisible = true;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    protected World(boolean remote) {
        this.field_72995_K = remote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public boolean func_72935_r() {
        return day;
    }

    /**
     * The position is ignored, so every block gets the host's sky flag, where Minecraft works the
     * answer out for the given block.
     */
    public boolean func_226660_f_(BlockPos pos) {
        return skyVisible;
    }

    /**
     * Only the two flags decide here; Minecraft also checks the height map and the biome at the
     * position.
     */
    public boolean func_175727_C(BlockPos pos) {
        return raining && func_226660_f_(pos);
    }

    public MinecraftServer func_73046_m() {
        return null;
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void addEntityToWorld(Entity entity) {
        entity.field_70170_p = this;
        entities.put(entity.func_145782_y(), entity);
    }

    public void removeEntityFromWorld(int id) {
        entities.remove(id);
    }

    public List<Entity> getAllEntities() {
        return new ArrayList<>(entities.values());
    }

    public Entity func_73045_a(int id) {
        return entities.get(id);
    }

    public PlayerEntity func_217371_b(UUID uuid) {
        for (Entity entity : entities.values()) {
            if (entity instanceof PlayerEntity && entity.func_110124_au().equals(uuid)) {
                return (PlayerEntity) entity;
            }
        }
        return null;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            // A null predicate throws here, where Minecraft's search takes null as no filter.
            if (entity != except && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : func_175674_a(null, box, type::isInstance)) {
            found.add((T) entity);
        }
        return found;
    }

    /** Ticks every entity; the removed ones leave the world. */
    public void tickEntities() {
        for (Entity entity : getAllEntities()) {
            if (entity.func_70089_S()) {
                entity.func_70071_h_();
            }
            if (!entity.func_70089_S()) {
                removeEntityFromWorld(entity.func_145782_y());
            }
        }
    }
}
