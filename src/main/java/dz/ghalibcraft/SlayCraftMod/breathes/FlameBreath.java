/*
 * Drives the flame breath: a mutable FlameLevel chooses both the radius that getRadius reports and
 * which of six particle patterns spawnParticles draws around the player. Each pattern method reads
 * the player's coordinates when it is called and makes a fixed number of world calls with the fire
 * particle type. Some patterns scatter points using nextDouble draws from world.field_73012_v, and
 * others space points evenly on a ring. setLevel changes the level in place, so later getRadius
 * and spawnParticles calls follow the new form.
 */
package dz.ghalibcraft.SlayCraftMod.breathes;

import dz.ghalibcraft.SlayCraftMod.breathes.Levels.FlameLevel;
import dz.ghalibcraft.SlayCraftMod.particles.FireParticle;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FlameBreath extends Breath<BasicParticleType> {
    private FlameLevel level;
    /**
     * Read from the same FireParticle constant the constructor passes up; the pattern methods use
     * this field because the base class keeps its own field private.
     */
    private final BasicParticleType particleType = FireParticle.FIRE_PARTICLE_TYPE;

    public FlameBreath(FlameLevel level) {
        super(FireParticle.FIRE_PARTICLE_TYPE);
        this.level = level;
    }
    @Override
    public String getBreathName() {
        return "Flame Breath";
    }

    public void spawnParticles(World world, PlayerEntity player) {
        // Switching on a null level throws NullPointerException, and any FlameLevel without a case
        // here spawns nothing.
        switch (level) {
            case FIRST_FORM:
                spawnUnknowingFire(world, player);
                break;
            case SECOND_FORM:
                spawnRisingScorchingSun(world, player);
                break;
            case THIRD_FORM:
                spawnBlazingUniverse(world, player);
                break;
            case FOURTH_FORM:
                spawnBloomingFlameUndulation(world, player);
                break;
            case FIFTH_FORM:
                spawnFlameTiger(world, player);
                break;
            case NINTH_FORM:
                spawnRengoku(world, player);
                break;
        }
    }
    @Override
    public double getRadius() {
        // Any unlisted level falls back to 2.0, which matches FIRST_FORM and the base default.
        switch (level) {
            case FIRST_FORM: return 2.0;  // Unknowing Fire
            case SECOND_FORM: return 3.0; // Rising Scorching Sun
            case THIRD_FORM: return 4.0; // Blazing Universe
            case FOURTH_FORM: return 4.0; // Blooming Flame Undulation
            case FIFTH_FORM: return 5.0; // Flame Tiger
            case NINTH_FORM: return 6.0; // Rengoku
            default: return 2.0;
        }
    }
    // الجزيئات الأولية: نار عشوائي
    private void spawnUnknowingFire(World world, PlayerEntity player) {
        // Scatters 20 points over a 2 by 2 square centred on the player: nextDouble() * 2 - 1 maps
        // a draw in [0, 1) to [-1, 1), so a draw of 0.75 gives 0.5.
        for (int i = 0; i < 20; i++) {
            double offsetX = world.field_73012_v.nextDouble() * 2 - 1;
            double offsetZ = world.field_73012_v.nextDouble() * 2 - 1;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_(),
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.2, 0.0);
        }
    }

    // الجزيئات الثانية: شمس متصاعدة
    private void spawnRisingScorchingSun(World world, PlayerEntity player) {
        player.func_213317_d(new Vector3d(0, 1.5, 0)); // دفع اللاعب للأعلى
        for (int i = 0; i < 30; i++) {
            // Places 30 points 12 degrees apart on a 3-unit ring at height +1.5: i = 0 gives
            // offset (3, 0), and i = 15 gives angle pi and offset (-3, 0).
            double angle = 2 * Math.PI * i / 30;
            double offsetX = 3.0 * Math.cos(angle);
            double offsetZ = 3.0 * Math.sin(angle);
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + 1.5,
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.3, 0.0);
        }
    }

    // الجزيئات الثالثة: كون ملتهب
    private void spawnBlazingUniverse(World world, PlayerEntity player) {
        // Uses the same ring scheme with 25 points, radius 4 and height +1.0, so neighbouring
        // points are 14.4 degrees apart.
        for (int i = 0; i < 25; i++) {
            double angle = 2 * Math.PI * i / 25;
            double offsetX = 4.0 * Math.cos(angle);
            double offsetZ = 4.0 * Math.sin(angle);
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + 1.0,
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.2, 0.0);
        }
    }

    // الجزيئات الرابعة: موجات لهب متفتحة
    private void spawnBloomingFlameUndulation(World world, PlayerEntity player) {
        for (int i = 0; i < 40; i++) {
            // (nextDouble() - 0.5) * 4 spreads each horizontal offset over [-2, 2), a square twice
            // as wide as the first form's.
            double offsetX = (world.field_73012_v.nextDouble() - 0.5) * 4;
            double offsetZ = (world.field_73012_v.nextDouble() - 0.5) * 4;
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + 0.5,
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.2, 0.0);
        }
    }

    // الجزيئات الخامسة: نمر اللهب
    private void spawnFlameTiger(World world, PlayerEntity player) {
        // Places 50 points 7.2 degrees apart on a radius-5 ring; the middle trailing argument
        // rises to 0.4 here.
        for (int i = 0; i < 50; i++) {
            double angle = 2 * Math.PI * i / 50;
            double offsetX = 5.0 * Math.cos(angle);
            double offsetZ = 5.0 * Math.sin(angle);
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + 1.5,
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.4, 0.0);
        }
    }

    // الجزيئات النهائية: Rengoku
    private void spawnRengoku(World world, PlayerEntity player) {
        // The largest flame ring has 60 points, 6 degrees apart, at radius 6 and height +2.0, and
        // it matches the 6.0 that getRadius gives NINTH_FORM.
        for (int i = 0; i < 60; i++) {
            double angle = 2 * Math.PI * i / 60;
            double offsetX = 6.0 * Math.cos(angle);
            double offsetZ = 6.0 * Math.sin(angle);
            world.func_195594_a(particleType,
                    player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + 2.0,
                    player.func_226281_cx_() + offsetZ,
                    0.0, 0.5, 0.0);
        }
    }

    public FlameLevel getLevel() {
        return level;
    }

    /**
     * Takes effect on the next getRadius or spawnParticles call; a null argument makes both of
     * them throw when they switch on it.
     */
    public void setLevel(FlameLevel nextLevel) {
        this.level = nextLevel;
    }
}
