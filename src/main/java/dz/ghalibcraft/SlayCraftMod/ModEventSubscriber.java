/*
 * Supplies the attribute maps Forge needs for the two mod entity types, building each from that
 * entity class's own createAttributes builder.
 */
package dz.ghalibcraft.SlayCraftMod;

import dz.ghalibcraft.SlayCraftMod.entities.AkazaEntity;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SlayCraftMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {

    @SubscribeEvent
    public static void registerEntityAttributes(final EntityAttributeCreationEvent event) {
        // Register attributes for each entity
        ModEntities.AKAZA.ifPresent(entity -> event.put(entity, AkazaEntity.createAttributes().func_233813_a_()));
        // ifPresent skips a type that was never registered instead of throwing. func_233813_a_
        // turns the builder into the finished map.
        ModEntities.QUEST_GIVER.ifPresent(entity -> event.put(entity, EntityQuestGiver.createAttributes().func_233813_a_()));
    }
}
