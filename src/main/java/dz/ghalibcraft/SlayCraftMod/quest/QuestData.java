/*
 * Tracks one player's progress on a quest by ID: increments add to progress until the quest
 * latches as completed, and the state is saved to and loaded from NBT.
 */
package dz.ghalibcraft.SlayCraftMod.quest;

import net.minecraft.nbt.CompoundNBT;

public class QuestData {
    private final String questID;
    private int progress;
    private boolean completed;

    public QuestData(String questID) {
        this.questID = questID;
        this.progress = 0;
        this.completed = false;
    }

    public void incrementProgress(int amount) {
        if (!completed) {
            progress += amount;
        }
    }

    /**
     * Latches: once progress reaches requiredAmount, completed stays true, and later increments
     * are ignored. For example, with progress 5, isCompleted(5) and then isCompleted(10) both
     * return true.
     */
    public boolean isCompleted(int requiredAmount) {
        if (progress >= requiredAmount) {
            completed = true;
        }
        return completed;
    }

    // Serialization
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("QuestID", questID);
        nbt.func_74768_a("Progress", progress);
        nbt.func_74757_a("Completed", completed);
        return nbt;
    }

    /**
     * questID is final, so loading keeps the ID given to the constructor.
     */
    public void deserializeNBT(CompoundNBT nbt) {
        this.progress = nbt.func_74762_e("Progress");
        this.completed = nbt.func_74767_n("Completed");
    }
}
