/*
 * Turns platform activity lifecycle events into app-level transitions for BaseApplication. Every
 * event is first forwarded to each listener in owner.activityCallbacks, with the pre and post
 * variants forwarded only on API 29 and later. Created, started and resumed events raise the
 * owner's counters; when a count reaches 1 while the matching flag is set, the dispatcher walks
 * owner.tasks and sets appState to 0, 1 or 2. Stopped and destroyed events lower the counts and
 * hand off to owner.handleAllStopped and handleAllDestroyed. The first resume after a return from
 * the background is where a resume ad may be loaded and shown.
 */
package app.lifecycle;

import app.ads.dialog.AdController;
import app.ads.dialog.LifecycleTask;
import holder.DialogHolder;
import executor.TaskExecutor;
import ads.AdLoader;
import ads2.AdsManager;
import ads2.AdsSdk;
import adapters.MultiDispatchAdapter;
import app.billing.check.AppUtils;
import app.ads4.BaseAdLoader;
import app.fetch.ResourceWrapper;
import com.ixsavo.control.tv.universal.pro.MyApplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * The application whose counters, flags, listener list and task list this dispatcher reads and
     * writes; the platform delivers these callbacks on the main thread.
     */
    public final BaseApplication owner;

    public LifecycleDispatcher(BaseApplication baseApplication) {
        this.owner = baseApplication;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Obtains the UsbControlHub singleton before any listener runs.
        UsbControlHub.getInstance().getClass();
        new WeakReference(activity);
        BaseApplication baseApplication = this.owner;
        // Listeners see the event before the counters change.
        Iterator it = baseApplication.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivityCreated(activity, bundle);
        }
        // For example, the first activity takes the count from 0 to 1 while destroyed still holds
        // its initial true, so the first-create pass runs; a second activity takes it to 2 and
        // skips the pass.
        baseApplication.createdCount++;
        // Only handleAllDestroyed sets destroyed back to true, so this pass runs once per span
        // between full teardowns.
        if (baseApplication.createdCount == 1 && baseApplication.destroyed) {
            baseApplication.destroyed = false;
            Iterator taskIterator = baseApplication.tasks.iterator();
            while (taskIterator.hasNext()) {
                LifecycleTask task = (LifecycleTask) taskIterator.next();
                if (task != null) {
                    int type = task.type;
                    Object obj = task.target;
                    // Types 0 and 1 only dereference the target and its ad config, which throws
                    // NullPointerException if either is null; other types fall through.
                    switch (type) {
                        case 0:
                            ((AdController) obj).getClass();
                            AdsManager.INSTANCE.getAdConfig().getClass();
                            break;
                        case 1:
                            ((DialogHolder) obj).getClass();
                            AdsSdk.INSTANCE.getAdConfig().getClass();
                            break;
                    }
                }
            }
            // State 0 marks that the first activity has been created.
            BaseApplication.appState = 0;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        BaseApplication baseApplication = this.owner;
        Iterator it = baseApplication.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivityDestroyed(activity);
        }
        // The counter drops before handleAllDestroyed checks it for zero, and that method acts
        // only if the stopped transition has already run.
        baseApplication.createdCount--;
        baseApplication.handleAllDestroyed();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        BaseApplication baseApplication = this.owner;
        Iterator it = baseApplication.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivityPaused(activity);
        }
        // When no activity is still resumed, the delayed runnable is posted for 700 ms later; a
        // resume inside that window removes it again in onActivityResumed.
        baseApplication.resumedCount--;
        if (baseApplication.resumedCount == 0) {
            baseApplication.mainHandler.postDelayed(baseApplication.delayedRunnable, 700L);
        }
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            // The pre and post callbacks exist only from API 29, so on older platforms nothing is
            // forwarded; every pre and post method below uses the same guard.
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPostStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPreCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPreDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPrePaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPreResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPreSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPreStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallback = (ActivityCallbacks) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallback.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        // Its config's minimum interval sets how long must pass between resume ads.
        ResourceWrapper wrapper = ResourceWrapper.defaultInstance;

        UsbControlHub.getInstance().getClass();

        new WeakReference(activity);
        BaseApplication baseApplication = this.owner;
        Iterator it = baseApplication.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivityResumed(activity);
        }
        // Only the step from zero resumed activities to one is acted on.
        baseApplication.resumedCount++;
        if (baseApplication.resumedCount == 1) {
            // True means the resume pass has not run since resumeEnabled was last set; when it is
            // false, the branch at the end only removes the runnable that onActivityPaused posted.
            if (baseApplication.resumeEnabled) {
                // Cleared before the tasks run, so it also stops handleAllStopped from acting
                // until it is set true again.
                baseApplication.resumeEnabled = false;

                Iterator taskIterator = baseApplication.tasks.iterator();
                while (taskIterator.hasNext()) {
                    LifecycleTask task = (LifecycleTask) taskIterator.next();
                    if (task != null) {
                        int type = task.type;
                        Object obj = task.target;
                        // Task types other than 0 and 1 are ignored on resume.
                        switch (type) {
                            case 0:
                                AdController controller = (AdController) obj;
                                // Any pending task is dropped whether or not the app is returning
                                // from the background.
                                TaskExecutor.getInstance().cancel(controller.pendingTask);

                                AdsManager adsManager = AdsManager.INSTANCE;

                                adsManager.getAdConfig().getClass();
                                // Only a resume after handleAllStopped, which set this flag, can
                                // lead to a resume ad; the flag is used up here.
                                if (controller.wentBackground.get())
                                {
                                    controller.wentBackground.set(false);

                                    // The background run posted 200 ms after stopping, and any
                                    // scheduled show, are cancelled because the app is visible
                                    // again.
                                    TaskExecutor.getInstance().cancel(controller.backgroundTask);

                                    TaskExecutor.getInstance().cancel(controller.showTask);
                                    boolean enabled = adsManager.getAdConfig().enabled;

                                    if (enabled)
                                    {
                                        // An ad already on screen ends the case here, so showTask
                                        // is not rescheduled.
                                        if (controller.adShowing)
                                            break;
                                        long cfg = wrapper.getConfig().getMinInterval();
                                        // The required gap is the configured minimum less the show
                                        // delay; for example, minInterval 30000 with delayMillis
                                        // 5000 gives 25000 ms.
                                        long interval = cfg - adsManager.getAdConfig().delayMillis;

                                        boolean elapsed = controller.isIntervalElapsed(interval);

                                        if (!elapsed)
                                        {
                                            adsManager.getAdConfig().getClass();
                                        }
                                        else
                                        {
                                            // Loads the ad if none is loaded for the configured
                                            // unit, then shows it unless the user is VIP, no show
                                            // handler is set or another ad is already showing.
                                            if (controller.canShowAd()) {

                                                if (!controller.isAdLoaded(adsManager.getAdConfig().adUnitId))
                                                    controller.loadAd((Context) controller.contextRef.get(),
                                                            adsManager.getAdConfig().adUnitId,
                                                            null);
                                                // VIP users get no ad on resume
                                                boolean vip = false;
                                                // The VIP check runs only when a vipChecker is
                                                // configured; the checker itself is only
                                                // null-checked, and AppUtils.isVipUser decides the
                                                // result.
                                                if (adsManager.getAdConfig().vipChecker != null)
                                                {
                                                    MultiDispatchAdapter vipChecker = adsManager.getAdConfig().vipChecker;
                                                    Activity current = (Activity) controller.contextRef.get();
                                                    vipChecker.getClass();
                                                    MyApplication app = MyApplication.instance;
                                                    vip = AppUtils.isVipUser();
                                                }
                                                if (!vip
                                                        && adsManager.getAdConfig().showHandler != null
                                                        && !BaseAdLoader.isShowing)
                                                {
                                                    // Set before the show call so that the delay below
                                                    // uses delayMillis.
                                                    controller.showRequested = true;
                                                    adsManager.getAdConfig().showHandler.show((Activity) controller.contextRef.get());
                                                }

                                            }

                                            // showTask is rescheduled whenever the interval has
                                            // elapsed, even if canShowAd refused: after 100 ms
                                            // when showRequested is false, otherwise after
                                            // delayMillis, for example 5000 ms.
                                            TaskExecutor.getInstance().postDelayed(
                                                    controller.showTask
                                                    , !controller.showRequested ? 100L : adsManager.getAdConfig().delayMillis);
                                        }
                                    }
                                }

                                break;

                            case 1:
                                DialogHolder dialogHolder = (DialogHolder) obj;
                                // The same flow for a DialogHolder target, using the AdsSdk config
                                // and AdLoader's shared fields.
                                TaskExecutor.getInstance().cancel(dialogHolder.pendingTask);
                                AdsSdk managedAdController = AdsSdk.INSTANCE;
                                managedAdController.getAdConfig().getClass();
                                if (dialogHolder.wentBackground.get())
                                {
                                    dialogHolder.wentBackground.set(false);
                                    TaskExecutor.getInstance().cancel(dialogHolder.backgroundTask);
                                    TaskExecutor.getInstance().cancel(dialogHolder.showTask);
                                    boolean enabled = managedAdController.getAdConfig().enabled;
                                    // A disabled config ends the case here, without rescheduling
                                    // showTask.
                                    if (!enabled)
                                        break;
                                    long cfg = wrapper.getConfig().getMinInterval();
                                    long interval = cfg - managedAdController.getAdConfig().delayMillis;

                                    // Compares against AdLoader.lastShownTime directly; for
                                    // example, an ad last shown 20000 ms ago against an interval
                                    // of 25000 ms falls to the else branch, and nothing is shown
                                    // or rescheduled.
                                    if (System.currentTimeMillis() - AdLoader.lastShownTime > interval)
                                    {
                                        boolean canShow = dialogHolder.canShowAd();
                                        if (canShow)
                                        {
                                            if (!dialogHolder.isAdLoaded(managedAdController.getAdConfig().adUnitId))
                                                dialogHolder.loadAd((Context) dialogHolder.contextRef.get(),
                                                        managedAdController.getAdConfig().adUnitId,
                                                        null);
                                            // VIP users get no ad on resume
                                            boolean vip = false;
                                            if (managedAdController.getAdConfig().vipChecker != null)
                                            {
                                                MultiDispatchAdapter vipChecker = managedAdController.getAdConfig().vipChecker;
                                                Activity current = (Activity) dialogHolder.contextRef.get();
                                                vipChecker.getClass();
                                                MyApplication app = MyApplication.instance;
                                                vip = AppUtils.isVipUser();
                                            }
                                            // This path has no adShowing check and tests
                                            // AdLoader.isShowing instead of
                                            // BaseAdLoader.isShowing.
                                            if (!vip
                                                    && managedAdController.getAdConfig().showHandler != null
                                                    && !AdLoader.isShowing)
                                            {
                                                dialogHolder.showRequested = true;
                                                managedAdController.getAdConfig().showHandler.show((Activity) dialogHolder.contextRef.get());
                                            }
                                        }

                                        // Rescheduled only inside the elapsed branch, after 100 ms
                                        // if no show was requested, otherwise after delayMillis.
                                        TaskExecutor.getInstance().postDelayed(dialogHolder.showTask, !dialogHolder.showRequested ? 100L : managedAdController.getAdConfig().delayMillis);
                                    }
                                    else {
                                        managedAdController.getAdConfig().getClass();
                                    }
                                }

                                break;
                            default:
                                break;
                        }
                    }
                }
                // State 2 marks that the app is in the foreground after the resume pass.
                BaseApplication.appState = 2;
            }
            else {baseApplication.mainHandler.removeCallbacks(baseApplication.delayedRunnable);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Forwarded on every API level, unlike the pre and post variants.
        Iterator it = this.owner.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        BaseApplication baseApplication = this.owner;
        Iterator it = baseApplication.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivityStarted(activity);
        }
        // When moving between two activities the platform usually starts the second before
        // stopping the first, so the count goes 1, 2, 1 without reaching zero.
        baseApplication.startedCount++;
        // wasStopped starts true and handleAllStopped sets it again, so this pass runs on the
        // first start and on each return from the background.
        if (baseApplication.startedCount == 1 && baseApplication.wasStopped) {
            baseApplication.wasStopped = false;
            Iterator taskIterator = baseApplication.tasks.iterator();
            while (taskIterator.hasNext()) {
                LifecycleTask task = (LifecycleTask) taskIterator.next();
                if (task != null) {
                    int type = task.type;
                    Object obj = task.target;
                    // As on first create, types 0 and 1 are only null-checked through getClass.
                    switch (type) {
                        case 0:
                            ((AdController) obj).getClass();
                            AdsManager.INSTANCE.getAdConfig().getClass();
                            break;
                        case 1:
                            ((DialogHolder) obj).getClass();
                            AdsSdk.INSTANCE.getAdConfig().getClass();
                            break;
                    }
                }
            }
            // State 1 marks that at least one activity is started.
            BaseApplication.appState = 1;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        BaseApplication baseApplication = this.owner;
        Iterator it = baseApplication.activityCallbacks.iterator();
        while (it.hasNext()) {
            ((ActivityCallbacks) it.next()).onActivityStopped(activity);
        }
        // handleAllStopped acts only when the count is zero and resumeEnabled is true.
        baseApplication.startedCount--;
        baseApplication.handleAllStopped();
    }
}
