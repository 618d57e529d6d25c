// Stand-in for the Rising World server's plug-in API: a chunk of a plain sloping terrain.
package net.risingworld.api.objects.world;

import static net.risingworld.api.utils.Utils.ChunkUtils.CHUNK_SIZE;

public class Chunk {
    private final int chunkX;
    private final int chunkZ;

    public Chunk(int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /** The ground's height at a block of this chunk; the last flag is not used by this stand-in. */
    public float getLODSurfaceLevel(int blockX, int blockZ, boolean flag) {
        int x = chunkX * CHUNK_SIZE + blockX;
        int z = chunkZ * CHUNK_SIZE + blockZ;
        return 20 + (x + 2 * z) / 10f;
    }
}
