// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(com.applovin.adview.AppLovinFullscreenActivity p0, java.lang.Long p1) { }
    public static void a(com.applovin.adview.AppLovinFullscreenActivity p0) { }
}
