// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(com.applovin.impl.sdk.nativeAd.b_2 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) { }
}
