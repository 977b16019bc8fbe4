/*
 * Once registered with the Application, it updates current and activities on the main thread as
 * screens come and go. register and unregister attach draw listeners to each window's decor view
 * and track them per activity, so they can later be removed by tag.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Keeps the activity currently in the foreground (the last resumed one, until it pauses), and the
 * activities alive, oldest first.
 */
public final class ActivityStateCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The reference is weak, so a stored activity can still be collected; current.get() is null
     * when no activity is resumed or the stored one was collected.
     */
    public WeakReference<Activity> current = new WeakReference<>(null);
    /**
     * Holds strong references, added on create and removed on destroy, so an activity stays here
     * for its whole life.
     */
    public final List<Activity> activities = new ArrayList<>();
    /** Draw listeners of ad containers (AdVisibilityController), by activity and container tag. */
    public final WeakHashMap<Activity, HashMap<String, ViewTreeObserver.OnDrawListener>> drawListeners = new WeakHashMap<>();

    /** Adds the listener to the activity's window, replacing any listener under the same tag. */
    public void register(Activity activity, String tag, ViewTreeObserver.OnDrawListener listener) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // Removing the old listener first matters: otherwise a second register under the same tag
        // would leave the earlier listener attached to the view tree with no entry left to remove
        // it.
        unregister(activity, tag);
        HashMap<String, ViewTreeObserver.OnDrawListener> byTag = drawListeners.get(activity);
        if (byTag == null) {
            byTag = new HashMap<>();
            drawListeners.put(activity, byTag);
        }
        byTag.put(tag, listener);
        activity.getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(listener);
    }

    public void unregister(Activity activity, String tag) {
        HashMap<String, ViewTreeObserver.OnDrawListener> byTag = activity == null ? null : drawListeners.get(activity);
        ViewTreeObserver.OnDrawListener listener = byTag == null ? null : byTag.remove(tag);
        if (listener != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only a pause of the current activity clears it; a pause of any other activity leaves
        // current unchanged.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
