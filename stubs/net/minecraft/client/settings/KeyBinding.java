// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;

/** A named key; its state follows the key while no screen takes the keyboard. */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new CopyOnWriteArrayList<>();

    private final String description;
    private final InputMappings.Input key;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this(description, KeyConflictContext.UNIVERSAL, InputMappings.Type.KEYSYM, keyCode, category);
    }

    /**
     * The conflict context and category are dropped in this stub, unlike the game, which keeps
     * both.
     */
    public KeyBinding(String description, IKeyConflictContext context, InputMappings.Type type, int keyCode, String category) {
        this.description = description;
        this.key = new InputMappings.Input(type, keyCode);
        ALL.add(this);
    }

    public String func_151464_g() {
        return description;
    }

    public InputMappings.Input getKey() {
        return key;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public static void func_197980_a(InputMappings.Input input, boolean held) {
        for (KeyBinding binding : ALL) {
            if (binding.key.func_197937_c() == input.func_197937_c()) {
                binding.pressed = held;
            }
        }
    }

    public static void func_74506_a() {
        for (KeyBinding binding : ALL) {
            binding.pressed = false;
        }
    }
}
