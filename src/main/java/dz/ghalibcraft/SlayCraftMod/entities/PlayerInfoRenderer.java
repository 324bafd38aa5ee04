/*
 * Client-only renderer that, after each world render, draws a username line and a PlayerManager ID
 * line above every player in the connection's player list who is present in the client world. Each
 * event builds a fresh instance, which walks the list, resolves each entry's UUID to an entity and
 * positions text relative to the entity returned by mc.func_175606_aa().
 */
package dz.ghalibcraft.SlayCraftMod.entities;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.client.PlayerManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "slaycraftmod", value = Dist.CLIENT)
public class PlayerInfoRenderer {
    private final Minecraft mc;

    public PlayerInfoRenderer() {
        this.mc = Minecraft.func_71410_x();
    }

    @SubscribeEvent
    public static void onRenderWorldLast(RenderWorldLastEvent event) {
        // A new instance per event, so nothing is kept between frames.
        new PlayerInfoRenderer().renderPlayerList(event.getMatrixStack());
    }

    public void renderPlayerList(MatrixStack matrixStack) {
        ClientPlayNetHandler netHandler = mc.func_147114_u();
        // With no network handler, nothing is drawn.
        if (netHandler != null) {
            for (NetworkPlayerInfo playerInfo : netHandler.func_175106_d()) {
                String username = playerInfo.func_178845_a().getName();
                int customId = PlayerManager.getIDFromPlayerUsername(username);
                // The lookup can return null; renderPlayerInfo draws nothing for that entry.
                PlayerEntity player = mc.field_71441_e.func_217371_b(playerInfo.func_178845_a().getId());
                renderPlayerInfo(player, customId, matrixStack);
            }
        }
    }

    private void renderPlayerInfo(PlayerEntity player, int customId, MatrixStack matrixStack) {
        if (player != null) {
            // This call and func_227865_b_ at the end bracket the per-player translation and
            // rotation so they do not carry into the next player's text.
            matrixStack.func_227860_a_();


            double x = player.func_226277_ct_();
            double y = player.func_226278_cu_() + player.func_213302_cg();
            double z = player.func_226281_cx_();

            // Check if it's first-person or third-person view
            boolean isThirdPerson = !mc.field_71474_y.func_243230_g().func_243192_a();

            // Example: a player at y 64 with func_213302_cg() of 1.8, viewed from y 64, is offset
            // by 3.8 in third person and 3.3 otherwise.
            if (isThirdPerson) {
                // Third person: offset to the player's head position
                matrixStack.func_227861_a_(x - mc.func_175606_aa().func_226277_ct_(),
                        y - mc.func_175606_aa().func_226278_cu_() + 2.0F,
                        z - mc.func_175606_aa().func_226281_cx_());
            } else {
                //First person: offset to the player's head position closer to the center of the screen
                matrixStack.func_227861_a_(x - mc.func_175606_aa().func_226277_ct_(),
                        y - mc.func_175606_aa().func_226278_cu_() + 1.5F,
                        z - mc.func_175606_aa().func_226281_cx_());
            }

            matrixStack.func_227863_a_(mc.func_175598_ae().func_229098_b_());

            mc.field_71466_p.func_238405_a_(matrixStack, "Username: " + player.func_200200_C_().getString(), 0.0F, 0.0F, 0xFFFFFF);
            // Both lines are white; the ID line sits 10 units below the username at the same x.
            mc.field_71466_p.func_238405_a_(matrixStack, "ID: " + customId, 0.0F, 10.0F, 0xFFFFFF);  // Shift ID slightly lower

            matrixStack.func_227865_b_();
        }
    }
}
