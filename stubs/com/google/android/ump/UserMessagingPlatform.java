// Stand-in for the UMP consent SDK (not served): no consent form is ever required; the dismissed listener hears no error.
package com.google.android.ump;

public class UserMessagingPlatform {
    /** No form is ever required: the listener hears onConsentFormDismissed(null) on the main thread. */
    public static void loadAndShowConsentFormIfRequired(android.app.Activity activity, com.google.android.ump.ConsentForm.OnConsentFormDismissedListener listener) { if (listener != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null)); }
}
