/*
 * It has a single method, so it can be written as a lambda.
 */
package adcore;

/**
 * Told once the ad SDK's start has finished (AdsManager.initializeSdk), on the main thread.
 */
public interface ScopeCallback {
    void onScopeReady(Scope scope);
}
