// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void i(com.applovin.impl.mediation.ads.MaxAdViewImpl p0) { }
    public static void b(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a_2.a_3 p1, com.applovin.impl.mediation.d.b_2 p2) { }
}
