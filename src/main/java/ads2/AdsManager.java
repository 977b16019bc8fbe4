/*
 * Singleton ad runtime for the Mobile Ads path, which drives startup in three stages. newInstance
 * records the application and config builder and adds a marker once. If isRegistered holds, it
 * also starts the SamplingTask jobs and then either loads app-open ads or queues dispatch work.
 * createSource, called for the splash, moves every ad holder to state 1, starts consent or bridge
 * loading, and posts an AdEligibilityCheck that later lets the splash continue. initializeSafely
 * picks a thread and calls initializeSdk, which starts MobileAds.initialize at most once, guarded
 * by initialized, and answers the CallbackRouter with a Scope.
 */
package ads2;

import actions.ActivityAction;

import adconfig.AdConfig;

import adcontrol.AdController;

import adcore.Player;
import adcore.AdRequestBuilder;
import adcore.AdRuntime;
import ads.AdLoadCallback;
import adcore.Scope;

import adnetwork.AdNetwork;
import app.misc.ConfigHolder;

import app.ads2.ActivityAdLoader;
import app.ads2.AdContainer;
import app.adbase.AdConfig2;

import app.callbacks.TaskDispatcher;
import app.callbacks2.CallbackRouter;
import app.dispatch2.DispatchTask;
import androidx.arch.core.executor.ArchTaskExecutor;
import app.lifecycle.BaseApplication;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import appopen.AppOpenManager;

import app.ads.banner.BannerAdManager;

import bridge.BridgeManager;

import builders.AdConfigBuilder;

import com.google.android.gms.ads.MobileAds;

import consent.ConsentManager;

import forms.FormState;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import metrics.AdMetrics;
import metrics.Marker;

import adcore.ScopeCallback;

import app.billing.ActionDispatcher;

import timing.DelayedPoster;

import userconsent.UserConsent;

public final class AdsManager extends AdRuntime
{
    /**
     * Shared instance; AdEligibilityCheck and createSource read the target through it.
     */
    public static final AdsManager INSTANCE = new AdsManager();
    public final String tag = AdsManager.class.getSimpleName();

    /**
     * Set by the first newInstance call. initializeSafely uses it to decide whether initializeSdk
     * runs on or off the main thread.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Ensures Marker(1) is added to application.markers only once, even across repeated
     * newInstance calls.
     */
    public final AtomicBoolean markerAdded = new AtomicBoolean(false);
    public CallbackRouter callback = null;

    @Override
    public final AdNetwork getNetwork() {
        return ConsentManager.getInstance();
    }
    @Override
    public final int getType() {
        return 1;
    }
    @Override
    public final AdMetrics createMetrics() {
        return new AdMetrics(1);
    }
    /**
     * initStarted is set before the type check, so a builder that is not an AdConfigBuilder still
     * marks init as started and then throws IllegalArgumentException. An unregistered install
     * skips all background work but still reaches onInitFinished.
     */
    @Override
    public final Player newInstance(BaseApplication application, AdRequestBuilder adConfig) {
        initStarted.set(true);
        if (adConfig instanceof AdConfigBuilder) {
            AdConfigBuilder builder = (AdConfigBuilder) adConfig;
            this.application = application;
            this.adConfigBuilder = builder;
            if (!markerAdded.getAndSet(true)) {
                Marker marker = new Marker(1);
                BaseApplication app = application;
                app.markers.add(marker);
            }
            if (this.isRegistered()) {
                if (!markerAdded.getAndSet(true)) {
                    Marker marker = new Marker(1);
                    application.markers.add(marker);
                }
                // SamplingTask 0 computes the sampling key and the registered flag; SamplingTask 1
                // restores the stored long setting. Both are queued on the disk IO executor.
                ArchTaskExecutor.getInstance().executeOnDiskIO(new SamplingTask(this, application, 0));
                if (this.isRegistered()) {
                    ArchTaskExecutor.getInstance().executeOnDiskIO(new SamplingTask(this, application, 1));
                }
                // If the SDK is already initialized, app-open ads load at once for the ad-config
                // network. Otherwise DispatchTask 26, carrying TaskDispatcher 17, is queued on
                // disk IO.
                boolean isLoad = initialized.get();
                if (isLoad) {
                    AppOpenManager.INSTANCE.load(application, this.getAdConfig().network);
                } else {
                    var dispatcher = new TaskDispatcher(17, this, application);
                    ArchTaskExecutor.getInstance().executeOnDiskIO(new DispatchTask(this, application, dispatcher, 26));
                }
            }
            onInitFinished();
            return this;
        }
        throw new IllegalArgumentException("adConfigBuilder must be AdConfigBuilder");
    }

    /**
     * An unregistered install skips ads and lets the splash continue immediately. A registered one
     * with an application set marks every ad holder with state 1, starts loading, and schedules
     * the eligibility check that later calls the listener.
     */
    @Override
    public final Player createSource(ActionDispatcher listener) {
        boolean isRegistered = this.isRegistered();
        if (!isRegistered) {
            listener.proceedFromSplash();
        } else {
            var applicationInstance = this.application;
            if (applicationInstance != null) {
                ConsentManager I = ConsentManager.getInstance();
                boolean bl2 = I.isActive();
                AdRuntime managerInstance = AdsManager.INSTANCE;
                if (bl2) {
                    ConsentManager.getInstance().getClass();
                    managerInstance.getTarget().network.setState(1);
                }

                if (this.getViewEntry().network != null) {
                    this.getViewEntry().network.setState(1);
                }
                this.getViewEntry().getClass();
                if (this.getAdConfig().network != null) {
                    this.getAdConfig().network.setState(1);
                }
                getMetrics().getClass();
                getFormState().getClass();

                // Both casts assume the group is an AdConfig2 and the containers an ArrayList of
                // AdContainer; any other type throws ClassCastException here.
                for (AdContainer loader4 : (ArrayList<AdContainer>) ((AdConfig2) this.getSettings().getGroup()).entries) {
                    loader4.activity.setState(1);
                }
                for (AdContainer loader2 : (ArrayList<AdContainer>) getUserConsent().containers) {
                    loader2.activity.setState(1);
                }
                // With consent active, the consent manager loads the target network through a
                // ConfigHolder whose flag is false, and a view-entry network is preloaded through
                // the bridge. Otherwise the bridge shows while holding its lock.
                boolean bl3 = ConsentManager.getInstance().isActive();
                if (bl3) {

                    ConsentManager manager = ConsentManager.getInstance();
                    var application = this.application;
                    manager.getClass();
                    ConfigHolder holder = new ConfigHolder(managerInstance.getTarget().network, false);
                    manager.load(application, holder);

                    if (this.getViewEntry().network != null) {
                        BridgeManager bridgeManager4 = BridgeManager.getInstance();
                        var application3 = this.application;
                        var f2 = this.getViewEntry().network;
                        bridgeManager4.preload(application3, f2, null);
                    }
                } else {
                    BridgeManager bridgeManager = BridgeManager.getInstance();
                    var application = this.application;
                    synchronized (bridgeManager.lock) {
                        bridgeManager.show(application, null);
                    }
                }
                // The settings timeout and the current time go to DelayedPoster, whose first run
                // is posted after a fixed 1000 ms.
                int delay = this.getSettings().getTimeout();

                var adEligibilityCheck = new AdEligibilityCheck(this, listener, 0);

                // The no-argument Handler binds to the calling thread's Looper, so createSource
                // must run on a thread that has one, such as the main thread.
                Handler handler = new Handler();
                long currentTime = System.currentTimeMillis();

                handler.postDelayed(new DelayedPoster(adEligibilityCheck, currentTime, delay, handler), 1000L);
            }
        }
        return this;
    }
    /**
     * Unregistered: answers with an empty Scope, directly on the main thread or through
     * TaskRunnable 2 otherwise. Registered: only the first call gets past initialized. In the main
     * process it starts MobileAds.initialize, with InitializationListener delivering the result;
     * in any other process it answers with an empty Scope. callback must be a CallbackRouter or
     * the casts throw.
     */
    public final void initializeSdk(BaseApplication app, Activity activity, ScopeCallback callback) {
        if (!isRegistered()) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                app.isMainProcess();
                Scope scope = new Scope(null);
                ((CallbackRouter) callback).onScopeReady(scope);
            } else {
                ArchTaskExecutor mainExecutor = ArchTaskExecutor.getInstance();
                var dispatcher = (CallbackRouter) callback;
                mainExecutor.postToMainThread(new TaskRunnable(2, (Object) dispatcher, (Object) app));
            }
            return;
        }
        if (!this.initialized.getAndSet(true)) {
            boolean isMain = app.isMainProcess();
            if (isMain) {
                this.getSettings().getClass();
                try {
                    Context appContext = app.getApplicationContext();
                    CallbackRouter dispatcher = (CallbackRouter) callback;
                    InitializationListener listener = new InitializationListener(this, dispatcher);
                    MobileAds.initialize(appContext, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ArchTaskExecutor.getInstance().isMainThread()) {
                        Scope scope = new Scope(null);
                        ((CallbackRouter) callback).onScopeReady(scope);
                    } else {
                        ArchTaskExecutor.getInstance().postToMainThread(new DelayedCallback((CallbackRouter) callback, 0));
                    }
                }
            } else if (ArchTaskExecutor.getInstance().isMainThread()) {
                Scope scope = new Scope(null);
                ((CallbackRouter) callback).onScopeReady(scope);
            } else {
                ArchTaskExecutor.getInstance().postToMainThread(new DelayedCallback((CallbackRouter) callback, 1));
            }
        }

        // consentRequested lets ActivityAction 1 be posted at most once per runtime, and only for
        // an activity that implements AdLoadCallback.
        if (activity != null && activity instanceof AdLoadCallback && !consentRequested.getAndSet(true)) {
            ActivityAction activityAction = new ActivityAction(activity, 1);
            ArchTaskExecutor.getInstance().postToMainThread(activityAction);
        }
    }
    @Override
    public final ActivityAdLoader getSource()
    {
        return BannerAdManager.DEFAULT;
    }

    public final AdConfig getAdConfig()
    {
        return this.getSettings().getAdConfig();
    }

    public final UserConsent getUserConsent()
    {
        return this.getSettings().getUserConsent();
    }

    @Override
    public final AdController getController()
    {
        return BridgeManager.getInstance();
    }

    public final FormState getFormState()
    {
        return this.getSettings().getFormState();
    }
    /**
     * Wraps the caller's callback in CallbackRouter 24. Before newInstance has run, initializeSdk
     * runs on the main thread, directly or posted there. After it, initializeSdk runs off the main
     * thread, moved to disk IO when this is called from main. ConsentUpdateListener and
     * ConsentDismissListener both call back in here.
     */
    public final void initializeSafely(BaseApplication context, Activity activity, ScopeCallback callback) {
        CallbackRouter callbackRouter = new CallbackRouter(callback, 24);
        if (initStarted.get()) {
            boolean isOnMain = ArchTaskExecutor.getInstance().isMainThread();
            if (isOnMain) {
                ConsentRetryTask retryTask = new ConsentRetryTask(this, context, activity, callbackRouter, 0);
                ArchTaskExecutor.getInstance().executeOnDiskIO(retryTask);
            } else {
                initializeSdk(context, activity, (ScopeCallback) callbackRouter);
            }
        } else {
            boolean isOnMain2 = ArchTaskExecutor.getInstance().isMainThread();
            if (isOnMain2) {
                initializeSdk(context, activity, callbackRouter);
            } else {
                ArchTaskExecutor.getInstance().postToMainThread(new ConsentRetryTask(this, context, activity, callbackRouter, 1));
            }
        }
    }
}
