// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class b4_2 {
    public static void k(com.applovin.impl.b4_2 p0) { }
    public static void j(com.applovin.impl.b4_2 p0) { }
    public static void l(com.applovin.impl.b4_2 p0) { }
    public static void u(com.applovin.impl.b4_2 p0) { }
    public static void s(com.applovin.impl.b4_2 p0) { }
    public static void o(com.applovin.impl.b4_2 p0) { }
    public static void t(com.applovin.impl.b4_2 p0) { }
    public static void i(com.applovin.impl.b4_2 p0) { }
    public static void p(com.applovin.impl.b4_2 p0) { }
    public static void n(com.applovin.impl.b4_2 p0) { }
    public static void q(com.applovin.impl.b4_2 p0) { }
    public static void r(com.applovin.impl.b4_2 p0, boolean p1) { }
}
