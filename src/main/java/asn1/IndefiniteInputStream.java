/*
 * Reads up to the two-zero end-of-contents marker. The marker is consumed but never returned, and
 * every later read returns -1. A single zero byte needs one byte of lookahead, which is kept in
 * pending and returned on the next call.
 */
package asn1;

import java.io.IOException;
import java.io.InputStream;

/**
 * Indefinite-length contents: read until the 00 00 end-of-contents marker when eofOnTerminator is set.
 */
public class IndefiniteInputStream extends BoundedInputStream {
    public boolean eofOnTerminator = true;
    private int pending = -1;
    private boolean ended;

    public IndefiniteInputStream(InputStream in) {
        super(in);
    }

    public void setEofOnTerminator(boolean eofOnTerminator) {
        this.eofOnTerminator = eofOnTerminator;
    }

    @Override
    public int read() throws IOException {
        if (ended) {
            return -1;
        }
        int b = pending >= 0 ? pending : in.read();
        pending = -1;
        // For example, bytes 00 05 return 0 now and 5 next time, while 00 00 ends the stream. With
        // eofOnTerminator off, zeros pass through as data.
        if (eofOnTerminator && b == 0) {
            int next = in.read();
            if (next == 0) {
                ended = true;
                return -1;
            }
            pending = next;
        }
        return b;
    }
}
