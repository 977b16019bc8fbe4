/*
 * One-method callback through which a caller receives the ad it loaded.
 */
package app.result;

import adcore.LoadedAd;

/**
 * Receives a loaded ad.
 */
public interface ResultListener {
    void onResult(LoadedAd ad);
}
