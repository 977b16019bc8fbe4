// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.adview;

public class AppLovinAdView extends android.widget.RelativeLayout {
    /**
     * Only builds the layout; AppLovin's constructor also sets up its ad controller for the view.
     */
    public AppLovinAdView(com.applovin.sdk.AppLovinSdk sdk, com.applovin.sdk.AppLovinAdSize size, android.content.Context context) { super(context); }
}
