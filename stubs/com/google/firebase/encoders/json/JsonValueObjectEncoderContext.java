// Stand-in for Firebase encoders (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.encoders.json;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonValueObjectEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    /**
     * Writes nothing for o, unlike firebase-encoders-json, which encodes it as JSON.
     */
    public JsonValueObjectEncoderContext add(Object o, boolean inline) throws IOException {
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
