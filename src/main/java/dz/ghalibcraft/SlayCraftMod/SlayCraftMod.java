/*
 * This is the mod's entry point: its constructor runs once when Forge loads the mod and wires the
 * other pieces onto two event buses. The mod bus carries loading and registry events, and the
 * Forge bus carries gameplay events. The class also owns the network channel and the deferred
 * register for menu containers. The later lifecycle handlers finish setup in stages: common setup
 * adds capabilities and spawn rules, client setup adds renderers, a screen and input handlers, and
 * dedicated server setup adds server handlers.
 */
package dz.ghalibcraft.SlayCraftMod;

import dz.ghalibcraft.SlayCraftMod.capabilities.CapabilityHandler;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.KeyInputHandler;
import dz.ghalibcraft.SlayCraftMod.client.Keybinds;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;
import dz.ghalibcraft.SlayCraftMod.client.gui.AdminContainer;
import dz.ghalibcraft.SlayCraftMod.client.gui.AdminGUI;
import dz.ghalibcraft.SlayCraftMod.client.gui.PlayerLevelHUD;
import dz.ghalibcraft.SlayCraftMod.client.gui.QuestContainer;
import dz.ghalibcraft.SlayCraftMod.client.gui.SkillWheelContainer;
import dz.ghalibcraft.SlayCraftMod.entities.renderer.AkazaRenderer;
import dz.ghalibcraft.SlayCraftMod.entities.renderer.EntityQuestGiverRenderer;
import dz.ghalibcraft.SlayCraftMod.events.PlayerJoinEventHandler;
import dz.ghalibcraft.SlayCraftMod.events.ServerEventHandler;
import dz.ghalibcraft.SlayCraftMod.quest.QuestTrackerEventListener;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SyncPlayerDataPacket;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.fonts.Font;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

@Mod("slaycraftmod")
public class SlayCraftMod {
    public static final String MOD_ID = "slaycraftmod";

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Each side reports "1.0" and accepts only an exact "1.0" from the other. A peer lacking this
     * channel, or reporting any other version string, fails the check.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MOD_ID, "main_channel"),
            () -> "1.0",
            version -> version.equals("1.0"),
            version -> version.equals("1.0")
    );

    /**
     * Like the entity register, these container types exist only after CONTAINERS is attached to
     * the mod bus in the constructor. Each factory builds its container from the window id and
     * player inventory and ignores the extra data buffer.
     */
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "slaycraftmod");

    public static final RegistryObject<ContainerType<QuestContainer>> QUEST_CONTAINER =
            CONTAINERS.register("quest_container", () -> IForgeContainerType.create((id, inv, data) -> new QuestContainer(id, inv)));

    public static final RegistryObject<ContainerType<SkillWheelContainer>> SKILLWHEEL_CONTAINER = CONTAINERS.register(
            "skill_wheel", () -> IForgeContainerType.create((id, inv, data) -> new SkillWheelContainer(id, inv))
    );

    public static final RegistryObject<ContainerType<AdminContainer>> ADMIN_CONTAINER =
            CONTAINERS.register("admin_container", () -> IForgeContainerType.create(
                    (windowId, inv, data) -> new AdminContainer(windowId, inv)
            ));


    public static Font font;

    /**
     * Listeners and deferred registers must be attached here, before Forge posts registry and
     * setup events. register(this) on the Forge bus picks up this instance's onServerStarting.
     */
    public SlayCraftMod() {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::serverSetup);
        CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(this);
        ModEntities.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        // NETWORK is a static field, so it already exists by the time this constructor body runs.
        SyncPlayerDataPacket.registerPackets();
        MinecraftForge.EVENT_BUS.register(new QuestTrackerEventListener());
        MinecraftForge.EVENT_BUS.register(new PlayerResources());
    }

    /**
     * Reads the class from the player's PlayerResources. What happens when a player has none
     * depends on PlayerResources.get.
     */
    public static PlayerClass getPlayerClass(ServerPlayerEntity player) {
        return PlayerResources.get(player).getPlayerClass();
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("[SlayCraftMod] Setting up the MOD!");
        CapabilityHandler.registerCapabilities();
        // enqueueWork defers these registrations to the main thread after the parallel setup
        // phase. The predicate returns true everywhere, so only the ground placement type and the
        // heightmap limit where these mobs spawn.
        event.enqueueWork(() -> {
            EntitySpawnPlacementRegistry.func_209343_a(
                    ModEntities.QUEST_GIVER.get(),
                    EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                    Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,  // Defines the height map for spawning
                    (entityType, world, spawnReason, pos, random) -> true  // Allow spawning anywhere
            );
        });
        event.enqueueWork(() -> {
            EntitySpawnPlacementRegistry.func_209343_a(
                    ModEntities.AKAZA.get(),
                    EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                    Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,  // Defines the height map for spawning
                    (entityType, world, spawnReason, pos, random) -> true  // Allow spawning anywhere
            );
        });
        // It is added in common setup, which fires on both physical sides, so the join handler is
        // registered on client and server alike.
        MinecraftForge.EVENT_BUS.addListener(PlayerJoinEventHandler::onPlayerJoin);
    }

    /**
     * Starts from MobEntity's default attribute builder and overrides three values for the quest
     * giver.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(final EntityAttributeCreationEvent event) {
        event.put(ModEntities.QUEST_GIVER.get(), MobEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D) // Max Health
                .func_233815_a_(Attributes.field_233821_d_, 0.25D) // Movement Speed
                .func_233815_a_(Attributes.field_233819_b_, 0.0D)  // Follow Range
                .func_233813_a_());
    }

    /**
     * Runs only on the physical client. The .get() calls work here because registry events finish
     * before client setup.
     */
    public void onClientSetup(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.AKAZA.get(), AkazaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.QUEST_GIVER.get(), EntityQuestGiverRenderer::new);
        ScreenManager.func_216911_a(ADMIN_CONTAINER.get(), (container, inventory, title) -> new AdminGUI(container, inventory, title));
        MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
        MinecraftForge.EVENT_BUS.register(PlayerLevelHUD.class);
    }

    /**
     * Fires only on a dedicated server, so in single player ServerEventHandler's static handlers
     * are not registered through this path.
     */
    private void serverSetup(FMLDedicatedServerSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(ServerEventHandler.class);
        System.out.println("Server setup for SlayCraftMod!");
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    // Key binding setup and block registry hook
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        /**
         * The default key is O, in the gameplay category. It is built and registered during client
         * setup, so it stays null before that and on a dedicated server.
         */
        public static KeyBinding cycleWaterLevelKey;
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            cycleWaterLevelKey = new KeyBinding("key.slayscraftmod.cycle_water_level", GLFW.GLFW_KEY_O, "key.categories.gameplay");
            Keybinds.register();
            ClientRegistry.registerKeyBinding(cycleWaterLevelKey);
        }
        /**
         * Only logs a message; no blocks are registered here.
         */
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
            LOGGER.info("HELLO from Register Block");
        }
    }
}
