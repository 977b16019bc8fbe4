/*
 * Immutable value carrying one ad unit id, set once at construction.
 */
package app.sdk.ads.mediation.config;

/**
 * A native-ad placement as the Wi-Fi screens request it (WifiRemoteAd/WifiSearchAd/WifiScreenAd
 * loadAd): its ad unit id.
 */
public class AdConfig {
    public final String adUnitId;

    public AdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
