// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package standin;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The host of the stand-in: it plays the game's part, and no more. It loads the mod once per JVM as FML does,
 * then each start makes a new integrated server and client world for one single-player game.
 */
public class Host {
    static {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.StatusLogger.level", "OFF");
    }

    private static boolean loaded;
    public final MinecraftServer server = new MinecraftServer();
    private final Map<UUID, CompoundNBT> savedPlayers = new HashMap<>();
    public final Minecraft mc = Minecraft.func_71410_x();
    private int mouseX;
    private int mouseY;

    public static Host start() {
        if (!loaded) {
            loaded = true;
            loadMod();
        }
        return new Host();
    }

    private Host() {
        ServerLifecycleHooks.currentServer = server;
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = null;
        mc.field_71462_r = null;
        mc.connection = new ClientPlayNetHandler();
        mc.packets.clear();
        mc.chat.clear();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
    }

    /** As FML: the @Mod class is constructed, its @Mod.EventBusSubscriber classes registered, then the loading events fired. */
    private static void loadMod() {
        List<Class<?>> classes = scanModClasses();
        CapabilityManager.SCANNED.addAll(classes);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                FMLJavaModLoadingContext.activeNamespace = mod.value();
                TranslationTextComponent.loadLanguage("minecraft");
                TranslationTextComponent.loadLanguage(mod.value());
                try {
                    type.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot construct " + type, e);
                }
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(FMLEnvironment.dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ENTITIES, ForgeRegistries.CONTAINERS)) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        common.runEnqueuedWork();
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new ParticleFactoryRegisterEvent());
    }

    /** The mod's classes: those beside its META-INF/mods.toml, the stand-in's own packages left out. */
    private static List<Class<?>> scanModClasses() {
        List<Class<?>> classes = new ArrayList<>();
        try {
            File root = new File(Host.class.getResource("/META-INF/mods.toml").toURI()).getParentFile().getParentFile();
            scan(root, root, classes);
        } catch (URISyntaxException | NullPointerException e) {
            throw new IllegalStateException("The mod's META-INF/mods.toml is not on the class path", e);
        }
        return classes;
    }

    private static void scan(File root, File dir, List<Class<?>> classes) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = root.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '.');
            if (file.isDirectory() && !List.of("net.minecraft", "net.minecraftforge", "com.mojang", "standin", "example").contains(name)) {
                scan(root, file, classes);
            } else if (name.endsWith(".class")) {
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Logs a player in, with what he had when he last left; the first one is the local player, who gets the client; each gets a copy in the client's world. */
    public ServerPlayerEntity login(String name, boolean op) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        ServerPlayerEntity player = new ServerPlayerEntity(server, world(), profile);
        player.permissionLevel = op ? 4 : 0;
        if (savedPlayers.containsKey(profile.getId())) {
            player.func_70020_e(savedPlayers.remove(profile.getId()));
        }
        server.func_184103_al().func_181057_v().add(player);
        world().addEntityToWorld(player);
        mc.connection.playerInfoMap.put(profile.getId(), new NetworkPlayerInfo(profile));
        AbstractClientPlayerEntity copy = new AbstractClientPlayerEntity(mc.field_71441_e, profile);
        copy.func_145769_d(player.func_145782_y());
        mc.field_71441_e.addEntityToWorld(copy);
        if (mc.field_71439_g == null) {
            mc.field_71439_g = copy;
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** The player leaves; the server keeps his data for his next login, as the game's player files do. */
    public void logout(ServerPlayerEntity player) {
        savedPlayers.put(player.func_110124_au(), player.func_189511_e(new CompoundNBT()));
        server.func_184103_al().func_181057_v().remove(player);
        player.func_70106_y();
        mc.connection.playerInfoMap.remove(player.func_110124_au());
        clientTwin(player).func_70106_y();
        if (PacketDistributor.isLocal(player)) {
            mc.field_71439_g = null;
        }
    }

    public ServerWorld world() {
        return server.func_241755_D_();
    }

    /** The local player on the server. */
    public ServerPlayerEntity player() {
        return server.func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
    }

    /** The client's copy of a server entity. */
    public Entity clientTwin(Entity entity) {
        return mc.field_71441_e.func_73045_a(entity.func_145782_y());
    }

    /** Day or night, rain, open sky, on both sides. */
    public void environment(boolean day, boolean raining, boolean skyVisible) {
        for (World world : List.of(world(), mc.field_71441_e)) {
            world.day = day;
            world.raining = raining;
            world.skyVisible = skyVisible;
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The server and client take turns, one tick each, while the game runs the integrated
            // server on its own thread.
            server.tick();
            mc.tick();
        }
    }

    /** The local player holds the stack on the server, and a copy on the client, as the inventory sync gives it. */
    public void hold(Hand hand, ItemStack stack) {
        player().func_184611_a(hand, stack);
        mc.field_71439_g.func_184611_a(hand, stack.func_77946_l());
    }

    /** A crafted item: made in the main hand, then told it was crafted. */
    public ItemStack craft(ItemStack stack) {
        hold(Hand.MAIN_HAND, stack);
        stack.func_77973_b().func_77622_d(stack, world(), player());
        return stack;
    }

    /** Presses and lets go of a key: a press the screen takes stops there; else the key bindings follow it, and KeyInputEvent is posted. */
    public void pressKey(int key) {
        for (int action = 1; action >= 0; action--) {
            if (mc.field_71462_r != null && action == 1 && mc.field_71462_r.func_231046_a_(key, 0, 0)) {
                continue;
            }
            if (mc.field_71462_r == null) {
                KeyBinding.func_197980_a(new InputMappings.Input(InputMappings.Type.KEYSYM, key), action == 1);
            }
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, action, 0));
        }
    }

    public void moveMouse(int x, int y) {
        mouseX = x;
        mouseY = y;
    }

    public void click(int x, int y) {
        moveMouse(x, y);
        mc.field_71462_r.func_231044_a_(x, y, 0);
    }

    /** Clicks the middle of the current screen's widget with that label. */
    public void clickButton(String label) {
        for (IGuiEventListener child : mc.field_71462_r.func_231039_at__()) {
            if (child instanceof Widget && ((Widget) child).func_230458_i_().getString().equals(label)) {
                Widget widget = (Widget) child;
                click(widget.field_230690_l_ + 1, widget.field_230691_m_ + 1);
                return;
            }
        }
        throw new IllegalArgumentException("No button " + label + " on " + mc.field_71462_r);
    }

    public void type(String text) {
        for (char c : text.toCharArray()) {
            mc.field_71462_r.func_231042_a_(c, 0);
        }
    }

    /** Uses the held item, client side then server side, as the game does. */
    public void useItem(Hand hand) {
        mc.field_71439_g.func_184586_b(hand).func_77957_a(mc.field_71441_e, mc.field_71439_g, hand);
        player().func_184586_b(hand).func_77957_a(world(), player(), hand);
    }

    public void attack(Entity target) {
        mc.field_71439_g.func_71059_n(clientTwin(target));
        player().func_71059_n(target);
    }

    public void interact(Entity target) {
        clientTwin(target).func_184230_a(mc.field_71439_g, Hand.MAIN_HAND);
        target.func_184230_a(player(), Hand.MAIN_HAND);
    }

    public void breakBlock(BlockState state) {
        ServerPlayerEntity player = player();
        if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(state, player))) {
            ItemStack held = player.func_184614_ca();
            // Only the held item's hook runs here, while the game also removes the block and gives
            // its drops.
            held.func_77973_b().func_179218_a(held, world(), state, player.func_233580_cy_(), player);
        }
    }

    /** The local player deals the blow that kills the entity. */
    public void kill(LivingEntity target) {
        target.func_70097_a(DamageSource.func_76365_a(player()), target.func_110143_aJ());
    }

    /** A typed command line, run as the local player. */
    public void command(String line) {
        server.func_195571_aL().func_197059_a(player().func_195051_bN(), line);
    }

    /** A chat line of the local player, as every player sees it after ServerChatEvent. */
    public void chat(String message) {
        ServerPlayerEntity player = player();
        ServerChatEvent event = new ServerChatEvent(player, message, new StringTextComponent("<" + player.func_200200_C_().getString() + "> " + message));
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            for (ServerPlayerEntity other : server.func_184103_al().func_181057_v()) {
                other.func_145747_a(event.getComponent(), player.func_110124_au());
            }
        }
    }

    /** The local player dies and comes back with the same entity id: PlayerEvent.Clone, then the old body goes. */
    public ServerPlayerEntity respawn() {
        ServerPlayerEntity old = player();
        ServerPlayerEntity fresh = new ServerPlayerEntity(server, world(), old.func_146103_bH());
        fresh.permissionLevel = old.permissionLevel;
        fresh.func_145769_d(old.func_145782_y());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old));
        old.func_70106_y();
        server.func_184103_al().func_181057_v().set(server.func_184103_al().func_181057_v().indexOf(old), fresh);
        world().addEntityToWorld(fresh);
        return fresh;
    }

    /** A frame: the world's entities, the world's last pass, the hands in first person, the overlay, then the screen. */
    @SuppressWarnings("unchecked")
    public void renderFrame() {
        mc.field_71466_p.drawn.clear();
        mc.func_175597_ag().drawn.clear();
        MatrixStack matrixStack = new MatrixStack();
        IRenderTypeBuffer.Impl buffers = mc.func_228019_au_().func_228487_b_();
        boolean firstPerson = mc.field_71474_y.func_243230_g().func_243192_a();
        for (Entity entity : mc.field_71441_e.getAllEntities()) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) mc.func_175598_ae().func_78713_a(entity);
            if (renderer != null && !(firstPerson && entity == mc.field_71439_g)) {
                // Every entity gets the same fixed light and a partial tick of 1, while the game
                // works out both for each frame.
                renderer.func_225623_a_(entity, entity.field_70177_z, 1.0F, matrixStack, buffers, 15728880);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(matrixStack));
        if (firstPerson && mc.field_71439_g != null) {
            // The hands likewise get a fixed partial tick and light.
            mc.func_175597_ag().func_228396_a_(1.0F, matrixStack, buffers, mc.field_71439_g, 15728880);
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(matrixStack, mc.func_228018_at_()));
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_230430_a_(matrixStack, mouseX, mouseY, 1.0F);
        }
    }

    /** The strings the last frame drew. */
    public List<String> drawn() {
        List<String> texts = new ArrayList<>();
        mc.field_71466_p.drawn.forEach(drawn -> texts.add(drawn.text));
        return texts;
    }
}
