// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public final ModelRenderer field_178734_a = new ModelRenderer();
    public final ModelRenderer field_178732_b = new ModelRenderer();
    public final ModelRenderer field_178733_c = new ModelRenderer();
    public final ModelRenderer field_178731_d = new ModelRenderer();
    public final ModelRenderer field_178730_v = new ModelRenderer();

    public PlayerModel(float modelSize, boolean smallArms) {
        super(modelSize);
    }
}
