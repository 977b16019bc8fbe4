// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class t1_2 {
    public static void F(com.applovin.impl.t1_2 p0, boolean p1, long p2) { }
    public static Object E(android.view.View p0, android.view.MotionEvent p1) { return null; }
    public static void C(com.applovin.impl.t1_2 p0) { }
    public static void G(com.applovin.impl.t1_2 p0) { }
    public static void I(com.applovin.impl.t1_2 p0) { }
    public static void H(com.applovin.impl.t1_2 p0) { }
    public static void B(com.applovin.impl.t1_2 p0) { }
    public static void z(com.applovin.impl.t1_2 p0) { }
    public static void A(com.applovin.impl.t1_2 p0) { }
    public static void D(com.applovin.impl.t1_2 p0, java.lang.String p1) { }
}
