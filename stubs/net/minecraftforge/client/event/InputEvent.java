// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
        private final int key;
        private final int action;

        /**
         * scanCode and modifiers are dropped, unlike Forge, which keeps them with getters.
         */
        public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.action = action;
        }

        public int getKey() {
            return key;
        }

        /** 1 pressed, 0 released. */
        public int getAction() {
            return action;
        }
    }
}
