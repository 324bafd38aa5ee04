// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.nbt;

public interface INBT {
    /** 9 for a list, 10 for a compound. */
    byte func_74732_a();
}
