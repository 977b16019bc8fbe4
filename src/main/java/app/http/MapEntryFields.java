/*
 * A non-instantiable holder of two shared descriptors, each created once by name when the class
 * loads.
 */
package app.http;

import app.descriptor.FieldDescriptor;

/**
 * The two fields a map entry is written as: its key, then its value.
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.create("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.create("value");

    private MapEntryFields() {
    }
}
