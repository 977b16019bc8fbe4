package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Event log of the app. UmengInitTask sets context to the application; events logged before that
 * are dropped.
 */
public final class Analytics {
    public static Context context;

    public static void logEvent(String name) {
        Context ctx = context;
        if (ctx != null) {
            FirebaseAnalytics.getInstance(ctx).logEvent(name, null);
        }
    }
}
