/*
 * Turns the checked IOException from building an ObjectInputStream, which reads the stream header
 * at once, into an UncheckedIOException that carries it, so a lambda or interface method can open
 * streams.
 */
package service;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

/** Opens an ObjectInputStream; a stream whose header cannot be read throws UncheckedIOException. */
public final class ObjectStreams {
    private ObjectStreams() {
    }

    public static ObjectInputStream open(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
