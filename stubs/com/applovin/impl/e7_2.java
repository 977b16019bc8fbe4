// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class e7_2 {
    public static Object d1(com.applovin.impl.e7_2 p0, com.applovin.impl.y4 p1) { return null; }
}
