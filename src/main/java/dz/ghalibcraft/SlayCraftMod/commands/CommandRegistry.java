/*
 * Listens on the Forge event bus for command registration and registers the admin and quest-giver
 * spawn commands on the dispatcher it supplies.
 */
package dz.ghalibcraft.SlayCraftMod.commands;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandRegistry {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        //Register your commands here
        AdminCommand.register(event.getDispatcher());
        CommandSpawnQuestGiver.register(event.getDispatcher());
    }
}
