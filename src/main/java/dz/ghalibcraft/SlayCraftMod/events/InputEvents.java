/*
 * Lets the client cycle the breathing level of the katana in the main hand with a bound key. A key
 * event is acted on only when a player and a world exist and no screen is open; the key must be
 * freshly pressed and match the bound cycle key. The held item's breath is then tested against
 * three breath types, its level is replaced by the level's next() value, and the new level name is
 * sent to the player's chat. The level lives on the breath object, so the change applies to
 * whichever katana holds that breath.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.breathes.CustomBreathes.TanjiroBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.FlameBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.FlameLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.TanjiroLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.WaterLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.WaterBreath;
import dz.ghalibcraft.SlayCraftMod.items.KatanaItem;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "slaycraftmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class InputEvents {

    /**
     * The client singleton is captured once, when the class loads.
     */
    static Minecraft mc = Minecraft.func_71410_x();
    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {
        // Handle key press logic here
        if (Minecraft.func_71410_x().field_71439_g != null) {
            // Check if the player is not null
            if (mc.field_71441_e == null) return;
            // Passes on the raw GLFW key code and action.
            onInput(mc, event.getKey(), event.getAction());
        }
    }


    private static void onInput(Minecraft mc, int key, int action) {
        // The screen check stops key presses typed into chat or menus from cycling levels, and
        // GLFW_PRESS ignores repeats and releases.
        if(mc.field_71462_r == null && action == GLFW.GLFW_PRESS && key == SlayCraftMod.RegistryEvents.cycleWaterLevelKey.getKey().func_197937_c()) {
            assert mc.field_71439_g != null;
            ItemStack heldItem = mc.field_71439_g.func_184614_ca();
            // Only the main-hand item is checked; an off-hand katana does nothing.
            if (heldItem.func_77973_b() instanceof KatanaItem) {
                    KatanaItem katanaItem = (KatanaItem) heldItem.func_77973_b();
                    if (katanaItem.getBreath() instanceof WaterBreath) {
                        WaterBreath breath = (WaterBreath) katanaItem.getBreath();
                        if (breath != null) {
                            WaterLevel currentLevel = breath.getLevel();
                            // Which level follows which is decided by each level type's next().
                            WaterLevel nextLevel = currentLevel.next();
                            breath.setLevel(nextLevel);
                            mc.field_71439_g.func_145747_a(new StringTextComponent("Water Level: " + nextLevel.name()),mc.field_71439_g.func_110124_au());
                        }
                    } else if (katanaItem.getBreath() instanceof TanjiroBreath) {
                        TanjiroBreath breath = (TanjiroBreath) katanaItem.getBreath();
                        if (breath != null) {
                            TanjiroLevel currentLevel = breath.getLevel();
                            TanjiroLevel nextLevel = currentLevel.next();
                            breath.setLevel(nextLevel);
                            // Tanjiro levels carry either water or sun forms, so the chat label is
                            // chosen from isWater().
                            mc.field_71439_g.func_145747_a(new StringTextComponent((nextLevel.isWater() ? "Water Level: " : "Sun Level: ") + nextLevel.name()),mc.field_71439_g.func_110124_au());
                        }
                    }else if (katanaItem.getBreath() instanceof FlameBreath) {
                        FlameBreath breath = (FlameBreath) katanaItem.getBreath();
                        if (breath != null) {
                            FlameLevel currentLevel = breath.getLevel();
                            FlameLevel nextLevel = currentLevel.next();
                            breath.setLevel(nextLevel);
                            // Each branch reports with its own prefix, so the player sees which
                            // breath was cycled.
                            mc.field_71439_g.func_145747_a(new StringTextComponent("Flame Breathing Level: " + nextLevel.name()),mc.field_71439_g.func_110124_au());
                        }
                    }
                }
            }
        }


}
