/*
 * Updates the shared ActivityMonitor from activity lifecycle events, using only start and stop;
 * every other callback does nothing.
 */
package monitor;

import android.app.Activity;
import android.os.Bundle;

import app.lifecycle.ActivityCallbacks;

/**
 * Feeds ActivityMonitor: started activities raise its count, stopped ones lower it.
 */
public final class MonitorCallbacks implements ActivityCallbacks {
    public final ActivityMonitor monitor;

    public MonitorCallbacks(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        monitor.count++;
        monitor.active.set(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop with no counted start, e.g. for an activity started before these callbacks were
        // registered, must not drive the count below zero.
        if (monitor.count > 0) {
            monitor.count--;
        }
        // The flag is recomputed from the count: two starts and one stop leave count 1, so active
        // stays true.
        monitor.active.set(monitor.count > 0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
