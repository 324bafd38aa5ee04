/*
 * Watches the client player's hits and left clicks and raises a shared swing flag when the held
 * item is a KatanaItem or DoubleKatanaItem. It also cancels block destruction by a player holding
 * either kind. It subscribes on the Forge bus, on the client dist only.
 */
package dz.ghalibcraft.SlayCraftMod;

import dz.ghalibcraft.SlayCraftMod.items.DoubleKatanaItem;
import dz.ghalibcraft.SlayCraftMod.items.KatanaItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SlayCraftMod.MOD_ID, value = Dist.CLIENT)

public class KatanaSwingHandler {
    /**
     * Read elsewhere as shared state. This class only ever sets it to true; nothing here sets it
     * back.
     */
    public static boolean isSwinging = false;

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        PlayerEntity player = event.getPlayer();
        ItemStack heldItem = player.func_184614_ca();

        if (heldItem.func_77973_b() instanceof KatanaItem || heldItem.func_77973_b() instanceof DoubleKatanaItem) {
            isSwinging = true;
        }
    }
    /**
     * Each check cancels on its own, so a player holding either katana type cannot destroy a block
     * through this event. Non-player entities pass through untouched.
     */
    @SubscribeEvent
    public static void onBreakBlock(LivingDestroyBlockEvent event) {
        if (event.getEntity() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntity();
            ItemStack heldItem = player.func_184614_ca();
            if (heldItem.func_77973_b() instanceof KatanaItem) {
                event.setCanceled(true);
            }
            if(heldItem.func_77973_b() instanceof DoubleKatanaItem) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Fires for a left click on air, so swings that hit nothing also raise the flag, not only the
     * hits caught by onAttackEntity.
     */
    @SubscribeEvent
    public static void onPlayerAttack(PlayerInteractEvent.LeftClickEmpty event) {
        PlayerEntity player = event.getPlayer();
        ItemStack heldItem = player.func_184614_ca();

        if (heldItem.func_77973_b() instanceof KatanaItem || heldItem.func_77973_b() instanceof DoubleKatanaItem) {
            isSwinging = true;
        }
    }
}
