/*
 * Holds a billing response code and debug message, and toString shows the code as formatted by
 * zzb.zzh. createEmpty gives a RewardInfo2 with an empty type and an amount of 0.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzb;

import app.remote.listeners.StringUtils;

public final class BillingResult {
    public int    responseCode;
    public String debugMessage;

    public static RewardInfo2 createEmpty() {
        RewardInfo2 info = new RewardInfo2();
        info.type = "";
        return info;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        return StringUtils.concat("Response Code: ", zzb.zzh(code), ", Debug Message: ", this.debugMessage);
    }
}
