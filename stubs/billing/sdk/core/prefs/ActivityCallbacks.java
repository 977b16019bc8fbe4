// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK's activity lifecycle watcher: it does nothing.
package billing.sdk.core.prefs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
