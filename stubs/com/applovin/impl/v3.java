// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class v3 {
    public static void f(com.applovin.impl.v3 p0, java.lang.String p1) { }
    public static void e(com.applovin.impl.v3 p0) { }
    public static void g(com.applovin.impl.v3 p0) { }
    public static void d(com.applovin.impl.v3 p0) { }
    public static void b(com.applovin.impl.v3 p0, android.view.View p1, java.util.List p2) { }
    public static void c(com.applovin.impl.v3 p0, java.lang.String p1, java.lang.Runnable p2) { }
    public static void a(com.applovin.impl.v3 p0, android.webkit.WebView p1) { }
}
