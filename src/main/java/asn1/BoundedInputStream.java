/*
 * Base stream that keeps the wrapped stream in in; subclasses decide where reading stops.
 */
package asn1;

import java.io.InputStream;

/**
 * A stream over part of another BER stream.
 */
public abstract class BoundedInputStream extends InputStream {
    public final InputStream in;

    public BoundedInputStream(InputStream in) {
        this.in = in;
    }
}
