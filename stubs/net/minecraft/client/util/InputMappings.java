// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.util;

public class InputMappings {
    public enum Type {
        KEYSYM
    }

    public static class Input {
        private final int keyCode;

        public Input(Type type, int keyCode) {
            this.keyCode = keyCode;
        }

        public int func_197937_c() {
            return keyCode;
        }
    }
}
