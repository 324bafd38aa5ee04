// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    /** This component's own text, before its siblings. */
    String func_150261_e();

    Style func_150256_b();

    List<ITextComponent> func_150253_a();

    default String getString() {
        StringBuilder text = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) {
            text.append(sibling.getString());
        }
        return text.toString();
    }
}
