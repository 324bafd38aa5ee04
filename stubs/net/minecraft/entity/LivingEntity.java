// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierMap attributes;
    private float health;
    private boolean dead;
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
        if (attributes == null) {
            throw new IllegalStateException("No attributes registered for " + type.getRegistryName());
        }
        this.health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        // The base set here has only max health and movement speed, while the game's also has
        // knockback resistance, armor and armor toughness.
        return new AttributeModifierMap.MutableAttribute().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233821_d_);
    }

    public double func_233637_b_(Attribute attribute) {
        return attributes.func_233804_a_(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_233637_b_(Attributes.field_233818_a_);
    }

    /** Damage is dealt on the server; at no health the entity dies (LivingDeathEvent) and is removed. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // This stub skips several steps the game takes. It posts no LivingAttackEvent or
        // LivingHurtEvent, applies no armor and gives no invulnerability time after a hit. It also
        // removes the entity at once, where the game removes it after the death animation.
        if (field_70170_p.field_72995_K || dead) {
            return false;
        }
        func_70606_j(health - amount);
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            dead = true;
            func_70106_y();
        }
        return true;
    }

    /**
     * This replaces any effect of the same kind, where the game merges it with the one already
     * present and can refuse an effect the entity cannot take.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public void func_233646_e_(EffectInstance effect) {
        func_195064_c(effect);
    }

    public EffectInstance func_70660_b(Effect effect) {
        return effects.get(effect);
    }

    public ItemStack func_184614_ca() {
        return hands[0];
    }

    public ItemStack func_184592_cb() {
        return hands[1];
    }

    public ItemStack func_184586_b(Hand hand) {
        return hands[hand.ordinal()];
    }

    /** On the server a change of the held item posts LivingEquipmentChangeEvent, as the game's equipment check does. */
    public void func_184611_a(Hand hand, ItemStack stack) {
        ItemStack old = hands[hand.ordinal()];
        hands[hand.ordinal()] = stack;
        if (!field_70170_p.field_72995_K && old != stack) {
            EquipmentSlotType slot = hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND;
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
        }
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
        effects.values().removeIf(effect -> !effect.tick());
    }

    public void func_70636_d() {
    }
}
