// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.event;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also gives the sender's name through getUsername, which this one lacks.
 */
public class ServerChatEvent extends Event {
    private final ServerPlayerEntity player;
    private final String message;
    private ITextComponent component;

    public ServerChatEvent(ServerPlayerEntity player, String message, ITextComponent component) {
        this.player = player;
        this.message = message;
        this.component = component;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public ITextComponent getComponent() {
        return component;
    }

    public void setComponent(ITextComponent component) {
        this.component = component;
    }
}
