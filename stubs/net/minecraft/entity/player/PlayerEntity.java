// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity.player;

import java.util.UUID;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    private final GameProfile profile;
    private final CooldownTracker cooldowns = new CooldownTracker();

    public PlayerEntity(World world, GameProfile profile) {
        super(EntityType.field_200729_aH, world);
        this.profile = profile;
        func_184221_a(profile.getId());
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(profile.getName());
    }

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }

    /**
     * This is always false in this stub, where the game reports whether the player is in creative
     * mode.
     */
    public boolean func_184812_l_() {
        return false;
    }

    /** A chat line for this player. */
    public abstract void func_145747_a(ITextComponent message, UUID sender);

    /** A message for the status line above the hotbar when actionBar, else for the chat. */
    public abstract void func_146105_b(ITextComponent message, boolean actionBar);

    /** Posts AttackEntityEvent, then strikes with the held item's attack damage. */
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        ItemStack held = func_184614_ca();
        double damage = func_233637_b_(Attributes.field_233823_f_);
        if (!held.func_190926_b()) {
            Multimap<Attribute, AttributeModifier> modifiers = held.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND);
            for (AttributeModifier modifier : modifiers.get(Attributes.field_233823_f_)) {
                damage += modifier.func_111164_d();
            }
        }
        // The game also scales damage by the attack cooldown and adds critical hits, enchantment
        // damage, knockback and sweeps, none of which happen here.
        if (target.func_70097_a(DamageSource.func_76365_a(this), (float) damage) && target instanceof LivingEntity && !held.func_190926_b()) {
            held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
        }
    }

    /** The player's tick between PlayerTickEvent START and END: cooldowns, then the held items' inventory tick. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        cooldowns.func_185144_a();
        // Only the two held stacks tick here, while the game ticks every inventory stack and
        // passes each one its index within its own list.
        ItemStack main = func_184614_ca();
        if (!main.func_190926_b()) {
            main.func_77973_b().func_77663_a(main, field_70170_p, this, 0, true);
        }
        ItemStack off = func_184592_cb();
        if (!off.func_190926_b()) {
            off.func_77973_b().func_77663_a(off, field_70170_p, this, 40, false);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
