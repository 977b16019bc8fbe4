/*
 * Gson ObjectConstructor that allocates rawType through Gson's UnsafeAllocator. No constructor or
 * field initializer runs, so every field starts at its default value, such as 0 or null.
 */
package constructors;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

/**
 * Last resort of TaggedHolder.getConstructor: makes an instance without calling any constructor.
 */
public final class UnsafeConstructor implements ObjectConstructor {
    public final Class rawType;

    public UnsafeConstructor(Class rawType) {
        this.rawType = rawType;
    }

    @Override
    public Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
