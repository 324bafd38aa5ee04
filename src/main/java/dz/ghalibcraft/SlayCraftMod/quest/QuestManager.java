/*
 * Keeps quest state for players in memory on one shared instance: quest definitions read from a
 * bundled JSON array and keyed by quest ID, plus each player's active quest, requested quest,
 * quest-giver NPC and progress counter. The kill and block-break handlers match an event against
 * the active quest's objective type and target. updateQuestProgress then adds to the counter,
 * sends a PacketQuestUpdate to the player and calls completeQuest once the target amount is
 * reached. completeQuest grants 50 XP, runs a level-up check, syncs the player's data and clears
 * their quest and progress. The active and requested quest IDs are also written to the player's
 * persistent NBT.
 */
package dz.ghalibcraft.SlayCraftMod.quest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.events.PlayerResourceLevelUpEvent;
import dz.ghalibcraft.SlayCraftMod.server.Packets.PacketQuestUpdate;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SyncPlayerDataPacket;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.apache.commons.io.IOUtils;

public class QuestManager {

    /**
     * Shared instance used by the packet handlers. Building it runs loadQuests, so the JSON
     * resource is read as soon as this class initialises.
     */
    public static QuestManager INSTANCE = new QuestManager();
    /**
     * Active quest per player UUID. updateQuestProgress and setProgress treat the presence of a
     * key as having an active quest, and PacketQuestUpdate also reads this map directly.
     */
    public final Map<UUID, Quest> playerQuestMap = new HashMap<>();
    /**
     * Quest a player has requested, kept apart from the active quest and mirrored to the
     * activeReQuest NBT key.
     */
    private final Map<UUID, Quest> RequestedQuests = new HashMap<>();
    /**
     * Last quest giver linked to each player, written by both assign methods; no method in this
     * class removes entries.
     */
    private final Map<UUID, EntityQuestGiver> NPCMap = new HashMap<>();
    private final Map<EntityQuestGiver, Quest> NPCQuests = new HashMap<>();
    /**
     * Quest ID to definition, filled only by loadQuests.
     */
    private final Map<String, Quest> quests = new HashMap<>();
    /**
     * Accumulated count per player; a missing entry counts as 0 everywhere it is read.
     */
    public final Map<UUID, Integer> playerQuestProgress = new HashMap<>();

    public QuestManager() {
        loadQuests();
    }

    /**
     * Replaces any current quest and drops the progress entry, so a new quest always starts at 0.
     * A null quest is stored as a null value, so the key stays present, and the activeQuest NBT
     * key is removed.
     */
    public void assignQuestToPlayer(UUID playerUUID, Quest quest, EntityQuestGiver npc) {
        playerQuestMap.put(playerUUID, quest);
        NPCMap.put(playerUUID, npc);
        playerQuestProgress.remove(playerUUID);

        // Update persistent NBT
        MinecraftServer server = getServerInstance();
        // NBT is written only while a server is running and the player resolves; otherwise only
        // the in-memory maps change.
        if (server != null) {
            ServerPlayerEntity player = server.func_184103_al().func_177451_a(playerUUID);
            if (player != null) {
                CompoundNBT playerData = player.getPersistentData();
                if (quest != null) {
                    playerData.func_74778_a("activeQuest", quest.getQuestID()); // Save quest ID
                } else {
                    playerData.func_82580_o("activeQuest");
                }
            }
        }
    }
    /**
     * Same pattern as assignQuestToPlayer but for the requested quest under activeReQuest. It
     * leaves the active quest and progress untouched but overwrites the player's NPC entry.
     */
    public void assignRequestToPlayer(UUID playerUUID, Quest quest, EntityQuestGiver entityQuestGiver) {
        NPCMap.put(playerUUID, entityQuestGiver);
        RequestedQuests.put(playerUUID, quest);
        MinecraftServer server = getServerInstance();
        if (server != null) {
            ServerPlayerEntity player = server.func_184103_al().func_177451_a(playerUUID);
            if (player != null) {
                CompoundNBT playerData = player.getPersistentData();
                if (quest != null) {
                    playerData.func_74778_a("activeReQuest", quest.getQuestID()); // Save quest ID
                } else {
                    playerData.func_82580_o("activeReQuest");
                }
            }
        }
    }
    public void assignNPCQuest(Quest quest, EntityQuestGiver entityQuestGiver){
        NPCQuests.put(entityQuestGiver, quest);
    }

    private MinecraftServer getServerInstance() {
        return ServerLifecycleHooks.getCurrentServer();
    }

    public Quest getPlayerQuest(UUID playerUUID) {
        return playerQuestMap.get(playerUUID);
    }

    public Map<String, Quest> getQuests() {
        return quests;
    }
    public int getProgress(UUID playerUUID) {
        if (playerQuestProgress.get(playerUUID) !=null)
            return playerQuestProgress.get(playerUUID);
        return 0; // Default to 0 if no progress recorded
    }

    public Quest getRequestQuests(UUID playerUUID) {
        return RequestedQuests.get(playerUUID);
    }

    public EntityQuestGiver getPlayerNPC(UUID playerUUID) {
        return NPCMap.get(playerUUID);
    }

    public void updatePlayerQuest(UUID playerUUID, Quest quest) {
        playerQuestMap.put(playerUUID, quest);
    }

    /**
     * Players with no key in playerQuestMap are ignored. The sum is stored even when the player
     * cannot be resolved, but the packet and the completion check only happen for a resolved
     * player. Example: progress 4, target 5 and amount 1 give 5, the client is sent 5/5, and
     * completeQuest removes both the quest and the counter.
     */
    public void updateQuestProgress(UUID playerUUID, int amount) {
        if (!playerQuestMap.containsKey(playerUUID)) return;

        int currentProgress = playerQuestProgress.getOrDefault(playerUUID, 0);
        Quest quest = playerQuestMap.get(playerUUID);

        // Add the new progress to the existing progress
        currentProgress += amount; // Add the increment, not overwrite
        playerQuestProgress.put(playerUUID, currentProgress); // Store updated progress

        ServerPlayerEntity player = getServerInstance().func_184103_al().func_177451_a(playerUUID);
        if (player != null) {
            SlayCraftMod.NETWORK.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new PacketQuestUpdate(playerUUID, currentProgress, quest.getTargetAmount())
            );
            System.out.println("[DEBUG] Player " + playerUUID + " progress: " + currentProgress + "/" + quest.getTargetAmount());

            // Check if the quest is completed
            if (currentProgress >= quest.getTargetAmount()) {
                completeQuest(playerUUID);
            }
        }
    }




    /**
     * The entity's name text, as printed below, is compared with the quest target ignoring case,
     * so a KILL target in quests.json must match that text. Each matching kill adds 1.
     */
    public void handleKillEvent(ServerPlayerEntity player, Entity entity) {
        UUID playerUUID = player.func_110124_au();
        Quest quest = playerQuestMap.get(playerUUID);

        System.out.println(entity.func_200200_C_().getString());
        // Check if the player has an active quest to kill this entity
        if (quest != null && quest.getObjectiveType() == Quest.ObjectiveType.KILL
                && quest.getTarget().equalsIgnoreCase(entity.func_200200_C_().getString())) {
            System.out.println("Updating ...");
            updateQuestProgress(playerUUID, 1);
            // Read after the update. If that kill completed the quest, the map entry is gone and
            // the check below sends nothing; otherwise the client is sent the same progress again.
            int currentProgress = playerQuestProgress.getOrDefault(playerUUID, 0);
            // Send update packet to the client
            if (playerQuestMap.containsKey(playerUUID)) SlayCraftMod.NETWORK.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new PacketQuestUpdate(playerUUID, currentProgress, quest.getTargetAmount())
            );

        }
    }

    /**
     * The target is compared ignoring case with String.valueOf of the block's registry name, so
     * MINE targets use the namespaced ID form. Each matching break adds 1.
     */
    public void handleBlockBreakEvent(ServerPlayerEntity player, Block block) {
        UUID playerUUID = player.func_110124_au();
        Quest quest = playerQuestMap.get(playerUUID);

        if (quest != null && quest.getObjectiveType() == Quest.ObjectiveType.MINE
                &&quest.getTarget().equalsIgnoreCase(String.valueOf(block.getRegistryName()))) {

            // Update progress by 1 (increment the progress count)
            updateQuestProgress(playerUUID, 1);

            // Get the updated progress from the playerQuestProgress map
            int currentProgress = playerQuestProgress.getOrDefault(playerUUID, 0);

            // Send update packet to the client
            if (playerQuestMap.containsKey(playerUUID)) SlayCraftMod.NETWORK.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new PacketQuestUpdate(playerUUID, currentProgress, quest.getTargetAmount())
            );
        }
    }

    /**
     * Order matters here: 50 XP is added first, the level-up check may then reset XP to 0, and
     * only after that are the final level and XP synced. The quest and its progress are cleared
     * only when the player resolves; for an unknown UUID both stay in place.
     */
    public void completeQuest(UUID playerUUID) {
        // Get the player from the server
        ServerPlayerEntity player = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(playerUUID);
        if (player != null) {
            // Log the completion for debugging purposes
            System.out.println("[SlayCraftMod] Player " + player.func_200200_C_().getString() + " completed the quest: " + playerQuestMap.get(playerUUID).getName());

            // Get player resources
            PlayerResources resources = PlayerResources.get(player);
            if (resources != null) {
                // Add XP as a reward
                int currentXP = resources.getXP();
                resources.setXP(currentXP + 50);

                // field_72995_K picks checkLevelUpClient, which acts on the local client player,
                // or checkLevelUp, which acts on this player and posts PlayerResourceLevelUpEvent.
                if (player.field_70170_p.field_72995_K) {
                    checkLevelUpClient();
                }else {
                    checkLevelUp(player, resources);
                }

                // Sync updated player data to the client
                sendSyncPacket(player, resources.getLevel(), resources.getXP(), resources.isFirstTime(), resources.getPlayerClass(), resources.getSkills());
            }

            // Remove the quest from the player's active quest list
            playerQuestMap.remove(playerUUID);

            // Remove the progress record for this player
            playerQuestProgress.remove(playerUUID);
        } else {
            System.err.println("[SlayCraftMod] Error: Player with UUID " + playerUUID + " not found!");
        }
    }

    /**
     * At 100 XP or more it adds exactly one level and sets XP to 0, so XP above 100 is discarded.
     * Example: level 3 with 130 XP becomes level 4 with 0 XP.
     */
    public static void checkLevelUpClient() {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;

        if (player != null) {
            PlayerResources resources = PlayerResources.get(player);

            // Logic to handle leveling up client-side
            if (resources != null && resources.getXP() >= 100) {
                int newLevel = resources.getLevel() + 1;
                resources.setLevel(newLevel);
                resources.setXP(0); // Reset XP after leveling up

                // Display a message to the player
                player.func_145747_a(new StringTextComponent("§aYou leveled up to Level " + newLevel + "!"), player.func_110124_au());
                System.out.println("[SlayCraftMod] Client: Level Up! New Level: " + newLevel);
            }
        }
    }
    /**
     * Skips the send when level or XP is negative. The cast relies on the caller, completeQuest,
     * always passing a ServerPlayerEntity.
     */
    private void sendSyncPacket(PlayerEntity player, int lvl, int xp, boolean isFirstTime, PlayerClass playerClass, List<Skill> skills) {
        if (lvl < 0 || xp < 0) {
            return;
        }

        SyncPlayerDataPacket packet = new SyncPlayerDataPacket(lvl, xp, isFirstTime, playerClass, skills);
        if (player != null) {
            SlayCraftMod.NETWORK.send(
                    PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
                    packet
            );
        }
    }

    /**
     * Same 100 XP threshold and one-level step as the client version. The event is posted before
     * XP is reset, so listeners see the raised level alongside the XP that triggered it.
     */
    public void checkLevelUp(PlayerEntity player, PlayerResources resources) {
        if (resources.getXP() >= 100) { // Level up when XP reaches 100
            resources.setLevel(resources.getLevel() + 1);
            MinecraftForge.EVENT_BUS.post(new PlayerResourceLevelUpEvent(player, resources.getLevel()));

            resources.setXP(0);
            player.func_145747_a(new StringTextComponent("You leveled up!"), player.func_110124_au());
        }
    }

    /**
     * Logs and returns null for unknown IDs, so callers such as AssignQuestPacket must null-check
     * the result.
     */
    public Quest getQuestById(String questId) {
        System.out.println("[DEBUG] Searching for quest with ID: " + questId);

        Quest quest = quests.get(questId);

        if (quest == null) {
            System.err.println("[ERROR] Quest with ID '" + questId + "' not found!");
        }
        return quest;
    }

    /**
     * Expects a JSON array of objects in which every listed key is present. A missing key or a
     * non-array root throws, and the catch below prints it, so loading stops with whatever quests
     * were already added and construction still succeeds.
     */
    public void loadQuests(){
        try (InputStream inputStream = getClass().getResourceAsStream("/assets/slaycraftmod/quests/quests.json")) {
            if (inputStream == null) {
                System.err.println("[SlayCraftMod] quests.json not found!");
                return;
            }
            String json = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();

            for (JsonElement element : jsonArray) {
                JsonObject questObj = element.getAsJsonObject();
                Quest quest = new Quest(
                        questObj.get("questID").getAsString(),
                        questObj.get("name").getAsString(),
                        questObj.get("description").getAsString(),
                        questObj.get("skinURL").getAsString(),
                        getObjectiveType(questObj.get("objectiveType").getAsString()),
                        questObj.get("target").getAsString(),
                        questObj.get("targetAmount").getAsInt()
                );
                // A later entry with the same questID replaces the earlier one.
                quests.put(quest.getQuestID(), quest);

            }
            System.out.println("[SlayCraftMod] Loaded " + quests.size() + " quests.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Matching ignores case. Any other string yields null, and such a quest matches neither event
     * handler.
     */
    private Quest.ObjectiveType getObjectiveType(String type){
        if (type.equalsIgnoreCase("kill")) return Quest.ObjectiveType.KILL;
        if (type.equalsIgnoreCase("mine")) return Quest.ObjectiveType.MINE;
        return null;
    }

    public Quest getQuestFromNPC(EntityQuestGiver npc) {
        return NPCQuests.get(npc);
    }
    /**
     * Overwrites rather than adds, and only for a player with a key in playerQuestMap;
     * PacketQuestUpdate calls it in its client branch.
     */
    public void setProgress(UUID playerUUID, int progress) {
        if (playerQuestMap.containsKey(playerUUID)) {
            // Set the progress to the given value directly
            playerQuestProgress.put(playerUUID, progress);
            System.out.println("[CLIENT] Set quest progress for " + playerUUID + " to " + progress);
        }
    }

}
