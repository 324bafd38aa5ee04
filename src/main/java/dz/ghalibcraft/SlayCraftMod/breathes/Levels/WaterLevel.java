package dz.ghalibcraft.SlayCraftMod.breathes.Levels;

/**
 * <h2>WaterLevel</h2>
 * Formes du Water Breathing, avec leurs variantes.
 */
public enum WaterLevel {

    FIRST_FORM,
    SECOND_FORM,
    SECOND_FORM_IMPROVED,
    THIRD_FORM,
    FOURTH_FORM,
    FOURTH_FORM_TURBULENT,
    FIFTH_FORM,
    SIXTH_FORM,
    SIXTH_FORM_FLOW,
    SEVENTH_FORM,
    SEVENTH_FORM_CURVE,
    EIGHTH_FORM,
    NINTH_FORM,
    TENTH_FORM,
    ELEVENTH_FORM,
    ;
    /**
     * The variants sit inside the cycle, so SECOND_FORM.next() is SECOND_FORM_IMPROVED, not
     * THIRD_FORM. ELEVENTH_FORM wraps to FIRST_FORM.
     */
    public WaterLevel next() {
        WaterLevel[] values = values();
        return values[(this.ordinal() + 1) % values.length]; // Revient au début après le dernier
    }
}
