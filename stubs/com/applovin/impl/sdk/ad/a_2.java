// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk.ad;

public class a_2 {
    public static Object d1(com.applovin.impl.sdk.ad.a_2 p0, com.applovin.impl.y4 p1) { return null; }
}
