// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class l2_2 {
    public static void r(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) { }
    public static void B(com.applovin.mediation.MaxAdReviewListener p0, java.lang.String p1, com.applovin.mediation.MaxAd p2) { }
    public static Object k(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1) { return null; }
    public static void u(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener p0, com.applovin.impl.sdk.AppLovinError p1) { }
    public static void j(com.applovin.sdk.AppLovinAdClickListener p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void f(com.applovin.sdk.AppLovinAdVideoPlaybackListener p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void D(com.applovin.sdk.AppLovinAdDisplayListener p0, java.lang.String p1) { }
    public static void n(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd p1) { }
    public static Object i(boolean p0, com.applovin.mediation.MaxAdListener p1, java.lang.String p2, com.applovin.mediation.MaxError p3) { return null; }
    public static Object J(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.nativeAds.MaxNativeAdView p2, com.applovin.mediation.MaxAd p3) { return null; }
    public static Object y(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxReward p3) { return null; }
    public static Object m(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, java.lang.String p2, com.applovin.mediation.MaxError p3) { return null; }
    public static Object v(boolean p0, com.applovin.mediation.MaxAdExpirationListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxAd p3) { return null; }
    public static Object l(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxError p3) { return null; }
    public static void A(boolean p0, com.applovin.mediation.MaxAdRevenueListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void H(boolean p0, com.applovin.mediation.MaxAdRequestListener p1, java.lang.String p2) { }
}
