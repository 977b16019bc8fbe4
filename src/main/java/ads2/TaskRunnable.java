/*
 * A single Runnable type covering many unrelated deferred jobs, where kind picks the branch and
 * decides how target and payload are cast. Kinds 0 to 3 hand a Scope to a callback on whichever
 * thread runs them. Kinds 4 and 5 refresh ad settings and the sampling decision, 6 drops a Trusted
 * Web Activity connection, and 7 and 8 complete provider holders. Kind 9 works out a launch flag
 * for a ForegroundTracker from an UpdateConfig, and 10 runs a task under a set thread priority and
 * StrictMode policy. Any other kind runs a Callable into a ResultFuture, and a mismatched kind
 * fails with ClassCastException.
 */
package ads2;

import adcore.AdRuntime;
import adcore.Scope;

import app.ads2.AdDelegate;

import app.callbacks.ActionRunnable2;
import app.callbacks.TaskDispatcher;
import app.callbacks2.CallbackRouter;
import executor.TaskExecutor;
import app.lifecycle.BaseApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.google.android.gms.ads.initialization.InitializationStatus;

import components.LazyHolder;
import components.ResponseDispatcher;

import concurrency.ResultFuture;
import concurrency.ThreadConfig;

import db.TrackerHolder;

import deferred.DeferredHandler;

import java.lang.ref.Reference;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import remote.util.RemoteHelper;

import adcore.ScopeCallback;

import android.text.TextUtils;

import upgrade.ForegroundTracker;
import update.UpdateConfig;

import util.StringBuildingUtils;

public final class TaskRunnable implements java.lang.Runnable
{
    /**
     * Picks the branch of run and decides how target and payload are cast.
     */
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object payload;

    public TaskRunnable(int kind, Object target, Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * The pool's own connect callback (it drops the connection for the origin); the served library
     * keeps it private, so it is called by reflection.
     */
    private static void removeConnection(TrustedWebActivityServiceConnectionPool pool, Uri origin)
    {
        try {
            java.lang.reflect.Method method = TrustedWebActivityServiceConnectionPool.class.getDeclaredMethod("lambda$connect$0", Uri.class);
            method.setAccessible(true);
            method.invoke(pool, origin);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as the method not being found or the call throwing, is
            // rethrown unchecked, so kind 6 fails instead of continuing.
            throw new IllegalStateException(e);
        }
    }
    /**
     * Kind 8: while the dispatcher has no result list, the provider is queued in pending; once a
     * list exists, the provider is resolved at once and its value added. The check and the add
     * happen under the dispatcher's monitor, so they cannot interleave with other code that
     * synchronizes on the same dispatcher.
     */
    private final void deliverPending()
    {
        ResponseDispatcher dispatcher = (ResponseDispatcher) this.target;
        Provider provider = (Provider) this.payload;

        synchronized (dispatcher)
        {

            if (dispatcher.result == null)
            {

                dispatcher.pending.add(provider);
            }
            else
            {

                // provider.get() runs while the dispatcher lock is held.
                dispatcher.result.add(provider.get());
            }
        }

    }
    @Override
    public final void run()
    {
        switch (kind)
        {
            // Only kind 0 tolerates a null target; kinds 1 to 3 call it unconditionally.
            case 0 -> {
                ScopeCallback handler = (ScopeCallback) this.target;
                if (handler != null) {
                    handler.onScopeReady((Scope) this.payload);
                }
                return;
            }
            case 1 -> { ((TaskDispatcher) target).onScopeReady((Scope) payload); return; }
            // Kind 2 is the main-thread form of AdsManager.initializeSdk's not-registered answer:
            // it queries the process, then sends an empty Scope.
            case 2 -> {
                ((BaseApplication) payload).isMainProcess();
                Scope scope = new Scope(null);
                ((CallbackRouter) target).onScopeReady(scope);
                return;
            }
            // Kind 3 is posted by InitializationListener when Mobile Ads completes off the main
            // thread.
            case 3 -> {
                InitializationStatus status = ((InitializationStatus) payload);
                Scope scope = new Scope(status);
                ((CallbackRouter) target).onScopeReady(scope);
                return;
            }
            // Kind 4: with a non-empty settings key, the Remote Config long for that key replaces
            // the setting and is saved under the same key, so SamplingTask 1 restores it on the
            // next start. TextUtils.isEmpty treats null as empty, so a null key leaves everything
            // unchanged.
            case 4 -> {
                var callbackTask = (CallbackTask) target;
                AdRuntime d = (AdsManager) callbackTask.target;
                String stateKey = d.getSettings().getKey();
                if (!TextUtils.isEmpty(stateKey)) {
                    long l = FirebaseRemoteConfig.getInstance().getLong(stateKey);
                    d.getSettings().setLong(l);
                    String key = d.getSettings().getKey();

                    var context = (BaseApplication) payload;
                    String name = RemoteHelper.getPreferencesName(context);
                    SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong(key, l);
                    // commit is synchronous; CallbackTask 0 queues this kind on the disk IO
                    // executor.
                    editor.commit();
                }
                return;
            }
            // Kind 5 makes SamplingTask 0's sampling decision for AdsSdk, without queuing a
            // LoadTask. Example: a stored threshold of 0.5 against a persisted draw of 0.37
            // registers, and a draw of exactly 0.5 also registers since the test is >=.
            case 5 -> {
                AdRuntime d = (AdsSdk) target;
                var name = d.getSettings().getName();
                BaseApplication context = (BaseApplication) payload;
                String versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionName = "";
                }
                String key = name + "_" + versionName;
                String keyRandom = StringBuildingUtils.concatTwo(key, "_Random");

                if (d.getSettings().getDefaultFloat() < 1.0) {
                    float fraction = RemoteHelper.getFloatPreference(context, key, d.getSettings().getDefaultFloat());
                    float randomFraction = RemoteHelper.getFloatPreference(context, keyRandom, -1.0f);
                    // Draw once and persist, so the sampling decision stays the same on later runs
                    if (randomFraction < 0 || randomFraction > 1) {
                        randomFraction = (1.0f * new Random()
                                .nextInt(100)) / 100.0f;
                        String name1 = RemoteHelper.getPreferencesName(context);
                        SharedPreferences prefs = context.getSharedPreferences(name1,
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putFloat(keyRandom, randomFraction);
                        editor.commit();
                    }
                    d.registered.set(fraction >= randomFraction);
                } else {
                    d.registered.set(true);
                }
                return;
            }
            case 6 -> {
                removeConnection((TrustedWebActivityServiceConnectionPool) target, (Uri) payload);
                return;
            }
            // Kind 7 fills a LazyHolder once: a later call finds a state other than EMPTY and
            // throws. Taking the waiters, clearing the adapter and storing the provider happen
            // together under the holder's lock.
            case 7 -> {
                LazyHolder holder = (LazyHolder) target;
                Provider provider = (Provider) payload;
                if (holder.state != LazyHolder.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler waiters;
                synchronized (holder) {
                    waiters = holder.adapter;
                    holder.adapter = null;
                    holder.state = provider;
                }
                // The waiters get the provider outside the lock. Throws NullPointerException if no
                // waiters were attached.
                waiters.handle(provider);

                return;
            }
            case 8 -> {
                this.deliverPending();
                return;
            }
            // Kind 9 stores the UpdateConfig on the tracker, then computes isLaunch, which stays
            // false when the config is null or disabled. An active tracker takes check's answer
            // directly. Otherwise, an everywhere config needs check to pass and a suitable
            // versionCode, and any other config needs a live activity started with MAIN and
            // LAUNCHER. The flag goes to ActionRunnable2 6 on TaskExecutor.
            case 9 -> {
                var holder = (TrackerHolder) this.target;
                var foregroundTracker = (ForegroundTracker) holder.tracker;
                var launchState = (UpdateConfig) this.payload;
                foregroundTracker.state = launchState;
                boolean isLaunch = false;
                if (launchState != null && launchState.enable.booleanValue()) {
                    if (foregroundTracker.isActive()) {
                        isLaunch = ForegroundTracker.check(foregroundTracker, BaseApplication.instance);
                    } else {
                        var state = foregroundTracker.state;
                        if (state != null && state.isEveryWhere.booleanValue()
                                ? foregroundTracker.state.isEveryWhere.booleanValue() : false) {
                            boolean isForegroundLaunch = ForegroundTracker.check(foregroundTracker, BaseApplication.instance);
                            if (isForegroundLaunch) {
                                var current = foregroundTracker.state;
                                if (current != null) {
                                    int version = current.versionCode;
                                    // Example: a tracker versionCode of 10 gives true for a config
                                    // versionCode of -1 or 12, and false for 10.
                                    if (version < 0 || version > foregroundTracker.versionCode) {
                                        isLaunch = true;
                                    }
                                }
                            }
                        }
                        else {
                            Reference<?> ref = foregroundTracker.ref;
                            // The activity is held through a Reference, so a cleared reference
                            // leaves isLaunch false.
                            if (ref != null && ref.get() != null) {
                                Activity activity = (Activity) foregroundTracker.ref.get();
                                Intent intent = activity.getIntent();
                                if (intent != null
                                        && ForegroundTracker.check(foregroundTracker, BaseApplication.instance)
                                        && "android.intent.action.MAIN".equals(intent.getAction())
                                        && intent.hasCategory("android.intent.category.LAUNCHER")) {
                                    isLaunch = true;
                                }
                            }
                        }

                    }
                }
                TaskExecutor.getInstance().execute(new ActionRunnable2(6, holder, isLaunch));
                return;
            }
            // Kind 10 sets the priority, and the StrictMode policy if one is given, on the thread
            // that runs this. Both stay in effect for the task and for whatever that thread runs
            // afterwards.
            case 10 -> {
                ThreadConfig threadConfig = (ThreadConfig) target;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy policy = threadConfig.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                Runnable task = (Runnable) payload;
                task.run();
                return;
            }
            // Any other kind completes the delegate's future with the Callable's result on
            // success, or with the thrown Exception; an Error is not caught here.
            default -> {
                Callable<?> callable = ((Callable) target);
                ResultFuture input = ((ResultFuture) ((AdDelegate) payload).delegate);
                try {
                    Object result = callable.call();
                    input.set(result);
                } catch (Exception e) {
                    input.setException(e);
                }
                return;
            }
        }
    }
}
