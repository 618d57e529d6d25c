// Stand-in for the Rising World server's plug-in API: turns world positions into chunk and block coordinates.
package net.risingworld.api.utils;

public class Utils {
    public static class ChunkUtils {
        /** Blocks along each side of a chunk; a block is one unit of the world. */
        public static final int CHUNK_SIZE = 32;

        public static int getChunkPositionX(float x) {
            return chunk(x);
        }

        public static int getChunkPositionY(float y) {
            return chunk(y);
        }

        public static int getChunkPositionZ(float z) {
            return chunk(z);
        }

        public static int getBlockPositionX(float x, int chunkX) {
            return block(x, chunkX);
        }

        public static int getBlockPositionY(float y, int chunkY) {
            return block(y, chunkY);
        }

        public static int getBlockPositionZ(float z, int chunkZ) {
            return block(z, chunkZ);
        }

        public static void getChunkAndBlockPosition(Vector3f position, Vector3i chunkOut, Vector3i blockOut) {
            chunkOut.x = chunk(position.x);
            chunkOut.y = chunk(position.y);
            chunkOut.z = chunk(position.z);
            blockOut.x = block(position.x, chunkOut.x);
            blockOut.y = block(position.y, chunkOut.y);
            blockOut.z = block(position.z, chunkOut.z);
        }

        private static int chunk(float position) {
            return Math.floorDiv((int) Math.floor(position), CHUNK_SIZE);
        }

        private static int block(float position, int chunk) {
            return (int) Math.floor(position) - chunk * CHUNK_SIZE;
        }
    }
}
