package dz.ghalibcraft.SlayCraftMod.breathes.Levels;

/**
 * <h2>TanjiroLevel</h2>
 * Enum unifié pour Tanjiro.
 *
 * Tanjiro possède deux arbres :
 *   - Primaire  : Water Breathing → WATER_FIRST_FORM -> WATER_TENTH_FORM
 *   - Secondaire: Flame Breathing → FIRE_FIRST_FORM -> FIRE_THIRTEENTH_FORM
 *
 * Les deux arbres partagent le même enum.
 */
public enum TanjiroLevel {

    // ── Water Breathing — arbre PRIMAIRE (10 formes) ──────────────────────────
    WATER_FIRST_FORM,
    WATER_SECOND_FORM,
    WATER_THIRD_FORM,
    WATER_FOURTH_FORM,
    WATER_FIFTH_FORM,
    WATER_SIXTH_FORM,
    WATER_SEVENTH_FORM,
    WATER_EIGHTH_FORM,
    WATER_NINTH_FORM,
    WATER_TENTH_FORM,


    // ── Flame Breathing — arbre SECONDAIRE (13 formes) ────────────────────────
    FIRE_FIRST_FORM,
    FIRE_SECOND_FORM,
    FIRE_THIRD_FORM,
    FIRE_FOURTH_FORM,
    FIRE_FIFTH_FORM,
    FIRE_SIXTH_FORM,
    FIRE_SEVENTH_FORM,
    FIRE_EIGHTH_FORM,
    FIRE_NINTH_FORM,
    FIRE_TENTH_FORM,
    FIRE_ELEVENTH_FORM,
    FIRE_TWELFTH_FORM,
    FIRE_THIRTEENTH_FORM;

    /**
     * Cycles through all 23 constants of both trees in declaration order. WATER_TENTH_FORM.next()
     * is FIRE_FIRST_FORM, and FIRE_THIRTEENTH_FORM wraps to WATER_FIRST_FORM. isWater() keys on
     * the "WATER_" prefix, so a renamed water constant stops counting as water.
     */
    public TanjiroLevel next() {
        TanjiroLevel[] values = values();
        return values[(this.ordinal() + 1) % values.length];
    }

    /** Retourne true pour les formes d'arbre primaire (water). */
    public boolean isWater() { return this.name().startsWith("WATER_"); }
}
