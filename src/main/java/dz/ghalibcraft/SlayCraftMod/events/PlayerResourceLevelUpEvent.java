/*
 * Carries a player and their new level as an unchanging event; SkillEventHandler reads it to grant
 * skills.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

// Event for when a player levels up
public class PlayerResourceLevelUpEvent extends Event {
    private final PlayerEntity player;

    public int getNewLevel() {
        return newLevel;
    }

    /**
     * The level reached, set once in the constructor.
     */
    private final int newLevel;

    public PlayerResourceLevelUpEvent(PlayerEntity player, int newLevel) {
        this.player = player;
        this.newLevel = newLevel;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

}
