// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class d0 {
    public static void a(com.applovin.impl.d0 p0, boolean p1, java.lang.Runnable p2) { }
}
