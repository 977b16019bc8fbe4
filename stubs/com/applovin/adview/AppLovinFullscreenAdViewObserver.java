// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
