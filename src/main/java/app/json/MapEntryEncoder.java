/*
 * Writes a map entry as an object with key and value fields when kind is 1; any other kind reports
 * that no encoder exists for the value's type.
 */
package app.json;

import app.descriptor.DescriptorSource;
import com.google.firebase.encoders.EncodingException;
import app.descriptor.FieldWriter;
import app.http.MapEntryFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements DescriptorSource {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override // app.descriptor.DescriptorSource
    public final void encode(Object obj, Object obj2) throws IOException {
        Object key;
        switch (this.kind) {
            // The key and value both go through FieldWriter.putObject, so each one is nested and
            // null-handled by the writer's own rules.
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                FieldWriter fieldWriter = (FieldWriter) obj2;
                key = entry.getKey();
                fieldWriter.putObject(MapEntryFields.KEY, key);
                fieldWriter.putObject(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                // The message names the value's canonical class name, so the caller can see which
                // type lacked an encoder.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
