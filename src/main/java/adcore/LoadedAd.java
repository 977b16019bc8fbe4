package adcore;

/**
 * An ad that has finished loading and is held until it is shown.
 */
public interface LoadedAd {
    /** Readies the ad before its listener is told it loaded (AdLoadListener); the stand-ins need nothing. */
    default void prepare() {
    }
}
