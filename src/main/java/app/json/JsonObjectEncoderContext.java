/*
 * Streams objects as JSON through Android's JsonWriter. encodeValue picks a form by runtime type,
 * and registered encoders write into this same context through the FieldWriter and ValueWriter
 * methods. Those methods call back into encodeField and encodeValue for nested values, which
 * produces the recursion. Field writes emit a name before the value, as JsonWriter requires inside
 * an object.
 */
package app.json;

import app.descriptor.DescriptorSource;
import com.google.firebase.encoders.EncodingException;
import app.descriptor.FieldDescriptor;
import app.descriptor.FieldWriter;
import app.descriptor.ValueSource;
import app.descriptor.ValueWriter;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements FieldWriter, ValueWriter {
    public final boolean open;
    public final JsonWriter writer;
    /**
     * Encoders looked up by exact runtime class that write an object's fields; encodeValue wraps
     * their output in braces.
     */
    public final HashMap objectEncoders;
    /**
     * Encoders looked up by exact runtime class that write a single value with no surrounding
     * braces.
     */
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    /**
     * When true, encodeField drops a null-valued field entirely, name included.
     */
    public final boolean ignoreNullValues;

    public JsonObjectEncoderContext(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = z;
    }

    /**
     * Writes the descriptor's name and then the number; putLong does the same for a long.
     */
    @Override // app.descriptor.FieldWriter
    public final FieldWriter putInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(i);
        return this;
    }

    @Override // app.descriptor.FieldWriter
    public final FieldWriter putLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Routes through encodeField, so null handling follows ignoreNullValues.
     */
    @Override // app.descriptor.FieldWriter
    public final FieldWriter putObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override // app.descriptor.ValueWriter
    public final ValueWriter add(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override // app.descriptor.ValueWriter
    public final ValueWriter add(boolean z) throws IOException {
        checkOpen();
        this.writer.value(z);
        return this;
    }

    /**
     * Checks types in a fixed order: null, Number, arrays, Collection, Map, registered object
     * encoders, registered value encoders, Enum, and finally the fallback encoder. Because of this
     * order, a Number or an array never reaches a registered encoder. The lookups use getClass()
     * exactly, so a subclass of a registered class is not matched.
     */
    public final void encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return;
            }
            if (obj.getClass().isArray()) {
                // A byte array becomes one Base64 string with no line breaks (flag 2, NO_WRAP)
                // rather than a JSON array, so {1, 2, 3} becomes "AQID".
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    String encodeToString = Base64.encodeToString(bArr, 2);
                    checkOpen();
                    jsonWriter.value(encodeToString);
                    return;
                }
                jsonWriter.beginArray();
                // Primitive arrays write their elements directly, so an int[] {1, 2} gives [1,2].
                // Number[] and other object arrays recurse per element, which also handles nested
                // arrays and null elements.
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkOpen();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    for (Object obj2 : (Object[]) obj) {
                        encodeValue(obj2);
                    }
                }
                jsonWriter.endArray();
                return;
            }
            if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
                return;
            }
            // Maps become JSON objects keyed by the map keys, so {"a": 1} writes {"a":1}. A key
            // that is not a String fails the cast and is reported as an EncodingException naming
            // the key and its class. Null values follow ignoreNullValues through encodeField.
            if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return;
            }
            Class<?> cls = obj.getClass();
            // A registered object encoder writes fields only, so the braces are opened and closed
            // here around its call.
            DescriptorSource descriptorSource = (DescriptorSource) this.objectEncoders.get(cls);
            if (descriptorSource != null) {
                jsonWriter.beginObject();
                descriptorSource.encode(obj, this);
                jsonWriter.endObject();
                return;
            }
            Class<?> cls2 = obj.getClass();
            ValueSource valueSource = (ValueSource) this.valueEncoders.get(cls2);
            // Value encoders write a bare value, such as a string or a boolean, with no braces.
            if (valueSource != null) {
                valueSource.encode(obj, this);
                return;
            }
            // An enum with no registered encoder is written by its constant name, so a constant
            // RED becomes "RED".
            if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkOpen();
                jsonWriter.value(name);
            } else {
                // Unmatched types are handed to the fallback encoder inside an opened object.
                jsonWriter.beginObject();
                this.fallbackEncoder.encode(obj, this);
                throw null;
            }
        } catch (Throwable t) {
            // Any Throwable, a checked IOException included, propagates unchanged and unwrapped,
            // so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * With ignoreNullValues set, a null writes nothing, not even the name; otherwise the name is
     * written followed by null. For a field "x" holding null, that gives either no output or
     * "x":null.
     */
    public final void encodeField(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj != null) {
                checkOpen();
                this.writer.name(str);
                encodeValue(obj);
                return;
            }
            return;
        }
        checkOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            encodeValue(obj);
        }
    }

    /**
     * Throws IllegalStateException when open is false; the field and value writer methods call it
     * before writing.
     */
    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
