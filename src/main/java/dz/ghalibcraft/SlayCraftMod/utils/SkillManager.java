/*
 * Dispatches a selected skill to its action. The only action finds living non-player entities
 * within 10 blocks of the local player's bounding box and applies a timed effect to each. It also
 * turns a glow flag on for each entity on the client thread, and a background thread turns it off
 * again after the same duration. The player then gets a chat message.
 */
package dz.ghalibcraft.SlayCraftMod.utils;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class SkillManager {

    /**
     * SkillAction matches against this shared instance with equals, so callers should pass this
     * object or one equal to it.
     */
    private static final Skill tanjiroSmell = new Skill("Tanjiro's Smell", "It gives you a visualization of your enemy for 5 seconds");

    public static Skill getTanjiroSmell() {
        return tanjiroSmell;
    }

    /**
     * Any other skill does nothing, and a null selectedSkill throws from the equals call.
     */
    public static void SkillAction(Skill selectedSkill){
        if(selectedSkill.equals(getTanjiroSmell())){
            activateTanjiroSmell();
        }
    }

    private static void activateTanjiroSmell() {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // Returns early, with no message sent, when there is no local player or no world.
        if (player == null || player.field_70170_p == null) return;
        int radius = 10;
        // Duration in milliseconds
        int duration = 5000;
        List<Entity> nearbyEntities = player.field_70170_p.func_175674_a(player, player.func_174813_aQ().func_186662_g(radius),
                entity -> entity instanceof LivingEntity && !(entity instanceof PlayerEntity));
        for (Entity entity : nearbyEntities) {
            if (entity instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity) entity;
                System.out.println("Found entity: " + entity.func_200200_C_().getString());
                // Effect duration is in ticks (50 ms each)
                livingEntity.func_233646_e_(new EffectInstance(Effects.field_188423_x, duration / 50, 0, false, true));
                Minecraft mc = Minecraft.func_71410_x();
                mc.execute(() -> {
                    livingEntity.func_184195_f(true);
                    // Turn the glow off again on the client thread once the duration has passed
                    new Thread(() -> {
                        try {
                            Thread.sleep(duration);
                            mc.execute(() -> livingEntity.func_184195_f(false));
                        } catch (InterruptedException e) {e.printStackTrace();}
                    }).start();
                });
            }
        }
        // Sent even when no entities were found.
        player.func_145747_a(new StringTextComponent("Tanjiro's Smell Activated!"), player.func_110124_au());
    }
}
