// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;

public class GameSettings {
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
    /**
     * Holds just the inventory key.
     */
    public KeyBinding[] field_74324_K = {field_151445_Q};
    private PointOfView pointOfView = PointOfView.FIRST_PERSON;

    public PointOfView func_243230_g() {
        return pointOfView;
    }

    public void func_243229_a(PointOfView pointOfView) {
        this.pointOfView = pointOfView;
    }
}
