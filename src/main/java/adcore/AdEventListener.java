/*
 * Callbacks for one full-screen ad: load outcome, display, click, impression and close, plus
 * onAdFinished, which resumes the flow behind the ad.
 */
package adcore;

import app.lifecycle.UsbControlHub;

/**
 * Events of one ad request. onAdFinished is the continuation: it is called once, with true when
 * an ad was shown and false when none was, so the job behind the ad always goes on.
 */
public interface AdEventListener {
    void onAdFinished(boolean shown);

    void onAdFailedToLoad(UsbControlHub error);

    void onAdLoaded(LoadedAd ad);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();
}
