// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) {
        super(player);
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(PlayerEntity player) {
            super(player);
        }
    }

    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;

        /**
         * Forge's Clone also tells whether the copy follows a death, which this one leaves out.
         */
        public Clone(PlayerEntity player, PlayerEntity original) {
            super(player);
            this.original = original;
        }

        public PlayerEntity getOriginal() {
            return original;
        }
    }

    public static class TabListNameFormat extends PlayerEvent {
        private ITextComponent displayName;

        public TabListNameFormat(PlayerEntity player) {
            super(player);
        }

        public ITextComponent getDisplayName() {
            return displayName;
        }

        public void setDisplayName(ITextComponent displayName) {
            this.displayName = displayName;
        }
    }
}
