/*
 * Runs the TV remote under Robolectric against an in-process AndroidTvStandIn that listens on two
 * adjacent free local ports, the second one for pairing. The RemoteManager singleton is given a
 * ConnectionCallback that records "code asked", "connected" and "failed" in heard. await then
 * polls heard, or the keys, texts, app links and pairings the TV has recorded, while it idles the
 * main looper. The third test instead drives the main screen from a remote saved with LitePal,
 * through AppFlow. After each test the singleton's fields are cleared, so the next test starts
 * unconnected.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import app.ads2.AdDelegate;
import app.billing.check.BackgroundExecutor;
import app.pay.ManagerCore;
import app.remote.control.ConnectionCallback;
import app.remote.control.KeyEventTask;
import app.remote.control.RemoteManager;
import app.remotes.RemoteCache;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.RoundImageView;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tvstandin.AndroidTvStandIn;

/** Android TV remote: PIN pairing against the stand-in TV, then keys, text and app links. */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvTest {
    /**
     * Records the callback events in the order they arrive; the wrong-code test asserts that exact
     * order.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * A singleton shared by every test in the JVM, which is why stop() resets its fields.
     */
    private final RemoteManager remote = RemoteManager.getInstance();
    private AndroidTvStandIn tv;

    @Before
    public void startTv() throws Exception {
        // freePortPair returns a port p with p + 1 also free, for the remote and pairing ports.
        tv = new AndroidTvStandIn(freePortPair());
        tv.start();
    }

    @After
    public void stop() {
        // Stopping alone leaves the callback, key store and address on the singleton. Clearing
        // them keeps a later test from using this test's key or reaching a TV that is closed.
        remote.stop();
        remote.callback = null;
        remote.keyStore = null;
        remote.host = null;
        remote.port = 0;
        tv.close();
        // The next test's application sets the billing SDK up again in this JVM.
        ManagerCore.instance.initialized = false;
    }

    @Test
    public void pairsWithTheShownCodeThenKeyTextAndAppLinkReachTheTv() throws Exception {
        connectUntilCodeAsked();
        pinEntered(tv.shownCode);
        // Waits until the manager reports connected and has also received the TV's text field
        // status and app info.
        await(() -> heard.contains("connected") && remote.textFieldStatus != null && remote.appInfo != null);

        remote.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        // KeyEventTask with 0 sends "news" as text and with 1 sends the package as an app link, as
        // the asserts below show.
        BackgroundExecutor.execute(new KeyEventTask(remote, "news", 0));
        BackgroundExecutor.execute(new KeyEventTask(remote, "com.netflix.ninja", 1));
        // The three sends run on different threads, so only their total count is awaited, not
        // their order.
        await(() -> tv.keys.size() + tv.texts.size() + tv.appLinks.size() >= 3);

        // Exactly one pairing took place, and it succeeded.
        assertEquals(Collections.singletonList(true), tv.pairings);
        assertEquals(Collections.singletonList(KeyEvent.KEYCODE_DPAD_CENTER), tv.keys);
        assertEquals(Collections.singletonList("news"), tv.texts);
        assertEquals(Collections.singletonList("market://launch?id=com.netflix.ninja"), tv.appLinks);
    }

    @Test
    public void aWrongCodeFailsThePairing() throws Exception {
        connectUntilCodeAsked();
        String shown = tv.shownCode;
        // Keeps the first two characters and replaces the next four with 0000, or with FFFF when
        // they already are 0000, so the entered code never equals the shown one; "3B7C21" becomes
        // "3B0000".
        pinEntered(shown.substring(0, 2) + (shown.startsWith("0000", 2) ? "FFFF" : "0000"));
        await(() -> heard.contains("failed"));

        assertFalse(remote.isConnected());
        assertFalse(tv.pairings.contains(true));
        // No "connected" comes in between: the failure is reported once, right after the code
        // request.
        assertEquals(Arrays.asList("code asked", "failed"), heard);
    }

    @Test
    public void theSavedRemotesCardOnTheMainScreenOpensTheRemoteWithItsAppList() throws Exception {
        // LitePal must be initialized before Remote.save can write the saved remote.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // Emptied here and again at the end, so no remotes from earlier tests are kept in the
        // cache.
        RemoteCache.remotes.clear();
        Remote saved = new Remote("Living Room", 0);
        saved.setBrandName("Google TV");
        saved.setWifi(true);
        saved.setIp("127.0.0.1");
        saved.save();
        MainActivity main = (MainActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((RecyclerView) main.findViewById(R.id.rv_remote)).getChildAt(0).findViewById(R.id.remote_container).performClick();
        // Gives the click 2.5 s of looper time to start the next screen before AppFlow.next
        // collects it.
        AppFlow.idle(2500);
        AndroidTvActivity screen = (AndroidTvActivity) AppFlow.next(main);
        RecyclerView apps = screen.mChannelRlv;
        // Measuring and laying the list out at 1080 x 1920 makes it create and bind its first
        // rows, so position 0 has a holder to read.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 1920);
        RoundImageView icon = apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image);
        // The first app's icon has been loaded into its image view.
        assertTrue(icon.getDrawable() != null);
        RemoteCache.remotes.clear();
    }

    /** Connects as AndroidTvActivity does; the unknown phone makes the TV show a code. */
    private void connectUntilCodeAsked() throws Exception {
        remote.context = RuntimeEnvironment.getApplication();
        remote.callback = new ConnectionCallback() {
            @Override
            public void setUp() {
                heard.add("connected");
            }

            @Override
            public void tearDown() {
                heard.add("failed");
            }

            @Override
            public void clearCache() {
                // The manager calls clearCache when the TV asks for a code, so the test records it
                // as "code asked".
                heard.add("code asked");
            }
        };
        remote.connect(tv.remotePort, "127.0.0.1", true);
        await(() -> heard.contains("code asked"));
        // The TV has chosen the code that the right-code test types back.
        assertTrue(tv.shownCode != null);
    }

    /** The PIN dialog's callback (AdDelegate, as the Android TV screen passes it). */
    private void pinEntered(String code) {
        new AdDelegate(remote.callback).onTextEntered(code);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 polls, 50 ms apart, which is about 15 s. Each poll idles the main looper so
        // posted callbacks run, and the final check fails with "timed out".
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A free port whose next port (the pairing port) is free too. */
    private static int freePortPair() throws Exception {
        while (true) {
            int port;
            // Port 0 lets the system choose a free port. The socket closes before the next check,
            // so the port is free again.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // 65535 is the highest port, so p + 1 must stay at or below it.
            if (port < 65535) {
                // Binding p + 1 shows that it is free. It closes on return, which leaves both
                // ports for the TV.
                try (ServerSocket next = new ServerSocket(port + 1)) {
                    return port;
                } catch (Exception busy) {
                    // try another
                }
            }
        }
    }
}
