// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;

public class ForgeRegistries {
    /**
     * Each starts empty, so unlike Forge's, no vanilla entries are found in it.
     */
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>(Item.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry.Simple<>(ParticleType.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry.Simple<>(EntityType.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry.Simple<>(ContainerType.class);
}
