/*
 * Hostile monster that melees players and, on the server side, periodically casts an area spell
 * that damages and launches nearby players. func_70071_h_ counts a tick cooldown down and calls
 * castSpell whenever it runs out.
 */
package dz.ghalibcraft.SlayCraftMod.entities;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AkazaEntity extends MonsterEntity {
    /**
     * Ticks until the next spell; starting at 0 means the first server tick drops it to -1 and
     * casts at once.
     */
    private int spellCooldown = 0;

    public AkazaEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // Lower priority numbers run first, so the melee goal outranks the wander and look goals
        // added after it.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, true));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0D));
    }

    /**
     * Starts from the func_233666_p_ monster defaults and overrides three attribute base values:
     * 100, 0.25 and 6.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MonsterEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 100.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D)
                .func_233815_a_(Attributes.field_233823_f_, 6.0D);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Only on the server side (field_72995_K false), and only while both func_72935_r on the
        // world and func_204609_dp on this entity hold, calls func_70015_d with 8 each time this
        // runs.
        if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K && this.func_204609_dp()) {
            this.func_70015_d(8);
        }
    }

    public boolean func_213398_dR() {
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            //Reduce the cooldown timer for the spell attack
            this.spellCooldown--;
            // After a cast the cooldown is 200 to 299 ticks, since nextInt(100) yields 0 to 99.
            if (this.spellCooldown <= 0) {
                //Trigger the spell attack
                castSpell();
                //Reset cooldown
                this.spellCooldown = 200 + this.field_70146_Z.nextInt(100);  //Cooldown duration (random)
            }
        }
    }

    private void castSpell() {
        if (this.field_70170_p instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) this.field_70170_p;
            //Play spell sound
            this.func_184185_a(SoundEvents.field_187525_aO, 1.0F, 1.0F);

            //Add particle effects
            for (int i = 0; i < 20; i++) {
                // Twenty calls of 5 particles each emit 100 particles, placed 1.0 above the
                // func_226278_cu_ coordinate with a spread of 1 on each axis.
                serverWorld.func_195598_a(ParticleTypes.field_197623_p, this.func_226277_ct_(), this.func_226278_cu_() + 1.0, this.func_226281_cx_(), 5, 1.0D, 1.0D, 1.0D, 0.1D);
            }

            //Spell effect
            AxisAlignedBB area = this.func_174813_aQ().func_186662_g(5.0D); //Spell radius
            // The search box is this entity's bounding box expanded by 5 in each direction, so the
            // reach is a box, not a sphere.
            List<LivingEntity> nearbyEntities = serverWorld.func_217357_a(LivingEntity.class, area);
            for (LivingEntity entity : nearbyEntities) {
                if (entity instanceof PlayerEntity) {
                    entity.func_70097_a(DamageSource.field_76376_m, 6.0F);  //6 damage (3 hearts)
                    // Adds 1.5 to the current vertical velocity instead of replacing it.
                    entity.func_213317_d(entity.func_213322_ci().func_72441_c(0.0D, 1.5D, 0.0D)); //Launch effect
                }
            }
        }
    }
}
