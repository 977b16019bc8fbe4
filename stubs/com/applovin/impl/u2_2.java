// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class u2_2 {
    public static Object y(com.applovin.impl.u2_2 p0, com.applovin.impl.y4 p1) { return null; }
}
