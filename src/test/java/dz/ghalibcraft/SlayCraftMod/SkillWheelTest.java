/*
 * Drives the skill wheel through a Host: each test logs a player in, dismisses the screen shown on
 * login, and presses left Alt to open the wheel, then presses it again to close it and use the
 * skill under the mouse. Each test then checks the chat, the status line and the text drawn in a
 * frame. openWheel and the static lastOpened are shared by every test in the class, so each
 * opening first sleeps until 10.1 s have passed since the previous one. finishQuest grants quest
 * XP, which is how the level tests cross level 5 and trigger the Smell unlock.
 */
package dz.ghalibcraft.SlayCraftMod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.gui.SkillWheelUI;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;
import dz.ghalibcraft.SlayCraftMod.utils.SkillManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import org.lwjgl.glfw.GLFW;
import standin.Host;

// the skill wheel on left Alt; Tanjiro's Smell, unlocked above level 5 and used from the wheel
class SkillWheelTest {
    private static final int LEFT_ALT = GLFW.GLFW_KEY_LEFT_ALT;
    // The wheel's 10 s cooldown is static in KeyInputHandler: every opening here waits it out
    private static long lastOpened;

    /**
     * Every test gets a new Host with its player logged in and no screen left open, so the screen
     * assertions see only what the Alt presses do.
     */
    private static Host startAs(String name) {
        Host host = Host.start();
        host.login(name, false);
        host.tick(1);
        host.mc.func_147108_a(null); // the role selection screen
        return host;
    }

    private static void openWheel(Host host) throws InterruptedException {
        // Waits out the rest of the cooldown plus a 100 ms margin. Opened 3,000 ms ago, it sleeps
        // 10,100 − 3,000 = 7,100 ms. On the first call lastOpened is 0, the difference is far
        // below zero, and Math.max turns it into no wait.
        Thread.sleep(Math.max(0, lastOpened + 10_100 - System.currentTimeMillis()));
        host.pressKey(LEFT_ALT);
        // The time is taken after the press, so the next wait counts from this opening. Presses
        // made outside openWheel, such as the refused one in the first test, leave it unchanged.
        lastOpened = System.currentTimeMillis();
        // If the wait was too short, the press is refused and no SkillWheelUI is open, so the
        // failure shows here.
        assertTrue(host.mc.field_71462_r instanceof SkillWheelUI);
    }

    private static LivingEntity spawnAkaza(Host host, double x) {
        // Only x varies, with y and z at 0, so the smell test can put one Akaza at 5 and one at
        // 15.
        LivingEntity akaza = ModEntities.AKAZA.get().func_200721_a(host.world());
        akaza.func_70107_b(x, 0, 0);
        host.world().func_217376_c(akaza);
        return akaza;
    }

    // A quest done: one Akaza slain for "upper_moon" gives 50 XP
    private static void finishQuest(Host host, ServerPlayerEntity player) {
        // The null third argument assigns the quest without naming a giver.
        QuestManager.INSTANCE.assignQuestToPlayer(player.func_110124_au(), QuestManager.INSTANCE.getQuestById("upper_moon"), null);
        // At x = 40 this Akaza is further out than either mob the smell test places.
        host.kill(spawnAkaza(host, 40));
        host.tick(1);
    }

    private static int colour(Host host, String text) {
        // A string that was never drawn gives -1, so a missing label fails the colour assertion
        // instead of throwing.
        return host.mc.field_71466_p.drawn.stream().filter(d -> d.text.equals(text)).mapToInt(d -> d.color).findFirst().orElse(-1);
    }

    @Test
    void altOpensTheWheelAndUsesTheSkillUnderTheMouse() throws InterruptedException {
        Host host = startAs("WheelUser");
        ServerPlayerEntity player = host.player();

        openWheel(host);
        host.renderFrame();
        assertTrue(host.drawn().contains("No skills available"));
        host.pressKey(LEFT_ALT);
        assertNull(host.mc.field_71462_r);

        // A press well inside 10 s of the last opening is refused: the wheel stays shut and the
        // status line gives the seconds left.
        host.pressKey(LEFT_ALT);
        assertNull(host.mc.field_71462_r);
        assertTrue(host.mc.statusLine.matches("You must wait \\d+s before using this again!"), host.mc.statusLine);

        PlayerResources resources = PlayerResources.get(player);
        resources.addSkills(SkillManager.getTanjiroSmell());
        resources.addSkills(new Skill("Water Dash", "A quick dash"));
        // The skills are added on the server copy; the sync and one tick bring them to the client
        // player's copy.
        resources.syncToClient(player);
        host.tick(1);

        openWheel(host);
        host.moveMouse(160, 135); // left of the centre (240, 135): the second of two skills
        host.renderFrame();
        // The hovered skill is drawn in yellow and the other in white.
        assertEquals(0xFFFFFF, colour(host, "Tanjiro's Smell"));
        assertEquals(0xFFFF00, colour(host, "Water Dash"));
        host.pressKey(LEFT_ALT);
        assertNull(host.mc.field_71462_r);
        assertTrue(host.mc.chat.contains("Using skill: Water Dash"));
        assertFalse(host.mc.chat.contains("Tanjiro's Smell Activated!"));
    }

    @Test
    void smellFromTheWheelMakesNearbyMobsGlowForFiveSeconds() throws InterruptedException {
        Host host = startAs("SmellUser");
        ServerPlayerEntity player = host.player();
        PlayerResources resources = PlayerResources.get(player);
        resources.setLevel(5);
        resources.setXP(50);

        finishQuest(host, player);
        // Level 5 with 50 XP plus the quest's 50 reaches level 6, the first level above 5.
        assertEquals(6, resources.getLevel());
        assertTrue(host.mc.chat.contains("You have unlocked Tanjiro's Smell!"));
        assertEquals(List.of(SkillManager.getTanjiroSmell()), PlayerResources.get(host.mc.field_71439_g).getSkills());

        LivingEntity friend = (LivingEntity) host.clientTwin(host.login("SmellFriend", false)); // a player: never made to glow
        LivingEntity near = (LivingEntity) host.clientTwin(spawnAkaza(host, 5));
        LivingEntity far = (LivingEntity) host.clientTwin(spawnAkaza(host, 15));
        openWheel(host);
        host.renderFrame();
        // No mouse move here: with a single skill, the closing press still uses it.
        host.pressKey(LEFT_ALT);
        assertTrue(host.mc.chat.containsAll(List.of("Tanjiro's Smell Activated!", "Using skill: Tanjiro's Smell")));
        // Only the Akaza at 5 gets the effect, for 100 ticks (five seconds at 20 ticks a second).
        // The Akaza at 15 and the other player get none.
        assertEquals(100, near.func_70660_b(Effects.field_188423_x).func_76459_b());
        assertNull(far.func_70660_b(Effects.field_188423_x));
        assertNull(friend.func_70660_b(Effects.field_188423_x));

        host.tick(1);
        assertTrue(near.func_225510_bt_());
        assertFalse(far.func_225510_bt_());
        assertFalse(friend.func_225510_bt_());
        // Only two ticks pass between the cast and the check below, so that check rests on the 5.5
        // s of real time slept, not on the tick count.
        Thread.sleep(5_500);
        host.tick(1);
        assertFalse(near.func_225510_bt_());
    }

    @Test
    void smellIsUnlockedOnlyAboveLevelFiveAndOnceAfterNbt() {
        Host host = startAs("SmellRules");
        ServerPlayerEntity player = host.player();
        PlayerResources resources = PlayerResources.get(player);
        resources.setLevel(4);
        resources.setXP(50);
        finishQuest(host, player);
        // Level 4 plus 50 XP gives level 5, which is not above 5, so no skill is added.
        assertEquals(5, resources.getLevel());
        assertTrue(resources.getSkills().isEmpty());

        // Each round starts from 50 XP, so one quest's 50 makes exactly one more level.
        resources.setXP(50);
        finishQuest(host, player);
        assertEquals(6, resources.getLevel());

        // Saved and loaded again, the skill is a new object but still Tanjiro's Smell
        player.func_70020_e(player.func_189511_e(new CompoundNBT()));
        resources.setXP(50);
        finishQuest(host, player);
        assertEquals(7, resources.getLevel());
        // Reaching level 7 after the reload must not add a second Smell: the list, compared by
        // equals, still holds one. The unlock message has appeared once in the whole test.
        assertEquals(List.of(SkillManager.getTanjiroSmell()), resources.getSkills());
        assertEquals(1, host.mc.chat.stream().filter("You have unlocked Tanjiro's Smell!"::equals).count());
    }
}
