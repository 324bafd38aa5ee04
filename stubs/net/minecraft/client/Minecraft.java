// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.concurrent.ThreadTaskExecutor;
import net.minecraft.util.text.ITextComponent;

/** The local client: its player, world, screen, and what it has shown the player. */
public class Minecraft extends ThreadTaskExecutor {
    private static final Minecraft INSTANCE = new Minecraft();

    public AbstractClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final ParticleManager field_71452_i = new ParticleManager();
    public final GameSettings field_71474_y = new GameSettings();
    /**
     * Fixed size; the game's follows the window and GUI scale.
     */
    private final MainWindow window = new MainWindow(480, 270);
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final FirstPersonRenderer firstPersonRenderer = new FirstPersonRenderer();
    private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
    public ClientPlayNetHandler connection;
    /** The chat lines the player received, and the status line above the hotbar. */
    public final List<String> chat = new CopyOnWriteArrayList<>();
    public String statusLine = "";

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Shows the screen (null closes it) and lays it out at the window's size; held keys are let go. */
    public void func_147108_a(Screen screen) {
        // Null with no world opens no main menu, unlike the game.
        field_71462_r = screen;
        if (screen != null) {
            KeyBinding.func_74506_a();
            screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
            System.out.println("[Screen] " + screen.func_231171_q_().getString());
        }
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public FirstPersonRenderer func_175597_ag() {
        return firstPersonRenderer;
    }

    public RenderTypeBuffers func_228019_au_() {
        return renderTypeBuffers;
    }

    public ClientPlayNetHandler func_147114_u() {
        return connection;
    }

    public Entity func_175606_aa() {
        // Always the player; the game gives the camera entity.
        return field_71439_g;
    }

    public void receiveChat(ITextComponent message) {
        chat.add(message.getString());
        System.out.println("[Chat] " + message.getString());
    }

    public void setStatusLine(ITextComponent message) {
        statusLine = message.getString();
        System.out.println("[Status] " + statusLine);
    }

    /** One client tick: packets and tasks, then the world's entities and particles. */
    public void tick() {
        runQueues();
        if (field_71441_e != null) {
            field_71441_e.tickEntities();
        }
        field_71452_i.func_78868_a();
    }
}
