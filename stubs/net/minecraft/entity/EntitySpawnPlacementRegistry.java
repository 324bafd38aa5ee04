// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, PlacementType> PLACEMENTS = new HashMap<>();

    public enum PlacementType {
        ON_GROUND
    }

    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerWorld world, SpawnReason reason, BlockPos pos, Random random);
    }

    /**
     * The heightmap and predicate are dropped in this stub, while the game keeps them with the
     * placement type.
     */
    public static <T extends Entity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
        if (PLACEMENTS.put(type, placement) != null) {
            throw new IllegalStateException("Duplicate spawn placement registration for " + type.getRegistryName());
        }
    }

    /**
     * This gives null for an unregistered type, where the game gives the no-restrictions
     * placement.
     */
    public static PlacementType func_209344_a(EntityType<?> type) {
        return PLACEMENTS.get(type);
    }
}
