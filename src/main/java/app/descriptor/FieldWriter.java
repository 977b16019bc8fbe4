/*
 * Writes int, long or object values under a FieldDescriptor; each put returns a FieldWriter,
 * allowing chained calls.
 */
package app.descriptor;

import java.io.IOException;

public interface FieldWriter {

    FieldWriter putInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    FieldWriter putLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    FieldWriter putObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
