// Stand-in for the GMA mediation adapters (not served): names the code calls; no adapter loads or shows an ad.
package com.google.ads.mediation.vungle;

public class VungleInitializer {
    public interface VungleInitializationListener {
        void onInitializeSuccess();
        void onInitializeError(com.google.android.gms.ads.AdError error);
    }
}
