// Stand-in for the GMA mediation adapters (not served): names the code calls; no adapter loads or shows an ad.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    /**
     * Ignores error and always returns code 3; the real adapter uses the error's own code and
     * message.
     */
    public static com.google.android.gms.ads.AdError getAdError(Object error) { return new com.google.android.gms.ads.AdError(3, "No fill.", "com.google.ads.mediation.vungle"); }
}
