// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
    public int field_230690_l_;
    public int field_230691_m_;
    protected int field_230688_j_;
    protected int field_230689_k_;
    private final ITextComponent message;
    protected boolean focused;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    public boolean func_231047_b_(double mouseX, double mouseY) {
        // Unlike the game, this ignores whether the widget is active or visible.
        return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }

    public boolean func_230999_j_() {
        return focused;
    }

    /**
     * Draws nothing in this stub; the game draws the widget's frame and text.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // There is no active or visible check and no click sound here, unlike the game.
        if (button == 0 && func_231047_b_(mouseX, mouseY)) {
            func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void func_230982_a_(double mouseX, double mouseY) {
    }
}
