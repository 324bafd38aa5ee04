// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingDestroyBlockEvent extends LivingEvent {
    public LivingDestroyBlockEvent(LivingEntity entity) {
        super(entity);
    }
}
