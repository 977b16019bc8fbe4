// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class b1_2 {
    public static void a(com.applovin.impl.b1_2 p0, Object p1, Object p2) { }
    public static void b(com.applovin.impl.b1_2 p0, Object p1, Object p2) { }
    public static void c(com.applovin.impl.b1_2 p0, com.applovin.impl.adview.a_2 p1, android.app.Activity p2, java.lang.String p3) { }
}
