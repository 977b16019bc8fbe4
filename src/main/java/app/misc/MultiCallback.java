/*
 * One class plays many unrelated callback, provider and helper roles. Each instance pairs an
 * untyped target with a type code. Each role's methods cast target to the class they need, so an
 * instance must get only the calls that match its target, or a ClassCastException follows. Only
 * the two Pangle ad events read type. The constructors fix the pairing, and getInstance shares one
 * lazily built type 0 instance.
 */
package app.misc;

import com.connectsdk.core.Util;
import app.model.ResponseData;

import app.callback.TaggedCallback;

import app.lifecycle.BaseApplication;
import app.lifecycle.InitAction;
import app.lifecycle.UsbControlHub;

import adcore.AdRuntime;
import adcore.LoadedAd;

import app.ads.dialog.AdController;
import app.ads.dialog.AdDialog;

import app.ads.flow.AdDialogHost;
import app.ads.flow.AdDialogListener;

import app.webview.DialogShowListener;

import app.dispatch.ActionRunnable;

import app.callbacks2.CallbackRouter;

import app.files.FileScanCallback;

import app.fire.FireCacheManager;
import app.fire.FlagCallback;

import app.firetv.FireTvListener;

import app.remote.RemoteHelper;

import app.tv.QueryTask;
import app.tv.RemoteCommand;
import app.tv.RemoteSession;
import app.tv.TypedCallback;

import app.api.QueryRequest;

import app.fetch.ResourceWrapper;

import app.dialogs.SearchInputDialog;

import analytics.Analytics;
import app.analytics.PrefsUtils;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

import app.pool.PooledBuffer;

import executor.TaskExecutor;

import app.media.PlaybackListener;
import app.media.PositionPollTask;

import app.transfer.PartListener;
import app.transfer.TransferPart;
import app.transfer.TransferTask;

import com.google.gson.internal.ObjectConstructor;

import javax.inject.Provider;

import app.result.ResultListener;

import com.google.gson.internal.reflect.ReflectionHelper;

import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import com.google.firebase.concurrent.FirebaseExecutors;

import billing.sdk.core.MessageCallback;
import billing.sdk.core.PayCrypto;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Notification;


import io.reactivex.internal.functions.ObjectHelper;

import ads2.AdsManager;

import adapters.MultiDispatchAdapter;

import app.callback.ResponseCallback;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import app.billing.TaggedHolder;

import app.parser.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import app.bytes.ByteUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.connectsdk.service.DLNAService;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.TutorialActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionUpdateRunnable;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

public final class MultiCallback implements MediationDriver, AdDialogListener, PlaybackListener, PartListener, Callback,
        ObjectConstructor, Provider, Consumer, PAGNativeAdInteractionListener, Function, FileScanCallback,
        FireTvListener, ResultListener, OnCompleteListener, AdDialogHost, MessageCallback {
    /**
     * This field is volatile so that the double-checked locking in getInstance never gives another
     * thread a half-built instance.
     */
    public static volatile MultiCallback instance;
    // selects which of the callback roles this instance plays
    public final int type;
    /**
     * This is the object the current role works on. It is not final, and the int constructor
     * leaves it null for type 2.
     */
    public Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The unlocked check skips the lock after the first call, and the second check inside the lock
     * stops two racing threads from each building one. Type 0 takes the default branch of the int
     * constructor, so target becomes whatever the AdRuntime in ResourceWrapper.defaultInstance
     * creates.
     */
    public static MultiCallback getInstance() {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    instance = new MultiCallback(0);
                }
            }
        }
        return instance;
    }

    private void releaseResources() {
    }

    private void resetState() {
    }

    /**
     * Delegates to the wrapped MediationDriver and always passes true for showAd, whatever the
     * caller gave. With no driver, it calls openNextScreen(false) on the listener at once.
     */
    @Override
    public void loadInterstitial(Activity activity, boolean showAd, TaggedCallback adLoadedListener) {
        final MediationDriver adLoadedListener2 = (MediationDriver) target;
        if (adLoadedListener2 != null) {
            adLoadedListener2.loadInterstitial(activity, true, adLoadedListener);
        } else {
            adLoadedListener.openNextScreen(false);
        }
    }

    /**
     * Wraps an incoming Throwable in an error Notification and hands it to the target Consumer. A
     * null value fails in requireNonNull with "error is null" before the target is touched.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        ObjectHelper.requireNonNull(error, "error is null");
        Notification signal = Notification.createOnError(error);
        ((Consumer) target).accept(signal);
    }

    /**
     * Zips the listed sources with target as the zipper function. Because delayError is false, the
     * first error ends the result, and prefetch uses the default Observable buffer size.
     */
    @Override
    public Object apply(Object input) {
        List list = (List) input;
        int bufferSize = Observable.bufferSize();
        return Observable.zipIterable(list, (Function) this.target, false, bufferSize);
    }

    /**
     * The target must be a LinkedHashMap, such as the one the type 16 constructor builds.
     */
    public JsonObject createMapHolder() {
        return new JsonObject((LinkedHashMap) this.target);
    }

    @Override
    public void onSignal(UsbControlHub stage) {
    }

    /**
     * Calls the target Constructor with no arguments, since a null argument array counts as zero
     * arguments. An InvocationTargetException is unwrapped so that the constructor's own exception
     * becomes the cause. Instantiation and access errors keep the original exception as the cause.
     */
    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (java.lang.InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            Class<?> support = ReflectionHelper.class;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public void onResult(LoadedAd ad) {
    }

    /**
     * Fails through Intrinsics if payload is null, then forwards it unchanged to the target
     * ResponseCallback. sendMessageAsync and sendText follow the same check-then-forward steps.
     */
    @Override
    public void sendMessage(String payload) {
        byte[] keyBytes = {};
        PayCrypto.class.getClass();
        Intrinsics.checkNotNullParameter(payload, ByteUtils.decodeString(keyBytes, new byte[]{}));
        ((ResponseCallback) target).sendMessage(payload);
    }

    @Override
    public void sendMessageAsync(String raw) {
        byte[] keyBytes = {};
        PayCrypto.class.getClass();
        Intrinsics.checkNotNullParameter(raw, ByteUtils.decodeString(keyBytes, new byte[]{}));
        ((ResponseCallback) target).sendMessageAsync(raw);
    }

    /**
     * Closes and forgets the primary dialog of the controller. The dialog is made cancelable
     * first. It is dismissed only while its context is present and not restricted and the dialog
     * is showing. An exception from that is printed, not thrown. The field is cleared even when
     * dismissing throws, so a second call finds null and does nothing.
     */
    @Override
    public void dismissDialog() {
        final AdController cls = (AdController) this.target;
        if (cls.primaryDialog != null) {
            cls.primaryDialog.setCancelable(true);
            cls.primaryDialog.setCanceledOnTouchOutside(true);
            try {
                final Context context = cls.primaryDialog.getContext();
                if (context != null && !context.isRestricted() && cls.primaryDialog.isShowing()) {
                    cls.primaryDialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            cls.primaryDialog = null;
        }
    }

    /**
     * Builds a new SchemaManager on each call, from the context held by the target
     * InstanceFactory, the fixed name string and the current SCHEMA_VERSION.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceFactory) target).get();
        int schemaVersion = SchemaManager.SCHEMA_VERSION;
        String str = "com.google.android.datatransport.events";
        return new SchemaManager(context, str, schemaVersion);
    }

    /**
     * Skips destroyed or finishing activities, and also skips when the config's
     * secondaryDialogType is -1. The new dialog is stored in secondaryDialog before it is shown,
     * which is how dismissAlertDialog later finds it.
     */
    @Override
    public void showSecondaryDialog(Activity activity) {
        if (!activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                final AdController cls = (AdController) this.target;
                cls.getClass();
                if (AdsManager.INSTANCE.getAdConfig().secondaryDialogType != -1) {
                    final AdDialog cls2 = cls.secondaryDialog = new AdDialog(this, (Context) cls.contextRef.get(), AdsManager.INSTANCE.getAdConfig().dialogStyle, 1);
                    cls2.setOnShowListener(new DialogShowListener(this, 1));
                    cls2.show();
                }
            }
        }
    }

    @Override
    public void initHandler() {
        final Handler handler = Util.mainHandler;
    }

    /**
     * Reads TrackDuration and TrackMetaData from a DLNA playback response. A duration of "0:00:00"
     * whose metadata subtitle lacks "image" schedules a PositionPollTask on a new Timer to run
     * 1000 ms later. Any other case, such as "0:03:25", is handed to the service to convert to a
     * long.
     */
    @Override
    public void onPlaybackUpdate(String playbackInfo) {
        final DLNAService cls = (DLNAService) this.target;
        final String parseData = cls.parseData(playbackInfo, "TrackDuration");
        final ResponseData dlg = PrefsUtils.parseMetadata(cls.parseData(playbackInfo, "TrackMetaData"));
        if (parseData.equals("0:00:00") && !dlg.subtitle.contains("image")) {
            new Timer().schedule(new PositionPollTask(this, 2), 1000L);
        } else {
            cls.convertStrTimeFormatToLong(parseData);
            final Handler handler = Util.mainHandler;
        }
    }

    /**
     * Folds one part into its task. The part's completed and total byte counts are added to the
     * task's atomic totals, and threads waiting on the part's lock are woken. When the part's
     * state is 2, the task's listener also gets a fresh snapshot. For example, a task at 100 of
     * 1000 bytes that merges a part at 50 of 200 ends at 150 of 1200.
     */
    @Override
    public void mergeCounters(TransferPart other) {
        final TransferTask cls = (TransferTask) this.target;
        cls.completedBytes.addAndGet(other.completedBytes.get());
        final TransferTask cls2 = (TransferTask) this.target;
        cls2.totalBytes.addAndGet(other.totalBytes.get());
        synchronized (other.lock) {
            other.lock.notifyAll();
        }
        if (other.state.get() == 2) {
            final TransferTask cls3 = (TransferTask) this.target;
            cls3.listener.onProgress(cls3.snapshot(), null);
        }
    }

    /**
     * Opens the search input dialog over the target FireTvActivity, passing true and a new
     * UsbControlHub built with 20.
     */
    @Override
    public void requestFireTvFeature() {
        final UsbControlHub hub = new UsbControlHub(20);
        SearchInputDialog.showSearchDialog((FireTvActivity) this.target, true, hub);
    }

    /**
     * Logs a "disconnect" analytics event before the activity shows its reconnect view.
     */
    @Override
    public void onDisconnected() {
        Analytics.logEvent("disconnect");
        ((FireTvActivity) this.target).showReconnectView();
    }

    /**
     * Uses the same guards as showSecondaryDialog, but with primaryDialogType. After showing, it
     * posts an ActionRunnable to run showDuration plus 100 ms later, for example 3100 ms when
     * showDuration is 3000.
     */
    @Override
    public void showPrimaryDialog(Activity activity) {
        if (!activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                final AdController cls = (AdController) this.target;
                cls.getClass();
                final AdsManager instance = AdsManager.INSTANCE;
                if (instance.getAdConfig().primaryDialogType != -1) {
                    final AdDialog cls2 = cls.primaryDialog = new AdDialog(this, (Context) cls.contextRef.get(), AdsManager.INSTANCE.getAdConfig().dialogStyle, 0);
                    cls2.show();
                    TaskExecutor.getInstance().postDelayed(new ActionRunnable(this, 1), instance.getAdConfig().showDuration + 100L);
                }
            }
        }
    }

    /**
     * A null target drops the result.
     */
    @Override
    public void setAdResult(boolean loaded) {
        final TaggedCallback cls = (TaggedCallback) this.target;
        if (cls != null) {
            cls.openNextScreen(loaded);
        }
    }

    /**
     * Only type 10 reacts: it reports the click through the callback read from the target
     * PangleNativeAd and skips a null callback. All other types ignore the call.
     */
    @Override
    public void onAdClicked() {
        switch (type) {
            case 10: {
                final MediationAdCallback callback = ((PangleNativeAd) target).g;
                if (callback != null) {
                    callback.reportAdClicked();
                }
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdImpression() {
    }

    /**
     * Follows the same pattern as onAdClicked, reporting an impression for type 10 only.
     */
    @Override
    public void onAdShowed() {
        switch (type) {
            case 10: {
                final MediationAdCallback callback = ((PangleNativeAd) target).g;
                if (callback != null) {
                    callback.reportAdImpression();
                }
                break;
            }
        }
    }

    /**
     * First starts a Remote Config fetch, using the stored minimum fetch interval or the default
     * when none is stored. An activate step is chained to run only if that fetch succeeds, and
     * this happens whatever the given task's outcome. Then initState becomes 1 on success or 2 on
     * failure. Each pending action then runs through runDeferred on success or runImmediately on
     * failure.
     */
    @Override
    public void onComplete(Task task) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        final ConfigFetchHandler fetchHandler = config.fetchHandler;
        final ConfigMetadataClient metadata = fetchHandler.frcMetadata;
        final long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        Task fetchTask = fetchHandler.fetch(metadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval))
                .onSuccessTask(FirebaseExecutors.directExecutor(), new MultiDispatchAdapter(2));
        ActivateContinuation activate = new ActivateContinuation(config);
        fetchTask.onSuccessTask(config.executor, activate);
        if (task.isSuccessful()) {
            ((BaseApplication) this.target).initState = 1;
        } else {
            ((BaseApplication) this.target).initState = 2;
        }
        final BaseApplication cls = (BaseApplication) this.target;
        // Locks the application while it drains the actions and iterates over a copy. Actions that
        // add to pendingActions during the loop therefore don't disturb the iteration, and the
        // clear afterwards drops those additions too.
        synchronized (cls) {
            cls.pendingActions.size();
            final ArrayList list = new ArrayList<>(cls.pendingActions);
            for (int i = 0; i < list.size(); ++i) {
                if (task.isSuccessful()) {
                    ((InitAction) list.get(i)).runDeferred();
                } else {
                    ((InitAction) list.get(i)).runImmediately();
                }
            }
            list.clear();
            cls.pendingActions.clear();
        }
    }

    /**
     * Starts a device info fetch with a CallbackRouter of type 10, then posts a
     * ConnectionUpdateRunnable to the activity's UI thread.
     */
    @Override
    public void onConnected() {
        int ignored = FireTvActivity.PERMISSION_REQUEST_CODE;
        final FireTvActivity cls = (FireTvActivity) this.target;
        cls.getClass();
        final FireCacheManager cls2 = FireCacheManager.getInstance(cls);
        cls2.fetchDeviceInfo(new CallbackRouter(cls, 10));
        cls.runOnUiThread(new ConnectionUpdateRunnable(this, 2));
    }

    @Override
    public void onFailure() {
    }

    /**
     * Reports whether the response was successful to the FlagCallback held in the manager's
     * rootDir field. With no callback set, the response is ignored.
     */
    @Override
    public void onResponse(Call call, Response response) {
        final FlagCallback callback = (FlagCallback) ((FireCacheManager) this.target).rootDir;
        if (callback == null) {
            return;
        }
        callback.onChanged(response.isSuccessful());
    }

    /**
     * Synchronized on this, which is the same lock the Context constructor takes when it checks
     * for stored entries. commit writes the cleared file before it returns.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Loads remote keys from the first file name in natural String order, so of ["tv_b", "tv_a"]
     * the file "tv_a" is used. An empty name leaves the current items untouched. Otherwise both
     * collections are emptied and refilled: first one RemoteKeyValue per entry of the loaded key
     * map, then a key-to-code entry for each new item.
     */
    @Override
    public void onFilesFound(ArrayList files) {
        Collections.sort(files);
        final String s = (String) files.get(0);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        final UniIrActivity cls = (UniIrActivity) this.target;
        cls.mItems.clear();
        final ArrayMap mKeyNameMap = cls.mKeyNameMap;
        mKeyNameMap.clear();
        final ArrayMap map = RemoteHelper.loadKeyMap(s);
        final Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            final String s2 = (String) iterator.next();
            ((List<RemoteKeyValue>) cls.mItems).add(new RemoteKeyValue(s2, (String) map.get(s2)));
        }
        final ArrayList<Object> arrayList = (ArrayList) cls.mItems;
        for (Object originObj : arrayList) {
            RemoteKeyValue keyGroupObj = (RemoteKeyValue) originObj;
            mKeyNameMap.put(keyGroupObj.getKey(), keyGroupObj.getCode());
        }
    }

    /**
     * Does the same as dismissDialog, for the secondary dialog that showSecondaryDialog stored.
     */
    @Override
    public void dismissAlertDialog() {
        final AdController cls = (AdController) this.target;
        if (cls.secondaryDialog != null) {
            cls.secondaryDialog.setCancelable(true);
            cls.secondaryDialog.setCanceledOnTouchOutside(true);
            try {
                final Context context = cls.secondaryDialog.getContext();
                if (context != null && !context.isRestricted() && cls.secondaryDialog.isShowing()) {
                    cls.secondaryDialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            cls.secondaryDialog = null;
        }
    }

    /**
     * Takes a buffer from the pool deque, which is the type 13 target. It locks on the deque
     * itself, the same lock recycleBuffer uses. An empty pool yields a new PooledBuffer.
     */
    public PooledBuffer obtainBuffer() {
        PooledBuffer buffer;
        synchronized (target) {
            buffer = (PooledBuffer) ((ArrayDeque) target).poll();
        }
        return (buffer == null) ? new PooledBuffer() : buffer;
    }

    /**
     * Keeps a returned buffer only while the pool holds fewer than 10, so this method never grows
     * the pool past 10. Surplus buffers are simply not kept.
     */
    public void recycleBuffer(PooledBuffer buffer) {
        synchronized (target) {
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(buffer);
            }
        }
    }

    /**
     * Drops the current remote session first. It then builds the query URL from the host in target
     * and runs a QueryTask that sends only query_device_info, with replies going to a
     * TypedCallback for the same host.
     */
    public void queryDeviceInfo() {
        RemoteSession.disconnect();
        final String host = (String) target;
        final QueryRequest task = new QueryRequest(RemoteSession.buildUrl(host), 1);
        new QueryTask(new TaggedHolder(task, new ResponseParser(1), false, 17), new TypedCallback(host, 1)).execute(new RemoteCommand[]{RemoteCommand.query_device_info});
    }

    /**
     * Returns the value previously stored under key in the type 16 map, or null if there was none.
     * A null key fails the Intrinsics check.
     */
    public JsonElement putValue(String key, JsonElement value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (JsonElement) ((LinkedHashMap) this.target).put(key, value);
    }

    /**
     * Type 2 gets no target. Type 13 gets an empty deque for the buffer pool, and type 16 gets an
     * insertion-ordered map for the JSON helpers. Every other type, including getInstance's 0,
     * gets the product of the AdRuntime held by ResourceWrapper.defaultInstance.
     */
    public MultiCallback(int type) {
        this.type = type;
        switch (type) {
            case 2: {
                break;
            }
            case 13: {
                this.target = new ArrayDeque();
                break;
            }
            case 16: {
                this.target = new LinkedHashMap();
                break;
            }
            default: {
                this.target = ((AdRuntime) ResourceWrapper.defaultInstance.target).create();
                break;
            }
        }
    }

    @Override
    public void sendText(String text) {
        byte[] keyBytes = {};
        PayCrypto.class.getClass();
        Intrinsics.checkNotNullParameter(text, ByteUtils.decodeString(keyBytes, new byte[]{}));
        ((ResponseCallback) target).sendText(text);
    }

    /**
     * A transport failure reports false to the same FlagCallback that onResponse uses.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        final FlagCallback callback = (FlagCallback) ((FireCacheManager) this.target).rootDir;
        if (callback == null) {
            return;
        }
        callback.onChanged(false);
    }

    /**
     * The call is ignored when no driver is wrapped.
     */
    @Override
    public void showTutorial(TutorialActivity activity) {
        final MediationDriver cls = (MediationDriver) this.target;
        if (cls != null) {
            cls.showTutorial(activity);
        }
    }

    /**
     * Wraps a ResponseCallback as type 8, which is the target the three message-forwarding methods
     * cast to.
     */
    public MultiCallback(ResponseCallback keyDispatch) {
        type = 8;
        PayCrypto.decode(new byte[]{}, new byte[]{});
        this.target = keyDispatch;
    }

    /**
     * Builds a type 5 instance over the "com.google.android.gms.appid" preferences. A marker file
     * in the no-backup directory tracks whether this check has run. When the file is missing and
     * gets created now, any stored entries are cleared once, and later constructions find the file
     * and keep the entries. If creating the file throws, the preferences stay as they are.
     */
    public MultiCallback(Context context) {
        type = 5;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }
}
