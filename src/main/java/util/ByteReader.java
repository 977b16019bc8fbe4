/*
 * Each & 255 makes a byte unsigned. Example: bytes 1, 2, 3 give 1 + 512 + 196608 = 197121.
 */
package util;

/**
 * Little-endian loads from a byte array, as ProxyHandler.packBytes reads its 64-byte input.
 */
public final class ByteReader {

    /** The 3 bytes at offset as an unsigned little-endian value. */
    public static int load3(int offset, byte[] in) {
        return (in[offset] & 255) | ((in[offset + 1] & 255) << 8) | ((in[offset + 2] & 255) << 16);
    }

    /** The 4 bytes at offset as an unsigned little-endian value. */
    public static long load4(int offset, byte[] in) {
        // load4 returns a long and casts the top byte before shifting, so a top byte of 255 gives
        // 4278190080 instead of a negative int.
        return (in[offset] & 255) | ((in[offset + 1] & 255) << 8) | ((in[offset + 2] & 255) << 16) | ((long) (in[offset + 3] & 255) << 24);
    }
}
