/*
 * Robolectric tests drive the remote app's screens: each test starts an activity through AppFlow,
 * taps views with press, and then checks started intents, toasts, LitePal rows and what the fake
 * system IR service received. The setup saves one remote named "Bedroom TV" with eight keys and
 * registers a consumer IR binder whose transmit appends the frequency and then the pattern to the
 * static list sent. Each transmission therefore adds two entries. The teardown resets the static
 * purchase, cache and rating-dialog state, so that nothing one test leaves behind changes the next
 * test.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.IConsumerIrService;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.util.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.Utils2;
import app.pay.ManagerCore;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteSettingActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteTypeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import app.analytics.PrefsUtils;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import remote.util.RemoteHelper;
import vip.sdk.core.check.VipChecker;

/**
 * The Robolectric runner supplies the Android framework, the shadows and the application whose
 * context LitePal and every started activity use.
 */
@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {
    // Carrier 006D (109) gives 1,000,000 / (109 * 0.241246) = 38028 Hz; counts 0x10, 0x20 are
    // scaled by 26 and the last entry is always 600.
    private static final String POWER_CODE = "0000 006D 0000 0003 0010 0020 0030";
    /**
     * Only the setup uses this code: it saves it under the MUTE key, and no test presses that key.
     */
    private static final String MUTE_CODE = "0000 006D 0000 0002 0005 0006";

    /**
     * What the system IR service was asked to send: frequency, then the pattern. Static, since the
     * service that the first test registers stays in place for the later ones.
     */
    private static final List<int[]> sent = new ArrayList<>();

    /**
     * Runs before every test, so each test starts with these rows saved and with the fake emitter
     * registered.
     */
    @Before
    public void saveARemoteAndAnIrEmitter() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // The list is static, so it would otherwise still hold the previous test's transmissions.
        sent.clear();
        // Every saved key carries this remote name through saveKey, and openRemote and key() look
        // rows up by the same name.
        new Remote("Bedroom TV", 0).save();
        saveKey("POWER", POWER_CODE);
        saveKey("MUTE", MUTE_CODE);
        // These key names feed the recommendation test: power_on is the one POWER match, vol_up
        // and volume+ are the VOLUME_UP matches, ch- is the CHANNEL_DOWN match, and powerbig stays
        // among the others and is the remap target in the edit-mode test.
        saveKey("power_on", "0000 006D 0000 0001 0001");
        saveKey("powerbig", "0000 006D 0000 0002 0007 0008");
        saveKey("vol_up", "0000 006D 0000 0001 0003");
        saveKey("volume+", "0000 006D 0000 0001 0004");
        saveKey("vol_down", "0000 006D 0000 0001 0005");
        saveKey("ch-", "0000 006D 0000 0001 0006");
        // The device's IR emitter, as the system ConsumerIrManager reaches it.
        ShadowServiceManager.addBinderService("consumer_ir", IConsumerIrService.class, new IConsumerIrService.Stub() {
            // Reports an emitter, so a key press goes to this service rather than to a USB dongle.
            @Override
            public boolean hasIrEmitter() {
                return true;
            }

            @Override
            public void transmit(String packageName, int frequency, int[] pattern) {
                // The frequency is wrapped in a one-element array so that it fits the same list:
                // even indexes hold frequencies, odd indexes hold patterns, and the newest pattern
                // is at size - 1.
                sent.add(new int[] {frequency});
                sent.add(pattern);
            }

            @Override
            public int[] getCarrierFrequencies() {
                // The 38028 Hz that the POWER code yields lies between these two values.
                return new int[] {30000, 60000};
            }
        });
        // Cleared here and in the teardown, so a cached value never carries across tests.
        Utils2.cache = null;
    }

    @After
    public void noPurchase() {
        // Drops test purchases and marks ManagerCore uninitialized, so the next test starts
        // without a purchase.
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        Utils2.cache = null;
        // A dialog left in this static field would make the next test's null check on
        // RateDialog.instance fail.
        RateDialog.instance = null;
    }

    @Test
    public void theFirstBrandChoiceAsksForARatingAndTheNextGoesStraightOn() throws Exception {
        BrandSearchIrActivity search = (BrandSearchIrActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BrandSearchIrActivity.class));
        // Without a full layout the rows have no bound holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(search.findViewById(R.id.recycler_view));
        RecyclerView hot = search.headerView.findViewById(R.id.rv_hot_brand);
        // The index in hotBrands serves as the adapter position of that brand's row in the
        // hot-brand list.
        press(hot.findViewHolderForAdapterPosition(search.hotBrands.indexOf("Sony")).itemView);
        RateDialog rate = RateDialog.instance;
        assertTrue(rate != null && rate.isShowing());
        press(rate.findViewById(R.id.layout_later)); // the fifth star
        AppFlow.idle(400);
        assertFalse(rate.isShowing());
        // getNextStartedActivity returns intents oldest first, so the store intent, which has no
        // component, comes out before started() searches the rest for the brand test screen.
        assertEquals("market://details?id=" + search.getPackageName(), shadowOf(search).getNextStartedActivity().getDataString());
        assertEquals("Sony", started(search, BrandTestActivity.class).getStringExtra("BrandName"));
        // The stored rated flag is what makes the second choice skip the dialog.
        assertEquals(true, PrefsUtils.getValue(search, "remote_has_rated", false));

        // LG is a universal-IR brand: a remote is saved and opens at once.
        press(hot.findViewHolderForAdapterPosition(search.hotBrands.indexOf("LG")).itemView);
        // The longer idle lets the save and the start of the universal remote screen finish before
        // the checks.
        AppFlow.idle(2500);
        // No rating dialog was created, because the flag is set.
        assertEquals(null, RateDialog.instance);
        // The saved remote is named after its brand, with the number 1 after "Remote".
        assertEquals("LG Remote 1", started(search, UniIrActivity.class).getStringExtra("RemoteName"));
        assertTrue(LitePal.where("remoteName = ?", "LG Remote 1").find(Remote.class).get(0).isUniIr());
    }

    @Test
    public void theBrandListDrawsItsLettersItsNotSeenRowOpensTheReportAndBackCloses() throws Exception {
        BrandSearchIrActivity search = (BrandSearchIrActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BrandSearchIrActivity.class));
        View letters = search.findViewById(R.id.side_bar);
        // The side bar gets an explicit 84 x 1680 frame and is drawn onto a bitmap canvas, so its
        // drawing code runs without a screen.
        letters.layout(0, 0, 84, 1680);
        letters.draw(new Canvas(Bitmap.createBitmap(84, 1680, Bitmap.Config.ARGB_8888))); // its star art is drawn as a bitmap
        press(search.findViewById(R.id.tv_not_see_device));
        // Tapping the not-seen row opens a dialog that contains the text_model view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.text_model) != null);
        press(search.findViewById(R.id.iv_back));
        assertTrue(search.isFinishing());
    }

    @Test
    public void theBrandListReplacesTheLoadingAndASearchThatFindsNoBrandSaysSo() throws Exception {
        BrandSearchIrActivity search = (BrandSearchIrActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BrandSearchIrActivity.class));
        // Polls until the list is visible, that is, until loading has finished.
        AppFlow.await(50, () -> search.findViewById(R.id.recycler_view).isShown());
        List<String> shown = AppFlow.texts(search);
        assertFalse(shown.contains("Loading brands…"));
        assertFalse(shown.contains("No brand matches your search"));
        // Counts exactly one "Search" text on the screen.
        assertEquals(1, java.util.Collections.frequency(shown, "Search"));
        app.remote.keys.BrandList.update(List.of("Sony", "Sharp")); // the brands asset needs the native key
        ((android.widget.EditText) search.findViewById(R.id.edit_bar)).setText("zzqx");
        AppFlow.idle(200);
        assertTrue(AppFlow.texts(search).contains("No brand matches your search"));
        ((android.widget.EditText) search.findViewById(R.id.edit_bar)).setText("Son");
        AppFlow.idle(200);
        assertFalse(AppFlow.texts(search).contains("No brand matches your search"));
        assertEquals(1, search.brandAdapter.getData().size());
    }

    @Test
    public void irSamsungFromHomeSavesAndOpensTheUniversalIrRemote() throws Exception {
        // The add_type extra preselects the brand on the type screen.
        Activity type = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), RemoteTypeActivity.class)
                .putExtra("add_type", "add_samsung"));
        press(type.findViewById(R.id.third_type_view)); // IR
        Intent uni = started(type, UniIrActivity.class);
        assertEquals("Samsung", uni.getStringExtra("Brand"));
        assertEquals("Samsung Remote 1", uni.getStringExtra("RemoteName"));
        // The saved row is flagged as a universal-IR remote, which is the flag the brand screen
        // test also checks.
        assertTrue(LitePal.where("remoteName = ?", "Samsung Remote 1").find(Remote.class).get(0).isUniIr());
    }

    @Test
    public void theXiaomiIrScreensKeysSendTheirCodesAndItsBackButtonCloses() throws Exception {
        // The intent carries the extras that the brand list would pass.
        XmIrActivity xm = (XmIrActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), XmIrActivity.class)
                .putExtra("StartFromList", true).putExtra("BrandName", "xiaomi")); // as the IR brand list opens it
        AppFlow.idle(2000); // the screen's load: the emitter is connected, no code file is found
        // The Xiaomi code file can't be read here (README); its power code as the file would give it.
        xm.commandMap = new ArrayMap();
        xm.commandMap.put("POWER", POWER_CODE);
        press(xm.findViewById(R.id.btn_power));
        // Since sent was cleared in the setup, index 1 is the first pattern: 0x10 * 26 = 416, 0x20
        // * 26 = 832, and the last count gives 600.
        assertArrayEquals(new int[] {416, 832, 600}, sent.get(1));
        press(xm.findViewById(R.id.btn_back_236));
        assertTrue(xm.isFinishing());
    }

    @Test
    public void aPermittedUsbDongleTakesTheKeysOfAPhoneWithoutAnEmitter() throws Exception {
        // The dongle takes 68 counts a code, as the code files give them.
        LitePal.deleteAll(RemoteKeyValue.class, "key = ?", "POWER");
        // 68 counts of 0x15 replace the three-count POWER code.
        saveKey("POWER", "0000 006D 0000 0022" + " 0015".repeat(68));
        IrRemoteActivity remote = openRemote();
        // Marks the phone as having no emitter, so key presses look for a dongle instead.
        RemoteHelper.setDeviceFlag(0, false); // as the start-up records a phone with no IR emitter
        // Interface class 255 with two bulk endpoints (attribute 2) of 64 bytes each: address 0x81
        // has the direction bit set and reads from the device, and 0x01 writes to it.
        UsbInterface bulk = new UsbInterface(0, 0, null, 255, 0, 0);
        bulk.setEndpoints(new Parcelable[] {new UsbEndpoint(0x81, 2, 64, 0), new UsbEndpoint(0x01, 2, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, null, 0, 0);
        config.setInterfaces(new Parcelable[] {bulk});
        UsbDevice dongle = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x10c4, 0x8468, 0, 0, 0, null, null, "1.0",
                new UsbConfiguration[] {config}, "0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        // The boolean grants permission for the device in the shadow manager.
        shadowOf(remote.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(dongle, true);
        // Delivers the same permission-result broadcast that the system would send after the user
        // agrees.
        remote.sendBroadcast(new Intent("com.android.usb.USB_PERMISSION").putExtra("device", dongle).putExtra("permission", true));
        AppFlow.idle(100);
        try {
            // Waits past the 500 ms tap guard. performClick is called directly so that the error
            // reaches assertThrows.
            Thread.sleep(510);
            // The dongle's bulk packets are made by the native libir-native-lib, which is not here (README).
            UnsatisfiedLinkError missing = assertThrows(UnsatisfiedLinkError.class,
                    () -> remote.findViewById(R.id.power_btn_49b).performClick());
            // The error names the native library, which shows that the press took the dongle path.
            assertTrue(missing.getMessage(), missing.getMessage().contains("ir-native-lib"));
            // Nothing reached the system emitter.
            assertTrue(sent.isEmpty());
        } finally {
            // The detach broadcast runs in finally, so the activity releases the dongle even when
            // an assertion fails.
            remote.sendBroadcast(new Intent("android.hardware.usb.action.USB_DEVICE_DETACHED").putExtra("device", dongle));
            AppFlow.idle(100);
        }
    }

    @Test
    public void closingAnIrRemoteReleasesItsUsbReceiver() throws Exception {
        // setup() takes each activity through create, start and resume, which is where the USB
        // receivers get registered.
        ActivityController<IrRemoteActivity> ir = Robolectric.buildActivity(IrRemoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IrRemoteActivity.class).putExtra("RemoteName", "Bedroom TV")).setup();
        ActivityController<UniIrActivity> uni = Robolectric.buildActivity(UniIrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UniIrActivity.class).putExtra("Brand", "Samsung").putExtra("RemoteName", "Bedroom TV")).setup();
        AppFlow.idle(500);
        List<Object> usbReceivers = List.of(ir.get().usbReceiver, uni.get().mUsbReceiver);
        // Both receivers are registered while the screens are open.
        assertEquals(2, registered(usbReceivers));
        ir.pause().stop().destroy();
        uni.pause().stop().destroy();
        // Destroying each screen has to unregister its receiver; any receiver still registered
        // would be counted here.
        assertEquals(0, registered(usbReceivers));
    }

    @Test
    public void aLowRatingThanksAndGoesOnWithoutTheStore() throws Exception {
        BrandSearchIrActivity search = (BrandSearchIrActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BrandSearchIrActivity.class));
        layOut(search.findViewById(R.id.recycler_view));
        RecyclerView hot = search.headerView.findViewById(R.id.rv_hot_brand);
        press(hot.findViewHolderForAdapterPosition(search.hotBrands.indexOf("Sony")).itemView);
        // The third star is a low rating.
        press(RateDialog.instance.findViewById(R.id.layout_ok)); // the third star
        AppFlow.idle(2500);
        // A low rating shows the feedback toast instead of opening the store.
        assertEquals(search.getString(R.string.feedback_has_been_sent_developers), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(BrandTestActivity.class.getName(), next.getComponent().getClassName());
        // After the brand test screen nothing else was started, so no store intent was queued.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        // The rated flag stays false, so the next choice would ask again.
        assertEquals(false, PrefsUtils.getValue(search, "remote_has_rated", false));
    }

    @Test
    public void pressingAKeySendsItsCodeToTheIrEmitter() throws Exception {
        IrRemoteActivity remote = openRemote();
        press(remote.findViewById(R.id.power_btn_49b));

        // Two entries mean exactly one transmission.
        assertEquals(2, sent.size());
        assertEquals(38028, sent.get(0)[0]);
        assertArrayEquals(new int[] {416, 832, 600}, sent.get(1));
    }

    @Test
    public void recommendedKeysFollowTheWordListsAndLeaveTheOthers() throws Exception {
        IrRemoteActivity remote = openRemote();
        // Mode 1 returns the keys that the word list recommends for a button; mode 2 returns the
        // rest.
        assertEquals(List.of("power_on"), names(remote.filterKeyList(1, "POWER", remote.remoteKeyList)));
        // The query does not fix the row order, so the names are sorted before comparison.
        assertEquals(List.of("vol_up", "volume+"), sorted(names(remote.filterKeyList(1, "VOLUME_UP", remote.remoteKeyList))));
        assertEquals(List.of("ch-"), names(remote.filterKeyList(1, "CHANNEL_DOWN", remote.remoteKeyList)));
        // No saved key matches NUM_1, so the list is empty rather than null.
        assertTrue(remote.filterKeyList(1, "NUM_1", remote.remoteKeyList).isEmpty());
        List<String> others = names(remote.filterKeyList(2, "POWER", remote.remoteKeyList));
        // The button's own key comes first among the others, and power_on is left out because it
        // is already recommended.
        assertEquals("POWER", others.get(0));
        assertTrue(others.toString(), others.contains("powerbig") && !others.contains("power_on"));
    }

    @Test
    public void editModeRemapsAKeyToAnotherKeysCodeAndClearsIt() throws Exception {
        IrRemoteActivity remote = openRemote();
        Dialog dialog = editKey(remote, R.id.power_btn_49b);
        RecyclerView others = layOut(dialog.findViewById(R.id.recycler_view2));
        // Walks the laid-out rows of the other-keys list and presses the select view of the
        // powerbig row.
        for (int i = 0; i < others.getChildCount(); i++) {
            View row = others.getChildAt(i);
            if (((TextView) row.findViewById(R.id.pp)).getText().toString().equals("powerbig")) {
                press(row.findViewById(R.id.so));
            }
        }
        // Confirms the choice, which writes the other key's name into the POWER row.
        press(dialog.findViewById(R.id.id_1bf));
        assertEquals("powerbig", key("POWER").getAnotherKey());
        remote.onBackPressed();
        AppFlow.idle(200);
        press(remote.findViewById(R.id.power_btn_49b));
        // The POWER button now sends the powerbig code: 0x07 * 26 = 182, and the last count gives
        // 600.
        assertArrayEquals(new int[] {182, 600}, sent.get(sent.size() - 1));

        dialog = editKey(remote, R.id.power_btn_49b);
        // Tapping this layout clears the selection, so confirming stores the string "Null" as the
        // other key.
        press(dialog.findViewById(R.id.constraint_layout));
        press(dialog.findViewById(R.id.id_1bf));
        assertEquals("Null", key("POWER").getAnotherKey());
        remote.onBackPressed();
        AppFlow.idle(200);
        // A key mapped to "Null" leaves its button disabled.
        assertFalse(remote.findViewById(R.id.power_btn_49b).isEnabled());
        sent.clear();
        // The disabled view would ignore a click, so the key handler is called directly; it still
        // sends nothing.
        remote.handleKeyPress(-1, "POWER", "power");
        assertTrue(sent.isEmpty());
    }

    @Test
    public void theMoreButtonComesBackWhenAReloadFindsKeysBeyondTheButtons() throws Exception {
        // Leaves only POWER and MUTE, which have buttons of their own, so nothing is left for the
        // more button.
        LitePal.deleteAll(RemoteKeyValue.class, "key != ? and key != ?", "POWER", "MUTE");
        IrRemoteActivity remote = openRemote();
        assertFalse(remote.findViewById(R.id.more_btn_3e1).isClickable());
        saveKey("powerbig", "0000 006D 0000 0002 0007 0008");
        // The reload that each resume runs.
        remote.handler.sendEmptyMessage(1);
        AppFlow.idle(200);
        // Once reloaded, the extra powerbig key makes the more button clickable again.
        assertTrue(remote.findViewById(R.id.more_btn_3e1).isClickable());
    }

    @Test
    public void reverseScreenIsKeptAndTurnsTheRemoteUpsideDown() throws Exception {
        // Turns auto-rotate on, the condition under which reverse screen is accepted.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        IrRemoteActivity remote = openRemote();
        changeReverseScreen(remote);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, remote.getRequestedOrientation());
        // A newly opened remote also starts reversed, which shows the choice is stored rather than
        // held by the old activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, openRemote().getRequestedOrientation());
    }

    @Test
    public void reverseScreenIsRefusedWhileAutoRotateIsOff() throws Exception {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        IrRemoteActivity remote = openRemote();
        RemoteSettingActivity settings = changeReverseScreen(remote);
        // With auto-rotate off the settings screen shows this toast instead of turning the setting
        // on.
        assertEquals(settings.getString(R.string.rotation_locked_landscape), ShadowToast.getTextOfLatestToast());
        // The remote stays in normal portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, remote.getRequestedOrientation());
    }

    /** Opens the settings from the remote, taps the reverse-screen row, leaves through the back button. */
    private static RemoteSettingActivity changeReverseScreen(IrRemoteActivity remote) throws Exception {
        // The settings button starts the settings screen, and the test opens that queued intent
        // itself.
        press(remote.findViewById(R.id.btn_setting));
        Intent open = shadowOf(remote).getNextStartedActivity();
        RemoteSettingActivity settings = (RemoteSettingActivity) AppFlow.start(open);
        press(settings.findViewById(R.id.rl_reverse_screen));
        press(settings.findViewById(R.id.back));
        assertTrue(settings.isFinishing());
        // Hands the settings screen's result code and intent back to the remote, as
        // onActivityResult would receive them.
        shadowOf(remote).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // Gives the remote time to apply the result before the caller checks orientation or
        // toasts.
        AppFlow.idle(200);
        return settings;
    }

    /** Edit mode as the app enters it (settings, then the edit entry), then a tap on the key. */
    private static Dialog editKey(IrRemoteActivity remote, int keyId) throws Exception {
        press(remote.findViewById(R.id.btn_setting));
        Intent open = shadowOf(remote).getNextStartedActivity();
        Activity settings = AppFlow.start(open);
        // After this press the activity result puts the remote into edit mode.
        press(settings.findViewById(R.id.open_screen_mirror));
        shadowOf(remote).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        AppFlow.idle(200);
        assertTrue(remote.editMode);
        // In edit mode a key tap opens the key dialog instead of sending the code.
        press(remote.findViewById(keyId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The latest screen of that type that the activity started. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Pops queued intents in order until one targets the given class, so every earlier intent
        // is dropped. Intents without a component are skipped, and null comes back when none
        // matches.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static long registered(List<Object> receivers) {
        // Counts the application's registered receivers that are among the given objects, so 0
        // means that none of them is registered.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> receivers.contains(wrapper.getBroadcastReceiver())).count();
    }

    /** Lays a list out at full size (the placeholder layouts leave it no room on the screen). */
    private static RecyclerView layOut(RecyclerView list) {
        // Exact specs of 1080 x 4000 make the list create and bind holders for its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static RemoteKeyValue key(String key) {
        // Fails unless exactly one row has this key, so a duplicate row or a missing row is caught
        // here.
        List<RemoteKeyValue> rows = LitePal.where("remoteName = ? and key = ?", "Bedroom TV", key).find(RemoteKeyValue.class);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static IrRemoteActivity openRemote() throws Exception {
        // Every test remote is opened by the name the setup saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IrRemoteActivity.class).putExtra("RemoteName", "Bedroom TV");
        return (IrRemoteActivity) AppFlow.start(intent);
    }

    /** A tap as a person makes it: the remote drops taps closer than 500 ms together, the views' debouncer taps before the next frame. */
    private static void press(View key) throws Exception {
        // 510 ms is just past the remote's 500 ms guard, so consecutive presses are never merged.
        Thread.sleep(510);
        key.performClick();
        // The idle after the click lets the handlers that the tap posted run before the next
        // check.
        AppFlow.idle(200);
    }

    private static void saveKey(String key, String code) {
        RemoteKeyValue value = new RemoteKeyValue(key, code);
        // The name links the key to the remote; without it the key() and openRemote lookups would
        // not find the row.
        value.setRemoteName("Bedroom TV");
        value.save();
    }

    private static List<String> names(List<?> keys) {
        List<String> names = new ArrayList<>();
        for (Object key : keys) {
            // Each element is cast to RemoteKeyValue, which is the type filterKeyList returns
            // here.
            names.add(((RemoteKeyValue) key).getKey());
        }
        return names;
    }

    private static List<String> sorted(List<String> names) {
        // Sorts the given list in place into natural order and returns that same list.
        names.sort(null);
        return names;
    }
}
