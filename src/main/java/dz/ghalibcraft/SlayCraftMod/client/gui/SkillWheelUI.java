/*
 * Draws a radial menu of the player's skills over a dimmed screen and fires the hovered skill when
 * the fire keybind is pressed. Each frame recomputes the hovered index from the mouse angle. The
 * static selection method reads that stored index from whichever screen is open, runs the skill's
 * action, tells the player, and closes the screen.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.Keybinds;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;
import dz.ghalibcraft.SlayCraftMod.utils.SkillManager;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class SkillWheelUI extends ContainerScreen<SkillWheelContainer> {
    private static final ResourceLocation WHEEL_TEXTURE = new ResourceLocation("slaycraftmod", "textures/gui/skill_wheel.png");
    private final PlayerEntity player;
    private final List<Skill> skills;
    /**
     * -1 means nothing is hovered. It is rewritten on each render that has skills, so a key press
     * acts on the last frame drawn.
     */
    private int selectedSkillIndex = -1;

    public SkillWheelUI(SkillWheelContainer container, PlayerInventory playerInventory, ITextComponent title, PlayerEntity player) {
        super(container, playerInventory, title);
        this.player = player;
        PlayerResources resources = PlayerResources.get(player);
        // The skill list is fetched once here, and later frames reuse this reference.
        this.skills = resources.getSkills();
    }

    /**
     * Left empty so no title or inventory label is drawn.
     */
    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        // Do nothing, effectively removing the default title.
    }


    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Check if the pressed key matches the keybind key
        if (keyCode == Keybinds.FIRE_KEY.getKey().func_197937_c()) {
            // The static method acts on whichever SkillWheelUI is currently open.
            SkillWheelUI.selectSkillAndClose();
            return true; // Indicate the key press was handled
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers); // Handle other keys
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        int centerX = field_230708_k_ / 2;
        int centerY = field_230709_l_ / 2;
        int radius = 80;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(WHEEL_TEXTURE);
        // Blits the whole 200x200 texture centered on the screen, its corner 100 pixels up and
        // left of center.
        func_238463_a_(matrixStack, centerX - 100, centerY - 100, 0, 0, 200, 200, 200, 200);

        if (this.skills.isEmpty()) {
            func_238471_a_(matrixStack, this.field_230712_o_, "No skills available", centerX, centerY, 0xFF0000);
            // Returning here also keeps the hover lookup, which divides by the skill count, from
            // running with zero skills.
            return;
        }

        selectedSkillIndex = getSkillFromMouse(mouseX, mouseY);
        int skillCount = skills.size();

        for (int i = 0; i < skillCount; i++) {
            Skill skill = skills.get(i);
            // Skill i sits at i * 360 / n degrees, starting right of center and turning clockwise
            // because screen y grows downward; with 4 skills the labels sit at 0, 90, 180 and 270.
            double angle = Math.toRadians((360.0 / skillCount) * i);
            int textX = (int) (centerX + radius * Math.cos(angle));
            int textY = (int) (centerY + radius * Math.sin(angle));

            if (i == selectedSkillIndex) {
                func_238467_a_(matrixStack, textX - 40, textY - 10, textX + 40, textY + 5, 0xAAFFFF00);
            }

            func_238471_a_(matrixStack, this.field_230712_o_, skill.name, textX, textY, i == selectedSkillIndex ? 0xFFFF00 : 0xFFFFFF);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // Dims the screen with translucent black rather than a background texture.
        func_238467_a_(matrixStack, 0, 0, field_230708_k_, field_230709_l_, 0x99000000);
    }

    private int getSkillFromMouse(int mouseX, int mouseY) {
        int centerX = field_230708_k_ / 2;
        int centerY = field_230709_l_ / 2;
        int skillCount = skills.size();

        // Angle in [0, 360) measured like the drawn labels, shifted so each label sits mid-sector
        double angle = (Math.toDegrees(Math.atan2(mouseY - centerY, mouseX - centerX)) + 360.0 + 180.0 / skillCount) % 360.0;
        // With 4 skills each sector is 90 degrees and the shift is 45: a mouse straight below
        // center gives atan2 90, then (90 + 360 + 45) % 360 = 135, and 135 / 90 truncates to index
        // 1, the label drawn below.
        int index = (int) (angle / (360.0 / skillCount));

        return index < skillCount ? index : -1;
    }

    public static void selectSkillAndClose() {
        if (Minecraft.func_71410_x().field_71462_r instanceof SkillWheelUI) {
            SkillWheelUI instance = (SkillWheelUI) Minecraft.func_71410_x().field_71462_r;
            // With nothing hovered the key only closes the screen.
            if (instance.selectedSkillIndex >= 0) {
                Skill selectedSkill = instance.skills.get(instance.selectedSkillIndex);
                // Trigger the selected skill's action
                SkillManager.SkillAction(selectedSkill);
                instance.player.func_145747_a(new StringTextComponent("Using skill: " + selectedSkill.name), instance.player.func_110124_au());
            }
            Minecraft.func_71410_x().func_147108_a(null); // Close the GUI
        }
    }
}
