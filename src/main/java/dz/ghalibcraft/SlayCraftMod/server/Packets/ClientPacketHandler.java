/*
 * Applies a SyncPlayerDataPacket on the client. It copies the packet's level, XP, first-time flag,
 * class and skill list into the local player's PlayerResources capability, then logs them. Nothing
 * happens when there is no local player or the capability is absent.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientPacketHandler {

    public static void handleClient(SyncPlayerDataPacket packet) {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;

        player.getCapability(PlayerResources.PLAYER_RESOURCES).ifPresent(resources -> {
            resources.setLevel(packet.level);
            resources.setXP(packet.xp);
            resources.setFirstTime(packet.FirstTime);
            resources.setPlayerClass(packet.playerClass);
            resources.setSkills(packet.skills);

            System.out.println("Données synchronisées côté client : Niveau " + packet.level + " | XP " + packet.xp);
            System.out.println("Compétences : " + packet.skills);
            System.out.println("isSlayer : " + packet.playerClass);
        });
    }


}
