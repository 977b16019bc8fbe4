// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class b8_2 {
    public static void b(com.applovin.impl.b8_2 p0) { }
    public static void d(com.applovin.impl.b8_2 p0) { }
    public static void e(com.applovin.impl.b8_2 p0, com.applovin.impl.sdk.network.e p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
    public static void a(com.applovin.impl.b8_2 p0, android.webkit.WebView p1) { }
    public static void c(com.applovin.impl.b8_2 p0, java.lang.String p1) { }
}
