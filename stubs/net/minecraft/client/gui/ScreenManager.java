// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }

    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        if (FACTORIES.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate attempt to register a screen for " + type.getRegistryName());
        }
    }

    /** Shows the screen registered for the container's type, as the open-window packet does. */
    @SuppressWarnings("unchecked")
    public static <T extends Container> void openScreen(T container, Minecraft minecraft, ITextComponent title) {
        IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(container.func_216957_a());
        if (factory == null) {
            // Throws here, where the game logs a warning and shows nothing.
            throw new IllegalStateException("Failed to create screen for menu type: " + container.func_216957_a().getRegistryName());
        }
        // The game also sets the player's open container first; this stub does not.
        minecraft.func_147108_a(factory.create(container, minecraft.field_71439_g.field_71071_by, title));
    }
}
