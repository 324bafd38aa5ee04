/*
 * JUnit tests that drive the admin screen through the Host the way a user would: clicks at window
 * coordinates, typed text, key presses and named buttons. They then check the server-side
 * PlayerResources, the client's chat lines and its current screen. loginAdmin or a direct
 * Host.start must set the host field before openAdminScreen or submit runs. submit relies on the
 * amount field at (170, 130), and the tests type into the name field at (170, 100).
 */
package dz.ghalibcraft.SlayCraftMod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.gui.AdminGUI;
import dz.ghalibcraft.SlayCraftMod.client.gui.SelectionScreen;
import dz.ghalibcraft.SlayCraftMod.server.Packets.ModifyPlayerResourcesPacket;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import org.lwjgl.glfw.GLFW;
import standin.Host;

// /admin opens the admin screen, which changes a named player's XP and level or resets him
class AdminScreenTest {
    private static final int BACKSPACE = GLFW.GLFW_KEY_BACKSPACE;
    private static final int INVENTORY_KEY = GLFW.GLFW_KEY_E;

    /**
     * Set by loginAdmin or by a test itself; openAdminScreen and submit read it and would throw on
     * a null host if called first.
     */
    private Host host;

    // The op AdminOp is the local player; his role screen from the first login is closed
    private ServerPlayerEntity loginAdmin() {
        host = Host.start();
        ServerPlayerEntity admin = host.login("AdminOp", true);
        host.tick(1);
        // Clearing the screen gives a known start, so later checks on field_71462_r only see
        // screens the test opened.
        host.mc.func_147108_a(null);
        return admin;
    }

    private void openAdminScreen() {
        host.command("/admin");
        host.tick(1);
        assertTrue(host.mc.field_71462_r instanceof AdminGUI, String.valueOf(host.mc.field_71462_r));
    }

    // Focuses the amount field, erases the old amount with backspace, types the new one and presses a button
    private void submit(String amount, String button) {
        host.click(170, 130);
        // Five backspaces clear an old amount of up to five characters; a longer one would leave
        // its leading characters in the field.
        for (int i = 0; i < 5; i++) {
            host.pressKey(BACKSPACE);
        }
        host.type(amount);
        host.clickButton(button);
        // One tick lets what the button sent be handled before the caller checks the data.
        host.tick(1);
    }

    @Test
    void adminChangesTheNamedPlayersXpAndLevel() {
        ServerPlayerEntity admin = loginAdmin();
        ServerPlayerEntity alex = host.login("Alex", false);
        PlayerResources alexData = PlayerResources.get(alex);
        PlayerResources adminData = PlayerResources.get(admin);
        // The admin gets XP of his own so the final checks can show that changes aimed at Alex
        // never land on the sender.
        adminData.setXP(5);

        host.command("/admin");
        assertTrue(host.mc.chat.contains("Opening Admin GUI..."), host.mc.chat.toString());
        host.tick(1);
        assertTrue(host.mc.field_71462_r instanceof AdminGUI, String.valueOf(host.mc.field_71462_r));
        Screen screen = host.mc.field_71462_r;

        int xp = alexData.getXP();
        // The name typed here stays in its field, so each later submit targets Alex without typing
        // it again.
        host.click(170, 100);
        host.type("Alex");
        submit("30", "Add XP");
        assertEquals(xp + 30, alexData.getXP());
        submit("30", "Remove XP");
        // Adding then removing the same 30 gives back the starting XP, whatever it was, e.g. 0 to
        // 30 to 0.
        assertEquals(xp, alexData.getXP());

        submit("2", "Add Level");
        // Level starts at 1, so adding 2 gives 3. Removing 5 from 3 would give -2, but the level
        // is expected to stop at 1.
        assertEquals(3, alexData.getLevel());
        submit("5", "Remove Level");
        assertEquals(1, alexData.getLevel());

        assertEquals(5, adminData.getXP());
        assertEquals(1, adminData.getLevel());
        // The same screen object stays open through all four submissions, and the server recorded
        // no failure.
        assertSame(screen, host.mc.field_71462_r);
        assertTrue(host.server.failures.isEmpty(), host.server.failures.toString());
    }

    @Test
    void resetGivesBackLevelOneAndTheRoleScreen() {
        PlayerResources old = PlayerResources.get(loginAdmin());
        // Level, XP and a skill are set and synced, so the reset has values to clear on both
        // sides.
        old.setLevel(4);
        old.setXP(70);
        old.addSkills(new Skill("Smell", "Tanjiro's Smell"));
        old.syncToClient(host.player());
        PlayerResources data = PlayerResources.get(host.respawn()); // the change reaches the body he has now
        openAdminScreen();

        host.click(170, 100);
        host.type("AdminOp");
        host.clickButton("Reset Resources");
        // Two ticks give the reset time to run and its results time to come back to the client,
        // which the last two assertions read.
        host.tick(2);

        assertEquals(1, data.getLevel());
        assertEquals(0, data.getXP());
        assertTrue(data.getSkills().isEmpty());
        // The client's own copy is checked as well, so the reset must reach the client, not only
        // change the server.
        assertEquals(1, PlayerResources.get(host.mc.field_71439_g).getLevel());
        // After a reset he is offered the role selection screen again, as on a first login.
        assertTrue(host.mc.field_71462_r instanceof SelectionScreen, String.valueOf(host.mc.field_71462_r));
    }

    @Test
    void nonOpsEmptyNamesAndBadNumbersAreRefused() {
        host = Host.start();
        host.login("NotAnOp", false);
        host.tick(1);
        // The first-login screen is closed so the null check after /admin shows that no admin
        // screen opened.
        host.mc.func_147108_a(null);
        host.command("/admin");
        host.tick(1);
        assertNull(host.mc.field_71462_r);
        assertFalse(host.mc.chat.contains("Opening Admin GUI..."));
        // A hand-built modify packet for himself skips the screen entirely. The server must still
        // refuse it, so his level stays at 1.
        SlayCraftMod.NETWORK.sendToServer(new ModifyPlayerResourcesPacket("NotAnOp", 100, 5, false));
        host.tick(1);
        assertEquals(1, PlayerResources.get(host.player()).getLevel());

        loginAdmin();
        openAdminScreen();
        // With the name field empty, both buttons are refused with a chat line. Then a name plus
        // the non-numeric amount abc makes the XP and Level buttons fail to parse.
        host.clickButton("Add XP");
        host.clickButton("Reset Resources");
        host.click(170, 100);
        host.type("AdminOp");
        host.click(170, 130);
        host.type("abc");
        host.clickButton("Add XP");
        host.clickButton("Remove Level");

        // Only the last four chat lines are compared, since earlier lines come from the logins and
        // /admin.
        assertEquals(List.of("Player name cannot be empty!", "Player name cannot be empty!", "Invalid XP value!", "Invalid Level value!"),
                host.mc.chat.subList(host.mc.chat.size() - 4, host.mc.chat.size()));
        // An empty server packet list shows that each of these refusals happened on the client.
        assertTrue(host.server.packets.isEmpty());
    }

    @Test
    void focusedFieldTakesKeysAndInventoryKeyDoesNotClose() {
        loginAdmin();
        openAdminScreen();
        Screen screen = host.mc.field_71462_r;

        host.click(170, 100);
        // Alexx plus one backspace leaves Alex, and the field must still read exactly Alex
        // afterwards, so the E press neither types nor closes the screen.
        host.type("Alexx");
        host.pressKey(BACKSPACE);
        host.pressKey(INVENTORY_KEY);
        host.clickButton("Add XP"); // takes the focus off the fields
        // Even with no field focused, E must leave the admin screen open.
        host.pressKey(INVENTORY_KEY);
        host.renderFrame();

        assertSame(screen, host.mc.field_71462_r);
        assertTrue(host.drawn().contains("Alex"), host.drawn().toString());
        // Escape does close it.
        host.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(host.mc.field_71462_r);
    }
}
