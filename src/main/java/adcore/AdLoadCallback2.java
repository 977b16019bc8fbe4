/*
 * Two-outcome callback for one ad load: a loaded ad, or an error that may be null.
 */
package adcore;

import app.lifecycle.UsbControlHub;

/**
 * Told how one ad load ended: the loaded ad, or the failure (null when the load was not even
 * started). With the ad stand-ins every load ends in onAdFailedToLoad.
 */
public interface AdLoadCallback2 {
    void onAdLoaded(LoadedAd ad);

    void onAdFailedToLoad(UsbControlHub error);
}
