package adcore;

/**
 * An ad that has finished loading and is held until it is shown.
 */
public interface LoadedAd {
}
