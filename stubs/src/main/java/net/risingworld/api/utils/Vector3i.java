// Stand-in for the Rising World server's plug-in API: a vector of whole numbers.
package net.risingworld.api.utils;

public class Vector3i {
    public int x;
    public int y;
    public int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
