package lifecycle;

/**
 * Marks the start screen: when it is created, ActivityTracker (the app's activity lifecycle
 * callbacks) registers it with the ad runtime, which calls its loadData once init has finished.
 */
public interface ActivityLifecycleCallback {
}
