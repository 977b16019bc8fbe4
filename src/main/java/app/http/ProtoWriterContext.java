/*
 * Holds the output stream and encoder tables it was built with, but every put throws before
 * anything is written. The first field an object encoder writes therefore ends the whole encoding
 * with an EncodingException. The exception names the field, for example "Field has no protobuf
 * tag: key" for MapEntryFields.KEY, which tells which descriptor lacked a tag.
 */
package app.http;

import app.descriptor.FieldDescriptor;
import app.descriptor.FieldWriter;
import app.json.MapEntryEncoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.OutputStream;
import java.util.HashMap;

/**
 * The context the protobuf writer (HttpRequest.writeObject) hands to each object encoder. A
 * protobuf field needs a tag number, and no FieldDescriptor of the app carries one, so every put
 * fails with EncodingException, as a field without protobuf config does.
 */
public final class ProtoWriterContext implements FieldWriter, ValueEncoderContext {
    /** The encoder for map entries (key field, then value field). */
    public static final MapEntryEncoder DEFAULT = new MapEntryEncoder(1);

    public final OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;

    public ProtoWriterContext(OutputStream output, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public FieldWriter putInt(FieldDescriptor fieldDescriptor, int i) {
        // The FieldWriter return type allows chained puts, but no call returns, so a chain stops
        // at its first put.
        throw new EncodingException("Field has no protobuf tag: " + fieldDescriptor.name);
    }

    @Override
    public FieldWriter putLong(FieldDescriptor fieldDescriptor, long j) {
        throw new EncodingException("Field has no protobuf tag: " + fieldDescriptor.name);
    }

    @Override
    public FieldWriter putObject(FieldDescriptor fieldDescriptor, Object obj) {
        throw new EncodingException("Field has no protobuf tag: " + fieldDescriptor.name);
    }
}
