package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.analytics.PrefsUtils;
import app.dialogs.TipDialog;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;
import app.pay.ManagerCore;
import app.remote.launch.WifiDeviceItemClickListener;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import holder.RemoteHolder;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tvstandin.SamsungTvStandIn;
import vip.sdk.core.check.VipChecker;

/** The Samsung remote against the in-process Samsung TV stand-in (SSDP, wss on 8002, Wake-on-LAN). */
@RunWith(RobolectricTestRunner.class)
public class SamsungTest {
    /**
     * Holds one test's TV; its keys, prompts and wakes lists are what the asserts compare.
     */
    private SamsungTvStandIn tv;

    @Before
    public void startTv() throws Exception {
        int descriptionPort;
        // Opening port 0 and closing the socket gives a port that was free a moment ago, which
        // avoids clashes on a fixed description port.
        try (ServerSocket free = new ServerSocket(0)) {
            descriptionPort = free.getLocalPort();
        }
        tv = new SamsungTvStandIn("127.0.0.1", 8002, descriptionPort, "Lounge Samsung");
        tv.start(0);
        // Publishes the TV's wake port as the wol.port system property so that wake packets reach
        // the port whose packets tv.wakes records.
        System.setProperty("wol.port", String.valueOf(tv.wolPort));
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // The app's start-up sets the TV connection up in the background before any remote opens.
        await(() -> DeviceConnector.getInstance().discoveryManager != null && AnimatedTransform.getInstance().matrix != null);
    }

    @After
    public void stop() {
        // Releases the shared connection before the TV closes so the next test does not start with
        // a connection that is still open.
        AnimatedTransform.getInstance().release();
        tv.close();
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        RemoteHolder.getInstance().remote = null;
        TipDialog.pendingTip = null;
        BaseActivity.wifiMode = false;
    }

    @Test
    public void savedTvConnectsOnceAllowedAndKeysReachItAsTheirCodes() throws Exception {
        // The controller is kept so that this screen can be destroyed later, before the second
        // visit.
        ActivityController<SamsungActivity> screen = savedRemoteScreen("127.0.0.1");
        SamsungActivity samsung = screen.get();
        await(SamsungTest::tvReady);
        // btn_a has to reach the TV as KEY_RED, and 7 on the number pad dialog as KEY_7; the
        // list's order shows they arrive in click order.
        samsung.findViewById(R.id.btn_a).performClick();
        AppFlow.idle(100);
        samsung.findViewById(R.id.btn_number).performClick();
        AppFlow.idle(100);
        samsung.dialog.findViewById(R.id.tv_num7).performClick();
        await(() -> tv.keys.size() >= 2);
        assertEquals(List.of("KEY_RED", "KEY_7"), tv.keys);

        // The next visit connects with the token the TV gave: the TV asks its user only once.
        screen.pause().stop().destroy();
        assertFalse(AnimatedTransform.getInstance().isConnected());
        savedRemoteScreen("127.0.0.1");
        await(SamsungTest::tvReady);
        // Only the first visit made the TV prompt, so the second connection was accepted without a
        // new prompt.
        assertEquals(1, tv.prompts.size());
    }

    @Test
    public void choosingTheTvOnTheSearchScreenShowsTheAllowTipAndOkOpensItsRemote() throws Exception {
        BaseActivity.wifiMode = true; // as BrandSearchWifiActivity sets it before this screen
        WifiSearchActivity search = (WifiSearchActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(),
                WifiSearchActivity.class).putExtra("BrandName", "Samsung"));
        await(() -> !search.deviceAdapter.getData().isEmpty());
        assertEquals(2, search.deviceAdapter.getData().get(0).type);

        // Calls the list's click listener directly with a null view, so the listener works only
        // from the adapter and the position.
        new WifiDeviceItemClickListener(search).onItemClick(search.deviceAdapter, null, 0);
        // Choosing the TV shows TipDialog and starts the connection, which makes the TV record
        // exactly one prompt.
        await(() -> TipDialog.pendingTip != null && TipDialog.pendingTip.isShowing());
        assertTrue(TipDialog.pendingTip.findViewById(R.id.tv_tip).isShown());
        await(() -> tv.prompts.size() == 1);

        // OK on the tip moves on to SamsungActivity, with the chosen TV's IP on the holder's
        // remote.
        TipDialog.pendingTip.findViewById(R.id.tv_ok).performClick();
        Activity next = AppFlow.next(search);
        assertEquals(SamsungActivity.class, next.getClass());
        assertEquals("127.0.0.1", RemoteHolder.getInstance().remote.getIp());
    }

    @Test
    public void aTouchpadSwipeToTheLeftSendsTheLeftKey() throws Exception {
        VipChecker.putTestPurchase("vip_week"); // the touchpad is for paid users
        SamsungActivity samsung = openSavedRemote("127.0.0.1");
        await(SamsungTest::tvReady);
        // Eight moves of 20 px make a 160 px drag to the left, which has to send exactly one
        // KEY_LEFT.
        swipeLeft(samsung.findViewById(R.id.touchpad_60e), 20, 8);
        await(() -> !tv.keys.isEmpty());
        assertEquals(List.of("KEY_LEFT"), tv.keys);
        // A slower swipe: too short for a key at the first look (every fifth move), so the second look
        // measures from this touch, not from where the last swipe's key fired.
        swipeLeft(samsung.findViewById(R.id.touchpad_60e), 10, 16);
        await(() -> tv.keys.size() > 1);
        assertEquals(List.of("KEY_LEFT", "KEY_LEFT"), tv.keys);
    }

    /** A drag from (400, 300) to the left, step px per move. */
    private static void swipeLeft(View touchpad, int step, int moves) {
        // Every event shares the down time; move i comes 20 ms·i later at x = 400 − step·i, and
        // the up event repeats the last x. For example, step 20 with 8 moves ends at x = 240.
        long down = SystemClock.uptimeMillis();
        touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 400, 300, 0));
        for (int i = 1; i <= moves; i++) {
            touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, 400 - step * i, 300, 0));
        }
        touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * (moves + 1), MotionEvent.ACTION_UP, 400 - step * moves, 300, 0));
    }

    @Test
    public void powerWithNoTvConnectedWakesTheSavedMac() throws Exception {
        // Stores the MAC under last_connect_san_tv_mac, which is the address Power has to wake
        // when no TV is connected.
        PrefsUtils.putString(RuntimeEnvironment.getApplication(), "last_connect_san_tv_mac", "f4:7b:09:12:ab:cd");
        // The saved TV is not on the network; the stand-in at another address is no match.
        SamsungActivity samsung = openSavedRemote("127.0.0.9");
        samsung.findViewById(R.id.sam_power).performClick();
        await(() -> !tv.wakes.isEmpty());
        AppFlow.idle(300);
        // The packet goes out five times, as UDP may drop one.
        assertEquals(List.of("f4:7b:09:12:ab:cd"), tv.wakes.stream().distinct().collect(Collectors.toList()));
        // The screen never connected, so no key reaches the TV.
        assertTrue(tv.keys.isEmpty());
    }

    private static SamsungActivity openSavedRemote(String ip) throws Exception {
        return savedRemoteScreen(ip).get();
    }

    /** The Samsung screen for a saved remote, as the remotes screen opens it. */
    private static ActivityController<SamsungActivity> savedRemoteScreen(String ip) throws Exception {
        // The name matches the one the TV announces, "Lounge Samsung".
        Remote remote = new Remote("Lounge Samsung", 1);
        remote.setBrandName("Samsung");
        remote.setWifi(true);
        remote.setIp(ip);
        RemoteHolder.getInstance().remote = remote;
        // As AppFlow.start: ButterKnife's click gate, left shut by an earlier test's last click.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // setup takes the activity through create, start and resume, and the idle then lets the
        // screen's connection start.
        ActivityController<SamsungActivity> screen = Robolectric.buildActivity(SamsungActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SamsungActivity.class)).setup();
        AppFlow.idle(500);
        return screen;
    }

    /** Connected, and the screen has the TV's remote service (set on the main thread once ready). */
    private static boolean tvReady() {
        return AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().scale != null;
    }

    /** Waits up to 30 s real time: the first TLS connection in a test JVM is slow to set up. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each idle and once more after the loop, so a condition
        // that comes true on the last idle still passes; otherwise the test fails with "timed
        // out".
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            AppFlow.idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
