// Stand-in for the in-house billing SDK's purchase handler (billing.pay, not on any registry). The stand-ins
// make no purchase, so an update never carries one; a purchase in an update (only a test could pass one) is
// not granted here: VIP goes through vip.sdk.core.check.VipChecker alone.
package billing.pay;

import java.util.List;

import app.billing.BillingResult;

public class BillingHandler {
    public static void handlePurchases(BillingHandler handler, BillingResult result, List<?> purchases) {
    }
}
