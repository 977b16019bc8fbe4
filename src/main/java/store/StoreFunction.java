/*
 * Its one method matches ObjectStreams.open, so that method reference can serve as an
 * implementation.
 */
package store;

import java.io.InputStream;
import java.io.ObjectInputStream;

/** Opens an object stream over the given input. */
public interface StoreFunction {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
