/*
 * JUnit tests of the PlayerResources capability and the features built on it: role choice on the
 * selection screen, the HUD, NBT and respawn persistence, demons burning in daylight, class glyphs
 * in the tab list and chat, and player tags from PlayerManager. Each test starts its own Host and
 * logs players in. Several read data from both the server player and the client's local player, so
 * a value right on one side only shows a missing sync.
 */
package dz.ghalibcraft.SlayCraftMod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;
import dz.ghalibcraft.SlayCraftMod.client.PlayerManager;
import dz.ghalibcraft.SlayCraftMod.client.gui.SelectionScreen;
import dz.ghalibcraft.SlayCraftMod.entities.AkazaEntity;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SyncPlayerDataPacket;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;
import net.minecraft.client.gui.screen.ChatScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import standin.Host;

// the player-resources capability and what rests on it
class PlayerResourcesTest {

    // the 480-wide window's thirds pick slayer, blacksmith, demon; the server keeps the role and syncs it back
    @Test
    void firstJoinPicksRoleOnSelectionScreen() {
        // the mod's provider answers a null capability too (null == null), so only the field shows a missing registration
        assertNotNull(PlayerResources.PLAYER_RESOURCES);
        // Index i picks both the expected role and the third clicked: x = 80 + 160i gives 80, 240
        // and 400, the middles of 0 to 160, 160 to 320 and 320 to 480.
        PlayerClass[] roles = {PlayerClass.SLAYER, PlayerClass.BLACKSMITH, PlayerClass.DEMON};
        for (int i = 0; i < 3; i++) {
            // A new host for each role makes each pick a first login, with the screen shown.
            Host host = Host.start();
            ServerPlayerEntity player = host.login("RolePick" + i, false);
            host.tick(1);
            assertTrue(host.mc.field_71462_r instanceof SelectionScreen);
            host.click(80 + 160 * i, 100);
            // Three ticks let the choice reach the server and let the chat line and synced role
            // come back to the client.
            host.tick(3);
            assertNull(host.mc.field_71462_r);
            assertEquals(roles[i], PlayerResources.get(player).getPlayerClass());
            assertTrue(host.mc.chat.contains("You are now a " + roles[i]), host.mc.chat.toString());
            assertEquals(roles[i], PlayerResources.get(host.mc.field_71439_g).getPlayerClass());
        }
        // back again, with the first-time flag his first login cleared: no screen
        Host host = Host.start();
        host.login("RoleBack", false);
        host.tick(1);
        host.mc.func_147108_a(null);
        // Logging out and in with the same name reloads his saved data, which is where the cleared
        // flag has to come from.
        host.logout(host.player());
        host.login("RoleBack", false);
        host.tick(1);
        assertNull(host.mc.field_71462_r);
        // a client that is not an op cannot set his own data
        SlayCraftMod.NETWORK.sendToServer(new SyncPlayerDataPacket(50, 0, false, PlayerClass.DEMON, new ArrayList<>()));
        host.tick(1);
        assertEquals(1, PlayerResources.get(host.player()).getLevel());
    }

    @Test
    void hudShowsLevelXpQuestAndRole() {
        Host host = Host.start();
        host.login("HudDemon", true);
        host.tick(1);
        // A click in the right third, at x 400, picks DEMON, so the HUD has a role to show.
        host.click(400, 100);
        host.tick(3);
        host.renderFrame();
        for (String line : List.of("Level: 1", "XP: 0", "Role: DEMON")) {
            // Each line must appear exactly once, so a HUD drawn twice in a frame also fails.
            assertEquals(1, Collections.frequency(host.drawn(), line), host.drawn().toString());
        }
        // No quest has been accepted yet, so no quest line is drawn.
        assertTrue(host.drawn().stream().noneMatch(text -> text.startsWith("Current Quest")));

        host.command("spawnquestgiver akaza_hunt");
        host.tick(2);
        // The first quest giver found in the world is the one spawned by the command just above.
        Entity giver = host.world().getAllEntities().stream().filter(e -> e instanceof EntityQuestGiver).findFirst().get();
        host.interact(giver);
        host.clickButton("Accept Quest");
        host.tick(2);
        AkazaEntity akaza = new AkazaEntity(ModEntities.AKAZA.get(), host.world());
        host.world().func_217376_c(akaza);
        host.kill(akaza);
        host.tick(2);
        host.renderFrame();
        assertTrue(host.drawn().containsAll(List.of("Current Quest: Slay Akaza twice", "Progress: 1 / 2")), host.drawn().toString());

        // With a chat screen open, the HUD still draws the level line but not the role line.
        host.mc.func_147108_a(new ChatScreen(""));
        host.renderFrame();
        assertTrue(host.drawn().contains("Level: 1"));
        assertFalse(host.drawn().contains("Role: DEMON"));
    }

    /**
     * Joins level, XP, first-time flag, class and skills into one string, so one assertEquals
     * reports every field.
     */
    private static String state(PlayerEntity player) {
        PlayerResources r = PlayerResources.get(player);
        return r.getLevel() + " " + r.getXP() + " " + r.isFirstTime() + " " + r.getPlayerClass() + " " + r.getSkills();
    }

    @Test
    void resourcesSurviveNbtAndRespawn() {
        Host host = Host.start();
        ServerPlayerEntity player = host.login("SavedSmith", false);
        PlayerResources resources = PlayerResources.get(player);
        resources.setLevel(4);
        resources.setXP(70);
        resources.setPlayerClass(PlayerClass.BLACKSMITH);
        resources.addSkills(new Skill("Smell", "Tracks demons"));
        // The bracketed part is Skill's toString inside the list's own brackets.
        String expected = "4 70 false BLACKSMITH [Skill{name='Smell', description='Tracks demons'}]";
        assertEquals(expected, state(player));

        // A new player object with the same profile loads the saved NBT, as a rejoin from disk
        // would.
        ServerPlayerEntity loaded = new ServerPlayerEntity(host.server, host.world(), player.func_146103_bH());
        loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
        assertEquals(expected, state(loaded));

        // never picked a role: reads back as SLAYER
        ServerPlayerEntity fresh = new ServerPlayerEntity(host.server, host.world(), player.func_146103_bH());
        ServerPlayerEntity freshLoaded = new ServerPlayerEntity(host.server, host.world(), player.func_146103_bH());
        // A player given no data saves and loads as the defaults: level 1, XP 0, first time, no
        // skills.
        freshLoaded.func_70020_e(fresh.func_189511_e(new CompoundNBT()));
        assertEquals("1 0 true SLAYER []", state(freshLoaded));

        // Respawning keeps the same values as the saved copy.
        assertEquals(expected, state(host.respawn()));
    }

    @Test
    void demonBurnsOnlyInOpenDaylight() {
        Host host = Host.start();
        ServerPlayerEntity demon = host.login("SunDemon", false);
        ServerPlayerEntity slayer = host.login("SunSlayer", false);
        PlayerResources.get(demon).setPlayerClass(PlayerClass.DEMON);
        PlayerResources.get(slayer).setPlayerClass(PlayerClass.SLAYER);

        // Each safe row differs from the burning setting (true, false, true) in exactly one
        // argument, so each condition alone must keep the demon from burning.
        boolean[][] safe = {{false, false, true}, {true, false, false}, {true, true, true}}; // night, cover, rain
        for (boolean[] env : safe) {
            host.environment(env[0], env[1], env[2]);
            host.tick(1);
            assertFalse(demon.func_70027_ad());
        }
        // In this setting the demon burns while the slayer does not.
        host.environment(true, false, true);
        host.tick(1);
        assertTrue(demon.func_70027_ad());
        assertFalse(slayer.func_70027_ad());
    }

    @Test
    void tabListAndChatCarryClassGlyph() {
        Host host = Host.start();
        ServerPlayerEntity player = host.login("GlyphUser", false);
        host.mc.func_147108_a(null);
        // Before the loop sets a class, the tab name is the bare name and chat uses the plain
        // <name> format.
        assertEquals("GlyphUser", player.getTabListDisplayName().getString());
        host.chat("plain");
        assertEquals("<GlyphUser> plain", host.mc.chat.get(host.mc.chat.size() - 1));

        // Every class gets the same glyph character but its own font, so the font is what tells
        // the classes apart.
        Map<PlayerClass, String> fonts = Map.of(PlayerClass.DEMON, "slaycraftmod:demon",
                PlayerClass.SLAYER, "slaycraftmod:slayer", PlayerClass.BLACKSMITH, "slaycraftmod:forgeron");
        for (Map.Entry<PlayerClass, String> entry : fonts.entrySet()) {
            PlayerResources.get(player).setPlayerClass(entry.getKey());
            ITextComponent tab = player.getTabListDisplayName();
            assertEquals("GlyphUser\uE000", tab.getString());
            // The font is read from the style of the first entry of func_150253_a, the part
            // carrying the glyph.
            assertEquals(entry.getValue(), tab.func_150253_a().get(0).func_150256_b().func_240729_k_().toString());

            host.chat("hi");
            assertEquals("\uE000 GlyphUser : hi", host.mc.chat.get(host.mc.chat.size() - 1));
            // Posting a ServerChatEvent directly checks that the mod's chat listener puts the same
            // font on the component.
            ServerChatEvent chat = new ServerChatEvent(player, "hi", new StringTextComponent(""));
            MinecraftForge.EVENT_BUS.post(chat);
            assertEquals(entry.getValue(), chat.getComponent().func_150253_a().get(0).func_150256_b().func_240729_k_().toString());
        }
    }

    /**
     * Finds the id PlayerManager maps to this player, matched by identity; get() throws if he is
     * not in the map.
     */
    private static int customId(ServerPlayerEntity player) {
        return PlayerManager.getAllPlayers().entrySet().stream().filter(e -> e.getValue() == player).findFirst().get().getKey();
    }

    // each player in the client's world gets his tag; one who left gets none
    @Test
    void playerTagsShowNameAndCustomId() {
        Host host = Host.start();
        ServerPlayerEntity local = host.login("TagLocal", false);
        ServerPlayerEntity remote = host.login("TagRemote", false);
        host.mc.func_147108_a(null);
        host.renderFrame();
        // Both the local and the remote player get a tag with their name and that id.
        assertTrue(host.drawn().containsAll(List.of("Username: TagLocal", "ID: " + customId(local), "Username: TagRemote", "ID: " + customId(remote))), host.drawn().toString());
        host.logout(remote);
        host.renderFrame();
        // After logout the remote player has left the client world, so his tag is no longer drawn.
        assertFalse(host.drawn().contains("Username: TagRemote"));
        // customId still finds him here, so logout alone left him in PlayerManager. After
        // removePlayer, name lookups give null and -1.
        PlayerManager.removePlayer(customId(remote));
        assertNull(PlayerManager.getPlayerByUsername("TagRemote"));
        assertEquals(-1, PlayerManager.getIDFromPlayerUsername("TagRemote"));
    }
}
