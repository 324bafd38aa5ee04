/*
 * Chooses the skin texture for quest-giver NPCs drawn with a player-shaped model. When the entity
 * supplies a non-empty string, it is read as Base64 PNG data, decoded into an image, wrapped in a
 * dynamic texture and registered with the texture manager under a name derived from the string's
 * hash. With no string, or when the bytes are not a readable image, the default player skin is
 * used instead. Rendering itself is left entirely to the parent renderer.
 */
package dz.ghalibcraft.SlayCraftMod.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.entities.EntityQuestGiver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;

public class EntityQuestGiverRenderer extends LivingRenderer<EntityQuestGiver, BipedModel<EntityQuestGiver>> {

    /**
     * Fallback texture for every case where no custom skin can be produced.
     */
    private static final ResourceLocation DEFAULT_SKIN = DefaultPlayerSkin.func_177335_a();

    public EntityQuestGiverRenderer(EntityRendererManager renderManager) {
        // The last argument, 0.5F, is the shadow size passed to the parent renderer.
        super(renderManager, new PlayerModel<>(0.0F, false), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityQuestGiver entity) {
        // Despite the getter's name, the value is handled as Base64 image data, optionally
        // carrying a data URI prefix.
        String skinBase64 = entity.getSkinURL();
        if (skinBase64 != null && !skinBase64.isEmpty()) {
            return decodeAndRegisterTexture(skinBase64);
        }
        return DEFAULT_SKIN;
    }

    private ResourceLocation decodeAndRegisterTexture(String base64String) {
        try {
            // Strip the data URI prefix if present
            if (base64String.startsWith("data:image/png;base64,")) {
                base64String = base64String.substring("data:image/png;base64,".length());
            }

            // Decode Base64 string
            byte[] imageBytes = Base64.getDecoder().decode(base64String);
            BufferedImage bufferedImage = ImageIO.read(new ByteArrayInputStream(imageBytes));
            // ImageIO returns null when no reader recognises the bytes; this exits with the
            // default skin before any native texture is built.
            if (bufferedImage == null) {
                return DEFAULT_SKIN;
            }

            // Create a dynamic texture from the decoded bytes
            NativeImage nativeImage = NativeImage.func_195713_a(new ByteArrayInputStream(imageBytes));
            // The native image was read from a fresh stream over the same byte array, because the
            // first stream was already consumed by ImageIO.
            DynamicTexture dynamicTexture = new DynamicTexture(nativeImage);
            // Identical strings always give the same name; the hash may be negative, giving for
            // example "generated_skin_-42.png".
            ResourceLocation textureLocation = new ResourceLocation("slaycraftmod", "textures/entity/generated_skin_" + base64String.hashCode() + ".png");

            // Register the dynamic texture with the texture manager
            Minecraft.func_71410_x().func_110434_K().func_229263_a_(textureLocation, dynamicTexture);
            return textureLocation;
        } catch (IOException e) {
            // An IOException from either image read is printed and control falls through to the
            // default skin below.
            e.printStackTrace();
        }
        return DEFAULT_SKIN;
    }

    @Override
    public void func_225623_a_(EntityQuestGiver entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Adds nothing to the parent's rendering.
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

}
