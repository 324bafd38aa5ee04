// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * Always gives the default skin here, where the game's client player looks up its own skin
     * from its tab-list entry first.
     */
    public ResourceLocation func_110306_p() {
        return DefaultPlayerSkin.func_177335_a();
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        Minecraft.func_71410_x().receiveChat(message);
    }

    @Override
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        if (actionBar) {
            Minecraft.func_71410_x().setStatusLine(message);
        } else {
            Minecraft.func_71410_x().receiveChat(message);
        }
    }
}
