// Stand-in for the GMA mediation adapters (not served): names the code calls; no adapter loads or shows an ad.
package com.google.ads.mediation.pangle.renderer;

public class PangleAppOpenAd {
    public com.google.android.gms.ads.mediation.MediationAdCallback g;
}
