// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class v6 {
    public static void a(com.applovin.impl.v6 p0, com.applovin.impl.sdk.j_2 p1, com.applovin.impl.d2_2 p2, com.applovin.impl.j2_2 p3) { }
}
