/*
 * Receives ad callbacks for MainActivity; when the ad flow finishes it calls openScreenMirror, and
 * every other callback does nothing.
 */
package app.remote.launch;

import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;

import ads.adapter.AdCallback;
import adcore.LoadedAd;
import app.lifecycle.UsbControlHub;

public final class MainAdListener implements AdCallback {

    public final int type;
    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public void onAdFinished(boolean z) {
        // Runs for either value of the boolean, so the mirror step follows the ad whatever its
        // outcome.
        this.activity.openScreenMirror();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub failureInfo) {
    }

    @Override
    public void onAdLoaded(LoadedAd adSlot) {
    }

    @Override
    public void onAdShowed() {
    }
}
