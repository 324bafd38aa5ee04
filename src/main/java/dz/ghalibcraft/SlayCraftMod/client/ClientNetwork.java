package dz.ghalibcraft.SlayCraftMod.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-side hook for network packet registration.
 */
@OnlyIn(Dist.CLIENT)
public class ClientNetwork {

    /**
     * Registers client-side network packets.
     * Currently registers nothing.
     */
    public static void registerClientPackets() {

    }
}
