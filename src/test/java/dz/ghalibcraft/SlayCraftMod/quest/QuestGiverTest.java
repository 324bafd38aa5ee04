/*
 * Runs quests end to end through a Host. /spawnquestgiver places a quest giver, and interacting
 * with it opens GuiQuestNPC, whose buttons accept or refuse the quest. Once a quest is accepted,
 * kills and mined blocks move its progress until it completes and pays XP. Each test calls start,
 * which makes a new Host, logs a player in and records how many client failures already exist.
 * assertNoFailures ticks once and checks that neither side has logged a failure since then. The
 * skin test gives quests to a client twin only and reads which texture the rendered frame bound
 * last.
 */
package dz.ghalibcraft.SlayCraftMod.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.ModEntities;
import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.gui.GuiQuestNPC;
import dz.ghalibcraft.SlayCraftMod.entities.AkazaEntity;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.server.Packets.PacketQuestUpdate;
import dz.ghalibcraft.SlayCraftMod.utils.SkillManager;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import standin.Host;

// quest givers, accepting quests, quest progress and completion, quest giver skins
class QuestGiverTest {
    private static final QuestManager QM = QuestManager.INSTANCE;
    /**
     * Set by start, so each test works on its own Host.
     */
    private Host host;
    private int clientFailures;

    private ServerPlayerEntity start(String name) {
        host = Host.start();
        // Client failures recorded before this point are ignored, so only this test's failures
        // count.
        clientFailures = host.mc.failures.size();
        host.login(name, true);
        host.tick(1);
        host.mc.func_147108_a(null); // the role selection screen
        return host.player();
    }

    private EntityQuestGiver spawnGiver(String questId) {
        host.command("/spawnquestgiver " + questId);
        host.tick(1);
        // The newest giver is taken to be the last in the world's entity list; with no giver at
        // all, get(-1) throws.
        List<EntityQuestGiver> givers = host.world().getAllEntities().stream()
                .filter(e -> e instanceof EntityQuestGiver).map(e -> (EntityQuestGiver) e).collect(Collectors.toList());
        return givers.get(givers.size() - 1);
    }

    private void accept(String questId) {
        // Opens the giver's screen, accepts, and ticks so the server has handled the acceptance.
        host.interact(spawnGiver(questId));
        host.clickButton("Accept Quest");
        host.tick(1);
    }

    private void assertNoFailures() {
        // The tick comes first so that work queued by the previous step runs before the lists are
        // read.
        host.tick(1);
        assertEquals(List.of(), host.server.failures);
        assertEquals(List.of(), host.mc.failures.subList(clientFailures, host.mc.failures.size()));
    }

    @Test
    void opSpawnsQuestGiverThatKeepsItsQuest() throws Exception {
        ServerPlayerEntity op = start("GiverOp");
        // Moved off the origin, so the giver's matching block position shows it was placed at the
        // op.
        op.func_70107_b(12, 64, -7);
        Quest hunt = QM.getQuestById("akaza_hunt");

        EntityQuestGiver giver = spawnGiver("akaza_hunt");
        assertEquals("Quest Giver", giver.func_200200_C_().getString());
        assertEquals(op.func_233580_cy_(), giver.func_233580_cy_());
        // assertSame shows the server giver and its client twin both resolve to the one instance
        // getQuestById returns.
        assertSame(hunt, QM.getQuestFromNPC(giver));
        assertSame(hunt, QM.getQuestFromNPC((EntityQuestGiver) host.clientTwin(giver)));
        assertNoFailures();
        // Completion after "spawnquestgiver " must offer the quest ids; containsAll allows others
        // as well.
        List<String> ids = host.server.func_195571_aL().func_197054_a()
                .getCompletionSuggestions("spawnquestgiver ", op.func_195051_bN()).get().getList();
        assertTrue(ids.containsAll(List.of("akaza_hunt", "upper_moon", "stone_miner")), ids.toString());

        // A fresh giver loaded from the first giver's NBT resolves to the same Quest.
        EntityQuestGiver loaded = new EntityQuestGiver(ModEntities.QUEST_GIVER.get(), host.world());
        loaded.func_70020_e(giver.func_189511_e(new CompoundNBT()));
        assertSame(hunt, QM.getQuestFromNPC(loaded));

        // The unknown-id error goes to System.err, so it is captured in a buffer; finally restores
        // the stream even if the command throws.
        PrintStream err = System.err;
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        System.setErr(new PrintStream(errors));
        try {
            host.command("/spawnquestgiver no_such_quest");
        } finally {
            System.setErr(err);
        }
        assertTrue(errors.toString().contains("[ERROR] Quest with ID 'no_such_quest' not found!"), errors.toString());
        host.tick(1);

        // At permission level 0 the command must fail like an unknown one: no entity is added, and
        // the chat shows the message for a first word that matches nothing.
        op.permissionLevel = 0;
        int entities = host.world().getAllEntities().size();
        host.command("/spawnquestgiver akaza_hunt");
        assertEquals(entities, host.world().getAllEntities().size());
        assertTrue(host.mc.chat.contains("Unknown or incomplete command, see below for error"), host.mc.chat.toString());
    }

    @Test
    void questScreenAcceptsOrRefuses() {
        ServerPlayerEntity player = start("GiverReader");
        EntityQuestGiver giver = spawnGiver("akaza_hunt");

        host.interact(giver);
        assertTrue(host.mc.field_71462_r instanceof GuiQuestNPC);
        host.renderFrame();
        assertTrue(host.drawn().containsAll(List.of("Hunt Akaza", "Slay Akaza twice")), host.drawn().toString());
        // Refusing closes the screen and, after a tick, leaves no quest assigned.
        host.clickButton("Refuse the quest");
        host.tick(1);
        assertNull(host.mc.field_71462_r);
        assertNull(QM.getPlayerQuest(player.func_110124_au()));

        host.interact(giver);
        host.clickButton("Accept Quest");
        // Accepting posts the chat line and closes the screen at once; the server-side assignment
        // is checked only after a tick.
        assertTrue(host.mc.chat.contains("Quest accepted: Hunt Akaza"), host.mc.chat.toString());
        assertNull(host.mc.field_71462_r);
        host.tick(1);
        // the screen names the client's twin; AssignQuestPacket names the server's giver
        assertSame(giver, QM.getPlayerNPC(player.func_110124_au()));
        assertSame(QM.getQuestById("akaza_hunt"), QM.getPlayerQuest(player.func_110124_au()));

        // A giver added with no quest: interacting with it opens no screen and logs no failure.
        EntityQuestGiver bare = new EntityQuestGiver(ModEntities.QUEST_GIVER.get(), host.world());
        host.world().func_217376_c(bare);
        host.interact(bare);
        assertNoFailures();
        assertNull(host.mc.field_71462_r);
    }

    @Test
    void killsAndMinedBlocksCompleteQuestsAndLevelUp() {
        ServerPlayerEntity player = start("GiverHunter");
        PlayerResources server = PlayerResources.get(player);
        PlayerResources client = PlayerResources.get(host.mc.field_71439_g);
        server.setLevel(5);

        accept("stone_miner"); // left half done: the next quest starts afresh
        host.breakBlock(Blocks.field_150348_b.func_176223_P());
        accept("akaza_hunt");
        player.permissionLevel = 0; // a client's own update counts nothing
        // The claimed 2 of 2 must not finish the hunt: the loop below still draws 1 / 2 after one
        // real kill.
        SlayCraftMod.NETWORK.sendToServer(new PacketQuestUpdate(player.func_110124_au(), 2, 2));
        host.tick(1);
        player.permissionLevel = 4;
        host.kill(spawnGiver("upper_moon")); // not Akaza: counts nothing
        for (int kill = 1; kill <= 2; kill++) {
            AkazaEntity akaza = new AkazaEntity(ModEntities.AKAZA.get(), host.world());
            host.world().func_217376_c(akaza);
            host.kill(akaza);
            host.tick(1);
            host.renderFrame();
            // "Progress: 1 / 2" is drawn after the first kill only; after the second the quest is
            // gone.
            assertTrue(host.drawn().contains("Progress: 1 / 2") == (kill == 1), host.drawn().toString());
        }
        // Completion clears the quest and pays 50 XP, seen on both the server and the client copy.
        assertNull(QM.getPlayerQuest(player.func_110124_au()));
        assertEquals(50, server.getXP());
        assertEquals(50, client.getXP());
        SlayCraftMod.NETWORK.sendToServer(new PacketQuestUpdate(player.func_110124_au(), 0, 1)); // no quest now
        // An update for a player without a quest must not log a failure on either side.
        assertNoFailures();

        accept("stone_miner");
        host.breakBlock(Blocks.field_196553_aF.func_176223_P());
        host.breakBlock(Blocks.field_150348_b.func_176223_P());
        // A block of another kind doesn't count: after one of each, progress is 1.
        assertEquals(1, QM.getProgress(player.func_110124_au()));
        host.breakBlock(Blocks.field_150348_b.func_176223_P());
        host.breakBlock(Blocks.field_150348_b.func_176223_P());
        assertNoFailures();
        // Tanjiro's Smell comes from SkillEventHandler, on PlayerResourceLevelUpEvent
        for (PlayerResources resources : List.of(server, client)) {
            // Both copies end at level 6 with 0 XP and exactly one Smell.
            assertEquals(6, resources.getLevel());
            assertEquals(0, resources.getXP());
            assertEquals(1, resources.getSkills().stream().filter(SkillManager.getTanjiroSmell()::equals).count());
        }
        assertTrue(host.mc.chat.contains("You leveled up!"), host.mc.chat.toString());
        assertEquals(1, host.mc.chat.stream().filter("You have unlocked Tanjiro's Smell!"::equals).count());
    }

    @Test
    void questGiverSkinComesFromItsQuest() {
        start("GiverPainter");
        Quest hunt = QM.getQuestById("akaza_hunt");
        // The expected name is built from the skin string's String.hashCode, which may be negative
        // and then keeps its minus sign.
        ResourceLocation generated = new ResourceLocation("slaycraftmod", "textures/entity/generated_skin_" + hunt.getSkinURL().hashCode() + ".png");

        assertEquals(generated, renderedSkin(hunt));
        // The generated image is registered under that name as a DynamicTexture.
        assertTrue(host.mc.func_110434_K().func_229267_b_(generated) instanceof DynamicTexture);
        // The same data wrapped as a data URL gives the same location, so the prefix plays no part
        // in the name.
        assertEquals(generated, renderedSkin(withSkin("data:image/png;base64," + hunt.getSkinURL())));
        // The upper_moon quest renders with the default skin, as does base64 text that is not an
        // image.
        assertEquals(DefaultPlayerSkin.func_177335_a(), renderedSkin(QM.getQuestById("upper_moon")));
        assertEquals(DefaultPlayerSkin.func_177335_a(), renderedSkin(withSkin(Base64.getEncoder().encodeToString("no image".getBytes()))));
    }

    private static Quest withSkin(String skin) {
        return new Quest("painted", "Painted", "Painted", skin, Quest.ObjectiveType.KILL, "Akaza", 1);
    }

    // a giver whose twin knows the quest, as PacketSyncNPCQuest leaves it, in one frame
    private ResourceLocation renderedSkin(Quest quest) {
        // Only the client twin is given the quest. The server giver is then removed and a tick
        // passes, so the next call's frame draws only its own giver.
        EntityQuestGiver giver = new EntityQuestGiver(ModEntities.QUEST_GIVER.get(), host.world());
        host.world().func_217376_c(giver);
        QM.assignNPCQuest(quest, (EntityQuestGiver) host.clientTwin(giver));
        host.renderFrame();
        giver.func_70106_y();
        host.tick(1);
        // The texture bound last in that frame.
        return host.mc.func_110434_K().bound;
    }
}
