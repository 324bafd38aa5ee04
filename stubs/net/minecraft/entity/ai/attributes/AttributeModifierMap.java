// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The base values of an entity type's attributes. */
public class AttributeModifierMap {
    private final Map<Attribute, Double> values;

    private AttributeModifierMap(Map<Attribute, Double> values) {
        this.values = values;
    }

    public double func_233804_a_(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new HashMap<>();

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public MutableAttribute func_233814_a_(Attribute attribute) {
            return func_233815_a_(attribute, attribute.func_111110_b());
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(new HashMap<>(values));
        }
    }
}
