// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(com.applovin.impl.sdk.k_2 p0) { }
    public static void a(com.applovin.impl.sdk.k_2 p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) { }
}
