/*
 * One class stands in for many callback interfaces from Firebase, the Android data transport
 * runtime, ad code and app code. Each instance carries a kind plus an owner and an argument, and
 * their types depend on which callback is invoked. then(Task), create, execute and attachCompleter
 * switch on kind; the other methods ignore kind and cast owner and argument directly. The objects
 * passed to the constructor must therefore match the interface the instance is handed to, and a
 * mismatch shows up only as a ClassCastException when the callback fires. Several branches update
 * the owner's shared state under the owner's own lock.
 */
package app.callbacks;

import app.fire.FlagCallback;

import app.lifecycle.UsbControlHub;

import app.billing.check.BackgroundExecutor;

import app.startup.StartupTaskRunnable;

import app.firetv.AnimatedTransform;

import app.firetv.DeviceListener;

import app.ads.dialog.AdController;

import app.lifecycle.BaseApplication;

import ads.adapter.AdCallback;

import adcore.LoadedAd;

import adcore.Scope;
import adcore.ScopeCallback;

import app.billing.TaggedHolder;

import ads2.AdsManager;

import config.ConfigEntry;

import state.ResultHolder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q0;
import com.applovin.impl.v6;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class TaskDispatcher
        implements q0.b_2,
        k2_2.a_2,
        CallbackToFutureAdapter.Resolver,
        OnCompleteListener,
        Continuation,
        ComponentFactory,
        SuccessContinuation,
        FlagCallback,
        AdCallback,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        ScopeCallback,
        MacAddressCallback {

    /**
     * Selects the branch in the switching methods: 2 in attachCompleter, 5 in create, 14 in
     * execute, and 4, 7 or 8 in then(Task). Every other value takes each switch's default.
     */
    public final int kind;
    public final Object owner;
    /**
     * Its meaning depends on the callback: a cache key, a fetch Date, a TransportContext, a
     * Component, an id set, a latch and so on. See each method's casts.
     */
    public final Object argument;

    public TaskDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Used by then(Task) for kind 4. Removes the request entry keyed by argument from the
     * deduplicator's map once the task completes; the task itself passes through unchanged.
     */
    private Object removeCachedEntry(Task task) {
        RequestDeduplicator cache = (RequestDeduplicator) owner;
        String key = (String) argument;
        synchronized (cache) {
            ((ArrayMap) cache.getTokenRequests).remove(key);
            return task;
        }
    }

    /**
     * On success, saves status -1 and the fetch time. On failure, a throttled exception goes to
     * updateLastFetchAsThrottled() and any other exception to updateLastFetchAsFailed(). A failed task with no exception records nothing. The task
     * is returned in every case.
     */
    private Object handleFetchResult(Task task) {
        ConfigFetchHandler fetcher = (ConfigFetchHandler) owner;
        Date fetchTime = (Date) argument;

        // Calling getClass() throws a NullPointerException before any work if owner is null.
        fetcher.getClass();
        if (task.isSuccessful()) {
            ConfigMetadataClient store = fetcher.frcMetadata;
            // Holding store.frcInfoLock keeps these two writes from interleaving with other code
            // locked on it. apply() saves in the background.
            synchronized (store.frcInfoLock) {
                store.frcMetadata.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        .apply();
            }
            return task;
        }

        Exception exception = task.getException();
        if (exception != null) {
            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                // Each metadata update is a single call on the metadata client; the status values
                // are chosen there.
                fetcher.frcMetadata.updateLastFetchAsThrottled();
            } else {
                fetcher.frcMetadata.updateLastFetchAsFailed();
            }
        }
        return task;
    }

    @Override
    public void a(d2_2 adError, j2_2 event) {
        // Ignores kind and forwards the error and event to v6.a, with owner as the v6 and argument
        // as the SDK object.
        v6.a((v6) owner, (com.applovin.impl.sdk.j_2) argument, adError, event);
    }

    /**
     * Loads events for the query's own priority first, up to the load batch size, then fills the remaining
     * room from the other priorities. With a limit of 100 and 60 found first, the next priority
     * may add at most 40.
     */
    @Override
    public Object apply(Object database) {
        SQLiteDatabase sql = (SQLiteDatabase) database;
        SQLiteEventStore store = (SQLiteEventStore) owner;
        EventStoreConfig limits = store.config;
        int limit = limits.getLoadBatchSize();

        TransportContext query = (TransportContext) argument;
        // The first load covers only the query's own priority and may take the whole batch size.
        ArrayList list = store.loadEvents(sql, query, limit);

        // Fill the remaining room with events of the other priorities
        for (Priority priority : Priority.values()) {
            if (priority == query.getPriority()) {
                continue;
            }
            // Recomputed on every pass because the list grows. With a batch of 100, 60 own events
            // and 30 from the next priority, only 10 are left for the third.
            int remaining = limits.getLoadBatchSize() - list.size();
            if (remaining <= 0) {
                break;
            }
            // A null backend name or null priority aborts the whole load with a
            // NullPointerException before any further query runs.
            String backendName = query.getBackendName();
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            // The other priorities are queried under the same backend and extras, each capped at
            // the room still left.
            list.addAll(store.loadEvents(sql, new TransportContext(backendName, query.getExtras(), priority), remaining));
        }

        HashMap map = new HashMap();
        // Builds a SQL IN list from the numeric ids, so no quoting is needed. For example, ids 3,
        // 7 and 9 give "event_id IN (3,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            sb.append(((PersistedEvent) list.get(i)).getId());
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb = sb.append(')');

        // A single query fetches metadata for every loaded event at once instead of one query per
        // event.
        Cursor cursor = sql.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                sb.toString(),
                null,
                null,
                null,
                null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Keys are boxed Long values, the same boxing that entry.getId() gets in the
                // containsKey lookup below.
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }

        // Attach the loaded metadata to each event
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent entry = (PersistedEvent) iterator.next();
            // An event with no metadata rows is kept exactly as it was loaded.
            if (!map.containsKey(entry.getId())) {
                continue;
            }
            EventInternal.Builder builder = entry.getEvent().toBuilder();
            long id = entry.getId();
            for (SQLiteEventStore.Metadata meta : (Set<SQLiteEventStore.Metadata>) map.get(id)) {
                builder.addMetadata(meta.key, meta.value);
            }
            EventInternal event = builder.build();
            // iterator.set replaces the entry in place, so the list keeps its order: own-priority
            // events first, then the others in Priority.values() order.
            iterator.set(PersistedEvent.create(id, entry.getTransportContext(), event));
        }

        return list;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // kind 2 runs argument on the owner executor. Every other kind waits for the owner Deferred.
        switch (kind) {
            case 2:
                // The Function0 in argument runs on the owner executor, and its result or error
                // resolves the completer.
                return CompleterHelpers.runOn((Executor) owner, (kotlin.jvm.functions.Function0) argument, completer);
            default:
                return CompleterHelpers.whenDone((kotlinx.coroutines.Deferred) owner, argument, completer);
        }
    }

    @Override
    public Object create(ComponentContainer registry) {
        switch (kind) {
            case 5:
                // The Context is fetched from the same container that this factory is called with.
                Context context = (Context) registry.get(Context.class);
                String extra;
                switch (((R1.d) argument).a) {
                    case 19:
                        ApplicationInfo appInfo1 = context.getApplicationInfo();
                        // A missing ApplicationInfo gives an empty string rather than a
                        // NullPointerException.
                        extra = appInfo1 != null ? String.valueOf(appInfo1.targetSdkVersion) : "";
                        break;
                    case 20:
                        ApplicationInfo appInfo2 = context.getApplicationInfo();
                        // minSdkVersion exists only from API 24 on, so older devices report an
                        // empty string.
                        extra = (appInfo2 != null && Build.VERSION.SDK_INT >= 24)
                                ? String.valueOf(appInfo2.minSdkVersion)
                                : "";
                        break;
                    case 21:
                        PackageManager pm = context.getPackageManager();
                        int sdk = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins, so a device that
                        // reports both TV and watch gives "tv". Automotive is checked only on API
                        // 23+, and embedded only on API 26+.
                        if (pm.hasSystemFeature("android.hardware.type.television")) {
                            extra = "tv";
                        } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
                            extra = "watch";
                        } else if (sdk >= 23 && pm.hasSystemFeature("android.hardware.type.automotive")) {
                            extra = "auto";
                        } else if (sdk >= 26 && pm.hasSystemFeature("android.hardware.type.embedded")) {
                            extra = "embedded";
                        } else {
                            extra = "";
                        }
                        break;
                    default:
                        // Any other case value reports the installer package name passed through
                        // safeValue, or "" when no installer is known.
                        String installer = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        extra = installer != null ? FirebaseCommonRegistrar.safeValue(installer) : "";
                        break;
                }
                // Pairs the library name in owner with the value chosen above.
                return LibraryVersion.create((String) owner, extra);
            default:
                // The default kind wraps another component's factory in a Trace section named by
                // owner, so its creation shows up in system traces.
                String name = (String) owner;
                Component component = (Component) argument;
                try {
                    Trace.beginSection(name);
                    return component.getFactory().create(registry);
                } finally {
                    // The finally block ends the section even if the factory throws, keeping
                    // Trace's begin and end calls balanced.
                    Trace.endSection();
                }
        }
    }

    /**
     * Left empty. Among the ad callbacks here, only onAdFinished acts.
     */
    @Override
    public void onAdFailedToLoad(UsbControlHub controller) {
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
    }

    @Override
    public Object execute() {
        // kind 14 returns early for an empty id set, so no DELETE runs. Other kinds pass each key
        // and its int value, widened to long, with INVALID_PAYLOD to the health-metrics store.
        switch (kind) {
            case 14:
                Uploader holder = (Uploader) owner;
                SQLiteEventStore store = (SQLiteEventStore) holder.eventStore;
                // Calling getClass() throws a NullPointerException early if the event store is
                // null.
                store.getClass();
                Iterable ids = (Iterable) argument;
                // An empty id set returns early, so no DELETE statement is built.
                if (!ids.iterator().hasNext()) {
                    return null;
                }
                String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(ids);
                // Runs as a compiled statement with no result set, so nothing is read back.
                store.getDb().compileStatement(sql).execute();
                return null;
            default:
                // Reuses the Uploader holder, but writes to its client health metrics store rather
                // than its event store.
                holder = (Uploader) owner;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) argument).entrySet()) {
                    long id = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason payload = LogEventDropped.Reason.INVALID_PAYLOD;
                    String backend = (String) entry.getKey();
                    ((SQLiteEventStore) holder.clientHealthMetricsStore).recordLogEventDropped(id, payload, backend);
                }
                return null;
        }
    }

    /**
     * Stores the value in the static AnimatedTransform.defaultName first, even when it is empty. A
     * non-empty value is also saved as last_mac in SharedPreferences named after the package. An
     * empty or null value instead queues a StartupTaskRunnable of kind 8 with the listener and the
     * device from argument on BackgroundExecutor.
     */
    public void saveMacAddress(String value) {
        DeviceListener listener = (DeviceListener) owner;
        listener.getClass();
        AnimatedTransform.defaultName = value;
        if (!TextUtils.isEmpty(value)) {
            Application app = (Application) listener.owner.matrix;
            String mac = AnimatedTransform.defaultName;
            SharedPreferences.Editor editor = app.getSharedPreferences(app.getPackageName(), 0).edit();
            editor.putString("last_mac", mac);
            // commit() writes synchronously on the calling thread, unlike apply().
            editor.commit();
        } else {
            BackgroundExecutor.execute(new StartupTaskRunnable(8, listener, (com.connectsdk.device.ConnectableDevice) argument));
        }
    }

    @Override
    public void onAdFinished(boolean success) {
        int visible = BrandSearchIrActivity.INDEX;
        ((BrandSearchIrActivity) owner).openBrandRemote((String) argument);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onComplete(Task task) {
        ((EnhancedIntentService) owner).finishTask((Intent) argument);
    }

    @Override
    public void onChanged(boolean success) {
        ResultHolder ui = (ResultHolder) owner;
        // Records 2 for success and 1 for failure. Because the status is set before countDown, a
        // thread woken from await on the latch sees it.
        if (success) {
            ui.status = 2;
        } else {
            ui.status = 1;
        }
        ((CountDownLatch) argument).countDown();
    }

    @Override
    public Task then(Object value) {
        ConfigCacheClient container = (ConfigCacheClient) owner;
        ConfigContainer config = (ConfigContainer) argument;
        Void ignored = (Void) value;
        // Locking on the cache client keeps this write from interleaving with other code that
        // locks on it. Later reads of cachedContainerTask get an already-completed task holding
        // this config.
        synchronized (container) {
            container.cachedContainerTask = Tasks.forResult(config);
        }
        // Returns a new completed task with the same config rather than the cached one.
        return Tasks.forResult(config);
    }

    @Override
    public void a(q0.a_2 result) {
        // Ignores kind and forwards the result to q0.c, with owner as the q0 and argument as the
        // callback.
        q0.c((q0) owner, (q0.b_2) argument, result);
    }

    @Override
    public void onScopeReady(Scope scope) {
        AdsManager manager = (AdsManager) owner;
        // When the manager isn't ready, the scope event is simply dropped with no retry.
        if (manager.isReady()) {
            AdController controller = AdController.INSTANCE;
            TaggedHolder holder = manager.getAdConfig().network;
            controller.show((BaseApplication) argument, holder);
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 4:
                // Kinds 4 and 7 run their side effects and then return the incoming task
                // unchanged.
                removeCachedEntry(task);
                return task;
            case 7:
                handleFetchResult(task);
                return task;
            case 8:
                HashMap params = (HashMap) argument;
                ConfigFetchHandler fetcher = (ConfigFetchHandler) owner;
                // Kind 8 hands the task, 0L and argument's parameter map to the fetch handler and
                // returns the task it gives back.
                return fetcher.fetchIfCacheExpiredAndNotThrottled(task, 0L, params);
            default:
                ConfigRealtimeHttpClient manager = (ConfigRealtimeHttpClient) owner;
                Task httpTask = (Task) argument;
                manager.getClass();
                // connection and code stay null if the connect task failed; the finally block
                // treats that as a retryable failure.
                HttpURLConnection connection = null;
                Integer code = null;
                boolean retriable = true;
                try {
                    if (!httpTask.isSuccessful()) {
                        // Rethrowing a failed connect task as an IOException sends it through the
                        // same catch and finally path as a network error.
                        throw new IOException(httpTask.getException());
                    }
                    // The flag is set only once a connection result exists; the finally block
                    // always clears it.
                    manager.setIsHttpConnectionRunning(true);
                    connection = (HttpURLConnection) httpTask.getResult();
                    code = connection.getResponseCode();
                    if (code == 200) {
                        synchronized (manager) {
                            // A 200 resets the retry budget to 8 and clears the backoff before the
                            // stream starts listening. Any IOException raised after this point is
                            // caught and left to the finally block.
                            manager.httpRetriesRemaining = 8;
                        }
                        manager.metaDataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                        manager.startAutoRefresh(connection).listenForNotifications();
                    }
                } catch (IOException ignored) {
                } finally {
                    // Always release the connection and report the outcome
                    ConfigRealtimeHttpClient.closeRealtimeHttpStream(connection);
                    manager.setIsHttpConnectionRunning(false);
                    // No response code, or a retryable code, records the failed stream time.
                    // Any other code marks the result not retriable.
                    if (code == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(code)) {
                        // The failure time is taken from the client's clock, so the backoff
                        // follows that clock and not the system time directly.
                        manager.updateBackoffMetadataWithLastFailedStreamConnectionTime(new Date(manager.clock.currentTimeMillis()));
                    } else {
                        retriable = false;
                    }
                    // A non-retriable code other than 200 builds a message and propagates the
                    // error. For 403 the message comes from the error stream. Everything else
                    // retries when backgrounded.
                    if (!retriable && code != 200) {
                        String message = String.format(
                                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                code);
                        if (code == 403) {
                            // connection is non-null here, because code could only have been read
                            // from it.
                            message = ConfigRealtimeHttpClient.parseForbiddenErrorResponseMessage(connection.getErrorStream());
                        }
                        // Errors reach listeners through propagateErrors, not through the returned
                        // task.
                        manager.propagateErrors(new FirebaseRemoteConfigServerException(code, message));
                    } else {
                        manager.retryHttpConnectionWhenBackgrounded();
                    }
                }
                // The returned task always succeeds with null; a failure leads only to the error
                // propagation or the retry above.
                return Tasks.forResult(null);
        }
    }

}
