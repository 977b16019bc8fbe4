/*
 * Wraps a serializer that may be null, so the cache can store an entry even for a class without
 * one.
 */
package cache;

import kotlinx.serialization.KSerializer;

/**
 * Cached serializer of one class (TaggedHolder kinds 23 and 24); value is null when the class has none.
 */
public final class CacheEntry {
    public final KSerializer value;

    public CacheEntry(KSerializer value) {
        this.value = value;
    }
}
