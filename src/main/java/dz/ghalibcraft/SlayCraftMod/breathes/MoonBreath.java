/*
 * Drives the moon breath: a mutable MoonLevel chooses the radius that getRadius reports and which
 * of ten particle patterns spawnParticles draws around the player. The patterns take three shapes:
 * random scatter in a square using nextDouble draws from world.field_73012_v; evenly spaced rings,
 * some stacked in layers or rotated between layers; and random points in an annulus drawn with
 * Math.random. Each pattern hard-codes its own radius, separate from getRadius, so changing one
 * leaves the other as it is. Every call reads the player's coordinates afresh, and no state
 * changes between calls.
 */
package dz.ghalibcraft.SlayCraftMod.breathes;

import dz.ghalibcraft.SlayCraftMod.breathes.Levels.MoonLevel;
import dz.ghalibcraft.SlayCraftMod.particles.MoonParticle;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;

public class MoonBreath extends Breath<BasicParticleType> {
    private MoonLevel level;
    /**
     * Read from the same MoonParticle constant the constructor passes up; the pattern methods use
     * this field because the base field is private.
     */
    private final BasicParticleType particleType = MoonParticle.MOON_PARTICLE_TYPE;

    public MoonBreath(MoonLevel level) {
        super(MoonParticle.MOON_PARTICLE_TYPE);
        this.level = level;
    }
    @Override
    public double getRadius() {
        // These values do not rise with the form: FIFTH_FORM gets 3.5, which is below
        // FOURTH_FORM's 6.0. Only a level with no case here falls back to 3.0.
        switch (level) {
            case FIRST_FORM:
                return 2.5;  // Lunar Slash
            case SECOND_FORM:
                return 4.0;  // Moon Crescent
            case THIRD_FORM:
                return 5.5;  // Phantom Moon
            case FOURTH_FORM:
                return 6.0;  // Lunar Fury
            case FIFTH_FORM:
                return 3.5;  // Shadow Cleave
            case SIXTH_FORM:
                return 4.5;  // Moonlight Dance
            case SEVENTH_FORM:
                return 5.0;  // Void Edge
            case EIGHTH_FORM:
                return 6.5;  // Nightfall Blitz
            case NINTH_FORM:
                return 7.0;  // Eclipse Slash
            case TENTH_FORM:
                return 8.0;  // Full Moon Judgment
            default:
                return 3.0;  // نصف القطر الافتراضي
        }
    }

    @Override
    public String getBreathName() {
        return "Moon Breath";
    }

    public void spawnParticles(World world, PlayerEntity player) {
        // A null level throws NullPointerException from this switch, and a level without a case
        // spawns nothing.
        switch (level) {
            case FIRST_FORM:
                spawnLunarSlash(world, player);
                break;
            case SECOND_FORM:
                spawnMoonCrescent(world, player);
                break;
            case THIRD_FORM:
                spawnPhantomMoon(world, player);
                break;
            case FOURTH_FORM:
                spawnLunarFury(world, player);
                break;
            case FIFTH_FORM:
                spawnShadowCleave(world, player);
                break;
            case SIXTH_FORM:
                spawnMoonlightDance(world, player);
                break;
            case SEVENTH_FORM:
                spawnVoidEdge(world, player);
                break;
            case EIGHTH_FORM:
                spawnNightfallBlitz(world, player);
                break;
            case NINTH_FORM:
                spawnEclipseSlash(world, player);
                break;
            case TENTH_FORM:
                spawnFullMoonJudgment(world, player);
                break;
        }
    }

    // الجزيئات الأولية: Lunar Slash
    private void spawnLunarSlash(World world, PlayerEntity player) {
        // Scatters 20 points over the 2 by 2 square [-1, 1) around the player at the player's own
        // height value, with all three trailing arguments zero, unlike the flame version's 0.2.
        for (int i = 0; i < 20; i++) {
            double offsetX = world.field_73012_v.nextDouble() * 2 - 1;
            double offsetZ = world.field_73012_v.nextDouble() * 2 - 1;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_(),
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.0, 0.0);
        }
    }

    // الجزيئات الثانية: Moon Crescent (دائرة قمرية)
    private void spawnMoonCrescent(World world, PlayerEntity player) {
        int particleCount = 30;
        double radius = 5.0;
        for (int i = 0; i < particleCount; i++) {
            // Places 30 points 12 degrees apart on a radius-5 ring: i = 0 gives (5, 0), and i = 15
            // gives (-5, 0).
            double angle = 2 * Math.PI * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_(),
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.0, 0.0);
        }
    }

    // الجزيئات الثالثة: Phantom Moon (قمر شبحي)
    private void spawnPhantomMoon(World world, PlayerEntity player) {
        int waveCount = 3;
        int particlesPerWave = 40;
        double radius = 6.0;

        // Stacks three identical radius-6 rings of 40 points at heights 0, 0.2 and 0.4, which
        // makes 120 world calls in total.
        for (int wave = 0; wave < waveCount; wave++) {
            double waveOffsetY = wave * 0.2;
            for (int i = 0; i < particlesPerWave; i++) {
                double angle = 2 * Math.PI * i / particlesPerWave;
                double offsetX = radius * Math.cos(angle);
                double offsetZ = radius * Math.sin(angle);
                world.func_195594_a(particleType,
                        player.func_226277_ct_() + offsetX,
                        player.func_226278_cu_() + waveOffsetY,
                        player.func_226281_cx_() + offsetZ,
                        0.0, 0.1, 0.0);
            }
        }
    }

    // الجزيئات الرابعة: Lunar Fury (غضب قمري)
    private void spawnLunarFury(World world, PlayerEntity player) {
        int particleCount = 50;
        double radius = 4.0;
        for (int i = 0; i < particleCount; i++) {
            double angle = 2 * Math.PI * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            // Height alternates with index parity, so the 50 ring points zigzag: even i sits 0.5
            // above and odd i sits 0.5 below, making i = 0 up and i = 1 down.
            double offsetY = (i % 2 == 0) ? 0.5 : -0.5;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + offsetY,
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.2, 0.0);
        }
    }

    // الجزيئات الخامسة: Shadow Cleave (شق الظلال)
    private void spawnShadowCleave(World world, PlayerEntity player) {
        for (int i = 0; i < 40; i++) {
            // Each horizontal offset falls in [-3, 3) and the height in [0, 2). Of the ten
            // patterns, this is the only one whose middle trailing argument is negative.
            double offsetX = (world.field_73012_v.nextDouble() - 0.5) * 6;
            double offsetZ = (world.field_73012_v.nextDouble() - 0.5) * 6;
            double offsetY = world.field_73012_v.nextDouble() * 2;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + offsetY,
                    player.func_226281_cx_() + offsetZ,
                    0.0, -0.1, 0.0);
        }
    }

    // الجزيئات السادسة: Moonlight Dance (رقصة ضوء القمر)
    private void spawnMoonlightDance(World world, PlayerEntity player) {
        int spiralTurns = 3;
        int particlesPerTurn = 20;
        double radius = 3.5;

        for (int turn = 0; turn < spiralTurns; turn++) {
            for (int i = 0; i < particlesPerTurn; i++) {
                // Adding turn * pi / 3 rotates each layer by 60 degrees while offsetY climbs 0.5
                // per turn. For example, turn 2 with i = 0 sits at 120 degrees, which gives x =
                // -1.75 at height 1.0; across all turns this makes 60 calls.
                double angle = 2 * Math.PI * i / particlesPerTurn + (turn * Math.PI / 3);
                double offsetX = radius * Math.cos(angle);
                double offsetZ = radius * Math.sin(angle);
                double offsetY = 0.5 * turn;
                world.func_195594_a(particleType,
                        player.func_226277_ct_() + offsetX,
                        player.func_226278_cu_() + offsetY,
                        player.func_226281_cx_() + offsetZ,
                        0.0, 0.1, 0.0);
            }
        }
    }

    // الجزيئات السابعة: Void Edge (حافة الفراغ)
    private void spawnVoidEdge(World world, PlayerEntity player) {
        int particleCount = 25;
        double radius = 5.5;
        for (int i = 0; i < particleCount; i++) {
            // Places 25 points 14.4 degrees apart on a radius-5.5 ring. Only the third trailing
            // argument is non-zero here, at 0.1.
            double angle = 2 * Math.PI * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_(),
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.0, 0.1);
        }
    }

    // الجزيئات الثامنة: Nightfall Blitz (هجوم الليل)
    private void spawnNightfallBlitz(World world, PlayerEntity player) {
        for (int i = 0; i < 60; i++) {
            // Uses Math.random rather than world.field_73012_v: the angle falls in [0, 2pi), the
            // radius in [1, 5) and the height in [0, 2), so points fill a ring-shaped band; a
            // radius draw of 0.5 gives 3.0.
            double angle = Math.random() * 2 * Math.PI;
            double radius = Math.random() * 4 + 1;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            double offsetY = Math.random() * 2;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + offsetY,
                    player.func_226281_cx_() + offsetZ,
                    0.1, 0.3, -0.1);
        }
    }

    // الجزيئات التاسعة: Eclipse Slash (ضربة الكسوف)
    private void spawnEclipseSlash(World world, PlayerEntity player) {
        int rings = 3;
        int particlesPerRing = 40;
        double baseRadius = 4.0;

        for (int ring = 0; ring < rings; ring++) {
            // Ring k has radius 4.0 + 1.5k and height 0.5k, which gives rings at 4.0, 5.5 and 7.0
            // with heights 0, 0.5 and 1.0, for 120 calls in all.
            double radius = baseRadius + (ring * 1.5);
            double offsetY = ring * 0.5;
            for (int i = 0; i < particlesPerRing; i++) {
                double angle = 2 * Math.PI * i / particlesPerRing;
                double offsetX = radius * Math.cos(angle);
                double offsetZ = radius * Math.sin(angle);
                world.func_195594_a(particleType,
                        player.func_226277_ct_() + offsetX,
                        player.func_226278_cu_() + offsetY,
                        player.func_226281_cx_() + offsetZ,
                        0.0, 0.2, 0.0);
            }
        }
    }

    // الجزيئات العاشرة: Full Moon Judgment (حكم القمر الكامل)
    private void spawnFullMoonJudgment(World world, PlayerEntity player) {
        int totalParticles = 100;
        for (int i = 0; i < totalParticles; i++) {
            // The largest pattern: 100 points with radius in [1, 7) and height in [0, 3), all
            // drawn with Math.random, and trailing arguments of 0.1, 0.4 and 0.1.
            double angle = Math.random() * 2 * Math.PI;
            double radius = Math.random() * 6 + 1;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            double offsetY = Math.random() * 3;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + offsetY,
                    player.func_226281_cx_() + offsetZ,
                    0.1, 0.4, 0.1);
        }
    }
}
