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

    /** Logs name with value as its "value" parameter. */
    public static void logEvent(String name, String value) {
        Context ctx = context;
        if (ctx != null) {
            android.os.Bundle params = new android.os.Bundle();
            params.putString("value", value);
            FirebaseAnalytics.getInstance(ctx).logEvent(name, params);
        }
    }
}
