/*
 * Declares the mod's two entity types through a deferred register, so their builders run only when
 * Forge fills the entity registry. Each type is exposed as a RegistryObject.
 */
package dz.ghalibcraft.SlayCraftMod;

import dz.ghalibcraft.SlayCraftMod.entities.AkazaEntity;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = SlayCraftMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, SlayCraftMod.MOD_ID);

    /**
     * The supplier builds a monster type 0.6 wide and 1.8 tall, named akaza in the mod namespace.
     * AKAZA.get() works only after the register event has run.
     */
    public static final RegistryObject<EntityType<AkazaEntity>> AKAZA = ENTITIES.register("akaza",
            () -> EntityType.Builder.func_220322_a(AkazaEntity::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.8F)
                    .func_206830_a(new ResourceLocation(SlayCraftMod.MOD_ID, "akaza").toString()));

    /**
     * Classed as CREATURE rather than MONSTER, and slightly taller at 1.95.
     */
    public static final RegistryObject<EntityType<EntityQuestGiver>> QUEST_GIVER = ENTITIES.register("quest_giver",
            () -> EntityType.Builder.func_220322_a(EntityQuestGiver::new, EntityClassification.CREATURE)
                    .func_220321_a(0.6F, 1.95F)
                    .func_206830_a(new ResourceLocation(SlayCraftMod.MOD_ID, "quest_giver").toString()));

    // Register entities
    public static void register(IEventBus eventBus) {
        // The bus given here must be the mod event bus, and it must be attached before registry
        // events fire.
        ENTITIES.register(eventBus);
    }
}
