package dz.ghalibcraft.SlayCraftMod.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import dz.ghalibcraft.SlayCraftMod.ModEntities;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import java.util.concurrent.CompletableFuture;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * /spawnquestgiver <questId> spawns a quest NPC at the sender's block position.
 */
public class CommandSpawnQuestGiver {

    //Dynamic suggestions for questId, based on all available quests
    private static final SuggestionProvider<CommandSource> QUEST_ID_SUGGESTIONS = (context, builder) -> suggestQuests(builder);

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("spawnquestgiver")
                .requires(source -> source.func_197034_c(2)) //Permission level to execute the command (2 is OP)
                .then(Commands.func_197056_a("questId", StringArgumentType.string()) //Define the questId argument
                        .suggests(QUEST_ID_SUGGESTIONS) //Add dynamic suggestions
                        .executes(context -> {
                            // string() accepts a single word or a quoted string.
                            String questId = StringArgumentType.getString(context, "questId"); //Get the questId
                            return spawnQuestGiver(context.getSource(), questId); //Spawn the quest giver entity
                        }))
        );
    }

    //Provide auto-suggestions for quest IDs based on available quests
    private static CompletableFuture<Suggestions> suggestQuests(SuggestionsBuilder builder) {
        //We suggest questIds from QuestManager
        for (Quest quest : QuestManager.INSTANCE.getQuests().values()) {
            builder.suggest(quest.getQuestID());  //Add quest IDs to the suggestion list
        }

        // Suggestions are rebuilt on every request, so quests added later show up without
        // re-registering.
        return builder.buildFuture();
    }

    private static int spawnQuestGiver(CommandSource source, String questId) {
        // Other world types give 0 with no message and spawn nothing.
        if (!(source.func_197023_e() instanceof ServerWorld)) { //Ensure it's a server world
            return 0;
        }

        ServerWorld world = source.func_197023_e();
        // This is a block position, so the NPC is placed at whole-number coordinates.
        BlockPos pos = source.func_197022_f().func_233580_cy_();  //Get position from the source

        EntityQuestGiver questGiver = new EntityQuestGiver(ModEntities.QUEST_GIVER.get(), world);
        if (questGiver != null) {
            // Set position
            questGiver.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);

            //Set the quest based on the questId string
            questGiver.setQuest(QuestManager.INSTANCE.getQuestById(questId));

            // Passing questId through the entity's own NBT load runs its quest lookup, the NPC
            // assignment in QuestManager and the sync broadcasts. setQuest alone does none of
            // this, and the load replaces the quest set just above.
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74778_a("questId", questId);
            // This runs before the entity is added to the world. Clients may get the sync packets
            // for an id they don't know yet; the NPC's first-tick resend covers players tracking
            // it.
            questGiver.func_70037_a(nbt);

            //Spawn the questGiver in the world
            world.func_217376_c(questGiver);

            // Passing true also shows this feedback to other operators.
            source.func_197030_a(new StringTextComponent("Spawned Quest Giver with Quest: " + questId), true);
            return 1;  //Return success
        }
        return 0;  //Return failure
    }
}
