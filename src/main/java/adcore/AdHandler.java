package adcore;

/**
 * Common type of the objects that load or show ads for the runtime.
 */
public interface AdHandler {
}
