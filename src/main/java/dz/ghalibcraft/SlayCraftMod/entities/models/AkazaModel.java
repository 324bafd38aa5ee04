package dz.ghalibcraft.SlayCraftMod.entities.models;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

// Akaza is drawn as a humanoid
public class AkazaModel<T extends LivingEntity> extends BipedModel<T> {

    /**
     * A size of 0.0F draws the plain biped with no inflation.
     */
    public AkazaModel() {
        super(0.0F);
    }
}
