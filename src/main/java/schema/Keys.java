/*
 * Holds the one shared key for the per-descriptor cache.
 */
package schema;

/**
 * The keys of the per-descriptor cache; the cache holds one value per descriptor.
 */
public final class Keys {
    public static final CacheKey DEFAULT_KEY = new CacheKey();
}
