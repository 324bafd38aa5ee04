// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.ai.attributes;

/**
 * No range limits here, unlike the game's ranged attributes.
 */
public class Attribute {
    private final String name;
    private final double defaultValue;

    public Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
