package dz.ghalibcraft.SlayCraftMod.capabilities;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles the registration of custom capabilities for the mod.
 * This class is responsible for registering the 'PlayerResources' capability.
 *
 * <p>We use {@link CapabilityManager} to register the capability and handle its storage.</p>
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CapabilityHandler {

    private static boolean registered = false;

    /**
     * Registers the 'PlayerResources' capability.
     * Subsequent calls do nothing.
     */
    public static void registerCapabilities() {
        // The flag is set before register() is called, so if register() throws, later calls still
        // return early and never retry.
        if (registered) return;
        registered = true;
        CapabilityManager.INSTANCE.register(
                PlayerResources.class,
                new PlayerResourcesStorage(),
                PlayerResources::new
        );
    }
}
