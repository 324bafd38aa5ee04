/*
 * Passes kills and broken blocks by server players on to the shared QuestManager.INSTANCE. A death
 * counts when the source's func_76346_g result is a server player. A break counts when the event's
 * player is one, and the func_177230_c of the broken state is passed on. Events from any other
 * entity are dropped.
 */
package dz.ghalibcraft.SlayCraftMod.quest;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Hands the kills and broken blocks of server players to the QuestManager
public class QuestTrackerEventListener {

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        // instanceof is false for null, so a death with no such source entity is ignored as well.
        if (event.getSource().func_76346_g() instanceof ServerPlayerEntity) {
            QuestManager.INSTANCE.handleKillEvent((ServerPlayerEntity) event.getSource().func_76346_g(), event.getEntityLiving());
        }
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            QuestManager.INSTANCE.handleBlockBreakEvent((ServerPlayerEntity) event.getPlayer(), event.getState().func_177230_c());
        }
    }
}
