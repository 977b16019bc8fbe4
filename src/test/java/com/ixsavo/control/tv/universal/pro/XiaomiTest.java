/*
 * Drives XMActivity under Robolectric against a XiaomiTvStandIn server built anew for each test;
 * the keys and launches the server records are the expected results. Each test opens the remote as
 * a user would: MainActivity, a tap on the saved row named Bedroom Mi TV, then the next activity.
 * Setup must therefore start the server, point the XmTvClient singleton at its port and save that
 * row before any test runs. Taps are spaced by 350 ms of real sleep, because the app ignores a tap
 * within 300 ms of the one before.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.XmAppInfo;
import app.pay.ManagerCore;
import app.remote.keys.RemoteUtils;
import app.remotes.RemoteCache;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import tvstandin.XiaomiTvStandIn;
import vip.sdk.core.check.VipChecker;
import xiaomi.XmTvClient;

@RunWith(RobolectricTestRunner.class)
public class XiaomiTest {
    /**
     * Replaced by a fresh server in the unreachable-TV test, so teardown always stops whichever
     * instance is current.
     */
    private XiaomiTvStandIn tv;

    @Before
    public void saveAXiaomiWifiRemote() throws Exception {
        // Port 0 is passed and the real port is read back after start, then handed to the shared
        // XmTvClient.
        tv = new XiaomiTvStandIn("127.0.0.1", 0, "Mi TV");
        tv.start();
        XmTvClient.getInstance().setPort(tv.getPort());
        LitePal.initialize(RuntimeEnvironment.getApplication());
        RemoteCache.remotes.clear(); // the remotes screen's cache outlives an earlier test's application
        // This name is the text openSavedRemote searches for to open the remote.
        Remote remote = new Remote("Bedroom Mi TV", 1);
        remote.setBrandName("Xiaomi");
        remote.setWifi(true);
        remote.setIp("127.0.0.1");
        remote.save();
    }

    @After
    public void stop() {
        tv.stop();
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
    }

    /**
     * With a purchase, the remote lists four apps in the server's order, and OK arrives as the key
     * enter. After the channel tab, tapping position 2 (the third app) must launch
     * com.example.video. The wait allows up to 50 turns of 100 ms real sleep plus 100 ms idle for
     * the launch to be recorded.
     */
    @Test
    public void savedRemoteConnectsListsTheTvsAppsAndOkReachesTheTv() throws Exception {
        VipChecker.putTestPurchase("vip_week");
        XMActivity xm = openSavedRemote();
        assertEquals(List.of("com.xiaomi.tv.gallery", "com.mitv.tvhome", "com.example.video", "com.example.music"),
                packages(xm));

        xm.findViewById(R.id.key_ok).performClick();
        AppFlow.idle(1000);
        assertEquals(List.of("enter"), tv.keys);

        // The app drops a tap that comes within 300 ms (real time) of the one before.
        Thread.sleep(350);
        xm.findViewById(R.id.tab_channel).performClick();
        Thread.sleep(350);
        tapApp(xm, 2);
        for (int i = 0; i < 50 && tv.launches.isEmpty(); i++) {
            Thread.sleep(100);
            AppFlow.idle(100);
        }
        assertEquals(List.of("com.example.video"), tv.launches);
    }

    /**
     * Without a purchase, an app tap must start SubscribeActivity and send no launch.
     */
    @Test
    public void unpaidUserTappingAnAppIsOfferedTheSubscriptionAndTheTvLaunchesNothing() throws Exception {
        XMActivity xm = openSavedRemote();
        xm.findViewById(R.id.tab_channel).performClick();
        tapApp(xm, 0);
        Intent next = Shadows.shadowOf(xm).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tv.launches.isEmpty());
    }

    /**
     * With the server stopped before opening, the reconnect tip shows and no apps are listed. The
     * second server's port is given to the client before OK is pressed, so a missing key cannot
     * come from a stale port.
     */
    @Test
    public void unreachableTvShowsTheReconnectTipAndKeysWaitForAReconnect() throws Exception {
        VipChecker.putTestPurchase("vip_week");
        tv.stop();
        XMActivity xm = openSavedRemote();
        assertEquals(View.VISIBLE, xm.reconnectTip.getVisibility());
        assertTrue(packages(xm).isEmpty());

        // The TV comes back: keys still wait for a reconnect.
        tv = new XiaomiTvStandIn("127.0.0.1", 0, "Mi TV");
        tv.start();
        XmTvClient.getInstance().setPort(tv.getPort());
        AppFlow.idle(400);
        xm.findViewById(R.id.key_ok).performClick();
        AppFlow.idle(1000);
        assertTrue(tv.keys.isEmpty());
    }

    /**
     * Trace of the counts: power is new, 1; volume up is new, 2; volume up again is a repeat,
     * still 2; menu would make 3, goes to the gate, and leaves 2. All four presses must still
     * reach the server.
     */
    @Test
    public void keysCountTowardsTheInterstitialGateAndStillReachTheTvWhenNoAdArrives() throws Exception {
        VipChecker.putTestPurchase("vip_week");
        MyApplication.pendingCount = 2; // a later start of the app: the key gate counts
        RemoteUtils.adCounter = 0;
        RemoteUtils.lastKeyCommand = null;
        XMActivity xm = openSavedRemote();
        List<Integer> counts = new ArrayList<>();
        // Each press waits 350 ms of real time, idles 1.5 s, then records adCounter.
        for (int key : new int[]{R.id.img_power, R.id.img_vol_up, R.id.img_vol_up, R.id.img_menu}) {
            Thread.sleep(350); // the app drops a tap within 300 ms of the one before
            xm.findViewById(key).performClick();
            AppFlow.idle(1500);
            counts.add(RemoteUtils.adCounter);
        }
        // Distinct keys count, a repeat doesn't, and the count that reaches 3 goes to the gate without advancing.
        assertEquals(List.of(1, 2, 2, 2), counts);
        assertEquals(4, tv.keys.size());
        MyApplication.pendingCount = 0;
    }

    /** Opens the saved remote from the remotes screen by tapping its row. */
    private static XMActivity openSavedRemote() throws Exception {
        // The tap goes to the row's text view or its nearest ancestor with a click listener. The
        // two 2 s idles let the next activity start, then connect and list apps before callers
        // check it.
        Activity main = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        clickableParent(withText(main.getWindow().getDecorView(), "Bedroom Mi TV")).performClick();
        AppFlow.idle(2000);
        Activity next = AppFlow.next(main);
        assertEquals(XMActivity.class, next.getClass());
        AppFlow.idle(2000);
        return (XMActivity) next;
    }

    /**
     * The list is measured and laid out at 1080 by 1920 so view holders exist. A position not laid
     * out in that height gives no holder, and the click then throws.
     */
    private static void tapApp(XMActivity xm, int position) throws Exception {
        RecyclerView list = xm.listChannel;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppFlow.idle(400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppFlow.idle(1000);
    }

    /**
     * The package codes of the listed apps, in adapter order.
     */
    private static List<String> packages(XMActivity xm) {
        List<String> packages = new ArrayList<>();
        for (XmAppInfo app : xm.channelAdapter.getData()) {
            packages.add(app.code);
        }
        return packages;
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * string; contentEquals compares any CharSequence, styled text included. Returns null when
     * nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs from the view, itself included, to the nearest view with a click listener. If none is
     * found up the tree, the climb passes the root and fails with an exception; it never returns
     * null.
     */
    private static View clickableParent(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
