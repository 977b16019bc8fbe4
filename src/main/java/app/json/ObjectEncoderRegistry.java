/*
 * Collects encoders by class in two maps, factories and encoders. It starts with String, Boolean
 * and Date in encoders and a map-entry encoder as the fallback. Each put is paired with a remove
 * from the other map, so a class is held by at most one map at a time. Registering String later
 * moves it into factories and drops its built-in encoder.
 */
package app.json;

import app.config.EncoderConfig;
import app.descriptor.DescriptorSource;

import java.util.Date;
import java.util.HashMap;

public final class ObjectEncoderRegistry implements EncoderConfig {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public static final ValueEncoder STRING_ENCODER;
    public static final ValueEncoder BOOLEAN_ENCODER;
    public static final DateEncoder DATE_ENCODER;
    public final HashMap factories = new HashMap();
    public final HashMap encoders = new HashMap();
    /**
     * Kind 0 of MapEntryEncoder, which reports a missing encoder for whatever type reaches it.
     */
    public final MapEntryEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    static {
        MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
        MAP_ENTRY_ENCODER = mapEntryEncoder;
        ValueEncoder valueEncoder = new ValueEncoder(0);
        STRING_ENCODER = valueEncoder;
        ValueEncoder valueEncoder2 = new ValueEncoder(1);
        BOOLEAN_ENCODER = valueEncoder2;
        DateEncoder dateEncoder = new DateEncoder();
        DATE_ENCODER = dateEncoder;
    }

    public ObjectEncoderRegistry() {
        this.fallbackEncoder = MAP_ENTRY_ENCODER;
        this.ignoreNullValues = false;
        this.encoders.put(String.class, STRING_ENCODER);
        this.factories.remove(String.class);
        this.encoders.put(Boolean.class, BOOLEAN_ENCODER);
        this.factories.remove(Boolean.class);
        this.encoders.put(Date.class, DATE_ENCODER);
        this.factories.remove(Date.class);
    }

    /**
     * Returns this so that registrations can be chained.
     */
    public final EncoderConfig registerEncoder(Class clazz, DescriptorSource encoder) {
        this.factories.put(clazz, encoder);
        this.encoders.remove(clazz);
        return this;
    }
}
