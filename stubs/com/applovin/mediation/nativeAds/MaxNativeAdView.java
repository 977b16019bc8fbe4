// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(com.applovin.mediation.nativeAds.MaxNativeAdView p0) { }
    public static void b(com.applovin.mediation.nativeAds.MaxNativeAd p0, android.view.View p1) { }
}
