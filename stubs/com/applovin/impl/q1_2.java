// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class q1_2 {
    public static void A(com.applovin.impl.q1_2 p0) { }
    public static void z(com.applovin.impl.q1_2 p0) { }
    public static void B(com.applovin.impl.q1_2 p0) { }
}
