// Stand-in for an internal of Google Play Billing (not served at the version the app's billing copies
// were built from): the fixed result that a billing call reports when the service does not answer in time.
package app.billing;

public final class BillingResults {
    /** SERVICE_TIMEOUT (-3). */
    public static final BillingResult defaultResult = new BillingResult();

    static {
        defaultResult.responseCode = -3;
        defaultResult.debugMessage = "Timeout communicating with service.";
    }

    private BillingResults() {
    }
}
