package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.IConsumerIrService;
import android.provider.Settings;
import android.view.View;
import app.analytics.Utils2;
import app.pay.ManagerCore;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteSettingActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import vip.sdk.core.check.VipChecker;

@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {
    // Carrier 006D (109) gives 1,000,000 / (109 * 0.241246) = 38028 Hz; counts 0x10, 0x20 are
    // scaled by 26 and the last entry is always 600.
    private static final String POWER_CODE = "0000 006D 0000 0003 0010 0020 0030";
    private static final String MUTE_CODE = "0000 006D 0000 0002 0005 0006";

    /** What the system IR service was asked to send: frequency, then the pattern. */
    private final List<int[]> sent = new ArrayList<>();

    @Before
    public void saveARemoteAndAnIrEmitter() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        new Remote("Bedroom TV", 0).save();
        saveKey("POWER", POWER_CODE);
        saveKey("MUTE", MUTE_CODE);
        saveKey("power_on", "0000 006D 0000 0001 0001");
        saveKey("powerbig", "0000 006D 0000 0001 0002");
        saveKey("vol_up", "0000 006D 0000 0001 0003");
        saveKey("volume+", "0000 006D 0000 0001 0004");
        saveKey("vol_down", "0000 006D 0000 0001 0005");
        saveKey("ch-", "0000 006D 0000 0001 0006");
        // The device's IR emitter, as the system ConsumerIrManager reaches it.
        ShadowServiceManager.addBinderService("consumer_ir", IConsumerIrService.class, new IConsumerIrService.Stub() {
            @Override
            public boolean hasIrEmitter() {
                return true;
            }

            @Override
            public void transmit(String packageName, int frequency, int[] pattern) {
                sent.add(new int[] {frequency});
                sent.add(pattern);
            }

            @Override
            public int[] getCarrierFrequencies() {
                return new int[] {30000, 60000};
            }
        });
        Utils2.cache = null;
    }

    @After
    public void noPurchase() {
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        Utils2.cache = null;
    }

    @Test
    public void pressingAKeySendsItsCodeToTheIrEmitter() throws Exception {
        IrRemoteActivity remote = openRemote();
        press(remote.findViewById(R.id.power_btn_49b));

        assertEquals(2, sent.size());
        assertEquals(38028, sent.get(0)[0]);
        assertArrayEquals(new int[] {416, 832, 600}, sent.get(1));
    }

    @Test
    public void recommendedKeysFollowTheWordListsAndLeaveTheOthers() throws Exception {
        IrRemoteActivity remote = openRemote();
        assertEquals(List.of("power_on"), names(remote.filterKeyList(1, "POWER", remote.remoteKeyList)));
        assertEquals(List.of("vol_up", "volume+"), sorted(names(remote.filterKeyList(1, "VOLUME_UP", remote.remoteKeyList))));
        assertEquals(List.of("ch-"), names(remote.filterKeyList(1, "CHANNEL_DOWN", remote.remoteKeyList)));
        assertTrue(remote.filterKeyList(1, "NUM_1", remote.remoteKeyList).isEmpty());
        List<String> others = names(remote.filterKeyList(2, "POWER", remote.remoteKeyList));
        assertEquals("POWER", others.get(0));
        assertTrue(others.toString(), others.contains("powerbig") && !others.contains("power_on"));
    }

    @Test
    public void reverseScreenIsKeptAndTurnsTheRemoteUpsideDown() throws Exception {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        IrRemoteActivity remote = openRemote();
        changeReverseScreen(remote);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, remote.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, openRemote().getRequestedOrientation());
    }

    @Test
    public void reverseScreenIsRefusedWhileAutoRotateIsOff() throws Exception {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        IrRemoteActivity remote = openRemote();
        RemoteSettingActivity settings = changeReverseScreen(remote);
        assertEquals(settings.getString(R.string.rotation_locked_landscape), ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, remote.getRequestedOrientation());
    }

    /** Opens the settings from the remote, taps the reverse-screen row, leaves through the back button. */
    private static RemoteSettingActivity changeReverseScreen(IrRemoteActivity remote) throws Exception {
        press(remote.findViewById(R.id.btn_setting));
        Intent open = shadowOf(remote).getNextStartedActivity();
        RemoteSettingActivity settings = (RemoteSettingActivity) AppFlow.start(open);
        press(settings.findViewById(R.id.rl_reverse_screen));
        press(settings.findViewById(R.id.back));
        assertTrue(settings.isFinishing());
        shadowOf(remote).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        AppFlow.idle(200);
        return settings;
    }

    private static IrRemoteActivity openRemote() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IrRemoteActivity.class).putExtra("RemoteName", "Bedroom TV");
        return (IrRemoteActivity) AppFlow.start(intent);
    }

    /** A tap as a person makes it: the remote drops taps closer than 500 ms together, the views' debouncer taps before the next frame. */
    private static void press(View key) throws Exception {
        Thread.sleep(510);
        key.performClick();
        AppFlow.idle(200);
    }

    private static void saveKey(String key, String code) {
        RemoteKeyValue value = new RemoteKeyValue(key, code);
        value.setRemoteName("Bedroom TV");
        value.save();
    }

    private static List<String> names(List<?> keys) {
        List<String> names = new ArrayList<>();
        for (Object key : keys) {
            names.add(((RemoteKeyValue) key).getKey());
        }
        return names;
    }

    private static List<String> sorted(List<String> names) {
        names.sort(null);
        return names;
    }
}
