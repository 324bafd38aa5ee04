// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
    private float distance;

    /**
     * damageMultiplier is dropped, unlike Forge, which keeps it with a getter and setter.
     */
    public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
        super(entity);
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
