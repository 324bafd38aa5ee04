/*
 * Player model that layers a one-shot right-arm swing over the parent's posing: startSwing arms
 * it, and each later call of func_225597_a_ runs the parent logic first and then advances the
 * swing until it finishes.
 */
package dz.ghalibcraft.SlayCraftMod.client.models;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;

//Extend PlayerModel
public class CustomPlayerModel extends PlayerModel<PlayerEntity> {

    /**
     * Radians fed to sin and cos; reset to 0 both when a swing starts and when it ends.
     */
    private float animationProgress = 0;
    private boolean isSwinging = false;

    public CustomPlayerModel(float modelSize, boolean smallArms) {
        super(modelSize, smallArms);
    }

    //Start the swing animation
    public void startSwing() {
        this.isSwinging = true;
        this.animationProgress = 0;
    }

    @Override
    public void func_225597_a_(PlayerEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        //Custom swing animation logic
        if (isSwinging) {
            this.animationProgress += 0.15F; //Adjust speed if needed

            //Rotate the right arm during the swing
            this.field_178723_h.field_78795_f = -1.5F + (float) Math.sin(animationProgress) * 1.5F;
            this.field_178723_h.field_78808_h = (float) Math.cos(animationProgress) * 0.5F;

            // At 0.15 per call, progress passes π after 21 calls (20 calls reach only 3.0), so one
            // swing spans 21 pose updates.
            if (animationProgress >= Math.PI) {
                isSwinging = false;
                animationProgress = 0;
            }
        }
    }
}
