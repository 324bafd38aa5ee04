// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187525_aO = new SoundEvent(new ResourceLocation("entity.evoker.cast_spell"));
}
