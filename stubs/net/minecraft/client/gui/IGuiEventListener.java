// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui;

public interface IGuiEventListener {
    default boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean func_231042_a_(char character, int modifiers) {
        return false;
    }
}
