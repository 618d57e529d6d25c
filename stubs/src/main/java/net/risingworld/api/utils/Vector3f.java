// Stand-in for the Rising World server's plug-in API: a vector of floats.
package net.risingworld.api.utils;

public class Vector3f {
    public static final Vector3f ONE = new Vector3f(1, 1, 1);

    public float x;
    public float y;
    public float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
