/*
 * Carries a player's level, XP, first-time flag, class and skill list in both directions. encode
 * and decode walk the same field order: two ints, a boolean, the class name, a skill count, then a
 * name and a description string for each skill. On the client the decoded packet goes to
 * ClientPacketHandler.handleClient. On the server it overwrites the sender's PlayerResources
 * capability, but only for senders who pass the permission check, and echoes the values back.
 * registerPackets binds this and the mod's other packet types to SlayCraftMod.NETWORK.
 */
package dz.ghalibcraft.SlayCraftMod.server.Packets;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SyncPlayerDataPacket {
    public final int level;
    public final int xp;
    public final boolean FirstTime;
    public final PlayerClass playerClass;
    public final List<Skill> skills;

    public SyncPlayerDataPacket(int level, int xp, boolean FirstTime, PlayerClass playerClass, List<Skill> skills) {
        this.level = level;
        this.xp = xp;
        this.FirstTime = FirstTime;
        this.playerClass = playerClass;
        this.skills = skills;
    }
    public static void encode(SyncPlayerDataPacket packet, PacketBuffer buf) {
        buf.writeInt(packet.level);
        buf.writeInt(packet.xp);
        buf.writeBoolean(packet.FirstTime);
        // String.valueOf turns a null class into the text "null". decode maps that back to null,
        // because no enum constant can carry that name and valueOf throws.
        buf.func_180714_a(String.valueOf(packet.playerClass));
        // The count goes first so decode knows how many name and description pairs follow; an
        // empty list writes 0 and decodes to an empty ArrayList.
        buf.writeInt(packet.skills.size());
        for (Skill skill : packet.skills) {
            buf.func_180714_a(skill.getName());
            buf.func_180714_a(skill.getDescription());
        }
    }


    public static SyncPlayerDataPacket decode(PacketBuffer buf) {
        int level = buf.readInt();
        int xp = buf.readInt();
        boolean FirstTime = buf.readBoolean();
        PlayerClass playerClass;
        String className = buf.func_218666_n();
        try {
            if (PlayerClass.valueOf(className) == null) {
                playerClass = null;
            } else {
                System.out.println(className);
                playerClass = PlayerClass.valueOf(className);
            }
        } catch (IllegalArgumentException e) {
            // Classe absente ("null") ou inconnue
            playerClass = null;
        }

        int skillCount = buf.readInt();
        List<Skill> skills = new ArrayList<>();
        // Reads exactly skillCount pairs, name then description, matching the encode loop; each
        // pair becomes a new Skill.
        for (int i = 0; i < skillCount; i++) {
            String skillName = buf.func_150789_c(Short.MAX_VALUE);
            String skillDescription = buf.func_218666_n();
            skills.add(new Skill(skillName, skillDescription));
        }
        return new SyncPlayerDataPacket(level, xp, FirstTime, playerClass,skills);
    }


    public static void handle(SyncPlayerDataPacket packet, Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        // Both branches run as queued work rather than inside this call, and the packet is marked
        // handled as soon as the work is queued.
        ctx.enqueueWork(() -> {
            if (ctx.getDirection().getReceptionSide().isClient()) {
                ClientPacketHandler.handleClient(packet);
            } else {
                handleServer(packet, ctx);
            }
        });
        ctx.setPacketHandled(true);
    }

    /**
     * The server path needs a sender and must pass the permission check below. Only then is every
     * field written into the PlayerResources capability, replacing the stored skill list with the
     * packet's list. If the capability is absent, ifPresent skips both the update and the reply.
     */
    private static void handleServer(SyncPlayerDataPacket packet, NetworkEvent.Context ctx) {
        ServerPlayerEntity serverPlayer = ctx.getSender();

        if (serverPlayer == null) {
            System.out.println("Impossible de traiter le paquet : le joueur serveur est null !");
            return;
        }
        if (!serverPlayer.func_195051_bN().func_197034_c(2)) return; // Only ops may set player data

        serverPlayer.getCapability(PlayerResources.PLAYER_RESOURCES).ifPresent(resources -> {
            resources.setLevel(packet.level);
            resources.setXP(packet.xp);
            resources.setFirstTime(packet.FirstTime);
            resources.setPlayerClass(packet.playerClass);
            resources.setSkills(packet.skills);

            System.out.println("Données mises à jour côté serveur pour " + serverPlayer.func_200200_C_().getString() + ": Niveau " + packet.level + " | XP " + packet.xp);

            // 🔹 Renvoi une réponse au client avec les bonnes valeurs
            SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                    new SyncPlayerDataPacket(packet.level, packet.xp, packet.FirstTime, packet.playerClass,packet.skills));
        });
    }

    // Enregistrement des paquets
    public static void registerPackets() {
        // Ids come from a counter that starts at 0 and rises by one per registration, so call
        // order fixes them: SyncPlayerDataPacket gets 0, SelectRolePacket 3, PacketSyncQuest 5 and
        // AssignQuestPacket 8. Inserting or reordering a line shifts the id of every packet type
        // registered after it.
        AtomicInteger packetId = new AtomicInteger();

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), SyncPlayerDataPacket.class,
                SyncPlayerDataPacket::encode, SyncPlayerDataPacket::decode, SyncPlayerDataPacket::handle);

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), PacketQuestUpdate.class,
                PacketQuestUpdate::encode, PacketQuestUpdate::decode, PacketQuestUpdate::handle);

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), OpenSelectionScreenPacket.class,
                OpenSelectionScreenPacket::encode, OpenSelectionScreenPacket::decode, OpenSelectionScreenPacket::handle);

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), SelectRolePacket.class,
                SelectRolePacket::encode, SelectRolePacket::decode, SelectRolePacket::handle);
        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), ModifyPlayerResourcesPacket.class,
                ModifyPlayerResourcesPacket::encode, ModifyPlayerResourcesPacket::decode, ModifyPlayerResourcesPacket::handle);
        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), PacketSyncQuest.class, PacketSyncQuest::encode, PacketSyncQuest::decode, PacketSyncQuest::handle);

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), PacketSyncNPCQuest.class, PacketSyncNPCQuest::encode, PacketSyncNPCQuest::decode, PacketSyncNPCQuest::handle);

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), PacketRequestNPCQuest.class, PacketRequestNPCQuest::encode,PacketRequestNPCQuest::decode,PacketRequestNPCQuest::handle);

        SlayCraftMod.NETWORK.registerMessage(packetId.getAndIncrement(), AssignQuestPacket.class, AssignQuestPacket::encode, AssignQuestPacket::decode, AssignQuestPacket::handle);
    }
}
