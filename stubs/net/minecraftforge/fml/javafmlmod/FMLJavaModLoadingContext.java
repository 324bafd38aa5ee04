// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new EventBus();
    /** The namespace of the mod being loaded, for registry names given without one. */
    public static String activeNamespace = "minecraft";

    /**
     * This stub has one shared context and mod bus, while Forge gives each mod its own.
     */
    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
