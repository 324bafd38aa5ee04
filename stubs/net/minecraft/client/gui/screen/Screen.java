// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
    private final ITextComponent title;
    public Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected FontRenderer field_230712_o_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    private IGuiEventListener focused;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public ITextComponent func_231171_q_() {
        return title;
    }

    public List<IGuiEventListener> func_231039_at__() {
        return field_230705_e_;
    }

    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        field_230710_m_.clear();
        field_230705_e_.clear();
        focused = null;
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        field_230705_e_.add(button);
        return button;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws no background here, unlike the game.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /** The first child that takes the click gets the focus. */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : new ArrayList<>(field_230705_e_)) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }

    /** Escape closes the screen; other keys go to the focused child. */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen even when func_231177_au__ returns false; the game checks it
        // first, and also moves focus on Tab, which this stub does not.
        if (keyCode == 256) {
            field_230706_i_.func_147108_a(null);
            return true;
        }
        return focused != null && focused.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char character, int modifiers) {
        return focused != null && focused.func_231042_a_(character, modifiers);
    }

    public boolean func_231177_au__() {
        return true;
    }
}
