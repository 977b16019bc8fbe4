package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import app.dialogs.SearchInputDialog;
import app.pay.ManagerCore;
import app.tv.RemoteSession;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import device.DiscoveredDevice;
import holder.RemoteHolder;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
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
import org.robolectric.shadows.ShadowToast;
import tvstandin.TvStandIn;
import vip.sdk.core.check.VipChecker;

/** The Wi-Fi add flow and the Roku remote against the in-process Roku stand-in on 127.0.0.1 (ECP port 8060). */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    /**
     * Sent to the server as its --name and then looked for among the search screen's texts, so
     * both uses must keep this one value.
     */
    private static final String TV_NAME = "Den Roku";
    /** What the stand-in logs (it prints each request it answers). */
    private static final ByteArrayOutputStream standInLog = new ByteArrayOutputStream();

    /**
     * Runs before every test, but the system-property check makes the output copy and the server
     * start happen once: a system property is shared by the whole JVM, so every test talks to the
     * same server.
     */
    @Before
    public void setUp() throws Exception {
        // Robolectric gives each test a new application, so the database is initialized again
        // every time.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // An unpaid user, as the app starts: the Wi-Fi search screen shows its banner.
        // The SSDP search also goes to this machine, where the stand-in answers.
        System.setProperty("connectsdk.ssdp.host", "127.0.0.1");
        // The check and the set happen under one lock, so two threads running setUp together
        // cannot both install the copy and start a server.
        synchronized (standInLog) {
            if (System.getProperty("wifiremotetest.standin") == null) {
                System.setProperty("wifiremotetest.standin", "on");
                // The old stream is kept so printed text still reaches the console; the
                // replacement writes each byte there and into standInLog, under the same lock
                // log() takes, since the server thread writes while the test thread reads. It is
                // installed before the server starts, so nothing the server prints is missed.
                PrintStream out = System.out;
                System.setOut(new PrintStream(new OutputStream() {
                    @Override
                    public void write(int b) {
                        out.write(b);
                        synchronized (standInLog) {
                            standInLog.write(b);
                        }
                    }
                }, true));
                // The server runs on its own named thread; a startup failure is rethrown there and
                // ends only that thread, so tests then fail on their own timeouts and asserts.
                Thread tv = new Thread(() -> {
                    try {
                        TvStandIn.main(new String[]{"roku", "--host", "127.0.0.1", "--name", TV_NAME});
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }, "tv-stand-in");
                // A daemon thread does not keep the JVM alive after the last test.
                tv.setDaemon(true);
                tv.start();
                // No readiness signal is awaited; the first test relies on this half second for
                // the server to be listening before discovery starts.
                Thread.sleep(500);
            }
        }
    }

    /**
     * Undoes static state a test may set: test purchases, the pay manager's initialized flag, the
     * held remote, and wifiMode, which the typed-IP test turns on. The server and standInLog keep
     * running and growing.
     */
    @After
    public void tearDown() {
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        RemoteHolder.getInstance().remote = null;
        BaseActivity.wifiMode = false;
    }

    /**
     * Discovery gets up to 60 steps of 100 ms (6 s) to find a device; on a timeout the size check
     * fails and prints the empty list. Exactly one device is expected, at the server's address and
     * with type 3, and 300 ms more idle lets the list show the name before the texts are searched.
     */
    @Test
    public void discoveryListsTheRokuStandInWithItsNameAndType() throws Exception {
        WifiSearchActivity search = (WifiSearchActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(),
                WifiSearchActivity.class).putExtra("BrandName", "Roku"));
        for (int t = 0; t < 60 && search.deviceAdapter.getData().isEmpty(); t++) {
            AppFlow.idle(100);
        }
        List<DiscoveredDevice> found = search.deviceAdapter.getData();
        assertEquals(found.toString(), 1, found.size());
        assertEquals("127.0.0.1", found.get(0).ip);
        assertEquals(3, found.get(0).type);
        AppFlow.idle(300);
        assertTrue(AppFlow.texts(search).toString(), AppFlow.texts(search).contains(TV_NAME));
    }

    /**
     * Each bad address must raise the same toast and save nothing; the good one must raise no
     * toast, save exactly one Remote with that IP and move on to RokuActivity. The dialog opened
     * by the tv_enter_ip tap is reached through its static current field.
     */
    @Test
    public void aTypedIpIsTakenOnlyWhenItIsAValidIpv4Address() throws Exception {
        BaseActivity.wifiMode = true; // as BrandSearchWifiActivity sets it before this screen
        WifiSearchActivity search = (WifiSearchActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(),
                WifiSearchActivity.class).putExtra("BrandName", "Roku"));
        search.findViewById(R.id.tv_enter_ip).performClick();
        AppFlow.idle(200);
        SearchInputDialog dialog = SearchInputDialog.current;
        assertNotNull(dialog);
        for (String bad : new String[]{"256.1.1.1", "10.0.0.0", "1.2.3.", "1.2.a.4", "1.2..34"}) {
            // Clearing toasts first makes the check read this input's toast, not one left from the
            // input before.
            ShadowToast.reset();
            typeAndConfirm(dialog, bad);
            assertEquals(bad, "Please enter a valid IP address", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(LitePal.findAll(Remote.class).isEmpty());

        ShadowToast.reset();
        typeAndConfirm(dialog, "127.0.0.1");
        // Null means no toast at all was shown since the reset.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        List<Remote> saved = LitePal.findAll(Remote.class);
        assertEquals(1, saved.size());
        assertEquals("127.0.0.1", saved.get(0).getIp());
        assertEquals(RokuActivity.class, AppFlow.next(search).getClass());
    }

    @Test
    public void reconnectingASavedRokuOnlyUpdatesItsIp() throws Exception {
        Remote remote = new Remote("Den Roku", 1);
        remote.setBrandName("Roku");
        remote.setWifi(true);
        remote.setIp("127.0.0.9"); // where the TV was before
        remote.save();
        RemoteHolder.getInstance().remote = remote;
        WifiSearchActivity search = (WifiSearchActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(),
                WifiSearchActivity.class).putExtra("BrandName", "roku").putExtra("isNewRemote", false));
        search.findViewById(R.id.tv_enter_ip).performClick();
        AppFlow.idle(200);
        typeAndConfirm(SearchInputDialog.current, "127.0.0.1");
        List<Remote> saved = LitePal.findAll(Remote.class);
        assertEquals(1, saved.size());
        assertEquals("127.0.0.1", saved.get(0).getIp());
        assertEquals("127.0.0.1", RemoteHolder.getInstance().remote.getIp());
        assertTrue(search.isFinishing());
    }

    /**
     * The loop looks for the request without its prefix, for up to 30 steps of 100 ms. The assert
     * then wants the full line the server prints, HTTP: POST /keypress/Home, and shows the whole
     * log if it is missing.
     */
    @Test
    public void aRokuKeyPressReachesTheTvAsItsEcpKey() throws Exception {
        Activity roku = openRoku();
        roku.findViewById(R.id.btn_home).performClick();
        for (int t = 0; t < 30 && !log().contains("POST /keypress/Home"); t++) {
            AppFlow.idle(100);
        }
        assertTrue(log(), log().contains("HTTP: POST /keypress/Home"));
    }

    @Test
    public void spokenTextReachesTheTvAsLetterKeysWithItsSpace() throws Exception {
        VipChecker.putTestPurchase("vip_week"); // voice search is for paid users
        RokuActivity roku = (RokuActivity) openRoku();
        Thread.sleep(350); // the app drops a tap within 300 ms of the one before
        roku.findViewById(2131296415).performClick(); // the voice button
        // Robolectric records the intent the voice button started for a result; handing it back
        // with RESULT_OK and a one-string results list, a b, acts as the recognizer's answer.
        Intent speech = Shadows.shadowOf(roku).getNextStartedActivityForResult().intent;
        Intent said = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(List.of("a b")));
        Shadows.shadowOf(roku).receiveResult(speech, Activity.RESULT_OK, said);
        // Waiting stops once the letter b has been requested; the assert then checks for a and for
        // the space, which travels percent-encoded as %20.
        for (int t = 0; t < 30 && !log().contains("POST /keypress/Lit_b"); t++) {
            AppFlow.idle(100);
        }
        assertTrue(log(), log().contains("POST /keypress/Lit_a") && log().contains("POST /keypress/Lit_%20"));
    }

    @Test
    public void theChannelTabListsTheTvsAppsAndATapLaunchesOne() throws Exception {
        VipChecker.putTestPurchase("vip_week"); // launching a channel is for paid users
        RokuActivity roku = (RokuActivity) openRoku();
        Thread.sleep(350); // the app drops a tap within 300 ms of the one before
        roku.findViewById(2131297752).performClick(); // the channel tab
        // The channel tab's list is given up to 3 s to hold two apps.
        for (int t = 0; t < 30 && roku.mChannelAdapter.getItemCount() < 2; t++) {
            AppFlow.idle(100);
        }
        assertEquals(2, roku.mChannelAdapter.getItemCount());
        RecyclerView apps = roku.findViewById(2131297474);
        // The list is measured and laid out at 1080 by 1920 so view holders exist, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The second
        // row is tapped, and its launch request is expected to name app 2.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 1920);
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        for (int t = 0; t < 30 && !log().contains("POST /launch/2"); t++) {
            AppFlow.idle(100);
        }
        assertTrue(log(), log().contains("POST /launch/2"));
    }

    /**
     * Saves a wifi Remote at the server's address, makes it the held remote and starts
     * RokuActivity for it. It then waits up to 5 s (50 steps of 100 ms) for RemoteSession to
     * report a device, so callers can press keys at once. Each call saves another row.
     */
    private static Activity openRoku() throws Exception {
        Remote remote = new Remote("Den Roku", 1);
        remote.setBrandName("Roku");
        remote.setWifi(true);
        remote.setIp("127.0.0.1");
        remote.save();
        RemoteHolder.getInstance().remote = remote;
        Activity roku = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), RokuActivity.class));
        for (int t = 0; t < 50 && !RemoteSession.hasDevice(); t++) {
            AppFlow.idle(100);
        }
        assertTrue("connected over ECP", RemoteSession.hasDevice());
        return roku;
    }

    /**
     * Types the text into the dialog, confirms, and idles 200 ms so the toast, the save or the
     * next screen has happened before the caller checks.
     */
    private static void typeAndConfirm(SearchInputDialog dialog, String text) throws Exception {
        ((EditText) dialog.searchInput).setText(text);
        // tv_cancel is the dialog's confirm button (ClickDispatcher 15).
        dialog.findViewById(R.id.tv_cancel).performClick();
        AppFlow.idle(200);
    }

    /**
     * Reads under the lock the writer uses. The log is never cleared, so it holds every request
     * since the server started, including those of earlier tests in the same run.
     */
    private static String log() {
        synchronized (standInLog) {
            return standInLog.toString();
        }
    }
}
