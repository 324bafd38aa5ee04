/*
 * A single JUnit test that starts a Host and checks registries and client state for what loading
 * the mod adds. It expects twelve katana or double-katana items in the nichirins tab, two entity
 * types with attributes, and three containers. It also expects three particle types the client can
 * spawn, nine network messages, two key bindings and two server commands.
 */
package dz.ghalibcraft.SlayCraftMod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import dz.ghalibcraft.SlayCraftMod.items.KatanaItem;
import dz.ghalibcraft.SlayCraftMod.items.DoubleKatanaItem;
import dz.ghalibcraft.SlayCraftMod.particles.FireParticle;
import dz.ghalibcraft.SlayCraftMod.particles.MoonParticle;
import dz.ghalibcraft.SlayCraftMod.particles.WaterParticle;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

// what the mod registers when the game loads it
class ModLoadingTest {

    @Test
    void loadingRegistersEveryPart() {
        Host host = Host.start();

        // Both item classes are counted, but only items in NICHIRINS_TAB, so a katana registered
        // without its tab lowers the count.
        long katanas = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> item instanceof KatanaItem || item instanceof DoubleKatanaItem)
                .filter(item -> item.func_77640_w() == ItemRegistry.NICHIRINS_TAB).count();
        assertEquals(12, katanas);
        assertEquals("nichirins", ItemRegistry.NICHIRINS_TAB.func_200300_c());

        // Comparing with a lookup by its slaycraftmod id shows the deferred entry is registered
        // under that exact name.
        assertEquals(ModEntities.AKAZA.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("slaycraftmod", "akaza")));
        assertEquals(ModEntities.QUEST_GIVER.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("slaycraftmod", "quest_giver")));
        // Living entity types need an attribute entry; null here means none was registered for the
        // type.
        assertNotNull(GlobalEntityTypeAttributes.func_233835_a_(ModEntities.AKAZA.get()));
        assertNotNull(GlobalEntityTypeAttributes.func_233835_a_(ModEntities.QUEST_GIVER.get()));

        for (String container : new String[]{"quest_container", "skill_wheel", "admin_container"}) {
            assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("slaycraftmod", container)), container);
        }
        for (BasicParticleType particle : new BasicParticleType[]{FireParticle.FIRE_PARTICLE_TYPE, WaterParticle.WATER_PARTICLE_TYPE, MoonParticle.MOON_PARTICLE_TYPE}) {
            // The registry lookup checks the server-side registration, and a non-null spawn from
            // the client particle manager shows the client side is set up for the type too.
            assertEquals(particle, ForgeRegistries.PARTICLE_TYPES.getValue(particle.getRegistryName()));
            assertNotNull(host.mc.field_71452_i.func_199280_a(particle, 0, 0, 0, 0, 0, 0), particle.getRegistryName().toString());
        }

        // Counts every message registered on the mod's channel, so adding or removing a packet
        // changes this number.
        assertEquals(9, SlayCraftMod.NETWORK.messages.size());
        assertTrue(Arrays.stream(host.mc.field_71474_y.field_74324_K).map(KeyBinding::func_151464_g).collect(Collectors.toList())
                .containsAll(Arrays.asList("key.slayscraftmod.cycle_water_level", "key.slaycraft.fire")));
        // Both commands must sit directly under the dispatcher root.
        assertNotNull(host.server.func_195571_aL().func_197054_a().getRoot().getChild("admin"));
        assertNotNull(host.server.func_195571_aL().func_197054_a().getRoot().getChild("spawnquestgiver"));
    }
}
