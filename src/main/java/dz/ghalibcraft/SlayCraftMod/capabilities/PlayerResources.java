package dz.ghalibcraft.SlayCraftMod.capabilities;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SyncPlayerDataPacket;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Represents the player's custom resources and attributes related to their class,
 * experience points (XP), and skills.
 * This class manages the player's level, XP, slayer status, and skill list.
 * It is capable of serializing and deserializing data to/from NBT format.
 * <p>
 * This class also handles capability management where the data can be accessed
 * through the custom 'PLAYER_RESOURCES' capability.
 * </p>
 */
@Mod.EventBusSubscriber
public class PlayerResources implements ICapabilitySerializable<CompoundNBT> {

    private PlayerEntity player; // Reference to the player entity
    /** The capability reference for player resources. */

    @CapabilityInject(PlayerResources.class)
    public static final Capability<PlayerResources> PLAYER_RESOURCES = null;

    /** The player class (slayer, demon, blacksmith) associated with this resource set. */
    private PlayerClass playerClass;

    /** Indicates if it's the player's first time interacting with the mod. */
    private boolean FirstTime = true;

    /** The player's current level. */
    private int level = 1;

    /** The player's current experience points. */
    private int XP = 0;

    /** The list of skills the player has. */
    private List<Skill> skills = new ArrayList<>();

    /** The LazyOptional instance that holds this capability. */
    private final LazyOptional<PlayerResources> instance = LazyOptional.of(() -> this);

    /**
     * Retrieves the PlayerResources instance for the given player.
     * If the player doesn't have the associated capability, it returns null.
     *
     * @param player The player whose resources are to be retrieved.
     * @return The PlayerResources instance or null if it doesn't exist.
     */
    public static PlayerResources get(PlayerEntity player) {
        // Returns null when the player has no attached capability, so callers must check.
        return player.getCapability(PLAYER_RESOURCES,null).orElse(null);
    }

    /**
     * Retrieves the player's class associated with these resources.
     *
     * @return The player's class (slayer, demon, or blacksmith).
     */
    public PlayerClass getPlayerClass() {
        return playerClass;
    }

    /**
     * Retrieves the list of skills the player has.
     *
     * @return The player's skill list.
     */
    public List<Skill> getSkills() {
        // Returns the live list. Changes made by the caller alter the stored skills and what gets
        // serialized.
        return skills;
    }

    /**
     * Sets the player's skill list.
     *
     * @param skills The new list of skills.
     */
    public void setSkills(List<Skill> skills) {
        // Keeps the given list itself, without copying it. This is why onPlayerClone passes a
        // fresh ArrayList.
        this.skills = skills;
    }

    /**
     * Adds a new skill to the player's skill list.
     *
     * @param skill The skill to be added.
     */
    public void addSkills(Skill skill) {
        skills.add(skill);
    }

    /**
     * Checks if it's the player's first time playing the mod.
     *
     * @return true if it's the first time, false otherwise.
     */
    public boolean isFirstTime() {
        return FirstTime;
    }

    /**
     * Retrieves the player's current level.
     *
     * @return The player's current level.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the player's level.
     * If the new level is different from the current one, it updates the level.
     *
     * @param level The new level to set.
     */
    public void setLevel(int level) {
        // No range check: any int is accepted, including 0 or negative values.
        if (this.level != level) {
            this.level = level;
        }
    }

    /**
     * Sets the player's class (e.g., slayer, demon).
     *
     * @param playerClass The new class for the player.
     */
    public void setPlayerClass(PlayerClass playerClass) {
        this.playerClass = playerClass;
    }

    /**
     * Retrieves the player's current experience points (XP).
     *
     * @return The player's XP.
     */
    public int getXP() {
        return XP;
    }

    /**
     * Sets the player's experience points (XP).
     *
     * @param XP The new XP value.
     */
    public void setXP(int XP) {
        this.XP = XP;
    }

    /**
     * Serializes the player's resources into an NBT format for storage.
     * This includes the player's level, XP, first-time flag, class, and skills.
     *
     * @return A CompoundNBT containing the serialized data.
     */
    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT tag = new CompoundNBT();
        // These keys must match the ones read in deserializeNBT.
        tag.func_74768_a("level", level);
        tag.func_74768_a("XP", XP);
        tag.func_74757_a("FirstTime", FirstTime);
        // String.valueOf writes the literal "null" for an unset class, and deserializeNBT turns
        // that back into SLAYER. So an unset class reloads as SLAYER.
        tag.func_74778_a("Slayer", String.valueOf(playerClass));

        // Serialize skills into NBT
        ListNBT skillsNBT = new ListNBT();
        for (Skill skill : skills) {
            CompoundNBT skillTag = new CompoundNBT();
            skillTag.func_74778_a("name", skill.name);
            skillTag.func_74778_a("description", skill.description);
            skillsNBT.add(skillTag);
        }
        tag.func_218657_a("skills", skillsNBT);

        return tag;
    }

    /**
     * Clears the player's list of skills.
     */
    public void clearSkills() {
        skills.clear();
    }

    /**
     * Deserializes the NBT data into the player's resources.
     * This method loads the player's level, XP, first-time flag, class, and skills.
     *
     * @param nbt The CompoundNBT containing the serialized data.
     */
    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        // A missing key reads as 0 or false. A tag without "level" gives level 0, not the field
        // default of 1, and FirstTime becomes false.
        level = nbt.func_74762_e("level");
        XP = nbt.func_74762_e("XP");
        FirstTime = nbt.func_74767_n("FirstTime");

        // An unset class is stored as "null"; fall back to SLAYER
        String className = nbt.func_74779_i("Slayer");
        if (className == null || className.isEmpty() || "null".equals(className)) {
            className = "SLAYER";
        }
        // valueOf throws IllegalArgumentException for any name that is not a PlayerClass constant,
        // so renaming a constant breaks loading older saves.
        this.playerClass = PlayerClass.valueOf(className);

        // Deserialize skills from NBT
        skills.clear();
        // 10 is the NBT compound tag type. A "skills" list holding other tag types reads as empty.
        ListNBT skillsNBT = nbt.func_150295_c("skills", 10);
        for (int i = 0; i < skillsNBT.size(); i++) {
            CompoundNBT skillTag = skillsNBT.func_150305_b(i);
            String name = skillTag.func_74779_i("name");
            String description = skillTag.func_74779_i("description");
            skills.add(new Skill(name, description));
        }
    }

    /**
     * Retrieves the capability for the given type and side.
     * If the capability type matches, it returns the player's resources.
     *
     * @param cap The capability type.
     * @param side The side being queried.
     * @param <T> The type of the capability.
     * @return A LazyOptional containing the player's resources if the capability matches.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Compared by identity against the injected capability. Any other capability gets an empty
        // optional.
        return cap == PLAYER_RESOURCES ? instance.cast() : LazyOptional.empty();
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getObject();
        this.player = player; // Store the player reference

        PlayerResources provider = new PlayerResources();
        // Forge saves the attached data under this key. Renaming it leaves previously saved player
        // data unread.
        event.addCapability(new ResourceLocation("slaycraftmod", "player_resources"), provider);
        // Ties this provider's LazyOptional to the entity's lifetime, so holders of the optional
        // see it emptied when the capabilities are invalidated.
        event.addListener(provider.instance::invalidate); // Invalidate when player is destroyed

        System.out.println("[DEBUG] Attaching PlayerResources to: " + player.func_200200_C_().getString());
    }
    public void setFirstTime(boolean firstTime) {
        FirstTime = firstTime;
    }
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        event.getOriginal().getCapability(PLAYER_RESOURCES).ifPresent(oldData -> {
            event.getEntity().getCapability(PLAYER_RESOURCES).ifPresent(newData -> {
                // Copy all data from old data to new data
                newData.setLevel(oldData.getLevel());
                newData.setXP(oldData.getXP());
                newData.setPlayerClass(oldData.getPlayerClass());
                newData.setFirstTime(oldData.isFirstTime());
                // Copied so that the old and new player entities do not share one mutable skill
                // list.
                newData.setSkills(new ArrayList<>(oldData.getSkills())); // Create a new list with all skills
            });
        });
    }
    public void syncToClient(ServerPlayerEntity player) {
        // Only the given player's client receives the packet.
        SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> player),
                new SyncPlayerDataPacket(level, XP, FirstTime, playerClass, skills));
    }
}
