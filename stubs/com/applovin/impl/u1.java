// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class u1 {
    public static void c(com.applovin.impl.adview.l p0, long p1) { }
    public static void d(com.applovin.impl.adview.l p0, long p1) { }
}
