// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class y5_2 {
    public static void e(com.applovin.impl.y5_2 p0, com.applovin.impl.mediation.MaxErrorImpl p1) { }
    public static void h(com.applovin.impl.y5_2 p0) { }
}
