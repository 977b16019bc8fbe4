// Stand-in for the GMA mediation adapters (not served): names the code calls; no adapter loads or shows an ad.
package com.google.ads.mediation.vungle.rtb;

public class VungleRtbInterstitialAd {
    public com.google.android.gms.ads.mediation.MediationAdLoadCallback b;
}
