/*
 * Backs the admin screen with a container that has no slots, takes its type from
 * SlayCraftMod.ADMIN_CONTAINER when the class loads, and accepts every player.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

public class AdminContainer extends Container {

    /**
     * TYPE is read once, during class initialization, from SlayCraftMod.ADMIN_CONTAINER.
     */
    @ObjectHolder("slaycraftmod:admin_gui")
    public static final ContainerType<AdminContainer> TYPE = SlayCraftMod.ADMIN_CONTAINER.get();

    public AdminContainer(int id, PlayerInventory playerInventory) {
        super(TYPE, id);
    }

    /**
     * Answers true for any player, with no distance or permission test.
     */
    @Override
    public boolean func_75145_c(PlayerEntity playerEntity) {
        return true;
    }
}
