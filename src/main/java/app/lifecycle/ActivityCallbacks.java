/*
 * Listener type whose instances LifecycleDispatcher forwards every activity lifecycle event to.
 */
package app.lifecycle;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
