/*
 * Tracks app-wide foreground and background state from the activity counts that
 * LifecycleDispatcher keeps, and runs per-component LifecycleTask hooks on each transition.
 * onCreate registers the dispatcher, starts the remote-config fetch in initSdk, and enrols the
 * ActivityMonitor's listener and task. The dispatcher calls handleAllStopped and
 * handleAllDestroyed when its counts fall to zero. State is shared through public fields and the
 * static appState, which isBackground reads, while runAfterInit queues or runs actions according
 * to initState.
 */
package app.lifecycle;

import app.ads.dialog.AdController;
import app.ads.dialog.LifecycleTask;
import holder.DialogHolder;
import executor.TaskExecutor;
import adapters.MultiDispatchAdapter;
import app.misc.MultiCallback;
import app.remote.launch.ActionRunnable;
import ads2.AdsManager;
import ads2.AdsSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.FirebaseApp;
import monitor.ActivityMonitor;
import monitor.MonitorCallbacks;
import state.ActivityStateHolder;
import tracking.ActivityStateCallbacks;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseApplication extends Application {

    /**
     * Set by the first onCreate only; later instances leave it unchanged.
     */
    public static BaseApplication instance;
    /**
     * Actions queued by runAfterInit while initState is 0.
     */
    public final ArrayList<InitAction> pendingActions = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * LifecycleTask entries: type 0 targets an AdController, type 1 a DialogHolder, and
     * handleAllDestroyed treats any other type as an ActivityMonitor.
     */
    public final ArrayList tasks = new ArrayList();
    /**
     * Listeners the dispatcher forwards each event to; every element must implement
     * ActivityCallbacks, because the dispatcher casts each one to it.
     */
    public final ArrayList activityCallbacks = new ArrayList();
    /** metrics.Marker entries: which ad runtimes were set up. */
    public final ArrayList markers = new ArrayList();
    /**
     * Counts of activities currently created, started and resumed, adjusted by the dispatcher on
     * each matching event.
     */
    public int createdCount = 0;
    public int startedCount = 0;
    public int resumedCount = 0;
    /**
     * Starts true and is cleared by the first resume; while it is false, handleAllStopped does
     * nothing.
     */
    public boolean resumeEnabled = true;
    /**
     * Both flags start true so that the first start and the first create count as transitions;
     * handleAllStopped sets wasStopped again and handleAllDestroyed sets destroyed again.
     */
    public boolean wasStopped = true;
    public boolean destroyed = true;
    /**
     * App-level state: 0 after the first create, 1 after the first start, 2 after the first
     * resume, 4 when all activities are stopped and 5 when all are destroyed.
     */
    public static int appState = 0;
    public int initState = 0;

    /**
     * Posted 700 ms after the resumed count reaches zero, and removed if an activity resumes first
     * or everything is destroyed.
     */
    public final ActionRunnable delayedRunnable = new ActionRunnable(this, 16);

    /**
     * True only for states 4 (all stopped) and 5 (all destroyed).
     */
    public static boolean isBackground() {
        int val = appState;
        return val == 4 || val == 5;
    }

    /**
     * Acts only when no activity is still created and the stopped transition has already run; for
     * example, destroying two activities in turn reaches createdCount 0 only on the second call.
     */
    public final void handleAllDestroyed() {
        if (this.createdCount == 0 && this.wasStopped) {
            // Drops any pending paused-timeout run, since no activity is left to resume.
            this.mainHandler.removeCallbacks(this.delayedRunnable);
            // Re-arms the first-create pass in LifecycleDispatcher.onActivityCreated.
            this.destroyed = true;
            Iterator it = this.tasks.iterator();
            while (it.hasNext()) {
                LifecycleTask task = (LifecycleTask) it.next();
                if (task != null) {
                    int type = task.type;
                    Object obj = task.target;
                    switch (type) {
                        case 0:
                            AdController controller = (AdController) obj;
                            // Calling getClass on the target and on its config throws
                            // NullPointerException if either is null, before anything is
                            // cancelled.
                            controller.getClass();
                            AdsManager adsManager = AdsManager.INSTANCE;
                            adsManager.getAdConfig().getClass();
                            TaskExecutor.getInstance().cancel(controller.showTask);
                            TaskExecutor.getInstance().cancel(controller.backgroundTask);

                            // Releases the ad cached for the configured unit, but only if one is
                            // loaded.
                            if (null != controller.getLoadedAd(
                                    adsManager.getAdConfig().adUnitId
                            ))
                                controller.clearAd(
                                        adsManager.getAdConfig().adUnitId
                                );
                            break;
                        case 1:
                            DialogHolder dialogHolder = (DialogHolder) obj;
                            dialogHolder.getClass();
                            AdsSdk managedAdController = AdsSdk.INSTANCE;
                            managedAdController.getAdConfig().getClass();
                            TaskExecutor.getInstance().cancel(dialogHolder.showTask);
                            TaskExecutor.getInstance().cancel(dialogHolder.backgroundTask);
                            if (null != dialogHolder.getLoadedAd(
                                    managedAdController.getAdConfig().adUnitId
                            ))
                                dialogHolder.clearAd(
                                        managedAdController.getAdConfig().adUnitId
                                );
                            break;
                        default:

                            // Any type other than 0 or 1 is reset as an ActivityMonitor: it is
                            // deactivated, unlinked from its task and listener, and its count is
                            // set to zero.
                            ActivityMonitor activityMonitor = (ActivityMonitor) obj;
                            activityMonitor.active.set(false);
                            activityMonitor.task = null;
                            activityMonitor.callbacks = null;
                            activityMonitor.count = 0;
                            break;
                    }
                }
            }
            BaseApplication.appState = 5;
        }
    }

    /**
     * Synchronized so that queueing cannot interleave with a change of initState; state 0 queues
     * the action, state 1 calls runDeferred and any other value calls runImmediately.
     */
    public final synchronized void runAfterInit(InitAction action) {
        int state = this.initState;
        if (state == 0) {
            this.pendingActions.add(action);
        } else if (state == 1) {
            action.runDeferred();
        } else {
            action.runImmediately();
        }
    }

    public final void handleAllStopped() {
        // Runs when the last started activity stops, unless a resume has cleared resumeEnabled.
        if (this.startedCount == 0 && this.resumeEnabled) {
            this.wasStopped = true;
            Iterator it = this.tasks.iterator();
            while (it.hasNext()) {
                LifecycleTask task = (LifecycleTask) it.next();
                if (task != null) {
                    int type = task.type;
                    Object obj = task.target;
                    // Only types 0 and 1 are handled, so ActivityMonitor tasks are left alone when
                    // the app is stopped.
                    switch (type) {
                        case 0:
                            AdController controller = (AdController) obj;
                            // This flag tells the next first resume that the app has come back
                            // from the background.
                            controller.wentBackground.set(true);
                            AdsManager adsManager = AdsManager.INSTANCE;
                            adsManager.getAdConfig().getClass();
                            TaskExecutor.getInstance().cancel(controller.showTask);

                            // Cancelling before posting keeps a single pending background run, due
                            // 200 ms from now.
                            TaskExecutor.getInstance().cancel(controller.backgroundTask);
                            TaskExecutor.getInstance().postDelayed(controller.backgroundTask, 200L);

                            break;
                        case 1:
                            DialogHolder dialogHolder = (DialogHolder) obj;
                            dialogHolder.wentBackground.set(true);
                            AdsSdk managedAdController = AdsSdk.INSTANCE;
                            managedAdController.getAdConfig().getClass();
                            TaskExecutor.getInstance().cancel(dialogHolder.showTask);
                            TaskExecutor.getInstance().cancel(dialogHolder.backgroundTask);
                            TaskExecutor.getInstance().postDelayed(dialogHolder.backgroundTask, 200L);
                            break;


                    }
                }
            }
            BaseApplication.appState = 4;
        }
    }

    public final void initSdk() {
        // Reset to 0 so that runAfterInit queues actions until initState changes.
        this.initState = 0;
        // FirebaseApp is initialised here only outside the main process.
        if (!isMainProcess()) {
            FirebaseApp.initializeApp(this);
        }
        // Fetches with a minimum fetch interval of 0, so cached values do not replace a fresh
        // fetch. On success a MultiDispatchAdapter runs directly on the completing thread, and
        // completion is reported to a MultiCallback.
        FirebaseRemoteConfig normalizer = FirebaseRemoteConfig.getInstance();
        normalizer.fetchHandler.fetch(0L).onSuccessTask(FirebaseExecutors.directExecutor(), new MultiDispatchAdapter(1)).addOnCompleteListener(new MultiCallback(this, 18));
    }

    public final boolean isMainProcess() {
        // Falls back to the package name, so the method returns true when the process list cannot
        // be read or has no entry for this pid.
        List runningAppProcesses = null;
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        String str = getPackageName();
        if (activityManager != null) {
            try {
                runningAppProcesses = activityManager.getRunningAppProcesses();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                Iterator it = runningAppProcesses.iterator();

                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = (ActivityManager.RunningAppProcessInfo) it.next();
                    // The entry with this process's pid gives its real name; for example, a
                    // process named as the package plus ":remote" differs from the package name
                    // and yields false.
                    if (next.pid == android.os.Process.myPid()) {
                        str = next.processName;
                        break;
                    }
                }
            }
        }
        return str.equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }

        // No activity exists yet during Application.onCreate, so the listener list below is
        // complete before the dispatcher gets its first event.
        registerActivityLifecycleCallbacks(new LifecycleDispatcher(this));
        initSdk();

        ActivityMonitor activityMonitor = ActivityMonitor.INSTANCE;
        // Removing the previous listener and task before adding the new ones stops a repeated
        // onCreate from leaving duplicates in either list.
        MonitorCallbacks oldCallbacks = activityMonitor.callbacks;
        this.activityCallbacks.remove(oldCallbacks);
        this.activityCallbacks.add(activityMonitor.callbacks = new MonitorCallbacks(activityMonitor));

        LifecycleTask oldTask = activityMonitor.task;
        this.tasks.remove(oldTask);
        this.tasks.add(activityMonitor.task = new LifecycleTask(activityMonitor, 2));

        // These tracking callbacks are created once and registered directly with the platform, not
        // through the dispatcher.
        if (ActivityStateHolder.activityState == null)
            ActivityStateHolder.activityState = new ActivityStateCallbacks();
        registerActivityLifecycleCallbacks(ActivityStateHolder.activityState);

        // From Android 9 a WebView data directory cannot be shared between processes, so each
        // non-main process gets its own suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

}
