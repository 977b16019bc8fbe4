/*
 * Adapts Google Mobile Ads full-screen callbacks for an interstitial (kind 0) or app-open (kind 1)
 * ad into a FullScreenListener built from the loader, its ForwardingAdListener and the ad's
 * config. On dismissal or show failure it first detaches itself from the ad and clears the
 * loader's pendingCallback, then forwards; click, impression and show events are forwarded
 * unchanged in both kinds.
 */
package app.ads.bridge;

import adcore.LoadedAd;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

import app.ads4.CooldownAdLoader;
import app.ads4.FullScreenListener;

import appopen.AppOpenAdConfig;

import appopenads.AppOpenAdHolder;
import appopenads.AppOpenAdLoader;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Set only by the constructors, to 0 or 1, so every default branch below is the app-open case.
     */
    public final int kind;
    public final CooldownAdLoader owner;
    public final LoadedAd adWrapper;
    public final FullScreenListener delegate;

    public FullScreenAdCallback(AppOpenAdLoader appOpenAdLoader2, WeakReference<Activity> weakReference, AppOpenAdConfig entry, ForwardingAdListener listener, AppOpenAdHolder wrapper) {
        kind = 1;
        this.owner = appOpenAdLoader2;
        this.adWrapper = wrapper;
        // The activity reference is read at once, so its referent must still be present or
        // construction throws; the listener keeps only a weak reference to the application
        // context.
        Context applicationContext = weakReference.get().getApplicationContext();
        WeakReference<Context> contextRef = new WeakReference<Context>(applicationContext);
        this.delegate = new FullScreenListener(appOpenAdLoader2, listener, entry, contextRef);
    }

    /**
     * Interstitial variant; wrapper must be the ServiceListener holding the loaded ad, since
     * dismissal reads its ad field.
     */
    public FullScreenAdCallback(InterstitialAdLoader interstitialLoader, WeakReference<Activity> weakReference, AdManager adIn, ForwardingAdListener listener, ServiceListener wrapper) {
        this.kind = 0;
        this.owner = interstitialLoader;
        this.adWrapper = wrapper;
        Context applicationContext = weakReference.get().getApplicationContext();
        WeakReference<Context> weakReference2 = new WeakReference<Context>(applicationContext);
        this.delegate = new FullScreenListener(interstitialLoader, listener, adIn, weakReference2);
    }

    @Override
    public void onAdClicked() {
        // The two branches are identical here and in the impression and show callbacks.
        switch (kind) {
            case 0:
                delegate.onAdClicked();
                break;
            default:
                delegate.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                ServiceListener interstitialHolder = (ServiceListener) this.adWrapper;
                // Detaching first stops the ad from sending more events to this object, and the
                // loader's pendingCallback is nulled before the delegate runs, so the delegate
                // already sees it cleared.
                if (interstitialHolder.ad != null) {
                    interstitialHolder.ad.setFullScreenContentCallback(null);
                }
                ((InterstitialAdLoader) this.owner).pendingCallback = null;
                delegate.onAdDismissedFullScreenContent();
                break;
            default:
                AppOpenAdHolder appOpenHolder = (AppOpenAdHolder) this.adWrapper;
                if (appOpenHolder.ad != null) {
                    appOpenHolder.ad.setFullScreenContentCallback(null);
                }
                ((AppOpenAdLoader) this.owner).pendingCallback = null;
                delegate.onAdDismissedFullScreenContent();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                ServiceListener interstitialHolder = (ServiceListener) this.adWrapper;
                // Show failure does the same cleanup as dismissal, then passes the AdError through
                // unchanged.
                if (interstitialHolder.ad != null) {
                    interstitialHolder.ad.setFullScreenContentCallback(null);
                }
                ((InterstitialAdLoader) this.owner).pendingCallback = null;
                delegate.onAdFailedToShowFullScreenContent(adError);
                break;
            default:
                AppOpenAdHolder appOpenHolder = (AppOpenAdHolder) this.adWrapper;
                if (appOpenHolder.ad != null) {
                    appOpenHolder.ad.setFullScreenContentCallback(null);
                }
                ((AppOpenAdLoader) this.owner).pendingCallback = null;
                delegate.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                delegate.onAdImpression();
                break;
            default:
                delegate.onAdImpression();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                delegate.onAdShowedFullScreenContent();
                break;
            default:
                delegate.onAdShowedFullScreenContent();
                break;
        }
    }
}
