/*
 * Drives an infrared TV remote screen. Each on-screen button has a name such as POWER or
 * VOLUME_UP, and that name is looked up in remoteKeyMap. Outside edit mode, a press sends the IR
 * pattern stored in keyCodeMap for that name, or for the key the button was remapped to, through
 * RemoteHelper. In edit mode the same press opens a bottom dialog with two lists built by
 * filterKeyList from remoteKeyList: keys whose names look like the button, and every other key
 * that has a code. Edit mode is switched on only by the settings screen's result in
 * onActivityResult; that method, onBackPressed and the save button switch it off and redraw the
 * title bar. The screen also registers a USB receiver from API 23, shows a banner ad to non-VIP
 * users, and posts message 1 to its handler on every resume and whenever edit mode ends.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import filters.Filters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.adapter.EditOthersAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.EditRecommendAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;
import com.umeng.analytics.MobclickAgent;

import app.ads2.AdDelegate;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.callback.TaggedCallback;
import app.callbacks.ClickDispatcher;
import app.callbacks2.ReceiverCompat;
import app.fetch.ResourceWrapper;
import app.ir.IrTransmitterBase;
import app.lifecycle.UsbControlHub;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.launch.BottomPaddingInsetsListener;
import app.remote.launch.IrRemoteDialogTask;
import app.remote.launch.RemoteKeyDialogClickListener;
import app.remote.launch.RemoteKeyUpdater;
import app.remote.launch.RemoteSubscribeClickListener;
import app.usb.SystemServiceHelper;
import app.usb.UsbReceiver;
import app.version.MultiCallbackHolder;
import remote.util.RemoteHelper;
import app.config.AdPlacements;
import analytics.Analytics;
import statusbar.EdgeToEdge2;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds the state the key methods share: remoteKeyMap and keyCodeMap are read on every press,
 * while the three index fields and editedKeyName are reset or captured each time an edit dialog
 * opens.
 */
@SuppressLint("NonConstantResourceId")
public class IrRemoteActivity extends BaseActivity {
    public static final int UNSET_INT;
    /**
     * Obtained in onCreate; the key handlers buzz it for 100 ms, so it has to be set before any
     * click can arrive.
     */
    public Vibrator vibrator;
    /**
     * Read from the "RemoteName" intent extra in onCreate and written back to the title every time
     * edit mode ends.
     */
    public String remoteName;
    /**
     * updateKeyButton dismisses this dialog when it is showing; handleKeyPress keeps the dialog it
     * builds in a local variable, not in this field.
     */
    public Dialog editDialog;
    public Dialog numberDialog;
    /**
     * Looked up by id in onCreate rather than bound by ButterKnife; onResume hides it with
     * INVISIBLE for VIP users.
     */
    public ImageView mExtraBtn;
    /**
     * Stays null below API 23 because onCreate only creates and registers it from API 23, which is
     * what onDestroy checks before unregistering.
     */
    public UsbReceiver usbReceiver;
    @BindView(2131296338)
    OurAdSmallView2 mAdSmallView2;
    @BindView(2131296518)
    ImageView mBackBtn;
    @BindView(2131296565)
    ImageView mChannelDownBtn;
    @BindView(2131296566)
    ImageView mChannelUpBtn;
    @BindView(2131296656)
    ImageView mDownImg;
    @BindView(2131296702)
    ImageView mEditSave;
    @BindView(2131296759)
    FrameLayout mFlBanner;
    @BindView(2131296802)
    ImageView mHomeBtn;
    @BindView(2131296854)
    ImageView mInputBtn;
    @BindView(2131296952)
    ImageView mLeftImg;
    @BindView(2131297238)
    ImageView mMenuBtn;
    @BindView(2131297249)
    ImageView mMoreBtn;
    @BindView(2131297331)
    ImageView mMuteBtn;
    @BindView(2131297379)
    ImageView mNumBtn;
    @BindView(2131297384)
    ImageView mOkImg;
    @BindView(2131297435)
    ImageView mPowerBtn;
    @BindView(2131297452)
    TextView mRemoteNameTitle;
    @BindView(2131297463)
    ImageView mReturnBtn;
    @BindView(2131297472)
    ImageView mRightImg;
    @BindView(2131297514)
    ImageView mSettingBtn;
    @BindView(2131297775)
    ImageView mUpImg;
    @BindView(2131297832)
    ImageView mVolDownBtn;
    @BindView(2131297833)
    ImageView mVolUpBtn;
    /**
     * Label text shown as the current mapping when handleKeyPress opened the dialog: "Null", the
     * remap target, or the button's own name.
     */
    public String editedKeyName;
    public MultiCallbackHolder pendingRequest;
    public events.EventCallback eventBus;
    public ResourceWrapper prefsHelper;
    public TaggedCallback adHelper;
    public List<RemoteKeyValue> keys;
    /**
     * Maps a key name to the IR pattern string that handleKeyPress passes to
     * RemoteHelper.sendIrPattern, read under either the button's own name or its anotherKey.
     */
    public final ArrayMap keyCodeMap;
    /**
     * Names are removed from this map whenever a button resolves to its own code or to a remap
     * target, in updateKeyButton, refreshKeyButton and clearKeyOverride.
     */
    public final ArrayMap disabledKeys;
    /**
     * Button name (for example POWER or NUM_5) to its RemoteKeyValue. A null anotherKey means the
     * button uses its own code, the string "Null" marks a cleared button, and any other value
     * names the key it was remapped to.
     */
    public final ArrayMap remoteKeyMap;
    /**
     * Source list for both lists in the edit dialog; handleKeyPress passes it to filterKeyList in
     * mode 1 and mode 2.
     */
    public final ArrayList remoteKeyList;
    /**
     * Boxed flag that starts false. It is set from the settings result and cleared by back, by the
     * save button and by result code 8; every read unboxes it.
     */
    public Boolean editMode;
    /**
     * Receives message 1 on every resume and each time edit mode is left.
     */
    public final ActivityMessageHandler handler;
    /**
     * These three start at -1, and handleKeyPress resets them to -1 before each edit dialog.
     * keyNullState becomes 1 when the pressed button is cleared to "Null" or missing from
     * remoteKeyMap.
     */
    public int recommendIndex;
    public int keyNullState;
    public int selectedIndex;

    static {
        UNSET_INT = 0;
    }

    /**
     * Creates every collection up front so the methods never meet a null collection; -1 in the
     * three index fields means nothing is selected.
     */
    public IrRemoteActivity() {
        this.keys = new ArrayList<RemoteKeyValue>();
        this.keyCodeMap = new ArrayMap();
        this.disabledKeys = new ArrayMap();
        this.remoteKeyMap = new ArrayMap();
        this.remoteKeyList = new ArrayList<RemoteKeyValue>();
        this.editMode = false;
        this.handler = new ActivityMessageHandler(this, 2);
        this.recommendIndex = -1;
        this.keyNullState = -1;
        this.selectedIndex = -1;
    }

    // Mode 1 returns the keys matching the button's name, mode 2 the remaining keys that have a code.
    public final ArrayList filterKeyList(final int n, final String s, final List<RemoteKeyValue> list) {
        // list2 collects the mode 1 result and list3 starts as a copy of the input, then drops
        // keys without a code. list4 becomes the mode 2 result, list5 holds the names that have a
        // code, and arrayMap maps every name to its code, including null codes.
        final ArrayList<RemoteKeyValue> list2 = new ArrayList<RemoteKeyValue>();
        final ArrayList<RemoteKeyValue> list3 = new ArrayList<RemoteKeyValue>(list);
        final ArrayList<RemoteKeyValue> list4 = new ArrayList<RemoteKeyValue>();
        final ArrayList<String> list5 = new ArrayList<String>();
        final ArrayMap arrayMap = new ArrayMap();
        HashMap matched = new HashMap();
        if (list != null) {
            for (final RemoteKeyValue remoteKeyValue : list) {
                arrayMap.put((Object) remoteKeyValue.getKey(), (Object) remoteKeyValue.getCode());
                // A key without a code is left out of both results, but its name still goes into
                // arrayMap.
                if (remoteKeyValue.getCode() == null) {
                    list3.remove(remoteKeyValue);
                }
                else {
                    list5.add(remoteKeyValue.getKey());
                }
            }
            // The button's current mapping is placed at the head of list4. That is either the
            // remap target, with the code taken from remoteKeyMap's entry for the target, or the
            // button's own code; a "Null" mapping or a button without a code adds nothing.
            final ArrayMap remoteKeyMap = this.remoteKeyMap;
            if (remoteKeyMap.containsKey((Object) s)) {
                if (((RemoteKeyValue) remoteKeyMap.get((Object) s)).getAnotherKey() != null) {
                    if (!((RemoteKeyValue) remoteKeyMap.get((Object) s)).getAnotherKey().equals("Null")) {
                        final String anotherKey = ((RemoteKeyValue) remoteKeyMap.get((Object) s)).getAnotherKey();
                        list4.add(new RemoteKeyValue(anotherKey, ((RemoteKeyValue) remoteKeyMap.get((Object) anotherKey)).getCode()));
                    }
                }
                else if (((RemoteKeyValue) remoteKeyMap.get((Object) s)).getCode() != null) {
                    list4.add(new RemoteKeyValue(s, ((RemoteKeyValue) remoteKeyMap.get((Object) s)).getCode()));
                }
            }
            // Every coded key from the input follows the head entry; matched names are removed
            // from this list further down.
            list4.addAll(list3);
            // Each recognised button name picks a filter and word list over the coded names in
            // list5. At most one branch can match a given s, and a name not listed here leaves
            // matched as an empty map.
            if (s.equals((Object)"OK")) {
                matched = new HashMap();
                final String[] names = {"key_ok", "ok", "select", "check", "yes"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            if (s.equals((Object)"BACK")) {
                matched = new HashMap();
                final String[] names = {"key_back", "back", "bck"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            // The channel and volume buttons pass two word lists to filterIncludedExcluded. The
            // remaining names pass one list to filterNamed or filterByKeys.
            if (s.equals((Object)"CHANNEL_DOWN")) {
                matched = new HashMap();
                final String[] prefixes = {"channel", "chan", "chn", "cha", "ch", "\\-"};
                final String[] suffixes = {"down", "dwn", "dw", "dn", "left", "minu", "\\-", "ch"};
                Filters.filterIncludedExcluded(list5, prefixes, suffixes);
                matched = Filters.filterIncludedExcluded(list5, prefixes, suffixes);
            }
            if (s.equals((Object)"CHANNEL_UP")) {
                matched = new HashMap();
                final String[] prefixes = {"channel", "chan", "chn", "cha", "ch", "\\+"};
                final String[] suffixes = {"up", "right", "plus", "\\+", "ch"};
                Filters.filterIncludedExcluded(list5, prefixes, suffixes);
                matched = Filters.filterIncludedExcluded(list5, prefixes, suffixes);
            }
            // The four arrow buttons use filterByKeys rather than filterNamed.
            if (s.equals((Object)"DIR_LEFT")) {
                matched = new HashMap();
                final String[] names = {"key_left", "left"};
                Filters.filterByKeys(list5, names);
                matched = Filters.filterByKeys(list5, names);
            }
            if (s.equals((Object)"DIR_DOWN")) {
                matched = new HashMap();
                matched = Filters.filterByKeys(list5, new String[]{"key_down", "down", "dwn", "dw", "dn"});
            }
            if (s.equals((Object)"DIR_UP")) {
                matched = new HashMap();
                final String[] names = {"key_up", "up"};
                Filters.filterByKeys(list5, names);
                matched = Filters.filterByKeys(list5, names);
            }
            if (s.equals((Object)"DIR_RIGHT")) {
                matched = new HashMap();
                matched = Filters.filterByKeys(list5, new String[]{"key_right", "right"});
            }
            if (s.equals((Object)"HOME")) {
                matched = new HashMap();
                final String[] names = {"key_home", "home"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            if (s.equals((Object)"MENU")) {
                matched = new HashMap();
                final String[] names = {"key_menu", "menu", "men", "qmenu"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            if (s.equals((Object)"MUTE")) {
                matched = new HashMap();
                final String[] names = {"key_mute", "mute"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            // Digit buttons get no name matching. Their mode 1 list is empty, and mode 2 keeps the
            // head entry plus every coded key.
            if (s.startsWith("NUM")) {
                matched = new HashMap();
            }
            if (s.equals((Object)"POWER")) {
                matched = new HashMap();
                final String[] names = {"key_power", "power_big", "power", "pwr", "pow", "pw"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            if (s.equals((Object)"SOURCE")) {
                matched = new HashMap();
                final String[] names = {"source", "srcc", "src", "key_src"};
                Filters.filterNamed(list5, names);
                matched = Filters.filterNamed(list5, names);
            }
            if (s.equals((Object)"VOLUME_UP")) {
                matched = new HashMap();
                final String[] prefixes = {"volume", "voll", "vol", "vo", "vl", "v"};
                final String[] suffixes = {"up", "right", "plus", "\\+", "u"};
                Filters.filterIncludedExcluded(list5, prefixes, suffixes);
                matched = Filters.filterIncludedExcluded(list5, prefixes, suffixes);
            }
            if (s.equals((Object)"VOLUME_DOWN")) {
                matched = new HashMap();
                final String[] prefixes = {"volume", "voll", "vol", "vo", "vl", "v"};
                final String[] suffixes = {"down", "dwn", "dw", "dn", "left", "minu", "\\-", "d"};
                Filters.filterIncludedExcluded(list5, prefixes, suffixes);
                matched = Filters.filterIncludedExcluded(list5, prefixes, suffixes);
            }
            // Each matched name becomes a mode 1 entry carrying its code from arrayMap. Any coded
            // key whose name equals it, ignoring case, is removed from list4. For example, with
            // coded names power and mute and s = "POWER", if filterNamed returns a map keyed by
            // power, mode 1 yields power with its code and mode 2 yields mute after any head
            // entry.
            if (matched != null) {
                final Set set = matched.keySet();
                if (set != null) {
                    for (final Object key : set) {
                        final String string = key.toString();
                        list2.add(new RemoteKeyValue(string, (String)arrayMap.get((Object)string)));
                        for (final RemoteKeyValue remoteKeyValue2 : list3) {
                            if (remoteKeyValue2.getKey().equalsIgnoreCase(string)) {
                                list4.remove(remoteKeyValue2);
                            }
                        }
                    }
                }
            }
            // Only modes 1 and 2 return a list; any other mode falls through to null.
            if (n == 1) {
                return list2;
            }
            if (n == 2) {
                return list4;
            }
        }
        return null;
    }

    /**
     * Shows the active icon n and enables the button when its name resolves to a remap target or
     * to its own code, and drops that name from disabledKeys. Otherwise it shows the inactive icon
     * n2 and enables the button only in edit mode, so an unmapped button can still be pressed to
     * open the edit dialog. It finally dismisses editDialog if that is showing.
     */
    public final void updateKeyButton(final ImageView imageView, final String s, final int n, final int n2) {
        final ArrayMap remoteKeyMap = this.remoteKeyMap;
        if (remoteKeyMap.containsKey((Object)s)) {
            final String anotherKey = ((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey();
            final ArrayMap disabledKeys = this.disabledKeys;
            if (anotherKey != null) {
                // A cleared button ("Null") keeps the inactive icon, and nothing is removed from
                // disabledKeys for it.
                if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey().equals("Null")) {
                    imageView.setEnabled(this.editMode);
                    imageView.setImageResource(n2);
                }
                else {
                    imageView.setImageResource(n);
                    imageView.setEnabled(true);
                    disabledKeys.remove(((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey());
                }
            }
            else if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getCode() != null) {
                imageView.setImageResource(n);
                imageView.setEnabled(true);
                disabledKeys.remove((Object)s);
            }
            else {
                imageView.setImageResource(n2);
                disabledKeys.remove((Object)s);
                imageView.setEnabled(this.editMode);
            }
        }
        else {
            // Names absent from remoteKeyMap keep the inactive icon and are enabled only in edit
            // mode.
            imageView.setEnabled(this.editMode);
            imageView.setImageResource(n2);
        }
        final Dialog editDialog = this.editDialog;
        if (editDialog != null && editDialog.isShowing()) {
            this.editDialog.dismiss();
        }
    }

    /**
     * Same icon and enabled-state rules as updateKeyButton, but it leaves editDialog alone.
     */
    public final void refreshKeyButton(final ImageView imageView, final String s, final int n, final int n2) {
        final ArrayMap remoteKeyMap = this.remoteKeyMap;
        if (remoteKeyMap.containsKey((Object)s)) {
            final String anotherKey = ((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey();
            final ArrayMap disabledKeys = this.disabledKeys;
            if (anotherKey != null) {
                if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey().equals("Null")) {
                    imageView.setImageResource(n2);
                    imageView.setEnabled(this.editMode);
                }
                else {
                    imageView.setEnabled(true);
                    imageView.setImageResource(n);
                    disabledKeys.remove(((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey());
                }
            }
            else if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getCode() != null) {
                imageView.setImageResource(n);
                imageView.setEnabled(true);
                disabledKeys.remove((Object)s);
            }
            else {
                imageView.setEnabled(this.editMode);
                imageView.setImageResource(n2);
                disabledKeys.remove((Object)s);
            }
        }
        else {
            imageView.setEnabled(this.editMode);
            imageView.setImageResource(n2);
        }
    }

    /**
     * When s has an entry in remoteKeyMap, removes from disabledKeys either its remap target or,
     * with no remap, s itself, then returns true; a "Null" remap removes nothing. An unknown name
     * changes nothing and returns false.
     */
    public final boolean clearKeyOverride(final String s) {
        final ArrayMap remoteKeyMap = this.remoteKeyMap;
        if (remoteKeyMap.containsKey((Object)s)) {
            final String anotherKey = ((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey();
            final ArrayMap disabledKeys = this.disabledKeys;
            if (anotherKey != null) {
                if (!((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey().equals("Null")) {
                    disabledKeys.remove(((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey());
                }
            }
            else {
                disabledKeys.remove((Object)s);
            }
            return true;
        }
        return false;
    }

    /**
     * Request code 6 is the settings screen opened by the save and setting buttons. Result 8
     * re-runs RemoteUtils.applyReverseScreen and leaves edit mode. Result 9 takes edit mode from
     * the "EditRemote" extra, defaulting to false. Any other result keeps the current mode, and
     * the title bar is then redrawn for whichever mode holds.
     */
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == 6 && n2 == 8) {
            RemoteUtils.applyReverseScreen(this);
            this.editMode = false;
        }
        if (n == 6 && n2 == 9) {
            this.editMode = intent.getBooleanExtra("EditRemote", false);
        }
        // Edit mode hides back and settings with INVISIBLE (4), which keeps their space, and shows
        // save with VISIBLE (0); normal mode removes save with GONE (8).
        if (this.editMode) {
            this.mRemoteNameTitle.setText(2131886226);
            this.mBackBtn.setVisibility(4);
            this.mEditSave.setVisibility(0);
            this.mSettingBtn.setVisibility(4);
        }
        else {
            this.mEditSave.setVisibility(8);
            this.mBackBtn.setVisibility(0);
            this.mSettingBtn.setVisibility(0);
            this.mRemoteNameTitle.setText((CharSequence)this.remoteName);
            this.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Sets MainActivity.showIrTipPending on every back press, including one that only ends edit
     * mode. In edit mode, back restores the normal title bar and posts message 1 instead of
     * closing. Otherwise the string "finish_act" is posted on the default EventBus before the
     * activity finishes.
     */
    @Override
    public final void onBackPressed() {
        MainActivity.showIrTipPending = true;
        if (this.editMode) {
            this.mEditSave.setVisibility(8);
            this.mBackBtn.setVisibility(0);
            this.mSettingBtn.setVisibility(0);
            this.mRemoteNameTitle.setText((CharSequence)this.remoteName);
            this.editMode = false;
            this.handler.sendEmptyMessage(1);
        }
        else {
            EventBus.getDefault().post("finish_act");
            this.finish();
        }
    }

    /**
     * applyReverseScreen runs before super.onCreate and before the layout is set. ButterKnife.bind
     * has to follow setContentView because it finds the views in the inflated layout, and
     * mRemoteNameTitle is only usable after that.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        RemoteUtils.applyReverseScreen(this);
        super.onCreate(bundle);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);
        this.setContentView(2131492897);
        ButterKnife.bind(this);
        this.remoteName = this.getIntent().getStringExtra("RemoteName");
        this.mRemoteNameTitle.setText((CharSequence)this.remoteName);
        this.vibrator = (Vibrator)this.getSystemService("vibrator");
        // Writes the "is_able_show_screen" preference as true and logs the display event each time
        // the screen is created.
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);
        Analytics.logEvent("ir_remote_display");
        // Connects the IR transmitter singleton during creation, before any key press can reach
        // handleKeyPress.
        IrTransmitterBase.getInstance(this).connect();
        // USB handling starts at API 23. The manager is stored in UsbReceiver's static usbManager
        // field, which the permission request below also reads. Above API 33, registration goes
        // through ReceiverCompat.register instead of registerReceiver. Permissions are requested
        // only after the receiver is registered for the permission action.
        if (Build.VERSION.SDK_INT >= 23) {
            UsbReceiver.usbManager = (UsbManager)SystemServiceHelper.getUsbManager(this);
            this.usbReceiver = new UsbReceiver(1);
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.android.usb.USB_PERMISSION");
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            if (Build.VERSION.SDK_INT > 33) {
                ReceiverCompat.register(this, this.usbReceiver, intentFilter);
            }
            else {
                this.registerReceiver(this.usbReceiver, intentFilter);
            }
            UsbControlHub.requestUsbPermissions(this, UsbReceiver.usbManager);
        }
        final MyApplication application = MyApplication.instance;
        // Non-VIP users get a banner in mFlBanner, with AdStateListener as its callback; onResume
        // hides the container again for VIP users.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, this.mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdStateListener(this, 1));
        }
        // The window-insets listener on this view is attached only above API 34.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(2131296859), new BottomPaddingInsetsListener());
        }
        (this.mExtraBtn = (ImageView)this.findViewById(2131296865)).setOnClickListener(new RemoteSubscribeClickListener(this, 1));
    }

    /**
     * Passes the banner container to AdDelegate before the receiver is removed and super.onDestroy
     * runs.
     */
    @Override
    public final void onDestroy() {
        AdDelegate.getInstance().onAdHidden(this.mFlBanner);
        // The USB receiver that onCreate registered (from API 23) goes with the screen.
        if (this.usbReceiver != null) {
            this.unregisterReceiver(this.usbReceiver);
        }
        super.onDestroy();
    }

    public void onNumPadClicked(final View view) {
        if (RemoteUtils.isRapidClick()) {
            return;
        }
        this.vibrator.vibrate(100L);
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case 2131297378: {
                MobclickAgent.onEvent(this, "remote_button", "9");
                this.handleKeyPress(-1, "NUM_9", "9");
                break;
            }
            case 2131297377: {
                MobclickAgent.onEvent(this, "remote_button", "8");
                this.handleKeyPress(-1, "NUM_8", "8");
                break;
            }
            case 2131297376: {
                MobclickAgent.onEvent(this, "remote_button", "7");
                this.handleKeyPress(-1, "NUM_7", "7");
                break;
            }
            case 2131297375: {
                MobclickAgent.onEvent(this, "remote_button", "6");
                this.handleKeyPress(-1, "NUM_6", "6");
                break;
            }
            case 2131297374: {
                MobclickAgent.onEvent(this, "remote_button", "5");
                this.handleKeyPress(-1, "NUM_5", "5");
                break;
            }
            case 2131297373: {
                MobclickAgent.onEvent(this, "remote_button", "4");
                this.handleKeyPress(-1, "NUM_4", "4");
                break;
            }
            case 2131297372: {
                MobclickAgent.onEvent(this, "remote_button", "3");
                this.handleKeyPress(-1, "NUM_3", "3");
                break;
            }
            case 2131297371: {
                MobclickAgent.onEvent(this, "remote_button", "2");
                this.handleKeyPress(-1, "NUM_2", "2");
                break;
            }
            case 2131297370: {
                MobclickAgent.onEvent(this, "remote_button", "1");
                this.handleKeyPress(-1, "NUM_1", "1");
                break;
            }
            case 2131297369: {
                MobclickAgent.onEvent(this, "remote_button", "0");
                this.handleKeyPress(-1, "NUM_0", "0");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Passes the banner container to AdDelegate on every pause, paired with the call in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(this.mFlBanner);
    }

    /**
     * Posts message 1 on every resume and passes the banner to AdDelegate. For VIP users it then
     * removes the banner with GONE and hides mExtraBtn with INVISIBLE.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.handler.sendEmptyMessage(1);
        AdDelegate.getInstance().onBannerLoaded(this.mFlBanner);
        final MyApplication application = MyApplication.instance;
        if (AppUtils.isVipUser()) {
            this.mFlBanner.setVisibility(8);
            this.mExtraBtn.setVisibility(4);
        }
    }

    /**
     * Rapid repeat clicks are dropped first. Each remote key then follows the same order:
     * analytics event, handleKeyPress (edit dialog or IR send), a 100 ms vibration, and
     * RemoteUtils.handleKeyCommand with the matching IrKey. That last call runs in edit mode too.
     */
    @OnClick({2131296518, 2131297514, 2131296702, 2131297435, 2131296854, 2131297238, 2131296802, 2131297331, 2131297249, 2131297463, 2131296952, 2131297775, 2131297472, 2131296656, 2131297384, 2131296566, 2131296565, 2131297833, 2131297832, 2131297379})
    public void onViewClicked(final View view) {
        if (RemoteUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            // The volume and channel pairs pass "VOL" or "CH" as text. handleKeyPress only shows
            // that text when the icon is -1, and these buttons pass an icon, so the text is never
            // displayed.
            case 2131297833: {
                MobclickAgent.onEvent(this, "remote_button", "volme_up");
                this.handleKeyPress(2131165643, "VOLUME_UP", "VOL");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.VOL_UP, null);
                break;
            }
            case 2131297832: {
                MobclickAgent.onEvent(this, "remote_button", "volme_down");
                this.handleKeyPress(2131165644, "VOLUME_DOWN", "VOL");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.VOL_DOWN, null);
                break;
            }
            case 2131297775: {
                MobclickAgent.onEvent(this, "remote_button", "up");
                this.handleKeyPress(2131165642, "DIR_UP", "DIR_UP");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.UP, null);
                break;
            }
            case 2131296802: {
                MobclickAgent.onEvent(this, "remote_button", "home");
                this.handleKeyPress(2131165614, "HOME", "home");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.HOME, null);
                break;
            }
            case 2131297472: {
                MobclickAgent.onEvent(this, "remote_button", "right");
                this.handleKeyPress(2131165624, "DIR_RIGHT", "DIR_RIGHT");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.RIGHT, null);
                break;
            }
            case 2131297463: {
                MobclickAgent.onEvent(this, "remote_button", "channel_back");
                this.handleKeyPress(2131165608, "BACK", "BACK");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.RETURN, null);
                break;
            }
            case 2131297435: {
                MobclickAgent.onEvent(this, "remote_button", "power");
                this.handleKeyPress(2131165623, "POWER", "power");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.POWER, null);
                break;
            }
            // OK passes no icon (-1), so its edit dialog shows "OK" as text.
            case 2131297384: {
                MobclickAgent.onEvent(this, "remote_button", "ok");
                this.handleKeyPress(-1, "OK", "OK");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.OK, null);
                break;
            }
            // The number-pad and more buttons skip handleKeyPress and pass an IrRemoteDialogTask
            // to handleKeyCommand instead.
            case 2131297379: {
                MobclickAgent.onEvent(this, "remote_button", "num");
                RemoteUtils.handleKeyCommand(this, IrKey.NUM_PAD, new IrRemoteDialogTask(this, 1));
                this.vibrator.vibrate(100L);
                break;
            }
            case 2131297331: {
                MobclickAgent.onEvent(this, "remote_button", "mute");
                this.handleKeyPress(2131165619, "MUTE", "mute");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.VOL_MUTE, null);
                break;
            }
            case 2131297249: {
                MobclickAgent.onEvent(this, "remote_button", "more");
                // In edit mode the more button only shows a short toast and sends no command.
                if (this.editMode) {
                    Toast.makeText(this, (CharSequence)this.getString(2131886368), 0).show();
                }
                else {
                    RemoteUtils.handleKeyCommand(this, IrKey.SEARCH, new IrRemoteDialogTask(this, 0));
                }
                this.vibrator.vibrate(100L);
                break;
            }
            case 2131297238: {
                MobclickAgent.onEvent(this, "remote_button", "menu");
                this.handleKeyPress(2131165617, "MENU", "menu");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.MENU, null);
                break;
            }
            case 2131296952: {
                MobclickAgent.onEvent(this, "remote_button", "left");
                this.handleKeyPress(2131165616, "DIR_LEFT", "DIR_LEFT");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.LEFT, null);
                break;
            }
            case 2131296854: {
                MobclickAgent.onEvent(this, "remote_button", "source");
                this.handleKeyPress(2131165615, "SOURCE", "source");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.INPUT, null);
                break;
            }
            // The save button clears editMode before opening settings; onActivityResult then sets
            // the mode from the result code.
            case 2131296702: {
                this.editMode = false;
                this.startActivityForResult(new Intent(this, RemoteSettingActivity.class), 6);
                break;
            }
            case 2131296656: {
                MobclickAgent.onEvent(this, "remote_button", "down");
                this.handleKeyPress(2131165613, "DIR_DOWN", "DIR_DOWN");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.DOWN, null);
                break;
            }
            case 2131296566: {
                MobclickAgent.onEvent(this, "remote_button", "channel_up");
                this.handleKeyPress(2131165609, "CHANNEL_UP", "CH");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.CH_UP, null);
                break;
            }
            case 2131296565: {
                MobclickAgent.onEvent(this, "remote_button", "channel_down");
                this.handleKeyPress(2131165610, "CHANNEL_DOWN", "CH");
                this.vibrator.vibrate(100L);
                RemoteUtils.handleKeyCommand(this, IrKey.CH_DOWN, null);
                break;
            }
            // The title-bar back button reuses onBackPressed, so in edit mode it ends edit mode
            // rather than closing.
            case 2131296518: {
                MobclickAgent.onEvent(this, "remote_page", "back");
                this.onBackPressed();
                break;
            }
            // Opens settings with the same request code 6 as save, but leaves editMode unchanged.
            case 2131297514: {
                MobclickAgent.onEvent(this, "remote_page", "setting");
                this.startActivityForResult(new Intent(this, RemoteSettingActivity.class), 6);
                break;
            }
            default:
                break;
        }
    }

    // In edit mode a bottom dialog lets the user remap the key; otherwise the key's IR code is sent.
    public final void handleKeyPress(final int n, final String s, final String text) {
        // s is the remoteKeyMap name, n is an icon resource or -1, and text is the label shown
        // only when n is -1.
        final boolean booleanValue = this.editMode;
        final ArrayMap remoteKeyMap = this.remoteKeyMap;
        if (booleanValue) {
            // Clears selection state left by any earlier dialog before building a new one.
            this.recommendIndex = -1;
            this.keyNullState = -1;
            this.selectedIndex = -1;
            final Dialog dialog = new Dialog(this, 2131951913);
            dialog.setContentView(View.inflate(this, 2131492953, null));
            final Window window = dialog.getWindow();
            // Gravity 80 is BOTTOM, and the layout is MATCH_PARENT wide and WRAP_CONTENT tall; the
            // height is replaced further down.
            window.setGravity(80);
            window.setWindowAnimations(2131952932);
            window.setLayout(-1, -2);
            final ImageView imageView = (ImageView)dialog.findViewById(2131296693);
            final TextView textView = (TextView)dialog.findViewById(2131296694);
            if (n != -1) {
                imageView.setImageResource(n);
                textView.setVisibility(8);
            }
            else {
                textView.setText((CharSequence)text);
                textView.setVisibility(0);
            }
            final TextView textView2 = (TextView)dialog.findViewById(2131296704);
            final ConstraintLayout constraintLayout = (ConstraintLayout)dialog.findViewById(2131296862);
            final ImageView imageView2 = (ImageView)dialog.findViewById(2131296706);
            // The mapping label shows "Null" with a marker image when the button is cleared or
            // absent, setting keyNullState to 1. It shows the remap target when there is one, or
            // the button's own name; in that last case keyNullState stays at the -1 set above.
            if (remoteKeyMap.get((Object)s) != null) {
                if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey() != null) {
                    if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey().equals("Null")) {
                        this.keyNullState = 1;
                        imageView2.setImageResource(2131165894);
                        textView2.setText((CharSequence)"Null");
                    }
                    else {
                        this.keyNullState = -1;
                        textView2.setText((CharSequence)((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey());
                    }
                }
                else {
                    textView2.setText((CharSequence)s);
                }
            }
            else {
                this.keyNullState = 1;
                imageView2.setImageResource(2131165894);
                textView2.setText((CharSequence)"Null");
            }
            // Each dialog gets fresh listeners bound to its own label views and to s.
            constraintLayout.setOnClickListener((View.OnClickListener)new RemoteKeyDialogClickListener(this, imageView2, textView2, s));
            ((TextView)dialog.findViewById(2131296703)).setOnClickListener((View.OnClickListener)new RemoteKeyDialogClickListener(this, textView2, s, dialog));
            ((TextView)dialog.findViewById(2131296690)).setOnClickListener((View.OnClickListener)new ClickDispatcher(dialog, 8));
            final RecyclerView recyclerView = (RecyclerView)dialog.findViewById(2131296701);
            final RecyclerView recyclerView2 = (RecyclerView)dialog.findViewById(2131296699);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // The upper list holds keys whose names look like this button (filterKeyList mode 1),
            // the lower one the other coded keys (mode 2). Both adapters start with no selection
            // (-1) and each gets a RemoteKeyUpdater bound to the same label views and s.
            final ArrayList list = (ArrayList)this.filterKeyList(1, s, this.remoteKeyList);
            final EditRecommendAdapter adapter = new EditRecommendAdapter();
            adapter.items = new ArrayList<RemoteKeyValue>();
            adapter.selectedPosition = -1;
            adapter.previousPosition = -1;
            adapter.count = -1;
            adapter.activity = this;
            adapter.items = list;
            adapter.vibrator = (Vibrator)this.getSystemService("vibrator");
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager);
            recyclerView.setAdapter(adapter);
            adapter.keyMapper = new RemoteKeyUpdater(this, imageView2, textView2, s);
            // toString never returns null here, so editedKeyName always takes the label as it
            // stood when the dialog opened.
            if (textView2.getText().toString() != null) {
                this.editedKeyName = textView2.getText().toString();
            }
            final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
            final ArrayList list2 = (ArrayList)this.filterKeyList(2, s, this.remoteKeyList);
            final EditOthersAdapter adapter2 = new EditOthersAdapter();
            adapter2.items = new ArrayList<RemoteKeyValue>();
            adapter2.selectedPosition = -1;
            adapter2.previousPosition = -1;
            adapter2.count = -1;
            adapter2.activity = this;
            adapter2.items = list2;
            adapter2.vibrator = (Vibrator)this.getSystemService("vibrator");
            recyclerView2.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager2);
            recyclerView2.setAdapter(adapter2);
            adapter2.keyMapper = new RemoteKeyUpdater(this, imageView2, textView2, s);
            // The dialog's height is 80% of the default display's height in pixels; on a 1080x2400
            // display that is (int)(2400 * 0.8) = 1920.
            final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getSize(point);
            final int height = point.y;
            final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.height = (int)(height * 0.8);
            dialog.getWindow().setAttributes(attributes);
            dialog.show();
        }
        else if (remoteKeyMap.containsKey((Object)s)) {
            final String anotherKey = ((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey();
            final ArrayMap keyCodeMap = this.keyCodeMap;
            // Outside edit mode the IR pattern is looked up by name in keyCodeMap: under
            // anotherKey when it is set, otherwise under s when the button has its own code. A
            // button missing from remoteKeyMap sends nothing from here, and neither does a button
            // cleared to "Null" or remapped to a key without a code.
            if (anotherKey != null) {
                if (keyCodeMap.get((Object)anotherKey) != null) {
                    RemoteHelper.sendIrPattern(this, (String)keyCodeMap.get((Object)((RemoteKeyValue) remoteKeyMap.get((Object)s)).getAnotherKey()));
                }
            }
            else if (((RemoteKeyValue) remoteKeyMap.get((Object)s)).getCode() != null) {
                RemoteHelper.sendIrPattern(this, (String)keyCodeMap.get((Object)s));
            }
        }
    }
}
