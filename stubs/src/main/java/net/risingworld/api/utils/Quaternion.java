// Stand-in for the Rising World server's plug-in API: a rotation.
package net.risingworld.api.utils;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1;

    /** Sets this rotation from angles in radians about the x, y and z axes, and returns it. */
    public Quaternion fromAngles(float xAngle, float yAngle, float zAngle) {
        double sx = Math.sin(xAngle / 2), cx = Math.cos(xAngle / 2);
        double sy = Math.sin(yAngle / 2), cy = Math.cos(yAngle / 2);
        double sz = Math.sin(zAngle / 2), cz = Math.cos(zAngle / 2);
        w = (float) (cx * cy * cz + sx * sy * sz);
        x = (float) (sx * cy * cz - cx * sy * sz);
        y = (float) (cx * sy * cz + sx * cy * sz);
        z = (float) (cx * cy * sz - sx * sy * cz);
        return this;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ", " + w + ")";
    }
}
