/*
 * Mutable holder for a purchase's acknowledgement state, ids, reward info, details and items.
 * createParams builds PurchaseParams whose details holder starts with kind 0 and enabled true.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class PurchaseInfo {
    public boolean         acknowledged;
    public String          orderId;
    public              String             purchaseToken;
    public                                 RewardInfo2        reward;
    public                                 zzai               details;
    public                     ArrayList          items;

    public static PurchaseParams createParams() {
        PurchaseParams params = new PurchaseParams();
        ParamsHolder holder = new ParamsHolder();
        holder.kind =0;
        holder.enabled =true;
        params.details = holder;
        return params;
    }
}
