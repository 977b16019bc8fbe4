/*
 * Callback pair for a billing connection: setup finished with a result, and disconnection.
 */
package app.billing;

public interface BillingClientListener {
    public abstract void onBillingServiceDisconnected();

    public abstract void onBillingSetupFinished(BillingResult billingResult);
}
