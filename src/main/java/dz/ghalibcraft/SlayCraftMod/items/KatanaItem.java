/*
 * Defines a single-stack weapon item that turns constructor values into an immutable modifier map
 * served only for the main-hand slot, and shows its breath in the tooltip. The use action checks
 * the item's cooldown, spawns particles for whichever of three breath types it holds, and sets
 * FallDamageHandler's static fall-damage flag. On one side it deals 15.0 to nearby living entities
 * within a radius taken from the breath, and on every path past the cooldown check it starts a 40
 * cooldown. Unlike the double variant, it makes no off-hand copy.
 */
package dz.ghalibcraft.SlayCraftMod.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import dz.ghalibcraft.SlayCraftMod.breathes.Breath;
import dz.ghalibcraft.SlayCraftMod.breathes.CustomBreathes.TanjiroBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.FlameBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.WaterBreath;
import dz.ghalibcraft.SlayCraftMod.events.FallDamageHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class KatanaItem extends Item {

    private final float attackDamage;
    private final float attackSpeed;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    private final Breath<BasicParticleType> breath;  // Breath technique tied to this katana
    public KatanaItem(ItemTier material, int attackDamageIn, float attackSpeedIn, Breath<BasicParticleType> Breathing, Properties builder) {
        super(builder.func_200917_a(1));
        // The tier's func_200929_c value is added to attackDamageIn, so 4 plus a tier value of 3.0
        // stores 7.0 as the ADDITION amount.
        this.attackDamage = attackDamageIn + material.func_200929_c();
        this.attackSpeed = attackSpeedIn;
        this.breath = Breathing;


        ImmutableMultimap.Builder<Attribute, AttributeModifier> attributeBuilder = ImmutableMultimap.builder();
        attributeBuilder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        attributeBuilder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
        // Built once, so the two getters and this map always agree.
        this.defaultModifiers = attributeBuilder.build();
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        super.func_77624_a(stack, world, tooltip, flag);

        // A null breath shows the "no_breath" key, because getBreathName calls into the breath and
        // would throw on null.
        if (this.breath != null) {
            String breathName = getBreathName();
            tooltip.add(new TranslationTextComponent("tooltip.katana.breath", breathName));
        } else {
            tooltip.add(new TranslationTextComponent("tooltip.katana.no_breath"));
        }
    }




    private String getBreathName() {
        // Removes every "Level: " occurrence, so "Level: Flame" becomes "Flame".
        return getBreath().getBreathName().replace("Level: ", "");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // While the cooldown is active the use returns the func_226251_d_ result and does nothing
        // else.
        if (player.func_184811_cZ().func_185141_a(this)) {
            return ActionResult.func_226251_d_(stack);
        }
        // The three type checks are independent ifs; a breath of another type or a null breath
        // spawns no particles and leaves the fall-damage flag as it was.
        if (breath instanceof WaterBreath) {
            WaterBreath breathe = (WaterBreath) this.breath;
            breathe.spawnParticles(world, player);
            FallDamageHandler.setFallDamageDisable(true);  // Disable fall damage when using breath
        }
        if (breath instanceof TanjiroBreath) {
            TanjiroBreath breathe = (TanjiroBreath) this.breath;
            breathe.spawnParticles(world, player);
            FallDamageHandler.setFallDamageDisable(true);  // Disable fall damage when using breath
        }
        if (breath instanceof FlameBreath) {
            FlameBreath breathe = (FlameBreath) this.breath;
            breathe.spawnParticles(world, player);
            FallDamageHandler.setFallDamageDisable(true);  // Disable fall damage when using breath
        }
        if (!world.func_201670_d()) {
            // The radius follows the breath: a null breath gives 2.0, otherwise getRadius()
            // decides how far the player's box is grown.
            double radius = this.breath != null ? this.breath.getRadius() : 2.0;
            System.out.println("Radius: " + radius);
            // The filter drops the player, and the loop below skips entities that are not
            // LivingEntity.
            List<Entity> entities = world.func_175674_a(player, player.func_174813_aQ().func_186662_g(radius), (entity) -> {
                return entity != player;
            });

            for (Entity entity : entities) {
                if (entity instanceof LivingEntity) {
                    LivingEntity target = (LivingEntity) entity;
                    // Damage is a fixed 15.0F whatever attackDamage holds.
                    target.func_70097_a(DamageSource.func_76365_a(player), 15.0F);
                }
            }
        }

        // Reached on both sides, so the 40 cooldown is recorded even where no damage was dealt.
        player.func_184811_cZ().func_185145_a(this, 40);
        return ActionResult.func_226250_c_(stack);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Each hit uses one point of durability, with MAINHAND passed to the break callback.
        stack.func_222118_a(1, target, entity -> {
            entity.func_213361_c(EquipmentSlotType.MAINHAND);
        });
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entity) {
        // A block with a func_185887_b value of exactly 0.0F costs nothing to break.
        if (state.func_185887_b(worldIn, pos) != 0.0F) {
            stack.func_222118_a(1, entity, livingEntity -> {
                livingEntity.func_213361_c(EquipmentSlotType.MAINHAND);
            });
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Other slots fall back to Item's own modifiers, so the katana adds stats only in the main
        // hand.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    public float getAttackSpeed() {
        return this.attackSpeed;
    }

    @Override
    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return !player.func_184812_l_();
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        // Only Blocks.field_196553_aF gets speed 15.0F; every other block gets 1.0F.
        return state.func_203425_a(Blocks.field_196553_aF) ? 15.0F : 1.0F;
    }

    public Breath<BasicParticleType> getBreath() {
        return this.breath;
    }
}
