/*
 * Six ordered forms; next() steps through them in declaration order and wraps from the last back
 * to the first.
 */
package dz.ghalibcraft.SlayCraftMod.breathes.Levels;

/**
 * <h2>FlameLevel</h2>
 * Formes du Flame Breathing (6 formes).
 */
public enum FlameLevel {

    FIRST_FORM, SECOND_FORM, THIRD_FORM,
    FOURTH_FORM, FIFTH_FORM,
    NINTH_FORM;

    public FlameLevel next() {
        FlameLevel[] v = values();
        // For NINTH_FORM, ordinal 5 gives (5+1) % 6 = 0, so FIRST_FORM follows.
        return v[(ordinal() + 1) % v.length];
    }
}
