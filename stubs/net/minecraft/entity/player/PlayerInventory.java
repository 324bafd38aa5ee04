// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.player;

public class PlayerInventory {
    public final PlayerEntity field_70458_d;

    /**
     * Holds no items here, only its player.
     */
    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }
}
