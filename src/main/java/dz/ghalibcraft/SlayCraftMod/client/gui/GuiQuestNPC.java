/*
 * Shows one quest offered by an EntityQuestGiver and lets the player accept or refuse it. The
 * constructor fixes the player, the NPC and the quest, and func_231160_c_ chooses the button
 * labels and the set of buttons by whether the quest is null. Accepting records the assignment in
 * QuestManager.INSTANCE, tells the server with an AssignQuestPacket and closes the screen.
 * Rendering draws a centred 256 pixel texture, then the quest name and description, or a red
 * notice when there is no quest.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;
import dz.ghalibcraft.SlayCraftMod.quest.Quest;
import dz.ghalibcraft.SlayCraftMod.quest.QuestManager;
import dz.ghalibcraft.SlayCraftMod.server.Packets.AssignQuestPacket;

import java.util.UUID;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.PacketDistributor;

public class GuiQuestNPC extends ContainerScreen {

    private static final QuestManager QM = QuestManager.INSTANCE;
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("slaycraftmod", "textures/gui/quest_gui.png");
    private final PlayerEntity player;
    private final EntityQuestGiver npc;
    /**
     * Can be null; every button label, handler and line of text below branches on it.
     */
    private Quest quest;
    private Button acceptButton;
    private Button refuseButton;


    public GuiQuestNPC(Container container, PlayerInventory inv, ITextComponent title, PlayerEntity player, EntityQuestGiver npc, Quest quest) {
        super(container, inv, title);
        this.player = player;
        this.npc = npc;
        this.quest = quest;
    }

    @Override
    protected void func_231160_c_() {
        // field_230710_m_ is emptied before any button is added, so a repeated run of this method
        // starts from an empty list.
        this.field_230710_m_.clear();

        // Buttons are placed against a 176 by 166 box while the texture is 256 square; on a 270
        // high screen centerY is 52, so Accept sits at y 227 and Refuse at 187, above it.
        int centerX = (this.field_230708_k_ - 176) / 2;
        int centerY = (this.field_230709_l_ - 166) / 2;

        // Button to accept the quest
        this.func_230480_a_(acceptButton = new Button(centerX + 40, centerY + 175, 100, 20, new StringTextComponent(quest != null ? "Accept Quest" : "No Quest Available"), button -> {

            if (quest != null) {

                player.func_145747_a(new StringTextComponent("Quest accepted: " + quest.getName()), player.func_110124_au());

                // The quest is stored in the local QuestManager, which the HUD reads through
                // getPlayerQuest, and the packet below informs the server separately.
                QuestManager.INSTANCE.assignQuestToPlayer(player.func_110124_au(), quest, npc);

                // Send the packet from the client to the server
                UUID playerUUID = player.func_110124_au();
                String questID = quest.getQuestID();
                // The NPC is sent as its numeric entity id, together with the player UUID and the
                // quest id string.
                int npcID = npc.func_145782_y();  // Get the NPC's entity ID
                SlayCraftMod.NETWORK.send(PacketDistributor.SERVER.noArg(), new AssignQuestPacket(playerUUID, questID, npcID));

                this.field_230706_i_.func_147108_a(null);

            } else {
                // With no quest, nothing is assigned or sent; the player only gets a chat line
                // before the screen closes.
                player.func_145747_a(new StringTextComponent("No quest available!"), player.func_110124_au());
                this.field_230706_i_.func_147108_a(null);
            }
        }));

        // Button to reject the quest
        if (quest != null)
            this.func_230480_a_(refuseButton = new Button(centerX + 40, centerY + 135, 100, 20, new StringTextComponent("Refuse the quest"), button -> {
                // Refusing sends no packet and leaves all quest state unchanged.
                this.field_230706_i_.func_147108_a(null);
            }));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);


        // Display quest information if a quest is available
        if (quest != null) {
            // The name is centred 75 pixels above the screen centre; the description is drawn 45
            // pixels lower and 15 pixels further right.
            func_238471_a_(matrixStack, this.field_230712_o_, quest.getName(), this.field_230708_k_ / 2, this.field_230709_l_ / 2 - 75, 0xFFFFFF);

            // The push and pop enclose the description, and a scale of 1 on every axis keeps it
            // the same size as the name.
            matrixStack.func_227860_a_();
            matrixStack.func_227862_a_(1f, 1f, 1f);
            func_238471_a_(matrixStack, this.field_230712_o_, quest.getDescription(), this.field_230708_k_ / 2 + 15, this.field_230709_l_ / 2 - 30, 0xFFFFFF);
            matrixStack.func_227865_b_();
        } else {
            // If no quest is available, show a message
            func_238471_a_(matrixStack, this.field_230712_o_, "No quest available", this.field_230708_k_ / 2, this.field_230709_l_ / 2 - 50, 0xFF0000); // Red text for no quest
        }
    }


    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        // Intentionally empty: no default title or inventory labels
    }


    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // The colour is reset to opaque white before binding, so the texture is drawn without any
        // tint.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        this.field_230706_i_.func_110434_K().func_110577_a(BACKGROUND_TEXTURE);
        // The 256 square is centred on screen; on a 480 by 270 screen it starts at x 112, y 7.
        int centerX = (this.field_230708_k_ - 256) / 2;
        int centerY = (this.field_230709_l_ - 256) / 2;
        this.func_238474_b_(matrixStack, centerX, centerY, 0, 0, 256, 256);
    }
}
