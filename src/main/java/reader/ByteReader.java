/*
 * The 16-bit value comes back in an int and the byte in a short, so both stay non-negative: 0 to
 * 65535 and 0 to 255.
 */
package reader;

import java.io.IOException;

/**
 * Reads image header bytes from a stream or a buffer (the readers behind Glide's image header
 * parser): big-endian 16-bit values, single unsigned bytes, byte runs and skips.
 */
public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int readBytes(int byteCount, byte[] buffer) throws IOException;

    long skip(long total) throws IOException;
}
