// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void a(com.applovin.mediation.adapters.AppLovinAdapterAdViewListener p0, com.applovin.sdk.AppLovinAd p1) { }
}
