/*
 * JUnit tests for the mod's katana items, driven through the Host. Each test calls start, spawns
 * quest-giver entities as targets at fixed x offsets, and reads back health lost, particles, chat
 * lines, cooldown and fall distance. Breath levels live on the registered items and so outlast a
 * single host, which is why start resets every form first. Particles are read from the client
 * particle manager's list, held in a field.
 */
package dz.ghalibcraft.SlayCraftMod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.breathes.CustomBreathes.TanjiroBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.FlameBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.FlameLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.TanjiroLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.WaterLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.WaterBreath;
import dz.ghalibcraft.SlayCraftMod.items.KatanaItem;
import dz.ghalibcraft.SlayCraftMod.particles.FireParticle;
import dz.ghalibcraft.SlayCraftMod.particles.WaterParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ChatScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.lwjgl.glfw.GLFW;
import standin.Host;

// the katanas
class KatanaTest {
    private static final int KEY_O = GLFW.GLFW_KEY_O;
    private Host host;
    private ServerPlayerEntity player;
    /**
     * The field initializer reads this list when the test object is built; start clears it so
     * counts cover only particles the test causes.
     */
    private final List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;

    private void start(String name) {
        host = Host.start();
        player = host.login(name, false);
        host.tick(1);
        host.mc.func_147108_a(null);
        // Chat is cleared so tests comparing the whole chat list see only lines their own key
        // presses add.
        host.mc.chat.clear();
        particles.clear();
        // the forms live in the registered katanas' breaths, shared by every game
        water().setLevel(WaterLevel.FIRST_FORM);
        ((TanjiroBreath) ((KatanaItem) ItemRegistry.TANJIRO_NICHIRIN).getBreath()).setLevel(TanjiroLevel.WATER_FIRST_FORM);
        ((FlameBreath) ((KatanaItem) ItemRegistry.RENGOKU).getBreath()).setLevel(FlameLevel.FIRST_FORM);
    }

    /**
     * Giyu's katana holds the WaterBreath whose level the cycle tests change and check.
     */
    private WaterBreath water() {
        return (WaterBreath) ((KatanaItem) ItemRegistry.GIYU).getBreath();
    }

    /**
     * Quest givers serve as plain targets placed along x at y and z 0; the tests put one at 1.5
     * and one at 3, on either side of the first form's reach.
     */
    private LivingEntity mob(double x) {
        LivingEntity mob = ModEntities.QUEST_GIVER.get().func_200721_a(host.world());
        mob.func_70107_b(x, 0, 0);
        host.world().func_217376_c(mob);
        return mob;
    }

    /**
     * Health lost so far, as func_110138_aP minus func_110143_aJ; 0 means untouched, 15 one
     * first-form hit.
     */
    private float lost(LivingEntity mob) {
        return mob.func_110138_aP() - mob.func_110143_aJ();
    }

    /**
     * Posts a 10-block fall for the player and returns the distance left after the mod's
     * listeners. 0 means a listener took the fall away; 10 means nothing changed it.
     */
    private float fall() {
        LivingFallEvent event = new LivingFallEvent(player, 10, 1);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDistance();
    }

    @Test
    void rightClickUsesTheBreathForm() {
        start("BreathUser");
        LivingEntity near = mob(1.5), far = mob(3);
        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.GIYU));
        host.useItem(Hand.MAIN_HAND);
        // One use hits only the near mob, for 15. It spawns 20 particles, compared by enclosing
        // class so classes nested in WaterParticle count as water, and takes the fall away.
        assertEquals(15, lost(near));
        assertEquals(0, lost(far));
        assertEquals(20, particles.size());
        particles.forEach(p -> assertEquals(WaterParticle.class, p.getClass().getEnclosingClass()));
        assertEquals(0, fall());

        // After 39 more ticks a second use still does nothing. One tick later the item is free
        // again, so the wait is 40 ticks from the first use.
        host.tick(39);
        host.useItem(Hand.MAIN_HAND);
        assertEquals(15, lost(near));
        assertTrue(particles.isEmpty());
        host.tick(1);
        assertFalse(player.func_184811_cZ().func_185141_a(ItemRegistry.GIYU));

        // The fall protection lasts longer: still 0 after 99 ticks in all (39 + 1 + 59), with the
        // full 10 back at tick 100.
        host.tick(59);
        assertEquals(0, fall());
        host.tick(1);
        assertEquals(10, fall());
    }

    @Test
    void eachBreathUsesItsFormAndNoBreathHitsWithinTwo() {
        start("FormUser");
        // Each case gives the item, the expected particle count and the expected particle class.
        // Every katana deals 15 near and nothing at 3, and ZENITSU, with no breath, spawns no
        // particles.
        Object[][] cases = {{ItemRegistry.TANJIRO_NICHIRIN, 10, WaterParticle.class},
                {ItemRegistry.RENGOKU, 20, FireParticle.class}, {ItemRegistry.ZENITSU, 0, null}};
        for (Object[] c : cases) {
            LivingEntity near = mob(1.5), far = mob(3);
            // Cleared for each case so each count covers a single use.
            particles.clear();
            host.hold(Hand.MAIN_HAND, new ItemStack((Item) c[0]));
            host.useItem(Hand.MAIN_HAND);
            // Comparing whole lists gives one message showing all three numbers when any differ.
            assertEquals(List.of(15f, 0f, c[1]), List.of(lost(near), lost(far), particles.size()), c[0].toString());
            particles.forEach(p -> assertEquals(c[2], p.getClass().getEnclosingClass()));
            // The mobs are removed so the next case's new mobs at the same spots are the only
            // targets.
            near.func_70106_y();
            far.func_70106_y();
        }
    }

    @Test
    void keyOCyclesTheForm() {
        start("CycleUser");
        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.GIYU));
        // O moves Giyu's water form from FIRST_FORM to SECOND_FORM and reports it in chat. That
        // form reaches the mob at 3 that the first form misses.
        host.pressKey(KEY_O);
        assertEquals(List.of("Water Level: SECOND_FORM"), host.mc.chat);
        LivingEntity far = mob(3);
        host.useItem(Hand.MAIN_HAND);
        assertEquals(15, lost(far));
    }

    @Test
    void keyOSaysEachBreathAndIgnoresScreensAndOtherItems() {
        start("CycleRules");
        // Tanjiro's levels carry a WATER_ prefix and Rengoku's message has its own label, so each
        // breath's exact text is checked.
        Object[][] cases = {{ItemRegistry.TANJIRO_NICHIRIN, "Water Level: WATER_SECOND_FORM"},
                {ItemRegistry.RENGOKU, "Flame Breathing Level: SECOND_FORM"}};
        for (Object[] c : cases) {
            host.mc.chat.clear();
            host.hold(Hand.MAIN_HAND, new ItemStack((Item) c[0]));
            host.pressKey(KEY_O);
            assertEquals(List.of(c[1]), host.mc.chat);
        }

        host.mc.chat.clear();
        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.GIYU));
        // With a chat screen open the key press is ignored, which the final check on Giyu's level,
        // still FIRST_FORM, confirms.
        host.mc.func_147108_a(new ChatScreen(""));
        host.pressKey(KEY_O);
        host.mc.func_147108_a(null);
        // Katanas without a cycling breath also ignore O, so chat stays empty.
        for (Item other : List.of(ItemRegistry.ZENITSU, ItemRegistry.INOSUKE)) {
            host.hold(Hand.MAIN_HAND, new ItemStack(other));
            host.pressKey(KEY_O);
        }
        assertEquals(List.of(), host.mc.chat);
        assertEquals(WaterLevel.FIRST_FORM, water().getLevel());
    }

    @Test
    void tooltipShowsTheBreath() {
        start("TooltipReader");
        // The second tooltip line, index 1, names the breath; Tanjiro's katana shows the same
        // water label as Giyu's.
        Object[][] cases = {{ItemRegistry.GIYU, "Breath: Water Breath"}, {ItemRegistry.TANJIRO_NICHIRIN, "Breath: Water Breath"},
                {ItemRegistry.RENGOKU, "Breath: Flame Breath"}, {ItemRegistry.ZENITSU, "No Breath"}};
        for (Object[] c : cases) {
            assertEquals(c[1], new ItemStack((Item) c[0]).func_82840_a(host.mc.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).get(1).getString());
        }
    }

    @Test
    void doubleKatanaFillsBothHands() {
        start("DoubleWielder");
        // Crafting the double katana also fills func_184592_cb, and clearing the main hand empties
        // it again.
        host.craft(new ItemStack(ItemRegistry.INOSUKE));
        assertEquals(ItemRegistry.INOSUKE, player.func_184592_cb().func_77973_b());
        host.hold(Hand.MAIN_HAND, ItemStack.field_190927_a);
        assertTrue(player.func_184592_cb().func_190926_b());

        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.INOSUKE));
        // Holding it in the main hand makes the copy after one tick. Clearing the off hand then
        // clears the main hand too, so the pair goes together.
        host.tick(1);
        assertEquals(ItemRegistry.INOSUKE, player.func_184592_cb().func_77973_b());
        host.hold(Hand.OFF_HAND, ItemStack.field_190927_a);
        assertTrue(player.func_184614_ca().func_190926_b());

        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.INOSUKE));
        LivingEntity near = mob(1.5), far = mob(3);
        // The pair attacks like a single katana: 15 to the near mob and nothing at 3.
        host.useItem(Hand.MAIN_HAND);
        assertEquals(15, lost(near));
        assertEquals(0, lost(far));

        // the copy made while held goes with the main hand; a second double katana of his own stays
        host.tick(1);
        // Switching the main hand to another katana removes the copy at once.
        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.ZENITSU));
        assertTrue(player.func_184592_cb().func_190926_b());
        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.INOSUKE));
        // This off-hand katana was placed directly, not copied, so it must still be there after
        // the switch and a tick.
        host.hold(Hand.OFF_HAND, new ItemStack(ItemRegistry.INOSUKE));
        host.hold(Hand.MAIN_HAND, new ItemStack(ItemRegistry.ZENITSU));
        host.tick(1);
        assertEquals(ItemRegistry.INOSUKE, player.func_184592_cb().func_77973_b());
    }

    /**
     * Keeps only the latest main-hand value, so after each frame it tells whether that frame's
     * main-hand render was cancelled.
     */
    public static class MainHandWatcher {
        boolean cancelled;

        @SubscribeEvent
        public void onRenderHand(RenderHandEvent event) {
            if (event.getHand() == Hand.MAIN_HAND) {
                cancelled = event.isCanceled();
            }
        }
    }

    @Test
    void attackSwingsTheKatana() {
        start("Swinger");
        MainHandWatcher watcher = new MainHandWatcher();
        MinecraftForge.EVENT_BUS.register(watcher);
        LivingEntity mob = mob(1.5);
        // the double katana is drawn in its own pose, as the item in the swing tells
        for (Item katana : List.of(ItemRegistry.INOSUKE, ItemRegistry.GIYU)) {
            host.hold(Hand.MAIN_HAND, new ItemStack(katana));
            // The client's stack is taken before the attack so each frame can check that this
            // exact stack is the only item drawn.
            ItemStack held = host.mc.field_71439_g.func_184614_ca();
            host.attack(mob);
            // For 10 frames the normal main-hand render is cancelled and the item renderer draws
            // only the held stack; on frame 11 rendering is normal again.
            for (int frame = 0; frame < 10; frame++) {
                host.renderFrame();
                assertTrue(watcher.cancelled, katana + " frame " + frame);
                assertEquals(List.of(held), host.mc.func_175597_ag().drawn);
            }
            host.renderFrame();
            assertFalse(watcher.cancelled);
        }

        // In third-person view the arm model is moved instead: field_78795_f stays non-zero for 42
        // frames, and both checked fields read 0 on frame 43.
        ModelRenderer arm = ((PlayerRenderer) host.mc.func_175598_ae().func_78713_a(host.mc.field_71439_g)).func_217764_d().field_178723_h;
        host.mc.field_71474_y.func_243229_a(PointOfView.THIRD_PERSON_BACK);
        // finally puts the view back to first person even when an assertion fails.
        try {
            host.attack(mob);
            for (int frame = 0; frame < 42; frame++) {
                host.renderFrame();
                assertTrue(arm.field_78795_f != 0, "frame " + frame);
            }
            host.renderFrame();
            assertEquals(0, arm.field_78795_f);
            assertEquals(0, arm.field_78808_h);

            // another player in sight does not shorten the swing
            ServerPlayerEntity other = host.login("KatanaWatcher", false);
            // KatanaSwingHandler.isSwinging is a single static flag. A second player in the world
            // must not reset it, so it stays true for all 42 frames and is false afterwards.
            host.attack(mob);
            for (int frame = 0; frame < 42; frame++) {
                assertTrue(KatanaSwingHandler.isSwinging, "frame " + frame);
                host.renderFrame();
            }
            assertFalse(KatanaSwingHandler.isSwinging);
            host.logout(other);
        } finally {
            host.mc.field_71474_y.func_243229_a(PointOfView.FIRST_PERSON);
        }
    }
}
