/*
 * Receives the result of one interstitial load and routes it to the callbacks the
 * InterstitialAdLoader keeps, keyed by the ad unit read from the request at construction.
 */
package app.ads.bridge;

import app.billing.TaggedHolder;

import app.ads4.BaseAdLoader;

import ads.adapter.AdConfig2;
import adcore.AdLoadCallback2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdLoader owner;
    public final TaggedHolder adUnit;

    public InterstitialLoadCallback(InterstitialAdLoader owner, AdConfig2 input) {
        this.owner = owner;
        this.adUnit = (TaggedHolder) input.adUnit;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        final String logTag = owner.simpleName;
        loadAdError.getMessage();
        final TaggedHolder targetAdUnit = adUnit;
        // The per-unit callback is notified and then removed, so a later event for the same unit
        // finds none; clearCallback runs on the loader whether or not one was found.
        if (owner.getCallback(targetAdUnit) != null) {
            owner.getCallback(targetAdUnit).onAdFailedToLoad(loadAdError);
        }
        owner.removeCallback(targetAdUnit);
        loadAdError.getCode();
        owner.clearCallback();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is wrapped once, and the same ServiceListener goes first to the per-unit callback
        // and then to the loader's pendingCallback.
        ServiceListener adListener = new ServiceListener(interstitialAd);
        final BaseAdLoader targetAdLoader = owner;
        final TaggedHolder targetAdUnit = adUnit;
        if (targetAdLoader.getCallback(targetAdUnit) != null) {
            targetAdLoader.getCallback(targetAdUnit).onAdLoaded(adListener);
        }
        targetAdLoader.removeCallback(targetAdUnit);
        AdLoadCallback2 requestLoadCallback = targetAdLoader.pendingCallback;
        if (requestLoadCallback != null) {
            requestLoadCallback.onAdLoaded(adListener);
        }
        targetAdLoader.pendingCallback = null;
    }
}
