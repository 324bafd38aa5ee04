// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private final BlockState defaultState;

    public Block(float hardness) {
        this.defaultState = new BlockState(this, hardness);
    }

    public BlockState func_176223_P() {
        return defaultState;
    }
}
