// Stand-in for the Rising World server's plug-in API: the world's chunks and the plants placed in it.
package net.risingworld.api;

import java.util.ArrayList;
import java.util.List;

import net.risingworld.api.objects.world.Chunk;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

public class World {
    public record Plant(int id, Vector3f position, Quaternion rotation) { }

    /** Every plant placed, in order. */
    public static final List<Plant> plants = new ArrayList<>();

    public static Chunk getChunk(int chunkX, int chunkZ) {
        return new Chunk(chunkX, chunkZ);
    }

    public static void createPlant(int id, Vector3f position, Quaternion rotation, Vector3f size) {
        System.out.println("plant " + id + " placed at " + position + " turned " + rotation);
        plants.add(new Plant(id, position, rotation));
    }
}
