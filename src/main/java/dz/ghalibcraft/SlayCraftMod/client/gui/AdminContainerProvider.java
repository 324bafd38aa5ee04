/*
 * Supplies the admin screen's fixed title and, for each window id it is given, builds a fresh
 * AdminContainer from that id and the player inventory.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class AdminContainerProvider implements INamedContainerProvider {

    /**
     * One title component is built once and the same instance is returned on every call.
     */
    private static final ITextComponent TITLE = new StringTextComponent("Admin GUI");

    @Override
    public ITextComponent func_145748_c_() {
        return TITLE;
    }

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        // A new container is made on every call, so no state carries over between openings.
        return new AdminContainer(id, playerInventory);
    }
}
