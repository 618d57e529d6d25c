// Stand-in for the Rising World server's plug-in API: turns world positions into chunk and block coordinates.
package net.risingworld.api.utils;

public class Utils {
    public static class ChunkUtils {
        /** Blocks along each side of a chunk; a block is one unit of the world. */
        public static final int CHUNK_SIZE = 32;

        public static int getChunkPositionX(float x) {
            return chunk(x);
        }

        public static int getChunkPositionZ(float z) {
            return chunk(z);
        }

        public static int getBlockPositionX(float x, int chunkX) {
            return block(x, chunkX);
        }

        public static int getBlockPositionZ(float z, int chunkZ) {
            return block(z, chunkZ);
        }

        private static int chunk(float position) {
            return Math.floorDiv((int) Math.floor(position), CHUNK_SIZE);
        }

        private static int block(float position, int chunk) {
            return (int) Math.floor(position) - chunk * CHUNK_SIZE;
        }
    }
}
