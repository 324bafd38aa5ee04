/*
 * On the server, at the end of each player tick, a player whose class is DEMON is set on fire when
 * it is daytime, their position can see the sky and it is not raining there. Because this runs
 * every tick, the burn is renewed for as long as the conditions hold.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ServerEventHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayerEntity) {

            // Check if the player is a demon
            PlayerClass playerClass = PlayerResources.get(event.player).getPlayerClass();
            // Players with no class never burn.
            if (playerClass != null && playerClass == PlayerClass.DEMON) {
                checkAndBurnPlayer((ServerPlayerEntity) event.player);
            }
        }
    }

    private static void checkAndBurnPlayer(ServerPlayerEntity player) {
        ServerWorld level = (ServerWorld) player.field_70170_p;
        BlockPos pos = player.func_233580_cy_();

        // Daytime is a world-wide test, while sky and rain are tested at the player's own block.
        boolean isDaytime = level.func_72935_r();
        boolean canSeeSky = level.func_226660_f_(pos);

        boolean isRaining = level.func_175727_C(pos);

        // Fixed at true, so burning depends only on the three world checks.
        boolean isFireEnabled = true;

        // Ignite the player if it's daytime, they can see the sky, and it's not raining
        if (isFireEnabled && isDaytime && canSeeSky && !isRaining) {
            // Sets the fire to 5 seconds; repeating this each tick keeps it topped up rather than
            // stacking.
            player.func_70015_d(5);
        }
    }
}
