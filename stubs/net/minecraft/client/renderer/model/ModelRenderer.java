// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.model;

/** A model part: its angles and visibility, as the mod sets them. */
public class ModelRenderer {
    public float field_78795_f;
    public float field_78808_h;
    public boolean field_78806_j = true;
}
