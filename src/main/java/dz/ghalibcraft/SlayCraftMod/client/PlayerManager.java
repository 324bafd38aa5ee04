package dz.ghalibcraft.SlayCraftMod.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Handles the registration, management, and removal of players in the game.
 * This class keeps track of players by their unique custom IDs and usernames.
 */
public class PlayerManager {

    /** A map of players indexed by their custom unique ID. */
    private static final Map<Integer, ServerPlayerEntity> playerMap = new HashMap<>();

    /** A map to store player custom IDs indexed by their username. */
    private static final Map<String, Integer> playerIdMap = new HashMap<>();

    /** A map to store players indexed by their username. */
    private static final Map<String, ServerPlayerEntity> playerUsernameMap = new HashMap<>();

    /** A counter used to generate unique IDs for each player. */
    private static int nextId = 1;

    /**
     * Registers a player by their unique ID and username.
     * The player is added to both the custom ID map and the username map.
     *
     * @param player The player to register.
     */
    public static void registerPlayer(ServerPlayerEntity player) {
        // Every call takes a new ID, even for a username already registered. The username maps are
        // overwritten, but the earlier ID stays in playerMap.
        playerMap.put(nextId, player);
        String username = player.func_146103_bH().getName();
        playerIdMap.put(username, nextId);  // Map username to custom ID
        playerUsernameMap.put(username, player);  // Map username to player
        nextId++;  // Increment the ID counter for the next player
    }

    /**
     * Retrieves the custom ID of a player based on their username.
     *
     * @param username The username of the player.
     * @return The custom ID of the player, or -1 if the player is not found.
     */
    public static int getIDFromPlayerUsername(String username) {
        // Returns -1 for an unknown username.
        return playerIdMap.getOrDefault(username, -1);
    }

    /**
     * Retrieves a player based on their custom ID.
     *
     * @param customId The custom ID of the player.
     * @return The player entity, or null if the player is not found.
     */
    public static ServerPlayerEntity getPlayerByCustomId(int customId) {
        for (Map.Entry<String, Integer> entry : playerIdMap.entrySet()) {
            // The Integer value is unboxed, so this compares values, not references.
            if (entry.getValue() == customId) {
                return getPlayerByUsername(entry.getKey());
            }
        }
        return null;
    }

    /**
     * Removes a player from the custom ID, username and ID maps based on their custom ID.
     *
     * @param customId The custom ID of the player to remove.
     */
    public static void removePlayer(int customId) {
        ServerPlayerEntity player = playerMap.remove(customId);
        // Collection.remove(Object) boxes customId and removes by value, not by index. Since IDs
        // are unique, at most one entry matches.
        playerIdMap.values().remove(customId);
        // If customId was unknown, player is null and only a null value could be removed.
        playerUsernameMap.values().remove(player);
    }

    /**
     * Retrieves all registered players.
     *
     * @return A map of all registered players indexed by their custom IDs.
     */
    public static Map<Integer, ServerPlayerEntity> getAllPlayers() {
        // Returns the live map, not a copy. Changes made by callers alter the registry.
        return playerMap;
    }

    /**
     * Retrieves a player based on their username.
     *
     * @param username The username of the player.
     * @return The player entity, or null if the player is not found.
     */
    public static ServerPlayerEntity getPlayerByUsername(String username) {
        return playerUsernameMap.get(username);
    }
}
