/*
 * Opens two client screens for a player. The quest screen asks the shared QuestManager for the NPC
 * tied to the player's UUID and for that NPC's quest, then either reports in chat that there is
 * none or shows a GuiQuestNPC built around that NPC and quest. The skill screen opens a
 * SkillWheelUI directly.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import dz.ghalibcraft.SlayCraftMod.client.gui.GuiQuestNPC;
import dz.ghalibcraft.SlayCraftMod.client.gui.QuestContainer;
import dz.ghalibcraft.SlayCraftMod.client.gui.SkillWheelContainer;
import dz.ghalibcraft.SlayCraftMod.client.gui.SkillWheelUI;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventHandler {
    public static void openQuestScreen(PlayerEntity player) {
        QuestManager QM=QuestManager.INSTANCE;
        EntityQuestGiver npc=QM.getPlayerNPC(player.func_110124_au());
        Quest quest=QM.getQuestFromNPC(npc);
        // Without a quest no screen opens; the player only gets a chat message.
        if(quest==null){
            player.func_145747_a(new StringTextComponent("No active quests available."),player.func_110124_au());
            return;
        }
        // The container uses window id 0 and the given player's inventory.
        GuiQuestNPC questScreen=new GuiQuestNPC(new QuestContainer(0,player.field_71071_by),player.field_71071_by, new StringTextComponent("Quest NPC"),player,npc,quest);
        Minecraft.func_71410_x().func_147108_a(questScreen);
    }

    public static void openSkillsGUI(PlayerEntity player){
        // The container takes the argument's inventory, while the screen itself gets the local
        // client player and that player's inventory; window id is 5.
        Minecraft.func_71410_x().func_147108_a(new SkillWheelUI(new SkillWheelContainer(5,player.field_71071_by), Minecraft.func_71410_x().field_71439_g.field_71071_by, new StringTextComponent("Skill Wheel"),Minecraft.func_71410_x().field_71439_g));
    }
}
