package dz.ghalibcraft.SlayCraftMod.events;

import dz.ghalibcraft.SlayCraftMod.items.DoubleKatanaItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps paired double katanas together: removing one from a hand clears the matching one in the
 * other hand.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KatanaEventHandler {

    /**
     * Removing from the off-hand always clears a double katana in the main hand. Removing from the
     * main hand clears the off-hand one only when either stack is marked as a copy.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Only players are affected.
        if (!(event.getEntity() instanceof PlayerEntity)) {
            return;
        }

        PlayerEntity player = (PlayerEntity) event.getEntity();
        ItemStack oldItem = event.getFrom();
        // getTo is the stack now in the slot.
        ItemStack newItem = event.getTo();

        // When the player removes the Double Katana from the off-hand
        if (event.getSlot() == EquipmentSlotType.OFFHAND
                && oldItem.func_77973_b() instanceof DoubleKatanaItem
                && !(newItem.func_77973_b() instanceof DoubleKatanaItem)) {
            // Check if the player is holding a Double Katana in the main hand
            if (player.func_184614_ca().func_77973_b() instanceof DoubleKatanaItem) {
                // If so, remove it from the main hand
                player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
            }
        }

        // When the player removes the Double Katana from the main hand
        if (event.getSlot() == EquipmentSlotType.MAINHAND
                && oldItem.func_77973_b() instanceof DoubleKatanaItem
                && !(newItem.func_77973_b() instanceof DoubleKatanaItem)) {
            // Check if the player is holding a Double Katana in the off-hand
            if (player.func_184592_cb().func_77973_b() instanceof DoubleKatanaItem && (DoubleKatanaItem.isKatanaCopy(player.func_184592_cb()) || DoubleKatanaItem.isKatanaCopy(oldItem))) {
                // If so, remove it from the off-hand
                player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
            }
        }
    }
}
