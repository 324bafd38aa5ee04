package dz.ghalibcraft.SlayCraftMod.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.entities.AkazaEntity;
import dz.ghalibcraft.SlayCraftMod.entities.models.AkazaModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;

/**
 * Renders Akaza with a fixed texture, then draws a health bar and name above it. The 0.5F passed
 * to the parent is the shadow radius.
 */
public class AkazaRenderer extends MobRenderer<AkazaEntity, AkazaModel<AkazaEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("slaycraftmod", "textures/entity/akaza.png");

    public AkazaRenderer(EntityRendererManager renderManager) {
        super(renderManager, new AkazaModel<>(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(AkazaEntity entity) {
        return TEXTURE;
    }

    @Override
    public void func_225623_a_(AkazaEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);

        // Render a custom health bar
        renderHealthBar(entity, matrixStack, buffer, packedLight);
    }

    private void renderHealthBar(AkazaEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        float health = entity.func_110143_aJ();
        float maxHealth = entity.func_110138_aP();
        // Ratio of current to max health. For example, 30 of 60 gives 0.5, which is not above 0.5,
        // so that bar is drawn red.
        float healthPercent = health / maxHealth;

        if(health <= 0){
            return;
        }


        // Must be paired with the pop at the end so these transforms do not carry over to later
        // renders.
        matrixStack.func_227860_a_();

        // Flip the text so it is drawn upright
        Quaternion cameraOrientation = new Quaternion(180.0F, 180.0F, 0.0F, true);
        matrixStack.func_227863_a_(cameraOrientation);

        // Move the health bar relative to the entity's height
        double headOffset = entity.func_213302_cg() - 4.2;
        matrixStack.func_227861_a_(0, headOffset, 0);

        // Rotate the bar by the player's yaw
        Minecraft mc = Minecraft.func_71410_x();
        assert mc.field_71439_g != null;
        float playerYaw = mc.field_71439_g.field_70177_z;  // Get player's yaw rotation
        Quaternion nameTagRotation = new Quaternion(0.0F, playerYaw, 0.0F, true);
        matrixStack.func_227863_a_(nameTagRotation);

        // Scale down the health bar
        matrixStack.func_227862_a_(0.01F, 0.01F, 0.03F);

        int barWidth = 20;  // Maximum width of the health bar
        // Integer cast truncates. For example, 0.75 gives 15 blocks, while anything under 5% (0.04
        // * 20 = 0.8) draws no foreground.
        int healthBarWidth = (int) (barWidth * healthPercent);

        // Position for the health bar
        int x = -barWidth / 10 - 80;
        int y =  0;

        // Colors for the health bar
        int healthColor = (healthPercent > 0.5) ? 0x00FF00 : 0xFF0000; // Green for high health, red for low

        // Render the health bar background (block character '█')
        mc.field_71466_p.func_238421_b_(matrixStack, "████████████████████", x, y, 0x000000);

        // Render the health bar foreground (block character '█')
        mc.field_71466_p.func_238421_b_(matrixStack, new String(new char[healthBarWidth]).replace("\0", "█"), x, y, healthColor);

        String name = "Akaza";
        // Shift left by half the name's pixel width to centre it.
        int xs = -mc.field_71466_p.func_78256_a(name) / 2;
        int ys = 10;
        mc.field_71466_p.func_238421_b_(matrixStack, name, xs, ys, 0xFFFFFF);


        // Pops the matrix pushed at the start of this method.
        matrixStack.func_227865_b_();
    }

}
