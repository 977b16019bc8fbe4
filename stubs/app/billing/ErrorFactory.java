// Stand-in for an internal of Google Play Billing (not served at the version the app's billing copies
// were built from): builds the log record of a failed billing call; the record stays empty.
package app.billing;

import com.google.android.gms.internal.play_billing.zzga;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** A log record for a call of kind apiMethod that failed for reason with result. */
    public static zzga create(int reason, int apiMethod, BillingResult result) {
        return new zzga();
    }
}
