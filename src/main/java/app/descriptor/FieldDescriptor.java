/*
 * Value object pairing a field name with a property map. Equality and hashing use both parts, so
 * two descriptors with the same name but different properties are not equal.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Builds a descriptor with no properties, which equals any other property-less descriptor of
     * the same name.
     */
    public static FieldDescriptor create(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FieldDescriptor) && this.name.equals(((FieldDescriptor) obj).name) && this.properties.equals(((FieldDescriptor) obj).properties));
    }

    @Override
    public final int hashCode() {
        // Example: name "id" with an empty map gives "id".hashCode() * 31 + 0, because an empty
        // map hashes to 0.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the property values are printed, not their keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
