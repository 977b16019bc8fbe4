/*
 * A static slot, null until it is set, through which any code reaches the registered callbacks.
 */
package state;

import tracking.ActivityStateCallbacks;

/**
 * The one ActivityStateCallbacks of the process, created and registered by BaseApplication.
 */
public final class ActivityStateHolder {
    public static ActivityStateCallbacks activityState;
}
