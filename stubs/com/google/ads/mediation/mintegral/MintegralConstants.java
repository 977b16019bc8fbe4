// Stand-in for the GMA mediation adapters (not served): names the code calls; no adapter loads or shows an ad.
package com.google.ads.mediation.mintegral;

public class MintegralConstants {
    public static com.google.android.gms.ads.AdError createSdkError(int code, String message) { return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.mintegral"); }
}
