// Stand-in for Firebase encoders (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoderBuilder {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
