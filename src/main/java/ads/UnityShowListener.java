/*
 * Relays Unity Ads show events for one placement to an AdCallback and keeps AdLoader's shared
 * isShowing and lastShownTime up to date. On completion or failure it drops the shown ad and
 * resets the holder's task status at index 4 to -1. When autoReload is set and the context is
 * still alive, it then starts a new load without a callback, and finally tells the listener the
 * show has finished.
 */
package ads;

import app.billing.TaggedHolder;

import app.ads.bridge.ShowOptions;

import ads.adapter.AdCallback;

import adunits.AdObject;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdObject adObject;
    public final ShowOptions showOptions;
    public final WeakReference<Context> contextRef;
    public final AdCallback eventListener;

    public UnityShowListener(AdObject adObject, ShowOptions showOptions, WeakReference<Context> contextRef, AdCallback eventListener) {
        this.adObject = adObject;
        this.showOptions = showOptions;
        this.contextRef = contextRef;
        this.eventListener = eventListener;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {

        eventListener.onAdImpression();
        // Set between the impression and showed callbacks, and cleared again on both completion
        // and failure.
        AdLoader.isShowing = true;
        eventListener.onAdShowed();
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {

        eventListener.onAdClicked();
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

        // Evaluated while the ad is still stored, before removeAd runs; the end time is recorded
        // only when it holds.
        if (adObject.canShow((TaggedHolder) showOptions.holder)) {
            AdLoader.lastShownTime = System.currentTimeMillis();
        }
        AdLoader.isShowing = false;
        adObject.removeAd((TaggedHolder) showOptions.holder);
        ((TaggedHolder) showOptions.holder).setTaskStatus(4, -1);
        if (showOptions.autoReload && contextRef.get() != null) {
            // Uses the application context; the result of this reload reaches no callback.
            adObject.performLoad(contextRef.get().getApplicationContext(), adObject.createAdRequest((TaggedHolder) showOptions.holder), null);
        }
        eventListener.onAdClosed();
        eventListener.onShowFinished(true);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

        if (adObject.canShow((TaggedHolder) showOptions.holder)) {
            AdLoader.lastShownTime = System.currentTimeMillis();
        }
        AdLoader.isShowing = false;
        ((TaggedHolder) showOptions.holder).setTaskStatus(4, -1);
        adObject.removeAd((TaggedHolder) showOptions.holder);
        if (showOptions.autoReload && contextRef.get() != null) {
            adObject.performLoad(contextRef.get().getApplicationContext(), adObject.createAdRequest((TaggedHolder) showOptions.holder), null);
        }
        // Code 2 is passed only when Unity gave a message; otherwise onShowFailed gets null.
        boolean isError = message != null;
        AdError2 error2 = isError ? new AdError2(2) : null;
        eventListener.onShowFailed(error2);
        eventListener.onShowFinished(false);
    }
}
