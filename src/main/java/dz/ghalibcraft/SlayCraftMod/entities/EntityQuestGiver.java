/*
 * Quest-giving NPC whose quest is tracked by ID through QuestManager and kept across saves in NBT.
 * Loading the ID registers the NPC with QuestManager and broadcasts sync packets to all players,
 * and the first server tick re-sends the NPC sync to players tracking it. On interaction the
 * server assigns the quest to the player and syncs it back, while the client opens the quest
 * screen if it already knows the quest or asks the server for it otherwise.
 */
package dz.ghalibcraft.SlayCraftMod.entities;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.events.ClientEventHandler;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;
import dz.ghalibcraft.SlayCraftMod.server.Packets.PacketRequestNPCQuest;
import dz.ghalibcraft.SlayCraftMod.server.Packets.PacketSyncNPCQuest;
import dz.ghalibcraft.SlayCraftMod.server.Packets.PacketSyncQuest;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class EntityQuestGiver extends MobEntity {

    /**
     * Set by setQuest or by NBT loading and written out on save; interaction and getSkinURL
     * instead ask QuestManager.getQuestFromNPC.
     */
    private Quest quest;
    /**
     * Set only when NBT with a questId key is loaded, so an NPC that never loaded one skips the
     * first-tick sync.
     */
    public String questid;

    private final Map<String, Quest> quests = new HashMap<>();
    public EntityQuestGiver(EntityType<? extends EntityQuestGiver> type, World world) {
        super(type, world);

        this.func_200203_b(new StringTextComponent("Quest Giver"));
        this.func_174805_g(true);
        this.setCustomAttributes();
    }

    @Override
    protected void func_184651_r() {
        //Look at nearby players
        this.field_70714_bg.func_75776_a(0, new LookAtGoal(this, PlayerEntity.class, 8.0F));
    }

    //Set the quest assigned to this NPC
    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    //Load the questId from NBT data
    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);

        // Without the key, quest and questid keep their current values.
        if (nbt.func_74764_b("questId")) {
            String questId = nbt.func_74779_i("questId");
            System.out.println("[DEBUG] Loading NBT: questId = " + questId);
            questid = questId;
            quest = QuestManager.INSTANCE.getQuestById(questId);


               QuestManager.INSTANCE.assignNPCQuest(quest, this);
                // Both packets go to every connected player and pair the quest ID with this
                // entity's func_145782_y() value.
                SlayCraftMod.NETWORK.send(PacketDistributor.ALL.noArg(), new PacketSyncNPCQuest(questId, func_145782_y()));
                SlayCraftMod.NETWORK.send(PacketDistributor.ALL.noArg(), new PacketSyncQuest(questId, func_145782_y()));




        }
    }

    //Save the questId when saving data
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);

        // With no quest, no key is written, so reloading this NPC leaves both quest and questid
        // null.
        if (quest != null) {
            compound.func_74778_a("questId", quest.getQuestID());
            System.out.println("[DEBUG] Saving NBT: questId = " + quest.getQuestID());
        } else {
            System.out.println("[DEBUG] No quest to save.");
        }
    }


    //Optional: Custom attributes for the EntityQuestGiver
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 100.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D)
                .func_233815_a_(Attributes.field_233823_f_, 6.0D);
    }

    /**
     * Not saved, so every new instance, including one rebuilt from a save, sends the delayed sync
     * once.
     */
    private boolean firstTick = true;

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Unlike the load-time broadcast to all players, this sync targets only players tracking
        // this entity, on its first server tick.
        if (firstTick && !field_70170_p.field_72995_K) {
            firstTick = false;

            // Late sync: send questId to all tracking players
            if (questid != null) {
                System.out.println("[DEBUG] Delayed Sync: Sending NPC Quest Sync for " + questid);
                SlayCraftMod.NETWORK.send(
                        PacketDistributor.TRACKING_ENTITY.with(() -> this),
                        new PacketSyncNPCQuest(questid, func_145782_y())
                );
            }
        }
    }


    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        if (!field_70170_p.field_72995_K) {
            //Server-side: Ensure quest exists
            Quest quest = QuestManager.INSTANCE.getQuestFromNPC(this);

            if (quest != null) {
                System.out.println("[DEBUG] Server found quest: " + quest.getQuestID());

                // Assign quest to player (server-side only)
                QuestManager.INSTANCE.assignRequestToPlayer(player.func_110124_au(), quest, this);

                // Sync updated quest progress to the client
                SlayCraftMod.NETWORK.send(
                        PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
                        new PacketSyncQuest(quest.getQuestID(), func_145782_y())
                );

            } else {
                System.out.println("[ERROR] Server did not find a quest for NPC!");
            }
        } else {
            //Client-side: Ensure questId is synced
            Quest clientQuest = QuestManager.INSTANCE.getQuestFromNPC(this);
            // The client repeats the assignment locally before opening the quest screen.
            if (clientQuest != null) {
                System.out.println("[DEBUG] Client found quest: " + clientQuest.getQuestID());

                // Assign quest to player (client-side)
                QuestManager.INSTANCE.assignRequestToPlayer(player.func_110124_au(), clientQuest, this);

                // Open the quest screen
                ClientEventHandler.openQuestScreen(player);
            } else {
                // With no client copy, the click only sends PacketRequestNPCQuest with this
                // entity's func_145782_y(); the screen does not open on this click.
                System.out.println("[ERROR] Client did not find a quest for NPC! Requesting sync...");

                //If the client-side quest is missing, ask the server to send it
                SlayCraftMod.NETWORK.sendToServer(new PacketRequestNPCQuest(func_145782_y()));
            }
        }
        // SUCCESS is returned on both sides whether or not a quest was found.
        return ActionResultType.SUCCESS;
    }






    public static void setCustomAttributes() {
        MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)  //Example: Setting max health
                .func_233815_a_(Attributes.field_233823_f_, 2.0D);  //Example: Setting attack damage
    }

    /**
     * Returns an empty string when QuestManager has no quest for this NPC.
     */
    public String getSkinURL() {
        Quest quest = QuestManager.INSTANCE.getQuestFromNPC(this);
        if (quest == null) {return "";}
        return quest.getSkinURL();
    }
}
