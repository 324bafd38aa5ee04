/*
 * Keeps one static flag and countdown shared by every player. Calling setFallDamageDisable(true)
 * opens a 100-tick window in which all player falls have their distance zeroed, and the server
 * tick handler counts the window down and clears the flag when it reaches zero.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FallDamageHandler {

    private static boolean isFallDamageDisabled = false;
    private static int disableTicks = 0;

    public static void setFallDamageDisable(boolean disable) {
        isFallDamageDisabled = disable;
        // Calling again while active restarts the count at 100; passing false clears the flag at
        // once but leaves the counter unchanged.
        if (disable) {
            disableTicks = 100; // Disable fall damage for ~5 seconds (20 ticks per second)
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) {
            return;
        }

        if (isFallDamageDisabled) {
            // Cancel fall damage
            event.setDistance(0);
        }
    }

    @SubscribeEvent
    public static void onTick(TickEvent.ServerTickEvent event) {
        // Limiting this to the END phase makes the count drop once per server tick.
        if (event.phase == TickEvent.Phase.END && isFallDamageDisabled && disableTicks > 0) {
            disableTicks--;
            if (disableTicks == 0) {
                isFallDamageDisabled = false; // Re-enable fall damage after the timer finishes
            }
        }
    }
}
