// Stand-in for an internal class of Google Play Billing (com.google.android.gms.internal.play_billing; the served
// billing versions carry other internal names), with the members the project's billing copies call:
// the builder of the billing log envelope zzhe.
package com.google.android.gms.internal.play_billing;

public class zzhd {
    private final zzhe message = new zzhe();

    public zzhd zzn(zzgu clientInfo) {
        message.clientInfo = clientInfo;
        return this;
    }

    public zzhd zzl(zzga event) {
        message.clientEvent = event;
        return this;
    }

    public zzhd zzm(zzge event) {
        message.eventExtension = event;
        return this;
    }

    public Object zzf() {
        return message;
    }
}
