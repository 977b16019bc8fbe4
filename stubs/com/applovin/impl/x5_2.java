// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class x5_2 {
    public static void m(com.applovin.impl.x5_2 p0, com.applovin.impl.mediation.MaxErrorImpl p1) { }
    public static void l(com.applovin.impl.x5_2 p0) { }
}
