// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void f(com.applovin.sdk.AppLovinAdLoadListener p0, com.applovin.impl.sdk.ad.b_2 p1) { }
    public static void e(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.p1_2 p1) { }
    public static Object g(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAd p1, com.applovin.sdk.AppLovinAdLoadListener p2) { return null; }
    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.sdk.AppLovinError p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
}
