// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0) { }
}
