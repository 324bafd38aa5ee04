/*
 * Generic base for a breath style: it stores one particle type and supplies a default radius of
 * 2.0 and a placeholder name.
 */
package dz.ghalibcraft.SlayCraftMod.breathes;

import net.minecraft.particles.IParticleData;

public class Breath<T extends IParticleData> {
    private final T particleType; // نوع الجزيئات

    protected Breath(T particleType) {
        this.particleType = particleType;
    }

    public double getRadius() {
        return 2.0;
    }

    public String getBreathName() {
        return "No Breath"; // قيمة افتراضية
    }
}
