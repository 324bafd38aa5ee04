/*
 * Empty, slot-less container that backs the skill wheel screen, created from its registered type
 * and a window id.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

public class SkillWheelContainer extends Container {
    @ObjectHolder("slaycraftmod:skill_wheel")
    public static final ContainerType<SkillWheelContainer> TYPE = null;

    public SkillWheelContainer( final int id, final PlayerInventory playerInventory) {
        super(TYPE, id);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerEntity) {
        // Every player passes the still-valid check, so it never causes the menu to close.
        return true;
    }
}
