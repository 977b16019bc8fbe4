// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class p1_2 {
    public static void g(com.applovin.impl.p1_2 p0, android.view.View p1) { }
    public static void i(com.applovin.impl.p1_2 p0, android.view.View p1) { }
    public static void a(com.applovin.impl.p1_2 p0, java.lang.String p1) { }
    public static void e(com.applovin.impl.p1_2 p0) { }
}
