package com.ixsavo.control.tv.universal.pro.ad;

import app.sdk.ads.mediation.config.AdConfig;

/** Native-ad placements of the Wi-Fi screens. No ad unit is configured in this build: loads get no fill. */
public final class AdUnitIds {
    public static AdConfig wifiRemoteNativeId = new AdConfig("");

    private AdUnitIds() {
    }
}
