// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(com.applovin.impl.sdk.network.b_2 p0) { }
    public static void e(com.applovin.impl.sdk.network.b_2 p0, com.applovin.impl.sdk.network.d p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
}
