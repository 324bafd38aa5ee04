// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect("speed");
    public static final Effect field_188423_x = new Effect("glowing");
}
