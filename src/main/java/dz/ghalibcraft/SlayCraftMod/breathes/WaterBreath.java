package dz.ghalibcraft.SlayCraftMod.breathes;

import dz.ghalibcraft.SlayCraftMod.breathes.Levels.WaterLevel;
import dz.ghalibcraft.SlayCraftMod.particles.WaterParticle;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class WaterBreath extends Breath<BasicParticleType> {
    private WaterLevel level;  // Current form of the breath

    private final BasicParticleType particleType = WaterParticle.WATER_PARTICLE_TYPE;

    public WaterBreath(WaterLevel level) {
        super(WaterParticle.WATER_PARTICLE_TYPE);  // Call the superclass constructor with particleType
        this.level = level;
    }

    @Override
    public double getRadius() {
        // Switching on a null level throws NullPointerException, so the level must be non-null;
        // neither the constructor nor setLevel checks it. These radii are separate from the
        // constants in the spawn helpers, so changing one does not change the other.
        switch (this.level) {
            case FIRST_FORM:
                return 2.0;  // Smaller radius for close-range slash
            case SECOND_FORM:
            case SECOND_FORM_IMPROVED:
                return 5.0;  // Larger radius for spinning water wheel
            case THIRD_FORM:
                return 4.0;  // Medium radius for flowing dance
            case FOURTH_FORM:
            case FOURTH_FORM_TURBULENT:
                return 6.0;  // Large radius for striking tide
            case FIFTH_FORM:
                return 3.5;  // Medium radius for gentle stroke
            case SIXTH_FORM:
            case SIXTH_FORM_FLOW:
                return 3.0;  // Medium radius for whirlpool
            case SEVENTH_FORM:
            case SEVENTH_FORM_CURVE:
                return 4.5;  // Medium-large radius for thrust
            case EIGHTH_FORM:
                return 3.0;  // Medium radius for vertical cut
            case NINTH_FORM:
                return 5.5;  // Large radius for splashing water
            case TENTH_FORM:
                return 6.5;  // Very large radius for constant flux
            case ELEVENTH_FORM:
                return 2.0;  // Small radius for dead calm
            default:
                return 2.0;
        }
    }

    @Override
    public String getBreathName() {
        return "Water Breath";
    }

    public void spawnParticles(World world, PlayerEntity player) {
        // There is no default branch, so a level not listed here spawns nothing.
        switch (this.level) {
            case FIRST_FORM:
                spawnHorizontalSlash(world, player);
                break;
            case SECOND_FORM:
                // true lays the wheel flat in x/z; SECOND_FORM_IMPROVED passes false, which stands
                // it upright in x/y.
                spawnWaterWheel(world, player, true);
                break;
            case SECOND_FORM_IMPROVED:
                spawnWaterWheel(world, player, false);
                break;
            case THIRD_FORM:
                activateFlowingDance(world, player);
                break;
            case FOURTH_FORM:
            case FOURTH_FORM_TURBULENT:
                spawnStrikingTide(world, player, this.level == WaterLevel.FOURTH_FORM_TURBULENT);
                break;
            case FIFTH_FORM:
                spawnGentleStrike(world, player);
                break;
            case SIXTH_FORM:
            case SIXTH_FORM_FLOW:
                spawnWhirlpool(world, player, this.level == WaterLevel.SIXTH_FORM_FLOW);
                break;
            case SEVENTH_FORM:
            case SEVENTH_FORM_CURVE:
                spawnThrust(world, player, this.level == WaterLevel.SEVENTH_FORM_CURVE);
                break;
            case EIGHTH_FORM:
                spawnVerticalCut(world, player);
                break;
            case NINTH_FORM:
                spawnSplashingWater(world, player);
                break;
            case TENTH_FORM:
                spawnConstantFlux(world, player);
                break;
            case ELEVENTH_FORM:
                spawnDeadCalm(world, player);
                break;
        }
    }

    // Helper methods for each form's particle effects
    private void spawnHorizontalSlash(World world, PlayerEntity player) {
        for (int i = 0; i < 20; i++) {
            // Offsets fill a 2 by 2 square in [-1, 1) at foot height.
            double offsetX = world.field_73012_v.nextDouble() * 2 - 1;
            double offsetZ = world.field_73012_v.nextDouble() * 2 - 1;
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_(), player.func_226281_cx_() + offsetZ, 0, 0, 0);
        }
    }

    private void spawnWaterWheel(World world, PlayerEntity player, boolean horizontal) {
        // Keeps the current x and z velocity and replaces only y with 1.5.
        player.field_70143_R = 0;
        Vector3d currentVelocity = player.func_213322_ci();
        player.func_213293_j(currentVelocity.field_72450_a, 1.5, currentVelocity.field_72449_c);

        int particleCount = 30;
        double radius = 5.0;
        double heightOffset = 1.5; // Raise the wheel above the player's feet

        for (int i = 0; i < particleCount; i++) {
            // 30 points give a step of 12 degrees around a circle of radius 5.
            double angle = Math.PI * 2 * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = horizontal ? radius * Math.sin(angle) : 0;
            double offsetY = horizontal ? 0 : radius * Math.sin(angle);

            // Adjust the y offset to raise the particles
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + offsetY + heightOffset, player.func_226281_cx_() + offsetZ, 0, 0, 0);
        }
    }

    private void spawnStrikingTide(World world, PlayerEntity player, boolean turbulent) {

        // Turbulent gives 5 rings of 40 (200 particles, top ring 0.8 up); otherwise 3 rings (120
        // particles, top ring 0.4 up).
        int waveCount = turbulent ? 5 : 3;
        int particlesPerWave = 40;
        double radius = 5.0;

        for (int wave = 0; wave < waveCount; wave++) {
            double waveOffsetY = wave * 0.2;
            for (int i = 0; i < particlesPerWave; i++) {
                double angle = Math.PI * 2 * i / particlesPerWave;
                double offsetX = radius * Math.cos(angle);
                double offsetZ = radius * Math.sin(angle);

                // Particles spread around the player at their position
                world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + waveOffsetY, player.func_226281_cx_() + offsetZ, 0, 0.1, 0);
            }
        }
    }

    private void spawnGentleStrike(World world, PlayerEntity player) {

        int particleCount = 20;

        for (int i = 0; i < particleCount; i++) {
            // Randomize the offsets around the player for a scattered effect
            double offsetX = (world.field_73012_v.nextDouble() - 0.5) * 2;
            double offsetY = world.field_73012_v.nextDouble() * 1.5;
            double offsetZ = (world.field_73012_v.nextDouble() - 0.5) * 2;

            // Add particles around the player
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + offsetY, player.func_226281_cx_() + offsetZ, 0, 0.1, 0);
        }
    }

    private void spawnWhirlpool(World world, PlayerEntity player, boolean flow) {

        // Flow gives 30 particles on radius 3, otherwise 15 on radius 2; heights fall randomly in
        // [0, 1).
        int particleCount = flow ? 30 : 15;
        double radius = flow ? 3.0 : 2.0;

        for (int i = 0; i < particleCount; i++) {
            double angle = Math.PI * 2 * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            double offsetY = world.field_73012_v.nextDouble();

            // Make particles rotate around the player
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + offsetY, player.func_226281_cx_() + offsetZ, 0, 0.2, 0);
        }
    }

    private void spawnThrust(World world, PlayerEntity player, boolean curve) {

        // Circles have radii 1.0, 1.2 ... 1.8 and rise 0, 0.3 ... 1.2 above the 1.5 base.
        int circleCount = 5;               // Number of concentric circles
        double baseRadius = 1.0;           // Radius of the first circle
        double radiusIncrement = 0.2;      // Increment between circles
        int particleCount = curve ? 30 : 20;  // Particle count around each circle
        // A curved thrust starts each circle 22.5 degrees (PI/8) further round.
        double angleModifier = curve ? Math.PI / 8 : 0;  // Angle shift for curved thrusts

        // Get the view vector to know the direction the player is facing
        Vector3d viewVector = player.func_70676_i(1.0F);

        for (int c = 0; c < circleCount; c++) {
            double radius = baseRadius + (c * radiusIncrement);  // Larger radius for each circle
            double verticalOffset = 0.3 * c;  // Vertical offset between circles

            for (int i = 0; i < particleCount; i++) {
                double angle = angleModifier + (i * Math.PI * 2 / particleCount);  // Angle for circular distribution

                // Calculate circular offsets
                double offsetX = Math.cos(angle) * radius;
                double offsetY = Math.sin(angle) * radius;

                // Adjust circle orientation based on the player's look direction
                double spawnX = player.func_226277_ct_() + (viewVector.field_72450_a * 1.0) + (offsetX * viewVector.field_72449_c); // Circular on X and Z
                double spawnY = player.func_226278_cu_() + 1.5 + verticalOffset + offsetY;  // Slightly above the player
                double spawnZ = player.func_226281_cx_() + (viewVector.field_72449_c * 1.0) + (offsetX * -viewVector.field_72450_a); // Circular on X and Z

                // Spawn particles in circular fashion
                world.func_195594_a(particleType, spawnX, spawnY, spawnZ, 0, 0.1, 0);
            }
        }
    }
    private void spawnVerticalCut(World world, PlayerEntity player) {

        int particleCount = 20;

        for (int i = 0; i < particleCount; i++) {
            // Randomize offsets to scatter particles around the player
            double offsetX = world.field_73012_v.nextDouble() - 0.5;
            // Heights fall in [-1.5, 0.5), mostly below the player; x and z fall in [-0.5, 0.5).
            double offsetY = -1.5 + world.field_73012_v.nextDouble() * 2;  // Particles both above and below the player
            double offsetZ = world.field_73012_v.nextDouble() - 0.5;

            // Add particles around the player
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + offsetY, player.func_226281_cx_() + offsetZ, 0, -0.1, 0);
        }
    }

    private void spawnSplashingWater(World world, PlayerEntity player) {

        int particleCount = 20;

        // Spawn particles around the player to represent the blunt slash impact
        for (int i = 0; i < particleCount; i++) {
            // Random direction for each particle to simulate a splash
            double angle = Math.random() * 2 * Math.PI;  // Full 360-degree spread for splashes
            // Horizontal distance falls in [0.5, 1.0) and height in [0.5, 1.5).
            double velocity = 0.5 + Math.random() * 0.5; // Variable velocity for randomness

            // Calculate random offset around the player's position
            double offsetX = Math.cos(angle) * velocity;
            double offsetY = 0.5 + Math.random() * 1.0;   // Slightly elevated to simulate splash height
            double offsetZ = Math.sin(angle) * velocity;

            // Spawn particles around the player at their position
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + offsetY, player.func_226281_cx_() + offsetZ, 0, 0.1, 0);
        }
    }

    private void spawnConstantFlux(World world, PlayerEntity player) {

        int particleCount = 20;
        double radius = 5.0;

        for (int i = 0; i < particleCount; i++) {
            double angle = Math.PI * 2 * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);

            // Particles constantly flow around the player
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_(), player.func_226281_cx_() + offsetZ, 0, 0.2, 0);
        }
    }

    private void spawnDeadCalm(World world, PlayerEntity player) {

        int particleCount = 20;

        for (int i = 0; i < particleCount; i++) {
            // Create a random small circular layout around the player
            double angle = Math.random() * Math.PI * 2;  // Randomized circular distribution
            // Random angles on a radius of 0.5, so points can bunch together rather than spread
            // evenly.
            double offsetX = Math.cos(angle) * 0.5;  // Small horizontal radius
            double offsetY = 0;  // Keep the particles on ground level, like puddles
            double offsetZ = Math.sin(angle) * 0.5;

            // Spawn particles around the player
            world.func_195594_a(particleType, player.func_226277_ct_() + offsetX, player.func_226278_cu_() + offsetY, player.func_226281_cx_() + offsetZ, 0, 0, 0);
        }
    }

    // Method to activate and move the character with particle effects
    public void activateFlowingDance(World world, PlayerEntity player) {
        // On any world that is not a ServerWorld the call does nothing at all, including not
        // applying the effect.
        if (world instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) world;

            // Apply a speed effect to the player for the Flowing Dance ability
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 2, false, false));

            // Use a separate thread to handle movement and particle spawning asynchronously
            new Thread(() -> moveAndSpawnParticles(serverWorld, player, 100)).start();
        }
    }

    // Handles player movement and particle spawning over a specified number of ticks
    private void moveAndSpawnParticles(ServerWorld world, PlayerEntity player, int durationTicks) {
        // Runs on its own thread, so it only computes positions and sleeps; every change to the
        // player or world is handed to world.func_73046_m().execute. Keep any new player or world
        // mutation inside such a task. With durationTicks 100 and a step of 5, the loop makes 20
        // passes, each sleeping 150 ms, so about 3 seconds in all.
        for (int t = 0; t < durationTicks && player.func_70089_S(); t += 5) {
            // Calculate direction based on where the player is looking
            Vector3d direction = player.func_70040_Z().func_72432_b().func_186678_a(0.8);  // Adjust speed and distance

            // Adjust the horizontal direction only, leave vertical component unchanged
            Vector3d horizontalDirection = new Vector3d(direction.field_72450_a * 0.8, 0, direction.field_72449_c * 0.8);

            // Move the player forward in their look direction on the main thread
            world.func_73046_m().execute(() -> {
                // Re-checks func_70089_S when the task actually runs, because the check in the
                // loop condition was made on this thread and may be stale by the time the task
                // executes.
                if (player.func_70089_S()) {
                    player.func_213317_d(horizontalDirection);
                    player.field_70133_I = true;  // Ensure movement isn't interrupted
                }
            });

            // Spawn particles along the path of the player
            Vector3d playerPos = player.func_213303_ch();
            for (int i = 0; i < 10; i++) {
                // Offsets run 0, -0.5, ..., -4.5 times the step; with a 0.64 step the trail
                // reaches about 2.88 blocks behind the player.
                double offset = i * -0.5;  // Adjust the spacing between particles

                // Calculate the particle position based on the reverse direction and player's current position
                Vector3d trailPos = playerPos.func_178787_e(horizontalDirection.func_186678_a(offset));

                // Spawn particles consistently on the main thread
                world.func_73046_m().execute(() -> {
                    if (player.func_70089_S()) {
                        world.func_195598_a(particleType, trailPos.field_72450_a, trailPos.field_72448_b, trailPos.field_72449_c, 10, 0.2, 0.2, 0.2, 0.3);
                    }
                });
            }

            // Pause between updates to avoid spamming actions on the main thread
            try {
                Thread.sleep(150);  // Adjust the interval time to suit performance
            } catch (InterruptedException e) {
            }
        }
    }


    public WaterLevel getLevel() {
        return this.level;
    }

    public void setLevel(WaterLevel nextLevel) {
        this.level = nextLevel;
    }

}
