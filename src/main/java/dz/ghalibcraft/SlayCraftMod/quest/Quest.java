/*
 * Immutable quest definition with a kill-or-mine objective that is checked on construction and
 * sent across the network in a PacketBuffer. write emits the seven fields in a fixed order, and
 * read consumes them in that same order. read then rebuilds the quest through the constructor, so
 * received data meets the same checks. The nested enum maps objective text back to a constant
 * while reading.
 */
package dz.ghalibcraft.SlayCraftMod.quest;

import net.minecraft.network.PacketBuffer;

public class Quest {
    public enum ObjectiveType {
        KILL, MINE;

        /**
         * Case-insensitive, so both "kill" and the "KILL" that name() produces in write will
         * match. Any other text, including an empty string, returns null instead of throwing, and
         * a null argument throws NullPointerException.
         */
        public static ObjectiveType fromString(String type) {
            if (type.equalsIgnoreCase("kill")) {
                return KILL;
            } else if (type.equalsIgnoreCase("mine")) {
                return MINE;
            }
            return null;
        }
    }

    private final String questID;
    private final String name;
    private final String description;
    /**
     * Not checked by the constructor, so it may be null or empty.
     */
    private final String skinURL;
    /**
     * Not checked either, so it may be null, e.g. when read meets an unknown objective name.
     */
    private final ObjectiveType objectiveType;
    private final String target;
    private final int targetAmount;

    /**
     * Throws IllegalArgumentException for a null or empty questID, name, description or target,
     * and for a targetAmount of zero or less; skinURL and objectiveType are stored as given.
     */
    public Quest(String questID, String name, String description, String skinURL, ObjectiveType objectiveType, String target, int targetAmount) {
        // Validation des paramètres
        if (questID == null || questID.isEmpty()) {
            throw new IllegalArgumentException("Quest ID cannot be null or empty");
        }
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Quest name cannot be null or empty");
        }
        if (description == null || description.isEmpty()) {
            throw new IllegalArgumentException("Quest description cannot be null or empty");
        }
        if (target == null || target.isEmpty()) {
            throw new IllegalArgumentException("Target cannot be null or empty");
        }
        if (targetAmount <= 0) {
            throw new IllegalArgumentException("Target amount must be greater than 0");
        }

        this.questID = questID;
        this.name = name;
        this.description = description;
        this.skinURL = skinURL;
        this.objectiveType = objectiveType;
        this.target = target;
        this.targetAmount = targetAmount;
    }

    // Getters
    public String getQuestID() {
        return questID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSkinURL() {
        return skinURL;
    }

    public ObjectiveType getObjectiveType() {
        return objectiveType;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    // Serialization
    public void write(PacketBuffer buffer) {
        // This order is the wire format: read must consume fields in exactly this order, so adding
        // or reordering a field here needs the same change there.
        buffer.func_180714_a(questID);
        buffer.func_180714_a(name);
        buffer.func_180714_a(description);
        buffer.func_180714_a(skinURL);
        // Written as the constant's name, e.g. "MINE", which fromString maps back on read.
        buffer.func_180714_a(objectiveType.name());
        buffer.func_180714_a(target);
        // targetAmount goes last, as a plain int.
        buffer.writeInt(targetAmount);
    }

    /**
     * Each string read passes Short.MAX_VALUE as its limit argument. Because the result goes
     * through the constructor, an empty name or a targetAmount of 0 in the buffer throws
     * IllegalArgumentException here.
     */
    public static Quest read(PacketBuffer buffer) {
        String questID = buffer.func_150789_c(Short.MAX_VALUE);
        String name = buffer.func_150789_c(Short.MAX_VALUE);
        String description = buffer.func_150789_c(Short.MAX_VALUE);
        String skinURL = buffer.func_150789_c(Short.MAX_VALUE);
        // An unrecognized name becomes a null objectiveType, which the constructor accepts.
        ObjectiveType objectiveType = Quest.ObjectiveType.fromString(buffer.func_150789_c(Short.MAX_VALUE));
        String target = buffer.func_150789_c(Short.MAX_VALUE);
        int targetAmount = buffer.readInt();
        return new Quest(questID, name, description, skinURL, objectiveType, target, targetAmount);
    }

    @Override
    public String toString() {
        return "Quest{" +
                "questID='" + questID + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", skinURL='" + skinURL + '\'' +
                ", objectiveType=" + objectiveType +
                ", target='" + target + '\'' +
                ", targetAmount=" + targetAmount +
                '}';
    }
}
