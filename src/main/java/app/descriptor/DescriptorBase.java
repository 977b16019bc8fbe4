/*
 * Encoding works through side effects on the context and may throw IOException.
 */
package app.descriptor;

import java.io.IOException;

/**
 * Writes an object's fields into the context it is given (a FieldWriter).
 */
public interface DescriptorBase {
    void encode(Object obj, Object context) throws IOException;
}
