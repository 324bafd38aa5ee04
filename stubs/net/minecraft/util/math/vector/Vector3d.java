// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** The unit look vector of a pitch (x) and yaw (y), in degrees. */
    public static Vector3d func_189984_a(Vector2f pitchYaw) {
        float pitch = pitchYaw.field_189982_i;
        float yaw = pitchYaw.field_189983_j;
        // Exact Math.cos and Math.sin are used here, while the game uses MathHelper's float lookup
        // table, so its results differ in the last digits.
        double yawCos = Math.cos(-yaw * (Math.PI / 180) - Math.PI);
        double yawSin = Math.sin(-yaw * (Math.PI / 180) - Math.PI);
        double pitchCos = -Math.cos(-pitch * (Math.PI / 180));
        double pitchSin = Math.sin(-pitch * (Math.PI / 180));
        return new Vector3d(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
    }

    public Vector3d func_72432_b() {
        double length = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
        return length < 1.0E-4 ? field_186680_a : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public Vector3d func_178787_e(Vector3d other) {
        return func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
