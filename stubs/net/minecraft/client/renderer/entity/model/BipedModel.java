// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** A humanoid; the parts the mod turns or shows keep the values it sets. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelRenderer field_178720_f = new ModelRenderer();
    public final ModelRenderer field_178723_h = new ModelRenderer();

    public BipedModel(float modelSize) {
    }

    /**
     * Empty here; Minecraft turns head and limbs.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
