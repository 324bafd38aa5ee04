package dz.ghalibcraft.SlayCraftMod.breathes.Levels;

/**
 * <h2>MoonLevel</h2>
 * Formes du Moon Breathing.
 *
 * 10 formes (arbre unique).
 */
public enum MoonLevel {
    /**
     * Declaration order is the form order, with FIRST_FORM at ordinal 0.
     */
    FIRST_FORM,
    SECOND_FORM,
    THIRD_FORM,
    FOURTH_FORM,
    FIFTH_FORM,
    SIXTH_FORM,
    SEVENTH_FORM,
    EIGHTH_FORM,
    NINTH_FORM,
    TENTH_FORM;
}
