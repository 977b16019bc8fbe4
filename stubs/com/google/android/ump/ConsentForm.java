// Stand-in for the UMP consent SDK (not served): no consent form is ever required; the dismissed listener hears no error.
package com.google.android.ump;

public interface ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(com.google.android.ump.FormError formError);
    }
}
