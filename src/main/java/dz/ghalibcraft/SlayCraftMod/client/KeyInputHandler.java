package dz.ghalibcraft.SlayCraftMod.client;

import dz.ghalibcraft.SlayCraftMod.client.gui.SkillWheelContainer;
import dz.ghalibcraft.SlayCraftMod.client.gui.SkillWheelUI;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles keyboard input events and opens the Skill Wheel when a key is pressed.
 * A 10-second cooldown prevents the menu from being spammed.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class KeyInputHandler {

    /**
     * Holds FIRE_KEY's state from the previous key event, which defaults to left Alt. This edge
     * detection makes holding the key open the wheel only once.
     */
    private static boolean wasAltPressed = false;
    private static long lastSkillUseTime = 0;
    private static final long SKILL_COOLDOWN = 10000;  // 10 seconds in milliseconds

    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return; // Prevent running outside of gameplay

        boolean isKeyDown = Keybinds.FIRE_KEY.func_151470_d();

        // Open the Skill Wheel if:
        // - No screen is open
        // - The key is pressed and wasn't pressed on the previous key event
        if (mc.field_71462_r == null && isKeyDown && !wasAltPressed) {
            // The cooldown runs from the last time the wheel opened. After 3500 ms the message
            // shows (10000 - 3500) / 1000 = 6s, because integer division truncates.
            long timeSinceLastUse = System.currentTimeMillis() - lastSkillUseTime;
            if (timeSinceLastUse < SKILL_COOLDOWN) {
                mc.field_71439_g.func_146105_b(new StringTextComponent("You must wait " +
                        (SKILL_COOLDOWN - timeSinceLastUse) / 1000 + "s before using this again!"), true);
                // Returning here skips the wasAltPressed update, so the wait message repeats on
                // each key event while the key stays held.
                return;
            }
            // Update the last used time
            lastSkillUseTime = System.currentTimeMillis();

            // Open the Skill Wheel
            mc.func_147108_a(new SkillWheelUI(new SkillWheelContainer(0, mc.field_71439_g.field_71071_by),
                    mc.field_71439_g.field_71071_by, new StringTextComponent("Skill Wheel"), mc.field_71439_g));
        } else if (mc.field_71462_r instanceof SkillWheelUI && isKeyDown) {
            // Call the static method to select the skill and close the screen
            SkillWheelUI.selectSkillAndClose();
        }

        // Update key state detection
        wasAltPressed = isKeyDown;
    }
}
