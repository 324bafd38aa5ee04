// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.item;

public enum ItemTier {
    IRON(2.0F), DIAMOND(3.0F), GOLD(0.0F);

    private final float attackDamage;

    ItemTier(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    public float func_200929_c() {
        return attackDamage;
    }
}
