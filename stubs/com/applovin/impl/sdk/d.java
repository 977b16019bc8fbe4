// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class d {
    public static void b(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.c.a_2 p1) { }
}
