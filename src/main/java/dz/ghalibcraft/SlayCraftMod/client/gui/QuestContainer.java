/*
 * Defines a container with no slots for the quest screen, typed by the registry entry
 * slaycraftmod:quest_container, that any player may use.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.registries.ObjectHolder;

public class QuestContainer extends Container {
    /**
     * Forge's ObjectHolder injection sets TYPE from the registry; until that happens it is null,
     * and the constructors pass whatever it holds to super.
     */
    @ObjectHolder("slaycraftmod:quest_container")
    public static final ContainerType<QuestContainer> TYPE = null;

    /**
     * Set by the constructor; the one-argument form supplies IWorldPosCallable.field_221489_a.
     */
    private final IWorldPosCallable worldPosCallable;

    public QuestContainer(int id, PlayerInventory playerInventory) {
        this(id, playerInventory, IWorldPosCallable.field_221489_a);  // No world position
    }

    public QuestContainer(int id, PlayerInventory playerInventory, IWorldPosCallable worldPosCallable) {
        super(TYPE, id);
        this.worldPosCallable = worldPosCallable;
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;  // Always usable
    }
}
