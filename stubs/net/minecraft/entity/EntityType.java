// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * With no factory, func_200721_a on this type throws NullPointerException in this stub, where
     * the game's player type creates nothing and gives null.
     */
    public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(null, EntityClassification.MISC, 0.6F, 1.8F);

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final float width;
    private final float height;

    private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
    }

    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public EntityClassification func_220339_d() {
        return classification;
    }

    public float func_220333_h() {
        return width;
    }

    public float func_220334_j() {
        return height;
    }

    public ITextComponent func_212546_e() {
        return new TranslationTextComponent("entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a());
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored in this stub, while the game uses it to look up a data-fixer type.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }
}
