// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation;

public class c {
    public static void a(com.applovin.impl.mediation.c p0, com.applovin.impl.w2_2 p1) { }
}
