// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object c(Object p0, com.applovin.impl.y4 p1) { return null; }
    public static Object u(com.applovin.impl.y4 p0) { return null; }
    public static void b(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0) { }
}
