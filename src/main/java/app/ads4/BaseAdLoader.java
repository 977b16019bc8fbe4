/*
 * Provides the shared load flow for ad loaders, whose subclasses turn a TaggedHolder into a
 * request (buildRequest) and start the SDK load (performLoad). loadAd checks its inputs and
 * AdsManager readiness under the inherited lock before delegating. fetchAd decides from holder
 * state whether to reuse the stored ad, park the callback or start a new load. A map from holder
 * to listener is guarded by its own monitor. The two static fields are shared by every loader, and
 * FullScreenListener and CooldownAdLoader read and write them.
 */
package app.ads4;

import app.billing.TaggedHolder;
import app.lifecycle.UsbControlHub;

import download.AdFormat2;
import adcore.AdLoadCallback2;
import adcore.AdRequest2;

import ads.AdController;

import ads2.AdsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdLoadCallback;

import java.lang.ref.WeakReference;

public abstract class BaseAdLoader extends AdController {
    // Time of the last counted full-screen ad display, in milliseconds.
    public static long lastShownTime;
    // Whether a full-screen ad is currently on screen.
    public static boolean isShowing;
    /**
     * Guarded by synchronizing on the map itself, not on lock, so map access never waits on a load
     * in progress.
     */
    public final ArrayMap callbacks = new ArrayMap();
    /**
     * A single slot: a second fetchAd made while state is 0 replaces the first callback, and
     * clearCallback fails and empties the slot.
     */
    public AdLoadCallback2 pendingCallback = null;

    public BaseAdLoader() {
        super(1);
    }

    public abstract AdRequest2 buildRequest(TaggedHolder taggedHolder);

    public abstract void performLoad(Context context, AdRequest2 adRequest2, AdLoadCallback2 adLoadCallback2);

    public final void loadAd(Context context, TaggedHolder taggedHolder, AdLoadCallback2 adLoadCallback2) {
        synchronized (this.lock) {
            WeakReference weakReference = new WeakReference(context);
            // A cleared context, a null holder or an empty name ends with onAdFailedToLoad(null),
            // and no load is started.
            if (weakReference.get() == null || taggedHolder == null || TextUtils.isEmpty(taggedHolder.getName(1))) {
                if (adLoadCallback2 != null) {
                    adLoadCallback2.onAdFailedToLoad(null);
                }
                return;
            }
            // The load receives the application context rather than the caller's context.
            Context applicationContext = ((Context) weakReference.get()).getApplicationContext();
            // If the manager is not ready, the load fails at once with null, and nothing here
            // retries it.
            if (!AdsManager.INSTANCE.isReady()) {
                if (adLoadCallback2 != null) {
                    adLoadCallback2.onAdFailedToLoad(null);
                }
            } else {
                performLoad(applicationContext, buildRequest(taggedHolder), adLoadCallback2);
            }
        }
    }

    public final void clearCallback() {
        if (this.pendingCallback != null) {
            this.pendingCallback.onAdFailedToLoad(new UsbControlHub(2));
        }
        this.pendingCallback = null;
    }

    /**
     * Unlike loadAd, this runs without the lock. Trace: a task in state -1 or 2, or one whose
     * isValid is true, forces a reload; a nonzero state with no stored ad also reloads; state 0
     * parks the callback; otherwise the stored ad is delivered. Example: state 1 with a stored ad
     * and a null task leads to onAdLoaded(storedAd).
     */
    public final void fetchAd(Context context, TaggedHolder taggedHolder, AdLoadCallback2 adLoadCallback2) {
        WeakReference weakReference = new WeakReference(context);
        if (weakReference.get() == null || taggedHolder == null || TextUtils.isEmpty(taggedHolder.getName(1))) {
            if (adLoadCallback2 != null) {
                adLoadCallback2.onAdFailedToLoad(null);
                return;
            }
            return;
        }
        AdFormat2 adFormat2 = taggedHolder.getTask(1);
        if (adFormat2 != null && (adFormat2.state == -1 || adFormat2.state == 2 || adFormat2.isValid())) {
            loadAd((Context) weakReference.get(), taggedHolder, adLoadCallback2);
            return;
        }
        if (taggedHolder.getState(1) != 0 && getAd(taggedHolder) == null) {
            loadAd((Context) weakReference.get(), taggedHolder, adLoadCallback2);
            return;
        }
        // State 0 is neither loaded (1) nor failed (2) as AdLoadListener sets them, so the
        // callback waits in pendingCallback.
        if (taggedHolder.getState(1) == 0) {
            this.pendingCallback = adLoadCallback2;
        } else if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoaded(getAd(taggedHolder));
        }
    }

    public final boolean hasValidAd(TaggedHolder taggedHolder) {
        getAd(taggedHolder);
        // Passes only with a non-empty name, a stored ad, state 1 and isTaskValid(1) false, which
        // is canShow plus the name check.
        return !(TextUtils.isEmpty(taggedHolder.getName(1)) || getAd(taggedHolder) == null || taggedHolder.getState(1) != 1 || taggedHolder.isTaskValid(1));
    }

    public final AdLoadCallback removeCallback(TaggedHolder taggedHolder) {
        AdLoadCallback adLoadCallback;
        synchronized (this.callbacks) {
            adLoadCallback = (AdLoadCallback) this.callbacks.remove(taggedHolder);
        }
        return adLoadCallback;
    }

    public boolean canShow(TaggedHolder taggedHolder) {
        // A true isTaskValid(1) blocks showing even when an ad is stored and state is 1.
        return (getAd(taggedHolder) == null || taggedHolder.getState(1) != 1 || taggedHolder.isTaskValid(1)) ? false : true;
    }

    public final AdLoadCallback getCallback(TaggedHolder taggedHolder) {
        AdLoadCallback adLoadCallback;
        synchronized (this.callbacks) {
            adLoadCallback = (AdLoadCallback) this.callbacks.get(taggedHolder);
        }
        return adLoadCallback;
    }

    public final void putCallback(TaggedHolder taggedHolder, AdLoadListener adLoadListener) {
        synchronized (this.callbacks) {
            this.callbacks.put(taggedHolder, adLoadListener);
        }
    }
}
