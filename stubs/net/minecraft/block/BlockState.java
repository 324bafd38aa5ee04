// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final float hardness;

    BlockState(Block block, float hardness) {
        this.block = block;
        this.hardness = hardness;
    }

    public Block func_177230_c() {
        return block;
    }

    public float func_185887_b(World world, BlockPos pos) {
        return hardness;
    }

    public boolean func_203425_a(Block block) {
        return this.block == block;
    }
}
