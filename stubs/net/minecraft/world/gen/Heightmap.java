// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.world.gen;

public class Heightmap {
    /**
     * Only one of Minecraft's heightmap types is here.
     */
    public enum Type {
        MOTION_BLOCKING_NO_LEAVES
    }
}
