// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    public TextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    public TextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public TextComponent func_240702_b_(String text) {
        return func_230529_a_(new StringTextComponent(text));
    }

    /**
     * This gives the plain text, while the game's components print a debug form with their
     * siblings and style.
     */
    @Override
    public String toString() {
        return getString();
    }
}
