package schema;

/**
 * Key of one value cached per serial descriptor (AdEventAdapter kind 16).
 */
public final class CacheKey {
}
