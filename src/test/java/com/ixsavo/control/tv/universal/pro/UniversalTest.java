package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;
import app.pay.ManagerCore;
import com.connectsdk.discovery.DiscoveryManager;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import holder.RemoteHolder;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tvstandin.TvStandIn;
import vip.sdk.core.check.VipChecker;

/** The "Universal" remote driving the DLNA renderer stand-in, found by SSDP and controlled by SOAP. */
@RunWith(RobolectricTestRunner.class)
public class UniversalTest {
    // 127.0.0.2: apart from the Roku stand-in that another test leaves on 127.0.0.1
    private static final String IP = "127.0.0.2";
    /**
     * The renderer for one test; its actions list, volume and muted flag are what the asserts
     * read.
     */
    private TvStandIn tv;

    @Before
    public void setUp() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        tv = TvStandIn.start("dlna", IP, port, "Den Renderer");
        DeviceConnector.getInstance().search(null); // a fresh search, as the app's start does
        // The search is asynchronous, so the test waits until the device shows up keyed by its IP.
        await(() -> DeviceConnector.getInstance().devices.containsKey(IP));
    }

    @After
    public void tearDown() throws Exception {
        AnimatedTransform.getInstance().release();
        // Resets both discovery singletons so the next test's search does not see this renderer.
        DiscoveryManager.getInstance().reset();
        DeviceConnector.reset();
        RemoteHolder.getInstance().remote = null;
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        tv.close();
    }

    @Test
    public void connectsThenVolumeAndMuteChangeTheRenderersState() throws Exception {
        VipChecker.putTestPurchase("vip_week");
        Activity remote = open(IP);
        // A selected title is how the screen shows it is connected.
        assertTrue("connected", remote.findViewById(R.id.title).isSelected());

        remote.findViewById(R.id.vol_up).performClick();
        // One vol_up click makes the renderer report volume 21.
        await(() -> tv.volume == 21);
        Thread.sleep(350); // the app drops a tap within 300 ms of the one before
        remote.findViewById(R.id.mute).performClick();
        await(() -> tv.muted);
        Thread.sleep(350);
        remote.findViewById(R.id.mute).performClick(); // mute toggles what the renderer reports
        await(() -> !tv.muted);
        // Each button reads before it writes: vol_up sends GetVolume then SetVolume, and each mute
        // click sends GetMute then SetMute.
        assertEquals(List.of("GetVolume", "SetVolume", "GetMute", "SetMute", "GetMute", "SetMute"), tv.actions);
    }

    @Test
    public void unpaidUserTappingMuteIsOfferedTheSubscriptionAndTheRendererHearsNothing() throws Exception {
        // Without a purchase, mute starts SubscribeActivity and no SOAP action reaches the
        // renderer.
        Activity remote = open(IP);
        remote.findViewById(R.id.mute).performClick();
        AppFlow.idle(500);
        assertEquals(SubscribeActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tv.actions.isEmpty());
    }

    @Test
    public void aTvNotOnTheNetworkShowsTheReconnectTipAfterThreeSeconds() throws Exception {
        Activity remote = open("127.0.0.3");
        assertFalse(remote.findViewById(R.id.title).isSelected());
        assertEquals(1, ((ViewGroup) remote.findViewById(R.id.ll_reconnect)).getChildCount());
        Thread.sleep(350); // the app drops a tap within 300 ms of the one before
        // With no connection, the channel button shows the connect prompt rather than the
        // empty-list message.
        remote.findViewById(R.id.tve_channel).performClick();
        AppFlow.idle(200);
        assertTrue(AppFlow.texts(remote).contains("Connect to your TV to see its channels"));
        assertFalse(AppFlow.texts(remote).contains("No channels to show for this TV"));
    }

    /** The saved remote at this IP, opened as the remotes screen opens a device of no known brand. */
    private static Activity open(String ip) throws Exception {
        Remote remote = new Remote("Den Renderer", 1);
        remote.setBrandName("Den Renderer");
        remote.setWifi(true);
        remote.setIp(ip);
        // The row is saved as well as held, so the screen sees it the way it sees a saved remote.
        remote.save();
        RemoteHolder.getInstance().remote = remote;
        Activity screen = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), UniversalActivity.class));
        AppFlow.idle(3000); // the screen's connect timer
        return screen;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls the condition through AppFlow.await in steps of 100.
        AppFlow.await(100, condition);
    }
}
