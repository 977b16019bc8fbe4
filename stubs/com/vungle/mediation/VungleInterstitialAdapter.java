// Stand-in for the Vungle SDK (not served): names the code calls; nothing loads or shows.
package com.vungle.mediation;

public class VungleInterstitialAdapter implements com.google.android.gms.ads.mediation.MediationInterstitialAdapter {
    public static com.google.android.gms.ads.mediation.MediationInterstitialListener j(com.vungle.mediation.VungleInterstitialAdapter adapter) { return null; }
    public static com.google.android.gms.ads.mediation.MediationInterstitialListener k(com.vungle.mediation.VungleInterstitialAdapter adapter) { return null; }
}
