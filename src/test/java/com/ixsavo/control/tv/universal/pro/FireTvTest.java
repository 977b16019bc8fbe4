/*
 * Runs FireTvActivity under Robolectric against an in-process FireTvStandIn on 127.0.0.1. setUp
 * saves a remote pointing at that address, puts it in RemoteHolder and grants a test purchase.
 * Each test then opens the screen through AppFlow and goes through the PIN dialog, and afterwards
 * checks key, text and app taps in the lists the TV records. tearDown resets the static state of
 * the managers, the network layer and the dialogs, so no token, connection or dialog carries over
 * into the next test.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.PrefsUtils;
import app.dialogs.SearchInputDialog;
import app.dialogs.TipDialog;
import app.fire.FireCacheManager;
import app.firetv.FireTvManager;
import app.pay.ManagerCore;
import com.aldenex.fire.control.common.FireNetManager;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import holder.RemoteHolder;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tvstandin.FireTvStandIn;
import vip.sdk.core.check.VipChecker;

/** Fire TV remote against the in-process stand-in on 127.0.0.1 (turnstile 8009, API 8080): PIN pairing, keys, text, apps. */
@RunWith(RobolectricTestRunner.class)
public class FireTvTest {
    // Views of activity_fire, by the ids FireTvActivity binds.
    private static final int CONNECT_STATUS = 2131296900, RECONNECT = 2131296971, UP = 2131296366, OK = 2131297687,
            KEYBOARD = 2131296368, TAB_APPS = 2131297752, APP_LIST = 2131297474;
    private FireTvStandIn tv;

    @Before
    public void setUp() throws Exception {
        tv = new FireTvStandIn("127.0.0.1", "Living Room Fire TV");
        tv.start();
        SearchInputDialog.current = null; // an earlier test's dialog may still stand there
        LitePal.initialize(RuntimeEnvironment.getApplication());
        VipChecker.putTestPurchase("vip_week"); // keyboard and apps are for paid users
        Remote remote = new Remote("Living Room Fire TV", 1);
        remote.setBrandName("Fire TV");
        remote.setWifi(true);
        remote.setIp("127.0.0.1");
        remote.save();
        // The remote is both saved to the database and put in RemoteHolder; tearDown clears the
        // holder again.
        RemoteHolder.getInstance().remote = remote;
    }

    @After
    public void tearDown() {
        tv.stop();
        // These static fields outlive the test, so each one is reset. A leftover token would let
        // the next test connect without a PIN, which the saved-token test does on purpose within
        // one test.
        FireTvManager.busy = false;
        FireTvManager.callback = null;
        FireTvManager.pairToken = "";
        FireCacheManager.token = "";
        FireCacheManager.instance = null;
        FireNetManager.mApiServices = null;
        FireNetManager.mLaunchTurnstile = null;
        SearchInputDialog.current = null;
        TipDialog.activeTip = null;
        RemoteHolder.getInstance().remote = null;
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
    }

    @Test
    public void theTvsPinGivesATokenThenAKeyAndTypedTextReachTheTv() throws Exception {
        FireTvActivity fire = openAndEnterThePin(true);
        // The connect status view is selected while the connection is live.
        assertTrue(fire.findViewById(CONNECT_STATUS).isSelected());
        // The token the TV issued is also stored under fire_tv_token, which is how the reopened
        // screen in the next test connects without a PIN.
        assertEquals(FireCacheManager.token, PrefsUtils.getValue(fire, "fire_tv_token", ""));

        fire.findViewById(UP).performClick();
        // Opens the keyboard dialog, whose data is the EditText. Setting its text is enough for
        // the text to reach the TV; no confirm button is pressed.
        fire.findViewById(KEYBOARD).performClick();
        ((EditText) TipDialog.activeTip.data).setText("news");
        // The key and the text travel separately, so only their total count is awaited.
        await(() -> tv.keys.size() + tv.texts.size() >= 2);
        // The up arrow reaches the TV as dpad_up.
        assertEquals(List.of("dpad_up"), tv.keys);
        assertEquals(List.of("news"), tv.texts);
    }

    @Test
    public void theSavedTokenConnectsAgainWithoutAPin() throws Exception {
        openAndEnterThePin(true).finish();
        FireTvActivity again = (FireTvActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), FireTvActivity.class));
        // The reopened screen connects by itself, with no PIN dialog step.
        await(() -> FireTvManager.busy && again.findViewById(CONNECT_STATUS).isSelected());
        assertNull("no PIN shown", tv.shownPin);

        again.findViewById(OK).performClick();
        await(() -> !tv.keys.isEmpty());
        // The OK button reaches the TV as select.
        assertEquals(List.of("select"), tv.keys);
    }

    @Test
    public void aWrongPinIsRefusedAndTheReconnectViewShows() throws Exception {
        FireTvActivity fire = openAndEnterThePin(false);
        assertFalse(FireTvManager.busy);
        // After a refused PIN the screen neither marks itself connected nor keeps the manager
        // busy, and it fills the reconnect container instead.
        assertFalse(fire.findViewById(CONNECT_STATUS).isSelected());
        assertTrue(((ViewGroup) fire.findViewById(RECONNECT)).getChildCount() > 0);
        // No token was stored.
        assertEquals("", PrefsUtils.getValue(fire, "fire_tv_token", ""));
        Thread.sleep(350); // the app drops a tap within 300 ms of the one before
        fire.findViewById(TAB_APPS).performClick();
        AppFlow.idle(200);
        // Without a connection the apps tab shows this text instead of a list.
        assertTrue(AppFlow.texts(fire).contains("Connect to your TV to see its apps"));
    }

    @Test
    public void theAppsTabListsTheTvsAppsAndATapOpensOne() throws Exception {
        FireTvActivity fire = openAndEnterThePin(true);
        Thread.sleep(350); // the app drops a tap within 300 ms of the one before
        fire.findViewById(TAB_APPS).performClick();
        RecyclerView apps = fire.findViewById(APP_LIST);
        // Waits for the three apps the TV serves to fill the adapter.
        await(() -> fire.mChannelAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, apps.getVisibility());

        // Measuring and laying out at 1080 x 1920 makes the list bind its rows, so position 1 has
        // a holder to click.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 1920);
        // The row at position 1 is the app com.example.music, which is what the TV should launch.
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> !tv.launches.isEmpty());
        assertEquals(List.of("com.example.music"), tv.launches);
    }

    /** Opens the saved remote: with no token the TV shows a PIN, which is typed (or a wrong one) into the PIN dialog. */
    private FireTvActivity openAndEnterThePin(boolean right) throws Exception {
        FireTvActivity fire = (FireTvActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), FireTvActivity.class));
        await(() -> tv.shownPin != null && SearchInputDialog.current != null && SearchInputDialog.current.isShowing());
        // A wrong PIN is the shown one plus one, wrapped to four digits: 0427 becomes 0428 and
        // 9999 becomes 0000, so it never matches.
        String pin = right ? tv.shownPin : String.format("%04d", (Integer.parseInt(tv.shownPin) + 1) % 10000);
        SearchInputDialog.current.searchInput.setText(pin);
        SearchInputDialog.current.findViewById(R.id.tv_cancel).performClick(); // the dialog's confirm button
        // On success it waits for the live connection; on failure it waits for the reconnect
        // container to get a child.
        await(() -> right ? FireTvManager.busy && fire.findViewById(CONNECT_STATUS).isSelected() : ((ViewGroup) fire.findViewById(RECONNECT)).getChildCount() > 0);
        return fire;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 300 steps of 100 ms looper time each.
        AppFlow.await(300, condition);
    }
}
