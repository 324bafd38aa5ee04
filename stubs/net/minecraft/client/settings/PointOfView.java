// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.settings;

public enum PointOfView {
    FIRST_PERSON, THIRD_PERSON_BACK;

    public boolean func_243192_a() {
        return this == FIRST_PERSON;
    }
}
