// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private int duration;

    /**
     * Amplifier, ambient and showParticles are dropped here; the real instance keeps them.
     */
    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
    }

    public Effect func_188419_a() {
        return effect;
    }

    public int func_76459_b() {
        return duration;
    }

    /** Counts one tick down; false once the effect is over. */
    public boolean tick() {
        return --duration > 0;
    }
}
