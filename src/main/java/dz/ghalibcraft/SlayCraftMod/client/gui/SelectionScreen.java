package dz.ghalibcraft.SlayCraftMod.client.gui;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.client.PlayerClass;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SelectRolePacket;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.StringTextComponent;

/**
 * Full-screen role picker split into three equal vertical columns: Slayer left, Blacksmith centre,
 * Demon right. A click anywhere sends the matching role to the server and closes the screen.
 */
public class SelectionScreen extends Screen {
    private final int screenWidth;
    private final int screenHeight;
    /**
     * A new random id is made for each screen instance, so every opening builds its dummy profiles
     * with fresh ids.
     */
    private UUID SLAYER_UUID = UUID.randomUUID();
    private UUID DEMON_UUID = UUID.randomUUID();
    private UUID BLACKSMITH_UUID = UUID.randomUUID();


    private static final ResourceLocation SLAYER_SKIN = new ResourceLocation("slaycraftmod", "textures/entity/slayer.png");
    private static final ResourceLocation DEMON_SKIN = new ResourceLocation("slaycraftmod", "textures/entity/muzan.png");
    private static final ResourceLocation BLACKSMITH_SKIN = new ResourceLocation("slaycraftmod", "textures/entity/blacksmith.png");

    public SelectionScreen() {
        super(new StringTextComponent("Choose Your Role"));

        // Get screen dimensions
        Minecraft mc = Minecraft.func_71410_x();
        this.screenWidth = mc.func_228018_at_().func_198107_o();
        this.screenHeight = mc.func_228018_at_().func_198087_p();
    }

    /**
     * Draw order matters: background, then the column fills, then the models, then the labels, and
     * the widgets last so they sit on top. sectionWidth uses integer division. At width 427 it is
     * 142, so the columns are 0-142, 142-284 and 284-427; the last one takes the remainder.
     */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Draw the background
        this.func_230446_a_(matrixStack);

        // Draw three sections: slayer (left), blacksmith (center), and demon (right)
        int sectionWidth = this.field_230708_k_ / 3;

        // Slayer section (left)
        func_238467_a_(matrixStack, 0, 0, sectionWidth, this.field_230709_l_, 0xAA0000FF); // Color the Slayer section

        // Blacksmith section (center)
        func_238467_a_(matrixStack, sectionWidth, 0, sectionWidth * 2, this.field_230709_l_, 0xAA888800); // Color the Blacksmith section

        // Demon section (right)
        func_238467_a_(matrixStack, sectionWidth * 2, 0, this.field_230708_k_, this.field_230709_l_, 0xAAFF0000); // Color the Demon section

        // Render the player models
        renderSlayerModel(matrixStack, sectionWidth / 2, this.field_230709_l_ / 2, 30.0F);
        renderDemonModel(matrixStack, sectionWidth * 2 + sectionWidth / 2, this.field_230709_l_ / 2, 30.0F);
        renderBlackSmith(matrixStack, sectionWidth + sectionWidth / 2, this.field_230709_l_ / 2, 30F);

        // Add text for roles
        func_238471_a_(matrixStack, this.field_230712_o_, "Slayer", sectionWidth / 2, this.field_230709_l_ / 2 + 50, 0xFFFFFF);
        func_238471_a_(matrixStack, this.field_230712_o_, "Demon", sectionWidth * 2 + sectionWidth / 2, this.field_230709_l_ / 2 + 50, 0xFFFFFF);
        func_238471_a_(matrixStack, this.field_230712_o_, "Blacksmith", sectionWidth + sectionWidth / 2, this.field_230709_l_ / 2 + 50, 0xFFFFFF);

        // The superclass draws its child widgets here, after the models and labels.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    // Helper for demon
    private void renderDemonModel(MatrixStack matrixStack, int x, int y, float scale) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityRendererManager entityRenderer = mc.func_175598_ae();

        // Create a custom game profile and dummy player for the renderer
        GameProfile profile = new GameProfile(DEMON_UUID, "DemonPlayer");
        AbstractClientPlayerEntity demon = new AbstractClientPlayerEntity(mc.field_71441_e, profile) {
            @Override
            public ResourceLocation func_110306_p() {
                return DEMON_SKIN;
            }
        };

        // Assumes the renderer manager returns a PlayerRenderer for a player entity; any other
        // renderer would throw here.
        PlayerRenderer playerRenderer = (PlayerRenderer) entityRenderer.func_78713_a(demon);
        PlayerModel<AbstractClientPlayerEntity> playerModel = playerRenderer.func_217764_d();

        // Ensure all parts are visible
        playerModel.field_178730_v.field_78806_j = true; // Jacket
        playerModel.field_178734_a.field_78806_j = true; // Left Sleeve
        playerModel.field_178732_b.field_78806_j = true; // Right Sleeve
        playerModel.field_178733_c.field_78806_j = true; // Left Pants
        playerModel.field_178731_d.field_78806_j = true; // Right Pants
        playerModel.field_178720_f.field_78806_j = true; // Hat

        // Must be matched by the pop at the end, or later GUI drawing would inherit this
        // translate, scale and rotation.
        matrixStack.func_227860_a_(); // Save the current state
        // z = 50 lifts the model in front of the column fills drawn at depth 0.
        matrixStack.func_227861_a_(x, y, 50.0D); // Translate to the provided position
        matrixStack.func_227862_a_(scale, scale, scale); // Scale the model

        // Rotate the model to face the camera
        Quaternion zRotation = Vector3f.field_229183_f_.func_229187_a_(180.0F);
        // Half turn about Z, because GUI y grows downward and the model would otherwise appear
        // upside down.
        matrixStack.func_227863_a_(zRotation);

        // Rotate the model to view the front
        Quaternion yRotation = Vector3f.field_229181_d_.func_229187_a_(-30.0F);
        // Turned 30 degrees so the figure is seen at an angle rather than flat-on.
        matrixStack.func_227863_a_(yRotation);

        // Render the player model
        IRenderTypeBuffer buffer = mc.func_228019_au_().func_228487_b_();
        IVertexBuilder vertexBuilder = buffer.getBuffer(playerModel.func_228282_a_(demon.func_110306_p()));
        // 15728880 is the packed full-bright light value, so the figure is lit the same regardless
        // of the world.
        playerModel.func_228287_a_(matrixStack, vertexBuilder, 15728880, OverlayTexture.field_229196_a_);
        playerRenderer.func_225623_a_(demon, 0.0F, 0.0F, matrixStack, buffer, 15728880);

        // Flush the buffered geometry now, while this pose is active and before the labels and
        // widgets are drawn.
        mc.func_228019_au_().func_228487_b_().func_228461_a_(); // Finalize the rendering
        matrixStack.func_227865_b_(); // Restore the previous state
    }

    // Helper for black smith
    private void renderBlackSmith(MatrixStack matrixStack, int x, int y, float scale) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityRendererManager entityRenderer = mc.func_175598_ae();

        // Create a custom game profile and dummy player for the renderer
        GameProfile profile = new GameProfile(BLACKSMITH_UUID,"BlackSmithModel");
        AbstractClientPlayerEntity blacksmith = new AbstractClientPlayerEntity(mc.field_71441_e, profile) {
            @Override
            public ResourceLocation func_110306_p() {
                return BLACKSMITH_SKIN;
            }
        };

        PlayerRenderer playerRenderer = (PlayerRenderer) entityRenderer.func_78713_a(blacksmith);
        PlayerModel<AbstractClientPlayerEntity> playerModel = playerRenderer.func_217764_d();

        // Ensure all parts are visible
        playerModel.field_178730_v.field_78806_j = true; // Jacket
        playerModel.field_178734_a.field_78806_j = true; // Left Sleeve
        playerModel.field_178732_b.field_78806_j = true; // Right Sleeve
        playerModel.field_178733_c.field_78806_j = true; // Left Pants
        playerModel.field_178731_d.field_78806_j = true; // Right Pants
        playerModel.field_178720_f.field_78806_j = true; // Hat
        playerModel.field_217114_e = true; // Render as a child model

        matrixStack.func_227860_a_(); // Save the current state
        matrixStack.func_227861_a_(x, y, 50.0D); // Translate to the provided position
        matrixStack.func_227862_a_(scale, scale, scale); // Scale the model

        // Rotate the model to face the camera
        Quaternion zRotation = Vector3f.field_229183_f_.func_229187_a_(180.0F);
        matrixStack.func_227863_a_(zRotation);

        // Rotate the model to view the front
        Quaternion yRotation = Vector3f.field_229181_d_.func_229187_a_(-30.0F);
        matrixStack.func_227863_a_(yRotation);

        // Render the player model
        IRenderTypeBuffer buffer = mc.func_228019_au_().func_228487_b_();
        IVertexBuilder vertexBuilder = buffer.getBuffer(playerModel.func_228282_a_(blacksmith.func_110306_p()));
        playerModel.func_228287_a_(matrixStack, vertexBuilder, 15728880, OverlayTexture.field_229196_a_);
        playerRenderer.func_225623_a_(blacksmith, 0.0F, 0.0F, matrixStack, buffer, 15728880);

        mc.func_228019_au_().func_228487_b_().func_228461_a_(); // Finalize the rendering
        matrixStack.func_227865_b_(); // Restore the previous state
    }

    // Helper method for slayer
    private void renderSlayerModel(MatrixStack matrixStack, int x, int y, float scale) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityRendererManager entityRenderer = mc.func_175598_ae();

        // Create a custom game profile and dummy player for the renderer
        GameProfile profile = new GameProfile(SLAYER_UUID, "SlayerPlayer");
        AbstractClientPlayerEntity slayer = new AbstractClientPlayerEntity(mc.field_71441_e, profile) {
            @Override
            public ResourceLocation func_110306_p() {
                return SLAYER_SKIN;
            }
        };

        PlayerRenderer playerRenderer = (PlayerRenderer) entityRenderer.func_78713_a(slayer);
        PlayerModel<AbstractClientPlayerEntity> playerModel = playerRenderer.func_217764_d();

        // Ensure all parts are visible
        playerModel.field_178730_v.field_78806_j = true; // Jacket
        playerModel.field_178734_a.field_78806_j = true; // Left Sleeve
        playerModel.field_178732_b.field_78806_j = true; // Right Sleeve
        playerModel.field_178733_c.field_78806_j = true; // Left Pants
        playerModel.field_178731_d.field_78806_j = true; // Right Pants
        playerModel.field_178720_f.field_78806_j = true; // Hat

        matrixStack.func_227860_a_(); // Save the current state
        matrixStack.func_227861_a_(x, y, 50.0D); // Translate to the provided position
        matrixStack.func_227862_a_(scale, scale, scale); // Scale the model

        // Rotate the model to face the camera
        Quaternion zRotation = Vector3f.field_229183_f_.func_229187_a_(180.0F);
        matrixStack.func_227863_a_(zRotation);

        // Rotate the model to view the front
        Quaternion yRotation = Vector3f.field_229181_d_.func_229187_a_(-30.0F);
        matrixStack.func_227863_a_(yRotation);

        // Render the player model
        IRenderTypeBuffer buffer = mc.func_228019_au_().func_228487_b_();
        IVertexBuilder vertexBuilder = buffer.getBuffer(playerModel.func_228282_a_(slayer.func_110306_p()));
        playerModel.func_228287_a_(matrixStack, vertexBuilder, 15728880, OverlayTexture.field_229196_a_);
        playerRenderer.func_225623_a_(slayer, 0.0F, 0.0F, matrixStack, buffer, 15728880);

        mc.func_228019_au_().func_228487_b_().func_228461_a_(); // Finalize the rendering
        matrixStack.func_227865_b_(); // Restore the previous state
    }


    /**
     * Any mouse button selects. The columns cover the whole width, so every click picks a role and
     * closes the screen before the superclass handles the event.
     */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Check which section the player clicked on and handle selection
        PlayerClass selectedClass = getClassFromMousePosition(mouseX);
        if (selectedClass != null) {
            // Handle class selection
            selectClass(selectedClass);
        }
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    /**
     * Uses the same integer sectionWidth as rendering, so hit areas match the drawn columns. At
     * width 427: x < 142 is Slayer, x < 284 is Blacksmith, anything else is Demon. It never
     * returns null.
     */
    private PlayerClass getClassFromMousePosition(double mouseX) {
        int sectionWidth = this.field_230708_k_ / 3;

        if (mouseX < sectionWidth) {
            return PlayerClass.SLAYER; // Slayer
        } else if (mouseX < sectionWidth * 2) {
            return PlayerClass.BLACKSMITH; // Blacksmith
        } else {
            return PlayerClass.DEMON; // Demon
        }
    }

    /**
     * The packet is sent before the screen closes. Closing sets the current screen to null,
     * returning to the game.
     */
    private void selectClass(PlayerClass playerClass) {
        System.out.println("Selected class: " + playerClass);
        // Tell the server which role was picked
        SlayCraftMod.NETWORK.sendToServer(new SelectRolePacket(playerClass));
        // Close the screen after selection
        this.field_230706_i_.func_147108_a(null);
    }
}
