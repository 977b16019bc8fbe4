// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class h2_2 {
    public static void c(com.applovin.impl.h2_2 p0, android.content.Context p1, com.applovin.adview.AppLovinFullscreenAdViewObserver p2, android.view.ViewGroup p3) { }
    public static void e(com.applovin.impl.h2_2 p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void a(com.applovin.impl.h2_2 p0, android.content.Context p1) { }
    public static void b(java.lang.Runnable p0, android.content.DialogInterface p1) { }
}
