// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class ChatScreen extends Screen {
    /**
     * defaultText is ignored; the game prefills the box.
     */
    public ChatScreen(String defaultText) {
        super(new StringTextComponent("Chat"));
    }
}
