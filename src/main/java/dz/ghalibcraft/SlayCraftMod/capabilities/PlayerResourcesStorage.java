package dz.ghalibcraft.SlayCraftMod.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Custom storage handler for the 'PlayerResources' capability.
 * This class is responsible for saving and loading the 'PlayerResources' capability
 * to and from NBT data.
 *
 * <p>Implements {@link Capability.IStorage} to define how the capability data is stored
 * and retrieved.</p>
 */
public class PlayerResourcesStorage implements Capability.IStorage<PlayerResources> {

    /**
     * Writes the capability data to NBT.
     * This method is used to save the capability data from the 'PlayerResources' object to NBT.
     *
     * @param capability The capability instance.
     * @param instance The instance of 'PlayerResources' from which the data is saved.
     * @param side The side from which the capability is being accessed.
     * @return The NBT compound containing the capability data.
     */
    @Override
    public CompoundNBT writeNBT(Capability<PlayerResources> capability, PlayerResources instance, Direction side) {
        // Uses the same format as serializeNBT, so both save paths write identical keys.
        return instance.serializeNBT();  // Save data to NBT
    }

    /**
     * Reads the capability data from NBT.
     * This method is used to load the capability data into the 'PlayerResources' object.
     *
     * @param capability The capability instance.
     * @param instance The instance of 'PlayerResources' to which the data is restored.
     * @param side The side from which the capability is being accessed.
     * @param nbt The NBT compound containing the capability data.
     */
    @Override
    public void readNBT(Capability<PlayerResources> capability, PlayerResources instance, Direction side, INBT nbt) {
        // The cast throws ClassCastException unless nbt is a CompoundNBT. writeNBT only produces
        // CompoundNBT, so its own output reads back.
        instance.deserializeNBT((CompoundNBT) nbt);  // Load data from NBT
    }
}
