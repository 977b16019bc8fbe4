/*
 * Application entry point holding process-wide static state: UI language, flags, counters, product
 * id lists and two UsbReceiver references. onCreate passes all startup work to AppInitCoroutine
 * and blocks the calling thread until that coroutine completes.
 */
package com.ixsavo.control.tv.universal.pro;

import kotlin.collections.CollectionsKt;

import app.init.AppInitCoroutine;

import coroutine.CoroutineRunner;

import app.usb.UsbReceiver;

import java.util.List;

import app.lifecycle.BaseApplication;

public final class MyApplication extends BaseApplication {
    public static String language = "en";
    public static boolean premiumChecked;
    public static boolean enabled = true;
    public static boolean isReady;
    public static int pendingCount;
    public static int resumeCount;

    public static MyApplication instance;
    public static boolean debugMode;
    public static final List premiumProductIds = CollectionsKt.listOf(new String[]{"premium_weekly", "premium_a", "vip"});
    public static final List weeklyProductIds = CollectionsKt.listOf("vip-week-15-ww");
    public static final String trialOfferId;
    public UsbReceiver dataStore;
    public UsbReceiver secondaryDataStore;

    static {
        trialOfferId = "vip-week-15-ww-free-3d";
    }

    /**
     * Lets code outside this class run Application.onCreate. onCreate here does not call super
     * itself, and a super call can only be made from inside the class.
     */
    public static final void callSuperOnCreate(MyApplication application) {
        application.superOnCreate();
    }

    @Override
    public final void onCreate() {
        CoroutineRunner.runBlocking(new AppInitCoroutine(this, null));
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
