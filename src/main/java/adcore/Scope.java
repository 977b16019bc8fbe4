/*
 * Immutable, so one instance can be handed across threads as is; readers check status for null
 * before reading adapter states.
 */
package adcore;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Result of the ad SDK's start, handed to the waiting ScopeCallback: the SDK's status, or null when
 * the SDK was not started (not registered, or not the main process).
 */
public final class Scope {
    public final InitializationStatus status;

    public Scope(InitializationStatus status) {
        this.status = status;
    }
}
