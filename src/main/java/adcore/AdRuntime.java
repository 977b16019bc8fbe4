/*
 * Shared base of the ad runtimes. newInstance stores the application and options, marks the
 * runtime started and calls onInitFinished. That call makes this runtime current and posts
 * loadData to every screen waiting on it or on the static early list. Screens register through
 * notifyWhenReady: they go to early while no runtime exists, to this runtime's waiting list before
 * its init has finished, and are posted at once afterwards. Interstitial gates go through the
 * inner Interstitials scope, whose show always reports that no ad was shown.
 */
package adcore;

import ads.AdLoadCallback;
import ads.adapter.AdCallback;
import ads.adapter.AdController;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.ads2.ActivityAdLoader;
import app.billing.ActionDispatcher;
import app.billing.check.AppUtils;
import app.lifecycle.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the two ad runtimes (AdsManager, AdsSdk). It keeps the application and options given
 * to newInstance, tells the waiting splash (an AdLoadCallback) when init has finished, and owns
 * the interstitial scope used by the ad gates (AdEventAdapter).
 */
public abstract class AdRuntime implements Player {
    /** The runtime whose init ran last; screens created later are told when it is ready. */
    public static volatile AdRuntime current;

    /**
     * Both are null until newInstance; isRegistered needs both.
     */
    public BaseApplication application;
    public AdRequestBuilder adConfigBuilder;
    /** Set once the ad SDK has been asked to start. */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);
    /** The sampling draw's outcome (SamplingTask, TaskRunnable kind 5): this install is in the sampled share. */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    /** Set when init has finished; guarded by waiting. */
    public boolean initFinished;
    /**
     * Screens that asked before init finished; onInitFinished empties it, and every access holds
     * its monitor.
     */
    public final ArrayList<AdLoadCallback> waiting = new ArrayList<>();
    public final Interstitials scope = new Interstitials();

    public abstract int getType();

    public boolean isRegistered() {
        // True once newInstance has stored both values; a null application or null options passed
        // to newInstance keeps it false.
        return this.application != null && this.adConfigBuilder != null;
    }

    public boolean isReady() {
        return isRegistered() && this.initialized.get();
    }

    /** 1 once the runtime's init has run, else 0 (read by AdPolicy.canRetry). */
    public int getStatus() {
        return isReady() ? 1 : 0;
    }

    /**
     * The driver for interstitial and tutorial ads (MultiCallback.getInstance() forwards to it).
     * No ad network is served, so there is none: MultiCallback then opens the next screen at once.
     */
    public app.misc.MediationDriver create() {
        return null;
    }

    public AdRequestBuilder getConfig() {
        return this.adConfigBuilder;
    }

    /**
     * The code that admanager.AdManager.getCode reports; nothing reads it. 1 is the value
     * ResourceWrapper gives while no runtime is set, so a runtime reports the same.
     */
    public int getCode() {
        return 1;
    }

    /** The runtime's options as given to newInstance; null before. */
    public app.request.RequestBuilderV2 getSettings() {
        return this.adConfigBuilder instanceof app.request.RequestBuilderV2 ? (app.request.RequestBuilderV2) this.adConfigBuilder : null;
    }

    /** The ad network behind the splash ad; none unless a runtime names one. */
    public adnetwork.AdNetwork getNetwork() {
        return null;
    }

    /** The splash ad controller used while the network is not active; none unless a runtime names one. */
    public adcontrol.AdController getController() {
        return null;
    }

    public metrics.AdMetrics createMetrics() {
        return new metrics.AdMetrics(getType());
    }

    private metrics.AdMetrics metrics;

    /**
     * Synchronized so concurrent first callers share one lazily created AdMetrics instead of each
     * building their own.
     */
    public synchronized metrics.AdMetrics getMetrics() {
        if (this.metrics == null) {
            this.metrics = createMetrics();
        }
        return this.metrics;
    }

    /** The splash ad's placement settings, and the view (banner) entry's; no placement is set. */
    public final adconfig.AdConfig target = new adconfig.AdConfig();
    public final adconfig.AdConfig viewEntry = new adconfig.AdConfig();

    public adconfig.AdConfig getTarget() {
        return this.target;
    }

    public adconfig.AdConfig getViewEntry() {
        return this.viewEntry;
    }

    /** Fresh request settings of this runtime's kind, for AppInitCoroutine to fill in. */
    public headers.HeaderInfo getHeader() {
        // A new HeaderInfo on each call, so no two callers share one.
        return new headers.HeaderInfo(getType());
    }

    @Override
    public Player newInstance(BaseApplication app, AdRequestBuilder config) {
        this.application = app;
        this.adConfigBuilder = config;
        // Set before onInitFinished, so loadData calls posted from there already see isReady true
        // when the arguments were non-null.
        this.initialized.set(true);
        onInitFinished();
        return this;
    }

    /** With no splash ad to wait for, the splash is left at once. */
    @Override
    public Player createSource(ActionDispatcher listener) {
        listener.proceedFromSplash();
        return this;
    }

    @Override
    public ActivityAdLoader getSource() {
        return null;
    }

    @Override
    public AdController getScope() {
        return this.scope;
    }

    /**
     * Marks init as finished and calls loadData of every screen that waited for it.
     */
    public final void onInitFinished() {
        // Set first, so notifyWhenReady calls from now on go straight to this runtime rather than
        // to the early list.
        current = this;
        ArrayList<AdLoadCallback> ready;
        // The list is copied and cleared under the same lock that whenReady holds while it checks
        // initFinished. Each callback therefore either lands in this copy or is posted directly by
        // whenReady, and none is posted twice.
        synchronized (this.waiting) {
            this.initFinished = true;
            ready = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        // early is static, so the first runtime to finish init takes every screen queued before
        // any runtime existed; later runtimes find it empty.
        synchronized (early) {
            ready.addAll(early);
            early.clear();
        }
        // Callbacks are posted only after both locks are released.
        for (AdLoadCallback callback : ready) {
            post(callback);
        }
    }

    /**
     * loadData runs on the main thread once this runtime's init has finished: posted at once when
     * it has, else when it does. Posting lets the screen's onCreate finish first.
     */
    public final void whenReady(AdLoadCallback callback) {
        synchronized (this.waiting) {
            if (!this.initFinished) {
                this.waiting.add(callback);
                return;
            }
        }
        post(callback);
    }

    /** Screens created before any runtime started wait for the first one. */
    public static final ArrayList<AdLoadCallback> early = new ArrayList<>();

    public static void notifyWhenReady(AdLoadCallback callback) {
        // Read once into a local, so the null check and the call use the same runtime even if
        // current changes in between.
        AdRuntime runtime = current;
        if (runtime != null) {
            runtime.whenReady(callback);
            return;
        }
        synchronized (early) {
            early.add(callback);
        }
    }

    public static void post(final AdLoadCallback callback) {
        // Each post goes to the main looper's queue, so loadData calls run on the main thread in
        // the order they were posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A screen that closed meanwhile is not told.
                if (callback instanceof Activity && (((Activity) callback).isFinishing() || ((Activity) callback).isDestroyed())) {
                    return;
                }
                callback.loadData();
            }
        });
    }

    /**
     * The interstitials behind the ad gates. None of the ad networks of this build hands an
     * interstitial to the scope, so a gate never shows one and never shows its loading dialog:
     * the callback is told at once that no ad was shown, and the job behind the gate goes on. A
     * paid user (AppUtils.isVipUser) is let through the same way before anything else is asked.
     */
    public final class Interstitials implements AdController {
        @Override
        public boolean isLoading() {
            // No load is in progress in this scope at any time.
            return false;
        }

        @Override
        public boolean isReady() {
            // Ready as soon as the outer runtime is, though show still yields no ad.
            return AdRuntime.this.isReady();
        }

        @Override
        public void show(Activity activity, String adId, Dialog dialog, long timeout, int type, boolean backToMain, AdCallback cb) {
            // With no callback there is nothing to continue, so the call returns silently.
            if (cb == null) {
                return;
            }
            if (AppUtils.isVipUser()) {
                cb.onAdFinished(false);
                return;
            }
            // The activity, dialog, timeout, type and backToMain arguments are ignored; the
            // outcome is always false.
            cb.onAdFinished(false);
        }
    }
}
