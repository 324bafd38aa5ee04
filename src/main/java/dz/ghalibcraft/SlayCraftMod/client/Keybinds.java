package dz.ghalibcraft.SlayCraftMod.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

/**
 * Defines custom keybindings for the mod.
 * This class registers key bindings that will be used for gameplay interactions,
 * such as triggering skills or actions.
 */
public class Keybinds {
    /** The key binding for firing abilities or actions. */
    public static final KeyBinding FIRE_KEY = new KeyBinding(
            "key.slaycraft.fire",  // Key description key
            KeyConflictContext.IN_GAME,  // The context in which the key will be recognized (in-game)
            InputMappings.Type.KEYSYM,  // Input type (key symbol)
            GLFW.GLFW_KEY_LEFT_ALT,  // Default key code (left Alt)
            "key.categories.slaycraft"  // Key category
    );

    /**
     * Registers the keybindings with the game.
     * This method is called to ensure the FIRE_KEY is available in the game.
     */
    public static void register() {
        // KeyInputHandler polls FIRE_KEY. Registering it makes it appear in the controls menu,
        // where players can rebind it away from left Alt.
        ClientRegistry.registerKeyBinding(FIRE_KEY);  // Register the key binding with the game
    }
}
