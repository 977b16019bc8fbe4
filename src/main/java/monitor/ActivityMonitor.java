/*
 * Single shared holder, reached through INSTANCE, of the state that MonitorCallbacks updates: a
 * plain started-activity count and an atomic active flag derived from it.
 */
package monitor;

import app.ads.dialog.LifecycleTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Counts the app's started activities through its MonitorCallbacks; active is true while at least
 * one is started. BaseApplication's teardown pass resets it.
 */
public final class ActivityMonitor {
    public static final ActivityMonitor INSTANCE = new ActivityMonitor();
    public final AtomicBoolean active = new AtomicBoolean(false);
    public MonitorCallbacks callbacks;
    public LifecycleTask task;
    public int count;
}
