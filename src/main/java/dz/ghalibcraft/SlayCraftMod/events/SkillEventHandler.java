/*
 * Listens for level-up events and, at any new level above 5, grants the Tanjiro's Smell skill
 * through the PlayerResources capability. The skill is added only when it is missing, and the
 * player gets a chat message when it is.
 */
package dz.ghalibcraft.SlayCraftMod.events;

import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.utils.Skill;
import dz.ghalibcraft.SlayCraftMod.utils.SkillManager;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillEventHandler {

    @SubscribeEvent
    public static void onPlayerResourceLevelUp(PlayerResourceLevelUpEvent event) {
        // Prints the event, the player and the new level to standard output.
        System.out.println("onPlayerResourceLevelUp called with event: " + event);
        System.out.println("Player: " + event.getPlayer());
        System.out.println("Resource: " + event.getNewLevel());
        PlayerEntity player = event.getPlayer();
        int newLevel = event.getNewLevel();

        // Check if the player is above level 5
        if (newLevel > 5) {

            // Retrieve the capability and check if it is present
            player.getCapability(PlayerResources.PLAYER_RESOURCES).ifPresent(resources -> {
                List<Skill> skills = resources.getSkills();
                    Skill tanjiroSmell = SkillManager.getTanjiroSmell();
                    // The contains check relies on Skill equality, so the skill is added and
                    // announced once even if several level-ups pass level 5.
                    if (!skills.contains(tanjiroSmell)) {
                    resources.addSkills(tanjiroSmell);
                    player.func_145747_a(new StringTextComponent("You have unlocked Tanjiro's Smell!"), player.func_110124_au());
                }
            });
        }
    }

}
