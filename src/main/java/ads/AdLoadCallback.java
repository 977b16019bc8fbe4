/*
 * AdRuntime.post skips the call when the implementing activity is finishing or destroyed.
 */
package ads;

/**
 * Implemented by the screen that waits for the ad runtime (the splash). The runtime calls
 * loadData on the main thread once its init has finished.
 */
public interface AdLoadCallback {
    void loadData();
}
