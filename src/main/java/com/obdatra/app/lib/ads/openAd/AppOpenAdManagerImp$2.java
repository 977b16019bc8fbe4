/*
 * Reacts to each androidx lifecycle event from ON_CREATE to ON_DESTROY through one annotated
 * callback apiece, and each callback reads the OpenAdManager singleton. Only the ON_STOP callback
 * changes state, by recording the stop in the public stopped flag; the callbacks run only once
 * this observer is added to a Lifecycle.
 */
package com.obdatra.app.lib.ads.openAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.core.app.open.ad.manager.OpenAdManager;

/**
 * open ad 対策のライフサイクル
 */
public class AppOpenAdManagerImp$2 implements LifecycleObserver {
    /**
     * Becomes true on ON_STOP, and no method here sets it back to false.
     */
    public boolean stopped;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {
        OpenAdManager manager = OpenAdManager.instance;
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartApp() {
        OpenAdManager manager = OpenAdManager.instance;
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeApp() {
        OpenAdManager manager = OpenAdManager.instance;
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseApp() {
        OpenAdManager manager = OpenAdManager.instance;
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopApp() {
        // Set before the manager lookup, so the flag holds as soon as ON_STOP is delivered.
        stopped = true;
        OpenAdManager manager = OpenAdManager.instance;
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyApp() {
        OpenAdManager manager = OpenAdManager.instance;
        throw null;
    }

}
