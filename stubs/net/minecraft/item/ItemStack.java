// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's ItemStack, this one keeps no count, so toString always prints 1. Only a stack
 * of its own private air item is empty here, while the game also treats a count of zero or less as
 * empty.
 */
public final class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack field_190927_a = new ItemStack(AIR);

    private final Item item;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return item == AIR;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item);
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    /** Stacks here have no durability, so damage never breaks them. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
    }

    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
        return item.func_77659_a(world, player, hand);
    }

    /** The tooltip: the item's name, then the lines its addInformation adds. */
    public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag) {
        List<ITextComponent> tooltip = new ArrayList<>();
        tooltip.add(new TranslationTextComponent(item.func_77658_a()));
        item.func_77624_a(this, player == null ? null : player.field_70170_p, tooltip, flag);
        return tooltip;
    }

    @Override
    public String toString() {
        return func_190926_b() ? "Empty" : "1 " + item.getRegistryName();
    }
}
