// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** A one-line text box: a click focuses it, typed characters go in, backspace takes the last one out. */
public class TextFieldWidget extends Widget {
    private final FontRenderer font;
    private String text = "";

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
        this.font = font;
    }

    public String func_146179_b() {
        return text;
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        focused = func_231047_b_(mouseX, mouseY);
        return focused;
    }

    @Override
    public boolean func_231042_a_(char character, int modifiers) {
        if (!focused || character < ' ') {
            return false;
        }
        // No cap; the game's default is 32 characters.
        text += character;
        return true;
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (focused && keyCode == 259 && !text.isEmpty()) {
            // The game deletes at the cursor instead.
            text = text.substring(0, text.length() - 1);
            return true;
        }
        return false;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        font.func_238405_a_(matrixStack, text, field_230690_l_ + 4, field_230691_m_ + (field_230689_k_ - 8) / 2F, 0xE0E0E0);
    }
}
