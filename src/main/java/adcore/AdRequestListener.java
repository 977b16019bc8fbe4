/*
 * Besides the two load outcomes, the listener turns a raw list of loaded items into the response
 * its container shows.
 */
package adcore;

import app.lifecycle.UsbControlHub;

import java.util.List;

/**
 * Listener of one banner or native request. With the ad stand-ins every request ends in
 * onAdFailedToLoad, so the screen keeps (or shows) its own placeholder.
 */
public interface AdRequestListener {
    void onAdLoaded(LoadedAd ad);

    void onAdFailedToLoad(UsbControlHub error);

    AdResponse buildResponse(List list);
}
