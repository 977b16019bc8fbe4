// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void a(com.applovin.impl.adview.a_2 p0, android.view.MotionEvent p1) { }
    public static void t(com.applovin.impl.adview.a_2 p0, android.webkit.WebView p1) { }
    public static void n(com.applovin.impl.adview.a_2 p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void d(android.webkit.WebView p0) { }
    public static void m(com.applovin.impl.adview.a_2 p0, java.lang.String p1, java.lang.String p2) { }
    public static void r(com.applovin.impl.adview.a_2 p0, android.content.DialogInterface p1) { }
}
