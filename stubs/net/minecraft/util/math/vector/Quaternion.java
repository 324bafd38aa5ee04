// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** From Euler angles about x, y and z. */
    public Quaternion(float xAngle, float yAngle, float zAngle, boolean degrees) {
        float f = degrees ? (float) Math.PI / 180F : 1F;
        float sx = (float) Math.sin(0.5F * xAngle * f), cx = (float) Math.cos(0.5F * xAngle * f);
        float sy = (float) Math.sin(0.5F * yAngle * f), cy = (float) Math.cos(0.5F * yAngle * f);
        float sz = (float) Math.sin(0.5F * zAngle * f), cz = (float) Math.cos(0.5F * zAngle * f);
        this.x = sx * cy * cz + cx * sy * sz;
        this.y = cx * sy * cz - sx * cy * sz;
        this.z = sx * sy * cz + cx * cy * sz;
        this.w = cx * cy * cz - sx * sy * sz;
    }

    @Override
    public String toString() {
        return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
    }
}
