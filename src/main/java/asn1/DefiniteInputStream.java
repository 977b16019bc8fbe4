/*
 * Limits reading to a known byte count: remaining drops by one per byte read, and read returns -1
 * once it reaches zero.
 */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The next length bytes of a BER stream (definite-length contents).
 */
public class DefiniteInputStream extends BoundedInputStream {
    public int remaining;

    public DefiniteInputStream(InputStream in, int length) {
        super(in);
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        // Running out of source bytes before remaining reaches zero is an error, not a short read.
        if (b < 0) {
            throw new EOFException("DEF length object truncated");
        }
        remaining--;
        return b;
    }

    public byte[] toByteArray() throws IOException {
        // The array is sized by what remains now, so bytes already read are left out; afterwards
        // remaining is 0.
        byte[] bytes = new byte[remaining];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) read();
        }
        return bytes;
    }
}
