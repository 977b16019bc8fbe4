// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class a1_2 {
    public static void h(com.applovin.impl.a1_2 p0, android.view.View p1) { }
    public static void j(com.applovin.impl.a1_2 p0, android.view.View p1, android.widget.FrameLayout p2) { }
    public static void e(com.applovin.impl.a1_2 p0) { }
    public static void g(com.applovin.impl.a1_2 p0) { }
    public static void d(com.applovin.impl.a1_2 p0) { }
    public static Object i(com.applovin.impl.a1_2 p0, android.view.View p1, android.widget.FrameLayout p2, android.view.ViewTreeObserver p3, Object p4) { return null; }
}
