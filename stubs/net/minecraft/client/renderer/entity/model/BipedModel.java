// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** A humanoid: head, headwear, body, arms and legs; the angles stay as they are set. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelRenderer field_78116_c = new ModelRenderer();
    public final ModelRenderer field_178720_f = new ModelRenderer();
    public final ModelRenderer field_78115_e = new ModelRenderer();
    public final ModelRenderer field_178723_h = new ModelRenderer();
    public final ModelRenderer field_178724_i = new ModelRenderer();
    public final ModelRenderer field_178721_j = new ModelRenderer();
    public final ModelRenderer field_178722_k = new ModelRenderer();

    public BipedModel(float modelSize) {
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
