/*
 * Tracks how many activities are started and not yet stopped, and uses that count to spot the app
 * coming to the foreground through the splash screen. The first such splash start in a process
 * sets the ready flags. Each later one is a warm start, kept in a shared counter and written to
 * shared preferences. When an activity is created and implements both callback interfaces, it is
 * registered with the ad runtime.
 */
package app.init;

import adcore.AdRuntime;

import ads.AdLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import adcore.AdRuntime;
import ads.AdLoadCallback;
import app.billing.check.AppUtils;

import lifecycle.ActivityLifecycleCallback;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.ui.activity.SplashActivity;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /**
     * Activities between onActivityStarted and onActivityStopped; zero means none is visible, so
     * the next start is a return to the foreground.
     */
    public int startedActivityCount;

    public ActivityTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The start screen waits for the ad runtime; its loadData hands on from the splash.
        if (activity instanceof ActivityLifecycleCallback && activity instanceof AdLoadCallback) {
            AdRuntime.notifyWhenReady((AdLoadCallback) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A splash screen shown while no activity is started counts as a cold or warm start.
        if (this.startedActivityCount == 0 && (activity instanceof SplashActivity)) {
            // After the else branch has set isReady, every later splash start at count zero lands
            // here, for example resumeCount 2 becomes 3 and 3 is stored.
            if (MyApplication.isReady) {
                MyApplication.enabled = false;
                MyApplication.resumeCount++;
                Context application2 = AppUtils.getApplication();
                // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the count is on disk
                // before this callback returns.
                SharedPreferences.Editor edit = application2.getSharedPreferences(application2.getPackageName(), 0).edit();
                edit.putInt("warm_start_count", MyApplication.resumeCount);
                edit.commit();
            } else {
                MyApplication.enabled = true;
                MyApplication.isReady = true;
            }
        }
        // The increment comes after the zero check, so the splash being started is not counted
        // against itself.
        int i = this.startedActivityCount + 1;
        this.startedActivityCount = i;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted; the empty callbacks hold no state.
        this.startedActivityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
