/*
 * Maps each TanjiroLevel constant to a reach value and to a particle pattern placed around a
 * player, using one water particle type and one fire particle type. The stored level drives two
 * parallel switches: getRadius returns a per-form distance, and spawnParticles dispatches to a
 * small per-form method that picks a particle type and calls a shared shape helper with a count
 * and a size. The helpers compute offsets from the player's readings, using either evenly spaced
 * angles or random draws, and pass each point to world.func_195594_a one at a time. Only the
 * spiral helper also changes player state and queues server work.
 */
package dz.ghalibcraft.SlayCraftMod.breathes.CustomBreathes;

import dz.ghalibcraft.SlayCraftMod.breathes.Breath;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.TanjiroLevel;
import dz.ghalibcraft.SlayCraftMod.particles.FireParticle;
import dz.ghalibcraft.SlayCraftMod.particles.WaterParticle;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * One instance holds a single mutable level, so the same object can be reused for every form by
 * calling setLevel between uses.
 */
public class TanjiroBreath extends Breath<BasicParticleType> {

    /**
     * Not final: setLevel replaces it, and both switches read it fresh on every call. A null level
     * makes either switch throw a NullPointerException, because Java switches on an enum reference
     * that way.
     */
    private TanjiroLevel level;
    /**
     * Both particle fields are read once at construction from the static types on WaterParticle
     * and FireParticle. The per-form methods pick between these two fields instead of reading the
     * statics again.
     */
    private final BasicParticleType waterParticle = WaterParticle.WATER_PARTICLE_TYPE;
    private final BasicParticleType fireParticle = FireParticle.FIRE_PARTICLE_TYPE;

    public TanjiroBreath(TanjiroLevel level) {
        // The superclass always receives the water type, even for fire levels. The fire forms in
        // this class use the separate fireParticle field for their particles.
        super(WaterParticle.WATER_PARTICLE_TYPE);
        this.level = level;
    }

    @Override
    public double getRadius() {
        // Several forms share a value, for example 2.0 for the first and second water forms and
        // the fifth fire form. Any level not listed here falls to the default of 1.0, while
        // spawnParticles has no default and spawns nothing for such a level.
        switch (level) {
            case WATER_FIRST_FORM:
                return 2.0; // Base water slash range
            case WATER_SECOND_FORM:
                return 2.0; // Water Wheel
            case FIRE_FIFTH_FORM:
                return 2.0; // Fire Wheel
            case WATER_THIRD_FORM:
                return 3.0; // Water Flowing Dance
            case FIRE_ELEVENTH_FORM:
                return 3.0; // Dragon Sun Halo
            case WATER_TENTH_FORM:
                return 3.0; // Water Constant Flux
            case WATER_FOURTH_FORM:
                return 6.0; // Water Striking Tide
            case WATER_FIFTH_FORM:
                return 1.2; // Water Blessed Rain
            case WATER_SIXTH_FORM:
                return 2.5; // Water Twisting Whirlpool Slash
            case WATER_SEVENTH_FORM:
                return 1.5; // Water Drop Ripple
            case FIRE_FIRST_FORM:
                return 1.5; // Fire Flame Dance
            case WATER_EIGHTH_FORM:
                return 1.8; // Water Waterfall Basin
            case WATER_NINTH_FORM:
                return 2.2; // Water Splashing Flow
            case FIRE_SECOND_FORM:
                return 5.0; // Fire Clear Blue Sky (long range)
            case FIRE_THIRD_FORM:
                return 2.5; // Fire Raging Sun
            case FIRE_FOURTH_FORM:
                return 1.3; // Fire Burning Bones Crunching Marrow
            case FIRE_SIXTH_FORM:
                return 1.1; // Fire Fake Rainbow Crosswise
            case FIRE_SEVENTH_FORM:
                return 2.8; // Fire Flame Tiger
            case FIRE_EIGHTH_FORM:
                return 2.5; // Fire Solar Heat Haze
            case FIRE_NINTH_FORM:
                return 3.2; // Fire Setting Sun Transformation
            case FIRE_TENTH_FORM:
                return 4.0; // Fire Sun Halo Whirl
            case FIRE_TWELFTH_FORM:
                return 2.7; // Fire Flame Ripple
            case FIRE_THIRTEENTH_FORM:
                return 3.5; // Hinokami Kagura: Dance of the Fire God
            default:
                return 1.0;
        }
    }

    @Override
    public String getBreathName() {
        // Returns only one of two fixed strings, chosen by level.isWater(), so every water form
        // yields "Water Level: Breath" and every other form yields "Sun Level: Breath".
        return level.isWater() ? "Water Level: " + "Breath" : "Sun Level: " + "Breath";
    }

    /**
     * Covers the same levels as getRadius. A level missing from this switch spawns nothing and
     * gives no error. The method does no side check itself, so it adds particles on whichever side
     * it is called from.
     */
    public void spawnParticles(World world, PlayerEntity player) {
        switch (level) {
            case WATER_FIRST_FORM:
                spawnWaterSlash(world, player);
                break;
            case WATER_SECOND_FORM:
                spawnWaterWheel(world, player);
                break;
            case FIRE_FIFTH_FORM:
                spawnFireWheel(world, player);
                break;
            case WATER_THIRD_FORM:
                spawnFlowingDance(world, player);
                break;
            case FIRE_ELEVENTH_FORM:
                spawnDragonSunHalo(world, player);
                break;
            case WATER_TENTH_FORM:
                spawnConstantFlux(world, player);
                break;
            case WATER_FOURTH_FORM:
                spawnStrikingTide(world, player);
                break;
            case WATER_FIFTH_FORM:
                spawnBlessedRain(world, player);
                break;
            case WATER_SIXTH_FORM:
                spawnTwistingWhirlpool(world, player);
                break;
            case WATER_SEVENTH_FORM:
                spawnDropRipple(world, player);
                break;
            case FIRE_FIRST_FORM:
                spawnFlameDance(world, player);
                break;
            case WATER_EIGHTH_FORM:
                spawnWaterfallBasin(world, player);
                break;
            case WATER_NINTH_FORM:
                spawnSplashingFlow(world, player);
                break;
            case FIRE_SECOND_FORM:
                spawnClearBlueSky(world, player);
                break;
            case FIRE_THIRD_FORM:
                spawnRagingSun(world, player);
                break;
            case FIRE_FOURTH_FORM:
                spawnBurningBones(world, player);
                break;
            case FIRE_SIXTH_FORM:
                spawnFakeRainbow(world, player);
                break;
            case FIRE_SEVENTH_FORM:
                spawnFlameTiger(world, player);
                break;
            case FIRE_EIGHTH_FORM:
                spawnSolarHeatHaze(world, player);
                break;
            case FIRE_NINTH_FORM:
                spawnSettingSunTransformation(world, player);
                break;
            case FIRE_TENTH_FORM:
                spawnSunHalo(world, player);
                break;
            case FIRE_TWELFTH_FORM:
                spawnFlameRipple(world, player);
                break;
            case FIRE_THIRTEENTH_FORM:
                spawnHinokamiKagura(world, player);
                break;
        }
    }

    // Base Water and Fire Forms
    private void spawnWaterSlash(World world, PlayerEntity player) {
        // Each per-form method only fixes the particle type and the shape numbers, so changing a
        // form's look means editing its arguments here rather than the shared helper.
        spawnCircularParticles(world, player, waterParticle, 10, 1);
    }

    private void spawnWaterWheel(World world, PlayerEntity player) {
        // The spiral helper is the only one with side effects beyond particles, so the second
        // water form and the fifth fire form also launch the player upward.
        spawnSpiralParticles(world, player, waterParticle, 20, 2);
    }

    private void spawnFlowingDance(World world, PlayerEntity player) {
        // The wave helper spaces angles by a fixed divisor of 50, so 15 points sweep only 15/50 of
        // a circle, about 108 degrees, rising to 2.8 blocks with a height of 3.
        spawnWaveParticles(world, player, waterParticle, 15, 3);
    }

    private void spawnStrikingTide(World world, PlayerEntity player) {
        spawnStraightSlash(world, player, waterParticle, 25);
    }

    private void spawnBlessedRain(World world, PlayerEntity player) {
        spawnRainParticles(world, player, waterParticle, 30);
    }

    private void spawnTwistingWhirlpool(World world, PlayerEntity player) {
        spawnTornadoParticles(world, player, waterParticle, 25);
    }

    private void spawnDropRipple(World world, PlayerEntity player) {
        spawnSingleWave(world, player, waterParticle, 1.5);
    }

    private void spawnWaterfallBasin(World world, PlayerEntity player) {
        spawnSplashParticles(world, player, waterParticle, 40);
    }

    private void spawnSplashingFlow(World world, PlayerEntity player) {
        spawnFastFlowingParticles(world, player, waterParticle, 35);
    }

    private void spawnConstantFlux(World world, PlayerEntity player) {
        spawnCircularParticles(world, player, waterParticle, 50, 3);
    }

    private void spawnFlameDance(World world, PlayerEntity player) {
        spawnCircularParticles(world, player, fireParticle, 15, 1.5);
    }

    private void spawnClearBlueSky(World world, PlayerEntity player) {
        spawnStraightSlash(world, player, fireParticle, 20);
    }

    private void spawnRagingSun(World world, PlayerEntity player) {
        spawnWaveParticles(world, player, fireParticle, 25, 2.5);
    }

    private void spawnBurningBones(World world, PlayerEntity player) {
        spawnFireExplosion(world, player, fireParticle, 30);
    }

    private void spawnFireWheel(World world, PlayerEntity player) {
        spawnSpiralParticles(world, player, fireParticle, 25, 2);
    }

    private void spawnFakeRainbow(World world, PlayerEntity player) {
        spawnFastDodge(world, player, fireParticle, 10);
    }

    private void spawnFlameTiger(World world, PlayerEntity player) {
        spawnTigerShapeParticles(world, player, fireParticle, 40);
    }

    private void spawnSolarHeatHaze(World world, PlayerEntity player) {
        spawnHeatWave(world, player, fireParticle, 30);
    }

    private void spawnSettingSunTransformation(World world, PlayerEntity player) {
        spawnExplodingFlame(world, player, fireParticle, 35);
    }

    private void spawnSunHalo(World world, PlayerEntity player) {
        spawnCircularParticles(world, player, fireParticle, 50, 4);
    }

    private void spawnDragonSunHalo(World world, PlayerEntity player) {
        spawnDragonShapeParticles(world, player, fireParticle, 60);
    }

    private void spawnFlameRipple(World world, PlayerEntity player) {
        spawnRippleEffect(world, player, fireParticle, 20);
    }

    private void spawnHinokamiKagura(World world, PlayerEntity player) {
        // Fire goes to even indices and water to odd ones, so the 50 points give 25 of each,
        // alternating around a 3.5 radius ring.
        spawnDualParticles(world, player, fireParticle, waterParticle, 50, 3.5);
    }

    // Helper Methods for Particle Spawning
    private void spawnCircularParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount, double radius) {
        // The yaw is negated before conversion, and each ring point is then turned by a standard
        // 2D rotation. For example, a reading of -90 gives yaw = pi/2, so the first point (1, 0)
        // becomes (0, 1). A rotation keeps every point's distance, so the ring stays a circle of
        // the given radius and only shifts which particle sits at which spot.
        float yaw = (float) Math.toRadians(-player.field_70177_z); // Get player's rotation in radians
        for (int i = 0; i < particleCount; i++) {
            // The angle step is 2*pi/particleCount, so for example 10 particles land 36 degrees
            // apart. A count of zero skips the loop and spawns nothing.
            double angle = 2 * Math.PI * i / particleCount;
            double xOffset = Math.cos(angle) * radius;
            double zOffset = Math.sin(angle) * radius;

            // Rotate the offsets to align with the player's facing direction
            double rotatedX = xOffset * Math.cos(yaw) - zOffset * Math.sin(yaw);
            double rotatedZ = xOffset * Math.sin(yaw) + zOffset * Math.cos(yaw);

            world.func_195594_a(particleType,
                    player.func_226277_ct_() + rotatedX, // Rotated X
                    player.func_226278_cu_(),            // Ground level
                    player.func_226281_cx_() + rotatedZ, // Rotated Z
                    0.0, 0.0, 0.0);
        }
    }

    private void spawnSpiralParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount, double radius) {
        // The field is reset before func_213293_j is called, and the horizontal parts of the
        // current velocity are copied so that only the vertical part is replaced with 1.5.
        player.field_70143_R = 0; // Reset fall damage
        Vector3d currentVelocity = player.func_213322_ci();
        player.func_213293_j(currentVelocity.field_72450_a, 1.5, currentVelocity.field_72449_c); // Boost player into the air

        // Add particles while ascending
        double upwardHeight = 1.5;
        for (int i = 0; i < particleCount; i++) {
            double angle = 2 * Math.PI * i / particleCount;
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);
            // The height climbs linearly from 0 toward 2.0, then the fixed 1.5 is added on top.
            // With 20 particles, the last one (i = 19) sits 1.9 + 1.5 = 3.4 above the player's
            // reading.
            double upwardOffset = (double) i / particleCount * 2.0; // Particles move slightly upward

            world.func_195594_a(particleType,
                    player.func_226277_ct_() + xOffset,               // Spiral around X
                    player.func_226278_cu_() + upwardOffset + upwardHeight, // Move upward
                    player.func_226281_cx_() + zOffset,               // Spiral around Z
                    0.0, 0.0, 0.0);
        }

        // The server work is queued only when world.field_72995_K is false and func_73046_m
        // returns a server. Otherwise only the immediate reset above applies.
        if (!world.field_72995_K) {
            MinecraftServer server = world.func_73046_m();
            if (server != null) {
                // The outer task itself queues 40 inner tasks when it runs, and each inner task
                // sets field_70143_R back to 0. This keeps clearing the field after the upward
                // boost instead of clearing it just once.
                server.execute(() -> {
                    for (int i = 0; i < 40; i++) { // Queue 40 server tasks that clear the fall distance
                        server.execute(() -> {
                            player.field_70143_R = 0; // Keep fall distance at zero to prevent fall damage
                        });
                    }
                });
            }
        }
    }


    /**
     * This draws 20 points spaced pi/10 apart, covering a full circle whose radius is length, all
     * raised 1 above the player reading. With length 1.5, it matches spawnTigerShapeParticles run
     * with a count of 20.
     */
    private void spawnSingleWave(World world, PlayerEntity player, BasicParticleType particleType, double length) {
        for (int i = 0; i < 20; i++) {
            double angle = Math.PI / 10 * i;
            double xOffset = Math.cos(angle) * length;
            double zOffset = Math.sin(angle) * length;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + 1, player.func_226281_cx_() + zOffset, 0, 0.1, 0);
        }
    }

    private void spawnRippleEffect(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        double centerX = player.func_226277_ct_();
        double centerY = player.func_226278_cu_() + 0.5; // Spawn closer to the ground
        double centerZ = player.func_226281_cx_();

        for (int i = 0; i < particleCount; i++) {
            double angle = 2 * Math.PI * i / particleCount; // Angular position
            // Cycles the radius through 1.5, 1.8 and 2.1 by index. With 20 particles, indices 0,
            // 3, 6 and so on sit on the inner ring, which interleaves three rings around one
            // circle.
            double radius = 1.5 + (i % 3) * 0.3; // Vary the radius to create ripple layers
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);

            world.func_195594_a(particleType, centerX + xOffset, centerY, centerZ + zOffset, 0, 0.02, 0); // Slight upward motion
        }
    }


    private void spawnSplashParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // Each offset is random per particle. Here x and z fall in [-1, 1) and the height in
            // [0, 1.5), so the splash fills a 2 by 2 box up to 1.5 high.
            double xOffset = (Math.random() - 0.5) * 2;
            double yOffset = Math.random() * 1.5;
            double zOffset = (Math.random() - 0.5) * 2;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0.2, 0);
        }
    }

    private void spawnFastFlowingParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // The spread is narrower, [-0.75, 0.75) on x and z, with no height offset. The
            // trailing -0.2 is the only negative vertical value among the random-box helpers.
            double xOffset = (Math.random() - 0.5) * 1.5;
            double zOffset = (Math.random() - 0.5) * 1.5;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_(), player.func_226281_cx_() + zOffset, 0, -0.2, 0);
        }
    }

    private void spawnFastDodge(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // This uses the same 2 by 2 footprint as the splash helper but only up to 1 block
            // high, with the same 0.2 trailing value.
            double xOffset = (Math.random() - 0.5) * 2;
            double yOffset = Math.random() * 1;
            double zOffset = (Math.random() - 0.5) * 2;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0.2, 0);
        }
    }

    private void spawnTigerShapeParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // The radius is fixed at 1.5 and the height at +1, so the shape is a flat ring whose
            // density depends only on particleCount. For example, 40 particles sit 9 degrees
            // apart.
            double angle = 2 * Math.PI / particleCount * i;
            double radius = 1.5;
            double xOffset = Math.cos(angle) * radius;
            double zOffset = Math.sin(angle) * radius;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + 1, player.func_226281_cx_() + zOffset, 0, 0.1, 0);
        }
    }

    private void spawnHeatWave(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // The box is 2 by 2 and up to 2 high. The trailing 0.5 is larger than the splash
            // helper's 0.2.
            double xOffset = (Math.random() - 0.5) * 2;
            double yOffset = Math.random() * 2;
            double zOffset = (Math.random() - 0.5) * 2;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0.5, 0);
        }
    }

    private void spawnExplodingFlame(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // This is the widest random box: x and z in [-1.5, 1.5), height in [0, 2.5), with a
            // trailing vertical value of 1.0.
            double xOffset = (Math.random() - 0.5) * 3;
            double yOffset = Math.random() * 2.5;
            double zOffset = (Math.random() - 0.5) * 3;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 1.0, 0);
        }
    }

    private void spawnFireExplosion(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            double angle = 2 * Math.PI / particleCount * i;
            // The angles are evenly spaced, but the radius is random in [0, 2.5) for each point,
            // so particles scatter over a disc rather than forming a ring. Each one also gets a
            // random height in [0, 2).
            double radius = Math.random() * 2.5;
            double xOffset = Math.cos(angle) * radius;
            double zOffset = Math.sin(angle) * radius;
            double yOffset = Math.random() * 2;
            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0.8, 0);
        }
    }

    // Helper Methods
    private void spawnWaveParticles(World world, PlayerEntity player, BasicParticleType particleType, int zPoints, double waveHeight) {
        for (int i = 0; i < zPoints; i++) {
            // zProgress drives only the height, while theta uses the fixed 50 rather than zPoints.
            // Raising zPoints therefore lengthens the arc instead of packing the same arc more
            // densely. For example, 25 points cover half a circle and end at 2.5 * 24/25 = 2.4
            // high.
            double zProgress = (double) i / zPoints;
            double theta = 2 * Math.PI * i / 50;
            double xOffset = Math.sin(theta) * 1.5;
            double zOffset = Math.cos(theta) * 1.5;
            double yOffset = waveHeight * zProgress;

            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0, 0);
        }
    }

    private void spawnStraightSlash(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        // Get the player's look direction from yaw and pitch
        Vector3d lookVec = Vector3d.func_189984_a(player.func_189653_aC());

        // Calculate the right-hand direction relative to the player's view
        Vector3d rightVec = new Vector3d(-lookVec.field_72449_c, 0, lookVec.field_72450_a).func_72432_b();

        for (int i = 0; i < particleCount; i++) {
            // Calculate a curve along the player's swing direction
            double progress = (double) i / particleCount;
            double arcWidth = 1.5;  // Horizontal spread of the arc
            double arcHeight = 2.5;  // Forward progression of the arc

            // Calculate offsets for a more dynamic curve
            double angle = Math.PI * (progress - 0.5);  // Horizontal arc angle
            double xOffset = Math.cos(angle) * arcHeight;
            // Despite its name, yOffset scales rightVec and so moves particles sideways. The
            // height is set separately as a flat +1.2 in finalY.
            double yOffset = Math.sin(angle) * arcWidth;

            // Map the arc to the player's view direction
            double finalX = lookVec.field_72450_a * xOffset + rightVec.field_72450_a * yOffset;
            double finalZ = lookVec.field_72449_c * xOffset + rightVec.field_72449_c * yOffset;
            double finalY = player.func_226278_cu_() + 1.2;  // Slightly elevate the arc

            // Spawn particles along the arc
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + finalX,
                    finalY,
                    player.func_226281_cx_() + finalZ,
                    0, 0, 0);
        }
    }


    private void spawnRainParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            // The random values come from world.field_73012_v rather than Math.random. If
            // nextDouble yields [0, 1) as java.util.Random does, drops start within a 4 by 4
            // square and 3 to 8 above the player reading.
            double xOffset = (world.field_73012_v.nextDouble() - 0.5) * 4;
            double zOffset = (world.field_73012_v.nextDouble() - 0.5) * 4;
            double yOffset = world.field_73012_v.nextDouble() * 5 + 3;

            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, -0.1, 0);
        }
    }

    private void spawnTornadoParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            double theta = i * Math.PI * 2 / particleCount;
            // The radius cycles 1.0, 1.2, 1.4, 1.6, 1.8 while the height climbs to 3. With 25
            // particles, the last one (i = 24) sits at radius 1.8 and height 2.88.
            double radius = 1.0 + (i % 5) * 0.2;
            double xOffset = Math.cos(theta) * radius;
            double zOffset = Math.sin(theta) * radius;
            double yOffset = (double) i / particleCount * 3;

            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0.02, 0);
        }
    }

    private void spawnDragonShapeParticles(World world, PlayerEntity player, BasicParticleType particleType, int particleCount) {
        for (int i = 0; i < particleCount; i++) {
            double progress = (double) i / particleCount;
            double theta = progress * 2 * Math.PI;

            // Mimic a dragon's body curve
            double xOffset = Math.sin(theta * 2) * 2.0;
            double zOffset = Math.cos(theta) * 2.0;
            double yOffset = Math.sin(theta) * 1.5;

            world.func_195594_a(particleType, player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset + 1, player.func_226281_cx_() + zOffset, 0, 0, 0);
        }
    }

    private void spawnDualParticles(World world, PlayerEntity player, BasicParticleType particleType1, BasicParticleType particleType2, int particleCount, double radius) {
        for (int i = 0; i < particleCount; i++) {
            double theta = i * Math.PI * 2 / particleCount;
            double xOffset = Math.cos(theta) * radius;
            double zOffset = Math.sin(theta) * radius;
            // Even and odd indices differ in both particle type and height. Even ones use
            // particleType1 at +0.5, odd ones use particleType2 at -0.5, giving two interleaved
            // rings one block apart vertically.
            double yOffset = (i % 2 == 0) ? 0.5 : -0.5;

            world.func_195594_a((i % 2 == 0 ? particleType1 : particleType2), player.func_226277_ct_() + xOffset, player.func_226278_cu_() + yOffset, player.func_226281_cx_() + zOffset, 0, 0, 0);
        }
    }


    /**
     * Returns the same level that both switches read, so callers see whatever setLevel last
     * stored.
     */
    public TanjiroLevel getLevel() {
        return level;
    }

    /**
     * Takes effect on the next getRadius or spawnParticles call. The particle fields and the type
     * passed to the superclass stay as they were set at construction.
     */
    public void setLevel(TanjiroLevel level) {
        this.level = level;
    }
}
