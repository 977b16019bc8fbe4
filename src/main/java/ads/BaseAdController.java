/*
 * Tracks one runtime's app-open ad. loadedAds maps unit ids to ads and is touched only through the
 * synchronized accessors. The three Runnables are the bodies to post: one sets wentBackground and
 * two clear showRequested. canShowAd and isIntervalElapsed allow a show only over a live activity
 * and after enough time has passed, and loadAd keeps the context weakly and reports failure at
 * once.
 */
package ads;

import adcore.AdEventListener;
import adcore.LoadedAd;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of one runtime's app-open (resume) ad: the activities it tracks, the loaded ads by unit
 * id and the tasks the lifecycle passes post and cancel. No ad network of this build delivers an
 * app-open ad, so loadAd reports a failure and nothing is ever shown.
 */
public abstract class BaseAdController {
    public final String tag = getClass().getSimpleName();
    /**
     * Weak references, so the controller does not keep an activity alive.
     */
    public WeakReference contextRef;
    public WeakReference createdActivity;
    public WeakReference currentActivity;
    /** Set 200 ms after the app went to the background; read and cleared on the next resume. */
    public final AtomicBoolean wentBackground = new AtomicBoolean(false);
    public boolean showRequested;
    /** Reset when the last activity is destroyed; retries back off by retryCount * 30 s from lastRetryTime. */
    public final AtomicBoolean active = new AtomicBoolean(false);
    /**
     * Starts at 1, so with the 30 s step the first retry waits 30 s after lastRetryTime and the
     * second waits 60 s.
     */
    public int retryCount = 1;
    public long lastRetryTime;
    /**
     * 0 until an ad is shown, so isIntervalElapsed then returns true for any interval shorter than
     * the current epoch time.
     */
    public long lastShownTime;
    public final HashMap<String, LoadedAd> loadedAds = new HashMap<>();
    public final Runnable backgroundTask = new Runnable() {
        @Override
        public void run() {
            wentBackground.set(true);
        }
    };
    public final Runnable pendingTask = new Runnable() {
        @Override
        public void run() {
            showRequested = false;
        }
    };
    public final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            showRequested = false;
        }
    };

    /** An ad may show only over a live activity. */
    public boolean canShowAd() {
        Object context = this.contextRef != null ? this.contextRef.get() : null;
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    public synchronized boolean isAdLoaded(String adUnitId) {
        return this.loadedAds.get(adUnitId) != null;
    }

    public synchronized LoadedAd getLoadedAd(String adUnitId) {
        return this.loadedAds.get(adUnitId);
    }

    public synchronized void clearAd(String adUnitId) {
        this.loadedAds.remove(adUnitId);
    }

    /** Requests the ad of the unit; with no network filling it, the listener gets a failure. */
    public void loadAd(Context context, String adUnitId, AdEventListener listener) {
        if (context != null) {
            // A null context keeps the previous reference instead of clearing it.
            this.contextRef = new WeakReference(context);
        }
        if (listener != null) {
            // Reported synchronously with a null error, before loadAd returns.
            listener.onAdFailedToLoad(null);
        }
    }

    /** True when more than interval ms have passed since the last shown ad. */
    public boolean isIntervalElapsed(long interval) {
        // Strictly greater: with a 30000 ms interval and a show at time t, a call at exactly t +
        // 30000 still gives false.
        return System.currentTimeMillis() - this.lastShownTime > interval;
    }
}
