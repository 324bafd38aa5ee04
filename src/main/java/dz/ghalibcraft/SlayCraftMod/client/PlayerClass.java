package dz.ghalibcraft.SlayCraftMod.client;

/**
 * Represents the different classes available for the players in the game:
 * - SLAYER: Represents the player as a slayer.
 * - DEMON: Represents the player as a demon.
 * - BLACKSMITH: Represents the player as a blacksmith.
 */
public enum PlayerClass {
    /**
     * Names are saved as strings in NBT and read back with valueOf, so renaming a constant breaks
     * loading. SLAYER is the fallback for an unset class.
     */
    SLAYER,
    DEMON,
    BLACKSMITH;
}
