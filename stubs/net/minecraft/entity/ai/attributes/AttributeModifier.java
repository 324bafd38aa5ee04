// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public enum Operation {
        ADDITION
    }

    private final double amount;

    /**
     * Only the amount is kept; the game also keeps id, name and operation.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.amount = amount;
    }

    public double func_111164_d() {
        return amount;
    }
}
