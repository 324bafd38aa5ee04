package dz.ghalibcraft.SlayCraftMod.handler;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "slaycraftmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TabListHandler {

    @SubscribeEvent
    public static void onTabListUpdate(PlayerEvent.TabListNameFormat event) {
        // Ensure the player is valid
        if (!(event.getEntity() instanceof ServerPlayerEntity)) {
            // Any other entity type leaves the display name the event already carries.
            return;
        }

        ServerPlayerEntity player = (ServerPlayerEntity) event.getEntity();
        PlayerClass playerClass = SlayCraftMod.getPlayerClass(player);

        // If the player doesn't have a class, keep the default name
        if (playerClass == null) {
            // getString() flattens the name to plain text, so a player without a class also loses
            // any styling on the name.
            event.setDisplayName(new StringTextComponent(player.func_200200_C_().getString()));
            return;
        }



        // Default font
        ResourceLocation font = new ResourceLocation("minecraft", "default");

        // Check the player's class and set the appropriate font
        if (playerClass.equals(PlayerClass.BLACKSMITH)) {
            // A class with no case below keeps minecraft:default, so its glyph is looked up in the
            // vanilla font.
            font = new ResourceLocation("slaycraftmod", "forgeron");
        } else if (playerClass.equals(PlayerClass.SLAYER)) {
            font = new ResourceLocation("slaycraftmod", "slayer");
        } else if (playerClass.equals(PlayerClass.DEMON)) {
            font = new ResourceLocation("slaycraftmod", "demon");
        }

        // Construct the prefix component with the correct font
        ITextComponent message = new StringTextComponent("\uE000")
                // Append an empty string
                .func_240702_b_("")
                // Apply the font style
                .func_230530_a_(Style.field_240709_b_.func_240719_a_(font));

        // Combine the player name and the prefix
        ITextComponent formatedmessage = new StringTextComponent(player.func_200200_C_().getString())
                .func_230529_a_(message);

        // Set the new display name in the tab list
        event.setDisplayName(formatedmessage);
    }

    /**
     * Chat puts the class glyph before the name, the reverse of the tab list. Players with no
     * matching class get a vanilla-style "<name> message" line instead.
     */
    @SubscribeEvent
    public static void onPlayerChat(ServerChatEvent event) {
        // Get the player and their class
        ServerPlayerEntity player = event.getPlayer();
        PlayerClass playerClass = SlayCraftMod.getPlayerClass(player);

        // Determine the font based on the player's class
        ResourceLocation fontLocation = null;
        // Calling equals on the constant keeps a null playerClass from throwing; null simply falls
        // through to the fallback below.
        if (PlayerClass.BLACKSMITH.equals(playerClass)) {
            fontLocation = new ResourceLocation("slaycraftmod", "forgeron"); // Blacksmith font
        } else if (PlayerClass.DEMON.equals(playerClass)) {
            fontLocation = new ResourceLocation("slaycraftmod", "demon"); // Demon font
        } else if (PlayerClass.SLAYER.equals(playerClass)) {
            fontLocation = new ResourceLocation("slaycraftmod", "slayer"); // Slayer font
        }

        // If a valid font is determined, apply it
        if (fontLocation != null) {
            System.out.println("Applying font: " + fontLocation);

            // Create the test message with the selected font
            ITextComponent testMessage = new StringTextComponent("\uE000")
                    .func_230530_a_(Style.field_240709_b_.func_240719_a_(fontLocation));

            // Format the player's name and message
            ITextComponent formattedMessage = new StringTextComponent("")
                    .func_230529_a_(testMessage) // Add the class glyph with its font
                    .func_230529_a_(new StringTextComponent(" ")) // No styling for the separator
                    .func_230529_a_(new StringTextComponent(player.func_200200_C_().getString())) // Add the player's name (default style)
                    .func_230529_a_(new StringTextComponent(" : ")) // Default style for the colon
                    .func_230529_a_(new StringTextComponent(event.getMessage())); // Default style for the message

            // Set the formatted message as the chat component
            event.setComponent(formattedMessage);
        } else {
            // If no valid font is determined, fall back to the default Minecraft chat style
            event.setComponent(new StringTextComponent("<" + player.func_200200_C_().getString() + "> " + event.getMessage()));
        }
    }
}
