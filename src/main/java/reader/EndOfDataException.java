/*
 * Extends IOException with a fixed message, so handlers that catch IOException also catch it.
 */
package reader;

import java.io.IOException;

/**
 * Thrown by a ByteReader when the data ends before a value could be read.
 */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
