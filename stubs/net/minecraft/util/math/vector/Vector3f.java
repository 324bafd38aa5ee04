// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1, 0, 0);
    public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0);
    public static final Vector3f field_229183_f_ = new Vector3f(0, 0, 1);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The rotation about this axis by the angle, in degrees. */
    public Quaternion func_229187_a_(float degrees) {
        float half = (float) Math.toRadians(degrees) / 2;
        float sin = (float) Math.sin(half);
        return new Quaternion(x * sin, y * sin, z * sin, (float) Math.cos(half));
    }
}
