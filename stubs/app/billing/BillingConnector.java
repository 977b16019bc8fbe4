// Stand-in for the Google Play Billing client implementation (not served at the version the app's
// billing copies were built from): only the members the app calls. It keeps the purchases listener it
// was given and sends no log record anywhere; it finds and makes no purchase.
package app.billing;

import com.google.android.gms.internal.play_billing.zzga;

public class BillingConnector {
    public final Dispatcher dispatcher = new Dispatcher();

    /** The billing client's log is not uploaded by this stand-in. */
    public void logEvent(zzga record) {
    }

    /** Where purchase updates go: listener, or null when none was set. */
    public static final class Dispatcher {
        public Object listener;
    }
}
