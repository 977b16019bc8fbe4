/*
 * Runs the application's startup as one coroutine body. It finishes the base onCreate, publishes
 * the app instance and launches four background tasks on the IO dispatcher. It then sets up the
 * shared payment manager, a one-time analytics event, the ads player with its request options, and
 * the headset and USB broadcast receivers. The body has no suspension points, so invoke runs it to
 * the end in a single call. The payment manager's initialized flag lets this body run at most once
 * per process. Ads options are collected on the HeaderInfo from ResourceWrapper.defaultInstance,
 * copied into a builder and passed to the chosen Player.
 */
package app.init;

import adapters.MultiDispatchAdapter;

import ads.adapter.AdRequestQueue;

import android.content.IntentFilter;

import android.content.SharedPreferences;

import android.hardware.usb.UsbManager;

import android.os.Build;

import adcore.AdRequestBuilder;

import adcore.Player;

import builders.AdConfigBuilder;

import app.callback.ResponseCallback;

import app.coroutine.Defaults;

import androidx.core.content.ContextCompat;

import app.config.AdPlacements;

import codec.ByteUtils;

import app.device.DeviceChecker;

import app.fetch.ResourceWrapper;

import app.key.Constants;

import app.key.PackageKey;

import app.lifecycle.DeviceProbe;

import app.lifecycle.UsbControlHub;

import app.misc.AdConfigState;

import app.misc.MultiCallback;


import app.pay.ManagerCore;

import app.coroutine.ModelHolder;

import app.pay.PayManager;

import app.coroutine.SharedConstants;

import app.billing.TaggedHolder;

import app.poll.PollConfig;

import app.analytics.PrefsUtils;

import app.request.RequestBuilderV2;

import headers.HeaderInfo;

import app.retry.RetryPolicy;

import ads2.AdsManager;

import ads2.AdsSdk;

import app.usb.SystemServiceHelper;

import app.switcher.AdSwitchConfig;

import app.ads2.AdContainer;

import app.ads2.FixedTimeoutConfig;

import app.ui.UiConfig;

import app.usb.UsbReceiver;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import billing.sdk.core.DispatcherWrapper;

import billing.sdk.core.PayClient;

import billing.sdk.core.PayCrypto;

import billing.sdk.core.PayInitCoroutine;

import billing.sdk.core.PayRefreshCoroutine;

import billing.sdk.core.model.ModelData;

import billing.sdk.core.prefs.ActivityCallbacks;

import billing.sdk.core.prefs.PayConfig;

import billing.sdk.core.prefs.PrefsKeys;

import billing.sdk.core.refresh.Refresher;

import billing.sdk.core.refresh.Storage;

import com.google.android.gms.ads.AdActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import com.ixsavo.control.tv.universal.pro.ui.activity.SplashActivity;

import java.text.DateFormat;

import java.text.SimpleDateFormat;

import java.util.ArrayList;

import java.util.Arrays;

import java.util.Date;

import java.util.List;

import java.util.Locale;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope that create stores; invokeSuspend casts it back to launch the child
     * tasks.
     */
    public Object receiver;
    /**
     * Application being started; create passes it to every copy it makes.
     */
    public final MyApplication $app;

    public AppInitCoroutine(MyApplication app, Continuation continuation) {
        // Arity 2 matches Function2's two parameters, the scope and the continuation.
        super(2, continuation);
        this.$app = app;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        AppInitCoroutine newInstance = new AppInitCoroutine(this.$app, continuation);
        newInstance.receiver = value;
        return newInstance;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        AppInitCoroutine coroutine = (AppInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; otherwise the value is not read.
        kotlin.ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        MyApplication app = this.$app;
        // Runs the superclass onCreate before any other step of the body.
        MyApplication.callSuperOnCreate(app);
        // Assigned before the launches below, so the static instance is already set when the tasks
        // are scheduled.
        MyApplication.instance = app;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Four tasks start with DEFAULT on the IO dispatcher and run concurrently with the rest of
        // this body; nothing below waits for them, and their completion order is not fixed.
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new UmengInitTask(app, null));
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ManagerInitTask(app, null));
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LitePalInitTask(app, null));
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppStartTask(app, null));
        SharedConstants previousConstants = SharedConstants.instance;
        PayCrypto.decode(new byte[]{}, new byte[]{});
        String packageName = app.getPackageName();
        // Copies only the first three premium ids; premiumProductIds needs at least three entries
        // or get throws IndexOutOfBoundsException.
        Object[] ids = new String[3];
        List premiumIds = MyApplication.premiumProductIds;
        ids[0] = premiumIds.get(0);
        ids[1] = premiumIds.get(1);
        ids[2] = premiumIds.get(2);
        List idList = Arrays.asList(ids);
        // A mutable copy that PayConfig receives; purchased and pending below start empty.
        ArrayList productIds = new ArrayList<>(idList);
        ArrayList<String> purchased = new ArrayList<>();
        ArrayList<String> pending = new ArrayList<>();
        SharedConstants constants = new SharedConstants();
        PayCrypto.decode(new byte[]{}, new byte[]{});
        ResponseCallback callback = new ResponseCallback(12);
        // The callback is wrapped and later assigned to the payment manager's callback field.
        MultiCallback wrapper = new MultiCallback(callback);
        // Wraps the package name; used for the check below and as the first argument to the
        // refresher.
        PackageKey packageKey = new PackageKey(packageName);
        PayCrypto.decode(new byte[]{}, new byte[]{});
        PayCrypto.decode(new byte[]{}, new byte[]{});
        PayCrypto.decode(new byte[]{}, new byte[]{});
        PayCrypto.decode(new byte[]{}, new byte[]{});
        PayCrypto.decode(new byte[]{}, new byte[]{});
        PayCrypto.decode(new byte[]{}, new byte[]{});
        ModelHolder holder = new ModelHolder();
        byte[] keyBytes = {};
        ByteUtils.decode(keyBytes, new byte[]{});
        String reservedPackage = Constants.defaultPackage;
        ByteUtils.decode(new byte[]{}, new byte[]{});
        String reservedPackage2 = Constants.defaultPackage;
        // Startup stops with IllegalArgumentException when the package name equals
        // Constants.defaultPackage; areEqual also accepts nulls on either side without throwing.
        if (Intrinsics.areEqual(packageKey.value, reservedPackage2)) {
            String message = ByteUtils.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        ModelData modelData = new ModelData("");
        ByteUtils.decode(new byte[]{}, new byte[]{});
        // requireModel below reads this model, so it must be set before the payment client is
        // built.
        holder.model = modelData;
        String countKey = ByteUtils.decode(new byte[]{}, new byte[]{});
        // Mode 4 is Context.MODE_MULTI_PROCESS; commit writes -1 synchronously, so the value is
        // stored before the payment setup continues.
        SharedPreferences.Editor editor = app.getSharedPreferences(PrefsKeys.NAME, 4).edit();
        editor.putInt(countKey, -1);
        editor.commit();
        // Process-wide payment manager; the fields set below are shared with anything else that
        // reads ManagerCore.instance.
        PayManager manager = ManagerCore.instance;
        ByteUtils.decode(new byte[]{}, new byte[]{});
        manager.callback = wrapper;
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = Dispatchers.getUnconfined();
        // The wrapper is built on Dispatchers.Unconfined, whatever the local variable's name says.
        DispatcherWrapper dispatcherWrapper = new DispatcherWrapper(mainDispatcher);
        ByteUtils.decode(new byte[]{}, new byte[]{});
        manager.dispatcher = dispatcherWrapper;
        // The flag is set right after this check, so any later run of this body in the same
        // process throws here.
        if (manager.initialized) {
            String message = ByteUtils.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        manager.initialized = true;
        // The config is stored on the manager and kept locally; the client receives the
        // application, this config, the manager itself and the model.
        PayConfig payConfig = manager.config = new PayConfig(app, null, productIds, purchased, pending);
        ModelData model = holder.requireModel();
        manager.client = new PayClient(app, payConfig, manager, model);
        holder.requireModel();
        // Registered before the ads setup and the ActivityTracker added at the end.
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        if (manager.config == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteUtils.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Storage storage = new Storage();
        Refresher refresher = new Refresher(storage);
        refresher.start(packageKey, app, 28800000L);
        // Assigned before the launches below, so both pay coroutines start with the refresher
        // already in place.
        manager.refresher = refresher;
        kotlin.coroutines.CoroutineContext handler = Dispatchers.getMain();
        // Both pay coroutines run in the manager's own scope, on the Main dispatcher combined with
        // the manager's context.
        BuildersKt.launch(manager, handler.plus(manager.context()), kotlinx.coroutines.CoroutineStart.DEFAULT, new PayInitCoroutine(manager, holder, null));
        BuildersKt.launch(manager, handler.plus(manager.context()), kotlinx.coroutines.CoroutineStart.DEFAULT, new PayRefreshCoroutine(manager, null));
        // The new constants object replaces the shared instance only after the payment setup; the
        // keys below are read from static fields.
        SharedConstants.instance = constants;
        String reportedKey = SharedConstants.secondText;
        SharedPreferences prefs = app.getSharedPreferences(PrefsUtils.PREFS, 0);
        // Logs a one-time event when the app is opened on the day after the first recorded launch.
        checkFirstUse:
        {
            // A value under the key that is not a boolean (the two keys can name the same entry)
            // counts as not reported instead of failing the launch.
            if (!Boolean.TRUE.equals(prefs.getAll().get(reportedKey))) {
                // Formats the current date with the device's default locale.
                String dateFormatPattern = ByteUtils.decode(new byte[]{}, new byte[]{});
                Locale locale = Locale.getDefault();
                String formattedDate = new SimpleDateFormat(dateFormatPattern, locale).format(new Date());
                String dateKey = SharedConstants.firstText;
                String savedDate = PrefsUtils.getString(app, dateKey, null);
                // On the first recorded launch the date is saved and no event is logged; the saved
                // value is never rewritten afterwards.
                if (savedDate == null) {
                    PrefsUtils.putString(app, dateKey, formattedDate);
                } else {
                    try {
                        String parsePattern = ByteUtils.decode(new byte[]{}, new byte[]{});
                        Locale parseLocale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat(parsePattern, parseLocale);
                        Date firstUseDate = format.parse(savedDate);
                        // Integer division truncates. For example, saved and current dates parsed
                        // 86,400,000 ms apart give 1 and the event fires, while 172,800,000 ms
                        // gives 2 and logging is skipped. Because the saved date stays fixed, once
                        // the gap passes one day the event can no longer fire.
                        if ((format.parse(formattedDate).getTime() - firstUseDate.getTime()) / 86400000L != 1L) {
                            break checkFirstUse;
                        }
                    } catch (Exception e) {
                        // Any parse failure skips logging for this launch and leaves the saved
                        // date as it was.
                        break checkFirstUse;
                    }
                    // Logs the event with no parameters, then stores true under the reported key,
                    // so the outer check skips this block on later launches.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
                    String eventName = ByteUtils.decode(new byte[]{}, new byte[]{});
                    analytics.logEvent(eventName, null);
                    SharedPreferences.Editor editor2 = app.getSharedPreferences(PrefsUtils.PREFS, 0).edit();
                    editor2.putBoolean(reportedKey, true);
                    editor2.commit();
                }
            }
        }
        // Picks the ads implementation once, depending on the detected device.
        if (Defaults.player == null) {
            DeviceProbe probe = DeviceProbe.current;
            boolean isTargetDevice;
            try {
                // Any exception from load or from the comparison, including a null detectedValue,
                // is printed and counts as no match, which selects AdsManager.
                DeviceChecker.load(probe);
                isTargetDevice = DeviceChecker.detectedValue.equalsIgnoreCase(DeviceChecker.expectedValue);
            } catch (Exception e) {
                e.printStackTrace();
                isTargetDevice = false;
            }
            if (isTargetDevice) {
                AdsSdk sdk = AdsSdk.INSTANCE;
                Defaults.player = sdk;
                sdk.label = "";
            } else {
                Defaults.player = AdsManager.INSTANCE;
            }
        }
        // Whichever player was chosen; the finished options are handed to it at the end.
        Player defaultInstance = Defaults.player;
        ResourceWrapper resourceWrapper = ResourceWrapper.defaultInstance;
        resourceWrapper.target = defaultInstance;
        // The header object collects the ad options that are copied into a builder further down.
        HeaderInfo request = resourceWrapper.getHeader();
        TaggedHolder statePlacement = AdPlacements.statePlacement;
        // State object bound to the state placement with state 1; it goes into the header's state
        // field.
        AdConfigState adConfigState = new AdConfigState(0);
        adConfigState.config = statePlacement;
        adConfigState.state = 1;
        if (request != null) {
            // Both branches assign the same value, so kind does not change the result of this
            // switch or of the ones that follow.
            switch (request.kind) {
                case 0:
                    request.state = adConfigState;
                    break;
                default:
                    request.state = adConfigState;
                    break;
            }
        } else {
            request = null;
        }
        AdRequestQueue queue = new AdRequestQueue();
        // The request queue gets the queue placement as its callback.
        queue.callback = AdPlacements.queuePlacement;
        switch (request.kind) {
            case 0:
                request.queue = queue;
                break;
            default:
                request.queue = queue;
                break;
        }
        // Open-ad switch settings: the layout and fallback ids are resource ids, the timeout is
        // 1000 ms, and the theme is the platform's translucent fullscreen style.
        AdSwitchConfig adConfig = new AdSwitchConfig();
        adConfig.enabled = true;
        adConfig.tag = "OpenAd_Switch";
        adConfig.placement = AdPlacements.switchPlacement;
        adConfig.layoutId = 2131492989;
        adConfig.layoutFallbackId = 2131492988;
        adConfig.timeoutMillis = 1000L;
        adConfig.themeId = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
        Class[] splashActivities = {SplashActivity.class};
        ArrayList excludedActivities = adConfig.excludedActivities;
        // Removing before adding keeps SplashActivity in the list exactly once; if it was present
        // twice, removeAll drops both copies and addAll puts back one.
        excludedActivities.removeAll(Arrays.asList(splashActivities));
        excludedActivities.addAll(Arrays.asList(splashActivities));
        adConfig.adapter = new MultiDispatchAdapter(15);
        switch (request.kind) {
            case 0:
                request.adConfig = adConfig;
                break;
            default:
                request.adConfig = adConfig;
                break;
        }
        // One container pairs the timeout placement with the shared callback, and the timeout is
        // 15000.
        FixedTimeoutConfig timeoutConfig = new FixedTimeoutConfig();
        timeoutConfig.enabled = true;
        TaggedHolder timeoutPlacement = AdPlacements.timeoutPlacement;
        ResponseCallback sharedCallback = ResponseCallback.SHARED;
        AdContainer[] containers = {new AdContainer(timeoutPlacement, sharedCallback)};
        timeoutConfig.entries.addAll(Arrays.asList(containers));
        timeoutConfig.timeout = 15000L;
        switch (request.kind) {
            case 0:
                request.timeoutConfig = timeoutConfig;
                break;
            default:
                request.timeoutConfig = timeoutConfig;
                break;
        }
        // These switches have only default branches, so every path runs their bodies.
        switch (request.kind) {
            default:
                switch (request.kind) {
                    case 0:
                        // Because 20000 is set here, the later check that replaces negative delays
                        // with 3000 never applies on this path.
                        request.delayMillis = 20000;
                        break;
                    default:
                        request.delayMillis = 20000;
                        break;
                }
                switch (request.kind) {
                    default:
                        {
                            UsbControlHub usbHub = new UsbControlHub(12);
                            // The USB hub is stored on the header and later copied into the
                            // builder.
                            switch (request.kind) {
                                case 0:
                                    request.usbHub = usbHub;
                                    break;
                                default:
                                    request.usbHub = usbHub;
                                    break;
                            }
                            AdRequestBuilder options;
                            // Kind 0 builds a RequestBuilderV2 and any other kind builds an
                            // AdConfigBuilder. Both builders get the same values, and the
                            // AdConfigBuilder also gets enabled set to true.
                            switch (request.kind) {
                                case 0:
                                    {
                                        // Fills only fields that are still null. Queue, state,
                                        // adConfig and timeoutConfig were set above, so on this
                                        // path only the two retry policies, pollConfig and
                                        // uiConfig can receive defaults.
                                        if (request.queue == null) {
                                            request.queue = new AdRequestQueue();
                                        }
                                        if (request.state == null) {
                                            request.state = new AdConfigState();
                                        }
                                        if (request.adConfig == null) {
                                            request.adConfig = new AdSwitchConfig();
                                        }
                                        if (request.primaryRetry == null) {
                                            // The primary policy is built with 0 and the secondary
                                            // with 1.
                                            request.primaryRetry = new RetryPolicy(0);
                                        }
                                        if (request.secondaryRetry == null) {
                                            request.secondaryRetry = new RetryPolicy(1);
                                        }
                                        if (request.timeoutConfig == null) {
                                            request.timeoutConfig = new FixedTimeoutConfig();
                                        }
                                        if (request.pollConfig == null) {
                                            request.pollConfig = new PollConfig();
                                        }
                                        if (request.uiConfig == null) {
                                            request.uiConfig = new UiConfig();
                                        }
                                        if (request.delayMillis < 0) {
                                            request.delayMillis = 3000;
                                        }
                                        RequestBuilderV2 builder = new RequestBuilderV2();
                                        options = builder;
                                        builder.flagKey = "enable_retry_after_failed";
                                        builder.retryDelay = 6000L;
                                        // These casts require the header fields to hold exactly
                                        // these types; any other type throws ClassCastException.
                                        builder.state = (AdConfigState) request.state;
                                        builder.queue = (AdRequestQueue) request.queue;
                                        builder.primaryRetry = (RetryPolicy) request.primaryRetry;
                                        builder.secondaryRetry = (RetryPolicy) request.secondaryRetry;
                                        builder.adConfig = (AdSwitchConfig) request.adConfig;
                                        builder.timeoutConfig = (FixedTimeoutConfig) request.timeoutConfig;
                                        builder.uiConfig = (UiConfig) request.uiConfig;
                                        builder.pollConfig = (PollConfig) request.pollConfig;
                                        builder.delayMillis = request.delayMillis;
                                        builder.suffix = "";
                                        builder.percentageKey = "fb_analyse_percentage_key";
                                        builder.percentage = 1.0F;
                                        builder.reloadKey = "reload_interval_time";
                                        builder.refreshKey = "refresh_interval_time";
                                        // Refresh interval of 60000 and at most 2 retries,
                                        // alongside the remote keys named above.
                                        builder.refreshInterval = 60000L;
                                        builder.maxRetries = 2;
                                        builder.usbHub = (UsbControlHub) request.usbHub;
                                        break;
                                    }
                                default:
                                    {
                                        if (request.queue == null) {
                                            request.queue = new AdRequestQueue();
                                        }
                                        if (request.state == null) {
                                            request.state = new AdConfigState();
                                        }
                                        if (request.adConfig == null) {
                                            AdSwitchConfig adSwitchConfig = new AdSwitchConfig();
                                            request.adConfig = adSwitchConfig;
                                            // AdActivity is excluded only when a fresh switch
                                            // config is made here; adConfig was already assigned
                                            // above, so this block is skipped on this path.
                                            Class[] adActivities = {AdActivity.class};
                                            ArrayList excluded = adSwitchConfig.excludedActivities;
                                            excluded.removeAll(Arrays.asList(adActivities));
                                            excluded.addAll(Arrays.asList(adActivities));
                                        }
                                        if (request.primaryRetry == null) {
                                            request.primaryRetry = new RetryPolicy(0);
                                        }
                                        if (request.secondaryRetry == null) {
                                            request.secondaryRetry = new RetryPolicy(1);
                                        }
                                        if (request.timeoutConfig == null) {
                                            request.timeoutConfig = new FixedTimeoutConfig();
                                        }
                                        if (request.pollConfig == null) {
                                            request.pollConfig = new PollConfig();
                                        }
                                        if (request.uiConfig == null) {
                                            request.uiConfig = new UiConfig();
                                        }
                                        if (request.delayMillis < 0) {
                                            request.delayMillis = 3000;
                                        }
                                        AdConfigBuilder builder = new AdConfigBuilder();
                                        options = builder;
                                        builder.flagKey = "enable_retry_after_failed";
                                        builder.retryDelay = 6000L;
                                        builder.state = (AdConfigState) request.state;
                                        builder.queue = (AdRequestQueue) request.queue;
                                        builder.primaryRetry = (RetryPolicy) request.primaryRetry;
                                        builder.secondaryRetry = (RetryPolicy) request.secondaryRetry;
                                        builder.adConfig = (AdSwitchConfig) request.adConfig;
                                        builder.timeoutConfig = (FixedTimeoutConfig) request.timeoutConfig;
                                        builder.uiConfig = (UiConfig) request.uiConfig;
                                        builder.pollConfig = (PollConfig) request.pollConfig;
                                        builder.delayMillis = request.delayMillis;
                                        builder.suffix = "";
                                        builder.percentageKey = "fb_analyse_percentage_key";
                                        builder.percentage = 1.0F;
                                        builder.reloadKey = "reload_interval_time";
                                        builder.refreshKey = "refresh_interval_time";
                                        builder.refreshInterval = 60000L;
                                        builder.maxRetries = 2;
                                        builder.usbHub = (UsbControlHub) request.usbHub;
                                        builder.enabled = true;
                                        break;
                                    }
                            }
                            // The player receives the application and the filled builder only
                            // after every option above is set.
                            defaultInstance.newInstance(app, options);
                            app.dataStore = new UsbReceiver(0);
                            // The first receiver is kept on the application and listens only for
                            // headset plug changes.
                            IntentFilter filter1 = new IntentFilter();
                            filter1.addAction("android.intent.action.HEADSET_PLUG");
                            app.registerReceiver(app.dataStore, filter1);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // On API 23 and above, the USB manager is stored in a static field
                            // that every UsbReceiver shares.
                            if (sdkInt >= 23) {
                                UsbReceiver.usbManager = (UsbManager) SystemServiceHelper.getUsbManager(app);
                            }
                            app.secondaryDataStore = new UsbReceiver(1);
                            IntentFilter filter2 = new IntentFilter();
                            filter2.addAction("com.android.usb.USB_PERMISSION");
                            filter2.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
                            filter2.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                            // API 34 and above expects runtime receivers to state whether they are
                            // exported, so the explicit flag goes through ContextCompat; lower
                            // levels use the plain call.
                            if (sdkInt > 33) {
                                ContextCompat.registerReceiver(app, app.secondaryDataStore, filter2, ContextCompat.RECEIVER_EXPORTED);
                            } else {
                                app.registerReceiver(app.secondaryDataStore, filter2);
                            }
                            // Registered last, after the pay module's ActivityCallbacks.
                            app.registerActivityLifecycleCallbacks(new ActivityTracker(app));
                            // The body never suspends, so it returns Unit directly.
                            return Unit.INSTANCE;
                        }
                }
        }
    }
}
