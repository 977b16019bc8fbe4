/*
 * Passes Google Mobile Ads full-screen events on to an AdEventListener and keeps BaseAdLoader's
 * static showing state current. Showing sets isShowing. Dismissal and show failure both clear it
 * and may record lastShownTime. Both then discard the holder's ad, set its task status to -1,
 * reload if the ShowState asks for it and the context is alive, and end with onCompleted(true) or
 * onCompleted(false). The holder comes from the ShowState, and the loader's ad store is changed
 * through the manager.
 */
package app.ads4;

import app.billing.TaggedHolder;

import adcore.AdEventListener;
import adcore.ShowState;

import ads.AdError2;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

public final class FullScreenListener extends FullScreenContentCallback {
    public final BaseAdLoader manager;
    public final AdEventListener callback;
    public final ShowState request;
    public final WeakReference contextRef;

    public FullScreenListener(BaseAdLoader baseAdLoader, AdEventListener adEventListener, ShowState showState, WeakReference weakReference) {
        this.manager = baseAdLoader;
        this.callback = adEventListener;
        this.request = showState;
        this.contextRef = weakReference;
    }

    @Override
    public final void onAdClicked() {
        String simpleName = this.manager.simpleName;
        AdEventListener adEventListener = this.callback;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        BaseAdLoader baseAdLoader = this.manager;
        String simpleName = baseAdLoader.simpleName;
        BaseAdLoader baseAdLoader2 = this.manager;
        ShowState showState = this.request;
        // canShow is checked before removeAd; once the ad is removed getAd is null, canShow turns
        // false, and the time would never be recorded. Only loader types 0, 1 and 2 count toward
        // the cooldown.
        if (baseAdLoader2.canShow((TaggedHolder) showState.holder) && (baseAdLoader2.getType() == 0 || baseAdLoader2.getType() == 1 || baseAdLoader2.getType() == 2)) {
            BaseAdLoader.lastShownTime = System.currentTimeMillis();
        }
        BaseAdLoader.isShowing = false;
        baseAdLoader.removeAd((TaggedHolder) showState.holder);
        ((TaggedHolder) showState.holder).setTaskStatus(1, -1);
        if (showState.reloadOnClose && this.contextRef.get() != null) {
            Context context = (Context) this.contextRef.get();
            // The reload passes a null callback, so its result only reaches the holder through
            // AdLoadListener.
            baseAdLoader.performLoad(context.getApplicationContext(), baseAdLoader.buildRequest((TaggedHolder) showState.holder), null);
        }
        AdEventListener adEventListener = this.callback;
        // On dismissal and on show failure the callback is called without a null check, so it must
        // be non-null here.
        adEventListener.onAdClosed();
        adEventListener.onCompleted(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        BaseAdLoader baseAdLoader = this.manager;
        String simpleName = baseAdLoader.simpleName;
        BaseAdLoader baseAdLoader2 = this.manager;
        ShowState showState = this.request;
        // As on dismissal, the cooldown time is checked while the ad is still stored.
        if (baseAdLoader2.canShow((TaggedHolder) showState.holder) && (baseAdLoader2.getType() == 0 || baseAdLoader2.getType() == 1 || baseAdLoader2.getType() == 2)) {
            BaseAdLoader.lastShownTime = System.currentTimeMillis();
        }
        BaseAdLoader.isShowing = false;
        ((TaggedHolder) showState.holder).setTaskStatus(1, -1);
        baseAdLoader.removeAd((TaggedHolder) showState.holder);
        if (showState.reloadOnClose && this.contextRef.get() != null) {
            Context context = (Context) this.contextRef.get();
            baseAdLoader.performLoad(context.getApplicationContext(), baseAdLoader.buildRequest((TaggedHolder) showState.holder), null);
        }
        AdEventListener adEventListener = this.callback;
        AdError2 error = null;
        if (adError != null) {
            adError.getCode();
            // Every SDK show error becomes AdError2(2); a null SDK error is passed on as null.
            error = new AdError2(2);
        }
        adEventListener.onError(error);
        adEventListener.onCompleted(false);
    }

    @Override
    public final void onAdImpression() {
        String simpleName = this.manager.simpleName;
        this.callback.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String simpleName = this.manager.simpleName;
        // Static, so one loader's display is visible to every loader.
        BaseAdLoader.isShowing = true;
        AdEventListener adEventListener = this.callback;
        if (adEventListener != null) {
            adEventListener.onAdShowed();
        }
    }
}
