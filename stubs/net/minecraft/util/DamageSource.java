// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource(null);

    private final Entity trueSource;

    public DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    public static DamageSource func_76365_a(net.minecraft.entity.player.PlayerEntity player) {
        return new DamageSource(player);
    }

    /** The entity to blame: the attacking player, or null. */
    public Entity func_76346_g() {
        return trueSource;
    }
}
