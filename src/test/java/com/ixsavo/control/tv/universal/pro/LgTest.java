package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.SearchBarDialog;
import app.dialogs.SearchInputDialog;
import app.firetv.AnimatedTransform;
import app.pay.ManagerCore;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import device.DiscoveredDevice;
import holder.RemoteHolder;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tvstandin.WebOsTvStandIn;
import vip.sdk.core.check.VipChecker;

/** LG webOS remote: the Wi-Fi search finds the stand-in TV, the PIN it shows pairs, then the LG screen drives it. */
@RunWith(RobolectricTestRunner.class)
public class LgTest {
    /**
     * Created in startTv for every test and stopped in stop.
     */
    private WebOsTvStandIn tv;

    @Before
    public void startTv() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SearchInputDialog.current = null; // a dialog that an earlier test left open is not the PIN prompt
        int descriptionPort;
        // Binding port 0 makes the OS pick a free port. The socket is closed at once so the server
        // can then bind the same port.
        try (ServerSocket free = new ServerSocket(0)) {
            descriptionPort = free.getLocalPort();
        }
        // Its own loopback address: the app lists one TV per IP, and other tests' stand-ins sit on 127.0.0.1.
        tv = new WebOsTvStandIn("127.0.0.2", descriptionPort, "Den LG");
        tv.start();
    }

    @After
    public void stop() throws Exception {
        // AnimatedTransform.getInstance() is the shared connection that the tests check with
        // isConnected; it is released so the next test connects anew.
        AnimatedTransform.getInstance().release();
        tv.stop();
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        RemoteHolder.getInstance().remote = null;
        BaseActivity.wifiMode = false;
        // The TV's MAC is kept in defaultName, so it is emptied before the next test compares
        // against it.
        AnimatedTransform.defaultName = "";
    }

    @Test
    public void theShownPinPairsAndTheLgScreenSendsKeysAndKeepsTheMac() throws Exception {
        LgActivity lg = pairAndOpen();
        // Exactly one pairing took place, and it succeeded.
        assertEquals(List.of(true), tv.pairings);

        lg.findViewById(R.id.cross_up).performClick();
        // The TV records button names, and a click on cross_up arrives as UP.
        await(() -> tv.buttons.contains("UP"));
        // The MAC from connectionmanager/getstatus is kept for Wake-on-LAN.
        assertTrue(tv.mac.equalsIgnoreCase(AnimatedTransform.defaultName));
    }

    @Test
    public void numberPadDigitsReachTheTvAsThemselves() throws Exception {
        LgActivity lg = pairAndOpen();
        // This wait clears the screen's 300 ms tap gap after pairing.
        Thread.sleep(350);
        lg.findViewById(R.id.tv_number).performClick();
        AppFlow.idle(300);
        // mMenuDialog is the number pad opened by the tv_number tap. Each digit arrives as its own
        // name, in the order pressed.
        lg.mMenuDialog.findViewById(R.id.num_4).performClick();
        lg.mMenuDialog.findViewById(R.id.num_0).performClick();
        await(() -> tv.buttons.size() >= 2);
        assertEquals(List.of("4", "0"), tv.buttons);
    }

    @Test
    public void aWrongPinFailsThePairing() throws Exception {
        // The first digit of the shown PIN is changed (0 becomes 1, anything else becomes 0), so
        // the typed PIN always differs but keeps its length.
        WifiSearchActivity search = searchAndEnterPin(shown -> (shown.charAt(0) == '0' ? "1" : "0") + shown.substring(1));
        await(() -> !tv.pairings.isEmpty());
        // The extra second lets anything the failed pairing sets off run before the checks.
        AppFlow.idle(1000);

        assertEquals(List.of(false), tv.pairings);
        assertFalse(AnimatedTransform.getInstance().isConnected());
        // After a failed pairing, no screen is started and no remote is saved.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(LitePal.findAll(Remote.class).isEmpty());
    }

    @Test
    public void theTvsAppsShowOnTheChannelTabAndATapLaunchesOne() throws Exception {
        VipChecker.putTestPurchase("vip_week"); // launching an app is for paid users
        LgActivity lg = pairAndOpen();
        Thread.sleep(350); // the screen drops a tap within 300 ms of the one before
        lg.findViewById(R.id.tab_channel).performClick();
        // The channel adapter fills in the background, so the test waits for six entries before
        // touching the grid.
        await(() -> lg.mChannelAdapter.getItemCount() == 6);
        RecyclerView grid = lg.findViewById(R.id.channel_rlv);
        // The stand-in layout stacks every view, so the grid is laid out on its own (as XiaomiTest does).
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The app at position 1 is the one the TV should record as launched.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> !tv.launches.isEmpty());
        assertEquals(List.of("youtube.leanback.v4"), tv.launches);
    }

    @Test
    public void typedTextAndBackspaceReachTheTvsTextField() throws Exception {
        VipChecker.putTestPurchase("vip_week"); // the keyboard is for paid users
        LgActivity lg = pairAndOpen();
        Thread.sleep(350);
        lg.findViewById(R.id.tv_keyboard).performClick();
        AppFlow.idle(300);
        SearchBarDialog bar = SearchBarDialog.current;
        // setText fills the field, and the DEL key event then removes its last character, so the
        // TV's text ends as "new".
        bar.editText.setText("news");
        bar.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        await(() -> tv.text.toString().equals("new"));
    }

    @Test
    public void aStraightSwipeOnTheTouchpadMovesThePointer() throws Exception {
        VipChecker.putTestPurchase("vip_week"); // the touchpad is for paid users
        LgActivity lg = pairAndOpen();
        // Touch events are only dispatched after this, so none goes out before the pointer
        // connection exists.
        await(() -> AnimatedTransform.getInstance().endOpacity != null); // the pointer socket
        View touchpad = lg.findViewById(R.id.touchpad);
        long down = SystemClock.uptimeMillis();
        // All events share one down time. x runs from 300 to 500 in ten 20 px steps over 220 ms
        // while y stays at 300, which makes a straight horizontal swipe.
        touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 300, 0));
        for (int i = 1; i <= 10; i++) {
            touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, 300 + 20 * i, 300, 0));
        }
        touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, 500, 300, 0));
        // The wait ends once the TV's pointerX exceeds 960. After a further idle, the pointer log
        // must show no click, so the swipe was not read as a tap.
        await(() -> tv.pointerX > 960);
        AppFlow.idle(300);
        assertFalse(tv.pointer.toString(), tv.pointer.contains("click"));
    }

    /** Adds the TV as a user does: the search lists it, a tap connects, the PIN shown on the TV is typed. */
    private LgActivity pairAndOpen() throws Exception {
        WifiSearchActivity search = searchAndEnterPin(shown -> shown);
        // peekNextStartedActivity leaves the intent in the queue so that AppFlow.next can start
        // it.
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        LgActivity lg = (LgActivity) AppFlow.next(search);
        await(() -> AnimatedTransform.getInstance().isConnected());
        return lg;
    }

    /** Opens the search, taps the TV it lists and types pin(the PIN that the TV shows). */
    private WifiSearchActivity searchAndEnterPin(UnaryOperator<String> pin) throws Exception {
        BaseActivity.wifiMode = true; // as the add-remote screen sets it for a Wi-Fi LG TV
        WifiSearchActivity search = (WifiSearchActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(),
                WifiSearchActivity.class).putExtra("BrandName", "LG"));
        // The list shows every TV found (other tests' stand-ins too); the LG one is type 1.
        await(() -> lgRow(search) >= 0);
        Thread.sleep(550); // the list drops a tap within 500 ms of the one before
        // The row's tap, as BRVAH hands it on (the stand-in layout may leave the row unlaid).
        search.deviceAdapter.getOnItemClickListener().onItemClick(search.deviceAdapter, null, lgRow(search));
        // The PIN the TV shows and the prompt dialog are awaited together, because either may come
        // first.
        await(() -> tv.shownPin != null && SearchInputDialog.current != null && SearchInputDialog.current.isShowing());
        SearchInputDialog.current.searchInput.setText(pin.apply(tv.shownPin));
        // Clicking tv_cancel is what sends the typed PIN on, as the wrong-PIN test's failed
        // pairing shows.
        SearchInputDialog.current.findViewById(R.id.tv_cancel).performClick();
        return search;
    }

    private static int lgRow(WifiSearchActivity search) {
        // Returns the index of the first row with type 1, or -1 while no such row is listed.
        List<DiscoveredDevice> found = search.deviceAdapter.getData();
        for (int i = 0; i < found.size(); i++) {
            if (found.get(i).type == 1) {
                return i;
            }
        }
        return -1;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of a 50 ms sleep and a 100 ms looper idle, about 15 s of wall time at
        // most, then a final check that fails with "timed out".
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50); // the TV answers on the app's background threads, in real time
            AppFlow.idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
