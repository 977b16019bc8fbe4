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

import ads.model.LoadedAd;

import ads.model.Scope;

import ads.state.AdStateListener;

import app.billing.TaggedHolder;

import ads2.AdsManager;

import config.ConfigEntry;

import sync.PendingResult;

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
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.work.WorkerKt;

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

/**
 * One object serves many callback interfaces. Methods that switch on kind cast owner and argument
 * to what that branch expects, so a kind paired with the wrong objects fails with a
 * ClassCastException.
 */
public final class TaskDispatcher
        implements q0.b_2,
        k2_2.a_2,
        CallbackToFutureAdapter.Resolver,
        OnCompleteListener,
        Continuation,
        x5.d,
        SuccessContinuation,
        FlagCallback,
        AdCallback,
        u4.b_2,
        t4.g_2,
        AdStateListener {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Removes key from cache.b while holding the cache's lock, then passes the task through
     * unchanged.
     */
    private Object removeCachedEntry(Task task) {
        O5.k_2 cache = (O5.k_2) owner;
        String key = (String) argument;
        synchronized (cache) {
            ((ArrayMap) cache.b).remove(key);
            return task;
        }
    }

    /**
     * On success, saves status -1 and the fetch time. On failure, an R5.e exception goes to h.g()
     * and any other exception to h.f(). A failed task with no exception records nothing. The task
     * is returned in every case.
     */
    private Object handleFetchResult(Task task) {
        S5.h_2 fetcher = (S5.h_2) owner;
        Date fetchTime = (Date) argument;

        // Only forces a NullPointerException when owner is null.
        fetcher.getClass();
        if (task.isSuccessful()) {
            S5.k_2 store = fetcher.h;
            // Holding store.b keeps these two writes from interleaving with other code locked on
            // it. apply() saves in the background.
            synchronized (store.b) {
                store.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        .apply();
            }
            return task;
        }

        Exception exception = task.getException();
        if (exception != null) {
            if (exception instanceof R5.e) {
                fetcher.h.g();
            } else {
                fetcher.h.f();
            }
        }
        return task;
    }

    @Override
    public void a(d2_2 adError, j2_2 event) {
        v6.a((v6) owner, (com.applovin.impl.sdk.j_2) argument, adError, event);
    }

    /**
     * Loads events for the query's own priority first, up to limits.b, then fills the remaining
     * room from the other priorities. With a limit of 100 and 60 found first, the next priority
     * may add at most 40.
     */
    @Override
    public Object apply(Object database) {
        SQLiteDatabase sql = (SQLiteDatabase) database;
        t4.i_2 store = (t4.i_2) owner;
        t4.a_2 limits = store.d;
        int limit = limits.b;

        m4.i_2 query = (m4.i_2) argument;
        ArrayList list = store.k(sql, query, limit);

        // Fill the remaining room with events of the other priorities
        for (j4.c priority : j4.c.values()) {
            if (priority == query.c) {
                continue;
            }
            // Worked out again on each pass, so every later query is capped at what is still free.
            // The loop stops once the limit is reached.
            int remaining = limits.b - list.size();
            if (remaining <= 0) {
                break;
            }
            String backendName = query.a;
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            list.addAll(store.k(sql, new m4.i_2(backendName, query.b, priority), remaining));
        }

        HashMap map = new HashMap();
        // Builds a clause such as "event_id IN (3,7,9)" from the loaded ids, in list order.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            sb.append(((t4.b_2) list.get(i)).a);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb = sb.append(')');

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
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new t4.h_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed even if reading a row throws.
            cursor.close();
        }

        // Attach the loaded metadata to each event
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            t4.b_2 entry = (t4.b_2) iterator.next();
            if (!map.containsKey(entry.a)) {
                continue;
            }
            O5.n builder = entry.c.c();
            long id = entry.a;
            for (t4.h_2 meta : (Set<t4.h_2>) map.get(id)) {
                builder.a(meta.a, meta.b);
            }
            m4.h_2 event = builder.c();
            iterator.set(new t4.b_2(id, entry.b, event));
        }

        return list;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // kind 2 goes through WorkerKt. Every other kind goes through CoroutineAdapterKt.
        switch (kind) {
            case 2:
                return WorkerKt.c((Executor) owner, (kotlin.jvm.functions.Function0) argument, completer);
            default:
                return CoroutineAdapterKt.a((kotlinx.coroutines.Deferred) owner, argument, completer);
        }
    }

    @Override
    public Object b(O5.t registry) {
        switch (kind) {
            // Pairs the owner string with a value chosen by argument's code. 19 gives the target
            // SDK, 20 the min SDK, 21 the device type, and any other code the installer package.
            // An empty string is used when the value can't be found.
            case 5:
                Context context = (Context) registry.a(Context.class);
                String extra;
                switch (((R1.d) argument).a) {
                    case 19:
                        ApplicationInfo appInfo1 = context.getApplicationInfo();
                        extra = appInfo1 != null ? String.valueOf(appInfo1.targetSdkVersion) : "";
                        break;
                    case 20:
                        ApplicationInfo appInfo2 = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // get "".
                        extra = (appInfo2 != null && Build.VERSION.SDK_INT >= 24)
                                ? String.valueOf(appInfo2.minSdkVersion)
                                : "";
                        break;
                    case 21:
                        PackageManager pm = context.getPackageManager();
                        int sdk = Build.VERSION.SDK_INT;
                        // Checked in this order and the first match wins. Automotive is checked
                        // only on API 23+, and embedded only on API 26+.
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
                        String installer = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        extra = installer != null ? FirebaseCommonRegistrar.a(installer) : "";
                        break;
                }
                return new Q5.a_2((String) owner, extra);
            default:
                String name = (String) owner;
                x5.b_2 component = (x5.b_2) argument;
                // The finally block ends the trace section even if creation throws, keeping begin
                // and end paired on this thread.
                try {
                    Trace.beginSection(name);
                    return component.f.b(registry);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onHubChanged(UsbControlHub controller) {
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
    }

    @Override
    public Object execute() {
        // kind 14 returns early for an empty id set, so no DELETE runs. Other kinds pass each key
        // and its int value, widened to long, with INVALID_PAYLOD to holder.i.
        switch (kind) {
            case 14:
                s4.h_2 holder = (s4.h_2) owner;
                t4.i_2 store = (t4.i_2) holder.c;
                store.getClass();
                Iterable ids = (Iterable) argument;
                if (!ids.iterator().hasNext()) {
                    return null;
                }
                String sql = "DELETE FROM events WHERE _id in " + t4.i_2.n(ids);
                store.h().compileStatement(sql).execute();
                return null;
            default:
                holder = (s4.h_2) owner;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) argument).entrySet()) {
                    long id = ((Integer) entry.getValue()).intValue();
                    p4.c payload = p4.c.INVALID_PAYLOD;
                    String backend = (String) entry.getKey();
                    ((t4.i_2) holder.i).l(id, payload, backend);
                }
                return null;
        }
    }

    /**
     * Always stores value in defaultName. A non-empty value is saved as "last_mac" with commit(),
     * which writes synchronously. Null or empty starts a background StartupTaskRunnable instead.
     */
    public void g(String value) {
        DeviceListener listener = (DeviceListener) owner;
        listener.getClass();
        AnimatedTransform.defaultName = value;
        if (!TextUtils.isEmpty(value)) {
            Application app = (Application) listener.owner.application;
            String mac = AnimatedTransform.defaultName;
            SharedPreferences.Editor editor = app.getSharedPreferences(app.getPackageName(), 0).edit();
            editor.putString("last_mac", mac);
            editor.commit();
        } else {
            BackgroundExecutor.execute(new StartupTaskRunnable(8, listener, (ConfigEntry) argument));
        }
    }

    @Override
    public void onResult(boolean success) {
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
        ((O5.h_2) owner).a((Intent) argument);
    }

    @Override
    public void onChecked(boolean success) {
        PendingResult ui = (PendingResult) owner;
        // Status is set before countDown(), so a thread waiting on the latch sees it.
        if (success) {
            ui.status = 2;
        } else {
            ui.status = 1;
        }
        ((CountDownLatch) argument).countDown();
    }

    @Override
    public Task then(Object value) {
        S5.c container = (S5.c) owner;
        S5.e config = (S5.e) argument;
        Void ignored = (Void) value;
        synchronized (container) {
            container.c = Tasks.forResult(config);
        }
        return Tasks.forResult(config);
    }

    @Override
    public void a(q0.a_2 result) {
        q0.c((q0) owner, (q0.b_2) argument, result);
    }

    @Override
    public void onScopeReady(Scope scope) {
        AdsManager manager = (AdsManager) owner;
        // Does nothing unless the manager reports ready.
        if (manager.isReady()) {
            AdController controller = AdController.INSTANCE;
            TaggedHolder holder = manager.getAdConfig().holder;
            controller.show((BaseApplication) argument, holder);
        }
    }

    @Override
    public Object then(Task task) {
        // Kinds 4 and 7 pass the input task through. Kind 8 hands it to the fetcher with 0L and
        // params. Any other kind handles the HTTP outcome.
        switch (kind) {
            case 4:
                removeCachedEntry(task);
                return task;
            case 7:
                handleFetchResult(task);
                return task;
            case 8:
                HashMap params = (HashMap) argument;
                S5.h_2 fetcher = (S5.h_2) owner;
                return fetcher.c(task, 0L, params);
            default:
                S5.m_2 manager = (S5.m_2) owner;
                Task httpTask = (Task) argument;
                manager.getClass();
                HttpURLConnection connection = null;
                Integer code = null;
                boolean retriable = true;
                try {
                    // A failed connection task becomes an IOException that is swallowed, leaving
                    // code null.
                    if (!httpTask.isSuccessful()) {
                        throw new IOException(httpTask.getException());
                    }
                    // Set to true before the response is read. The finally block sets it back to
                    // false on every path.
                    manager.i(true);
                    connection = (HttpURLConnection) httpTask.getResult();
                    code = connection.getResponseCode();
                    if (code == 200) {
                        // Set under the manager's lock, only for a 200 response.
                        synchronized (manager) {
                            manager.c = 8;
                        }
                        manager.o.e(0, S5.k_2.f);
                        manager.k(connection).c();
                    }
                } catch (IOException ignored) {
                } finally {
                    // Always release the connection and report the outcome
                    S5.m_2.b(connection);
                    manager.i(false);
                    // No response code, or a code accepted by d(), leads to l() with the current
                    // time. Any other code marks the result not retriable.
                    if (code == null || S5.m_2.d(code)) {
                        manager.l(new Date(manager.n.currentTimeMillis()));
                    } else {
                        retriable = false;
                    }
                    // A non-retriable code other than 200 builds a message and calls g(). For 403
                    // the message comes from the error stream. Everything else calls h().
                    if (!retriable && code != 200) {
                        String message = String.format(
                                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                code);
                        if (code == 403) {
                            message = S5.m_2.f(connection.getErrorStream());
                        }
                        new R5.f_2(code, message, 0);
                        manager.g();
                    } else {
                        manager.h();
                    }
                }
                // Always resolves with null, whatever the outcome.
                return Tasks.forResult(null);
        }
    }

}
