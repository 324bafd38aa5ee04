// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
    /** The goals with their priorities. */
    public final Map<Goal, Integer> goals = new LinkedHashMap<>();

    public void func_75776_a(int priority, Goal goal) {
        goals.put(goal, priority);
    }
}
