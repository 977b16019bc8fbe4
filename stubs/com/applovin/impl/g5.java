// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class g5 {
    public static void e(com.applovin.impl.g5 p0, com.applovin.impl.u4_2 p1, com.applovin.impl.t4_2.a_2 p2) { }
}
