/*
 * Handles server-side player login and has no bus annotation, so register() must be called to
 * attach it to the Forge event bus. For a server player it records the player in PlayerManager,
 * logs the name and reads the PlayerResources capability. A first-time player is sent a packet to
 * open the selection screen and the flag is cleared; valid level and XP are then synced to that
 * client in one packet. On the client distribution it also sends a quest request packet for each
 * quest-giver NPC near the player.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerManager;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.server.Packets.OpenSelectionScreenPacket;
import dz.ghalibcraft.SlayCraftMod.server.Packets.PacketRequestNPCQuest;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SyncPlayerDataPacket;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.PacketDistributor;

public class PlayerJoinEventHandler {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
            PlayerManager.registerPlayer(player);
            System.out.println("Player joined: " + player.func_200200_C_().getString());

            PlayerResources resources = PlayerResources.get(player);
            if (resources == null) {
                // Without the capability nothing below runs, though the player is already
                // registered and logged.
                return; // Skip if the capability is not found
            }

            if (resources.isFirstTime()) {
                // The flag is cleared after this send, so the sync packet below always carries
                // firstTime as false.
                SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new OpenSelectionScreenPacket());
                resources.setFirstTime(false); // Reset the flag after opening the selection screen
            }
            // A negative level or XP skips the sync and NPC requests, but the first-time handling
            // above has already run.
            if (resources.getLevel() < 0 || resources.getXP() < 0) {
                return; // Skip if the level or XP is invalid
            }

            // Sync player data with client
            SyncPlayerDataPacket packet = new SyncPlayerDataPacket(resources.getLevel(), resources.getXP(), resources.isFirstTime(), resources.getPlayerClass(),resources.getSkills());
            SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), packet);

            // Only run client-specific code on client
            if (FMLEnvironment.dist == Dist.CLIENT) {
                // Request data for nearby quests
                List<EntityQuestGiver> nearbyNPCs = player.func_71121_q().func_217357_a(EntityQuestGiver.class, player.func_174813_aQ().func_186662_g(50));
                // The search box is the player's bounding box grown by 50 blocks in every
                // direction, so it spans over 100 blocks on each axis.
                for (EntityQuestGiver npc : nearbyNPCs) {
                    // One request per NPC, identified by its numeric entity id.
                    SlayCraftMod.NETWORK.sendToServer(new PacketRequestNPCQuest(npc.func_145782_y()));
                }
            }
        }
    }

    /**
     * Must be called once during setup for onPlayerJoin to receive events.
     */
    public static void register() {
        MinecraftForge.EVENT_BUS.register(PlayerJoinEventHandler.class);
    }
}
