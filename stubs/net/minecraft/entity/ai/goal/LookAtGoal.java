// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    /**
     * Arguments ignored; the goal does nothing here.
     */
    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
    }
}
