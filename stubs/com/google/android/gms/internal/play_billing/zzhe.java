// Stand-in for an internal class of Google Play Billing (com.google.android.gms.internal.play_billing; the served
// billing versions carry other internal names), with the members the project's billing copies call:
// the billing log envelope (client info plus one event), built through zzhd. Nothing uploads it.
package com.google.android.gms.internal.play_billing;

public class zzhe {
    zzgu clientInfo;
    zzga clientEvent;
    zzge eventExtension;

    public static zzhd zzy() {
        return new zzhd();
    }
}
