/*
 * Exposes an amount and type as a rewarded-ad RewardItem. toBillingResult reads the same pair as a
 * BillingResult, with the amount as the response code and the type as the debug message.
 */
package app.billing;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardInfo2 implements RewardItem {
    public int    amount;
    public String type;

    public BillingResult toBillingResult() {
        BillingResult result = new BillingResult();
        result.responseCode = this.amount;
        result.debugMessage = this.type;
        return result;
    }

    @Override  // com.google.android.gms.ads.rewarded.RewardItem
    public int getAmount() {
        return this.amount;
    }

    @Override  // com.google.android.gms.ads.rewarded.RewardItem
    public String getType() {
        return this.type;
    }
}
