// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150348_b = new Block(1.5F).setRegistryName(new ResourceLocation("minecraft", "stone"));
    public static final Block field_196553_aF = new Block(4.0F).setRegistryName(new ResourceLocation("minecraft", "cobweb"));
}
