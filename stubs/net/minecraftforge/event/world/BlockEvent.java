// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockState state;

    /**
     * Holds only the state; Forge's block events also give the world and position.
     */
    public BlockEvent(BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }

    public static class BreakEvent extends BlockEvent {
        private final PlayerEntity player;

        public BreakEvent(BlockState state, PlayerEntity player) {
            super(state);
            this.player = player;
        }

        public PlayerEntity getPlayer() {
            return player;
        }
    }
}
