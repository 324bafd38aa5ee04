/*
 * Tests the Akaza monster in a Host world. summon builds one from its entity type at (0, 64, 0),
 * and playerAt places players along x, so a player's x is its distance from the Akaza. The spell
 * and timing tests read health and vertical motion after ticks, the daylight test switches
 * environment flags, and the health-bar test reads the text drawn in a frame through akazaDrawn.
 * Deaths are collected into the static DEATHS by a listener on the Forge event bus. The list and
 * the listener outlive each test, so the timing test clears the list first.
 */
package dz.ghalibcraft.SlayCraftMod.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.ModEntities;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import standin.Host;

// the demon Akaza, its spell, daylight and its health bar
class AkazaEntityTest {

    /**
     * Holds one "name:magic" or "name:other" entry per recorded death, in order.
     */
    private static final List<String> DEATHS = new ArrayList<>();

    static {
        // Registered once when the class loads, on the global bus, so the listener stays active
        // for every later test in the same JVM.
        MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent event) -> {
            // The name filter catches Akaza itself and every test player whose name starts with
            // "Akaza", such as AkazaVictim.
            if (event.getEntityLiving().func_200200_C_().getString().startsWith("Akaza")) {
                // The death source is compared by identity with one DamageSource constant; that
                // one is labelled magic and every other source is labelled other.
                DEATHS.add(event.getEntityLiving().func_200200_C_().getString() + (event.getSource() == DamageSource.field_76376_m ? ":magic" : ":other"));
            }
        });
    }

    // As /summon slaycraftmod:akaza makes it: from its entity type, added to the server world
    private static AkazaEntity summon(Host host) {
        AkazaEntity akaza = ModEntities.AKAZA.get().func_200721_a(host.world());
        akaza.func_70107_b(0, 64, 0);
        host.world().func_217376_c(akaza);
        return akaza;
    }

    private static ServerPlayerEntity playerAt(Host host, String name, double x) {
        // Players share the Akaza's y of 64 and z of 0, so only x sets their distance from it.
        ServerPlayerEntity player = host.login(name, false);
        player.func_70107_b(x, 64, 0);
        return player;
    }

    @Test
    void summonedAkazaCastsItsSpellOnTheNearPlayerOnly() {
        Host host = Host.start();
        ServerPlayerEntity near = playerAt(host, "AkazaNear", 3);
        ServerPlayerEntity far = playerAt(host, "AkazaFar", 8);
        summon(host);
        host.tick(1);

        // The player at 3 drops from 20 to 14 health, 6 damage, and is pushed up at 1.5. The one
        // at 8 keeps 20 health and has no vertical motion, so the spell's reach ends somewhere
        // between 3 and 8.
        assertEquals(14.0F, near.func_110143_aJ());
        assertEquals(1.5D, near.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(20.0F, far.func_110143_aJ());
        assertEquals(0.0D, far.func_213322_ci().field_72448_b);
        // Any exception the server recorded during the tick fails the test, with the list as the
        // message.
        assertTrue(host.server.failures.isEmpty(), host.server.failures.toString());
    }

    @Test
    void akazaIsAMonsterWithItsAttributesGoalsAndSpawnPlacement() {
        Host host = Host.start();
        AkazaEntity akaza = summon(host);

        assertTrue(akaza instanceof MonsterEntity);
        assertEquals(EntityClassification.MONSTER, ModEntities.AKAZA.get().func_220339_d());
        assertEquals(100.0F, akaza.func_110138_aP());
        assertEquals(100.0F, akaza.func_110143_aJ());
        assertEquals(6.0D, akaza.func_233637_b_(Attributes.field_233823_f_));
        assertEquals(0.25D, akaza.func_233637_b_(Attributes.field_233821_d_));

        // These are compared as sets of classes, so order and repeated goals don't matter.
        assertEquals(Set.of(MeleeAttackGoal.class, RandomWalkingGoal.class, LookAtGoal.class),
                akaza.field_70714_bg.goals.keySet().stream().map(Object::getClass).collect(Collectors.toSet()));
        // Among the target goals there must be exactly one nearest-target goal, and it must aim at
        // players.
        assertEquals(List.of(PlayerEntity.class), akaza.field_70715_bh.goals.keySet().stream()
                .filter(goal -> goal instanceof NearestAttackableTargetGoal)
                .map(goal -> ((NearestAttackableTargetGoal<?>) goal).targetClass).collect(Collectors.toList()));

        assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(ModEntities.AKAZA.get()));
        assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(ModEntities.QUEST_GIVER.get()));
    }

    @Test
    void nextSpellComesAfter200To300TicksAndIsMagic() {
        Host host = Host.start();
        DEATHS.clear();
        ServerPlayerEntity near = playerAt(host, "AkazaVictim", 2);
        summon(host);
        host.tick(1);
        assertEquals(14.0F, near.func_110143_aJ());

        // the second spell kills him: it must not come before 200 ticks, and must by 300
        near.func_70606_j(6.0F);
        // The first spell lands at tick 1. Nothing hits in ticks 2 to 200, and the victim is dead
        // by tick 300, so the gap between spells is between 200 and 299 ticks.
        host.tick(199);
        assertEquals(6.0F, near.func_110143_aJ());
        host.tick(100);
        assertEquals(0.0F, near.func_110143_aJ());
        // Exactly one death is recorded, the player's, with its source labelled magic.
        assertEquals(List.of("AkazaVictim:magic"), DEATHS);
    }

    @Test
    void burnsInDaylightUnderOpenSkyOnly() {
        Host host = Host.start();
        AkazaEntity akaza = summon(host);

        // Going by the failure messages, the first flag is daytime and the third is open sky; the
        // middle flag stays false throughout. Each case gets a single tick, so burning must start
        // on the first daylight tick.
        host.environment(false, false, true);
        host.tick(1);
        assertFalse(akaza.func_70027_ad(), "burns at night");
        host.environment(true, false, false);
        host.tick(1);
        assertFalse(akaza.func_70027_ad(), "burns under a roof");
        host.environment(true, false, true);
        host.tick(1);
        assertTrue(akaza.func_70027_ad(), "does not burn in daylight");
    }

    @Test
    void healthBarFollowsAkazasHealth() {
        Host host = Host.start();
        ServerPlayerEntity watcher = host.login("AkazaWatcher", false);
        AkazaEntity akaza = summon(host);
        host.tick(1);
        host.mc.func_147108_a(null);

        String bar = "████████████████████";
        // At full health the frame draws a black backing bar, the full bar in green, then the name
        // in white.
        assertEquals(List.of(bar + "/0", bar + "/ff00", "Akaza/ffffff"), akazaDrawn(host));
        // 100 − 60 leaves 40 health; 40% of the 20 blocks is 8 blocks, drawn in red.
        akaza.func_70097_a(DamageSource.func_76365_a(watcher), 60.0F);
        host.tick(1);
        assertEquals(List.of(bar + "/0", bar.substring(0, 8) + "/ff0000", "Akaza/ffffff"), akazaDrawn(host));
        host.kill(akaza);
        host.tick(1);
        // A dead Akaza draws no bar and no name.
        assertEquals(List.of(), akazaDrawn(host));
    }

    private static List<String> akazaDrawn(Host host) {
        host.renderFrame();
        // Keeps strings that contain the block character or are exactly "Akaza", as text/colour.
        // Integer.toHexString drops leading zeros, so black shows as 0 and green as ff00.
        return host.mc.field_71466_p.drawn.stream()
                .filter(drawn -> drawn.text.contains("█") || drawn.text.equals("Akaza"))
                .map(drawn -> drawn.text + "/" + Integer.toHexString(drawn.color)).collect(Collectors.toList());
    }
}
