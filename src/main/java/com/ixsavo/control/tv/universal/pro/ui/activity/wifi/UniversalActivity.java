/*
 * Runs a TV remote screen that sends key commands to a network-connected TV and shows that TV's
 * channel list. onCreate binds the views, registers a receiver for Wi-Fi and connectivity
 * broadcasts, and wires the touchpad, digit and overlay listeners. onResume reads the saved remote
 * from RemoteHolder and calls connectRemote, which either fetches channels from the device already
 * connected or starts a connection and a timeout timer. The button handlers read capability
 * objects from the AnimatedTransform singleton, cast them to Connect SDK control interfaces, and
 * most of them pair the network command with a RemoteUtils.handleKeyCommand call carrying an
 * IrKey. onStop calls release on that singleton, and every onResume calls connectRemote again.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.KeyControl.KeyCode;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.PowerControl;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ads2.AdDelegate;
import analytics.Analytics;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.dialogs.SearchBarDialog;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;
import app.remote.keys.ConnectStage;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.launch.ConnectTimeoutTimer;
import app.remote.listeners.ApiCompat;
import app.remote.listeners.MuteListener;
import app.remote.listeners.Stereo3DListener;
import app.remote.listeners.SystemBarsPaddingListener;
import app.remote.listeners.UniversalCallback;
import app.remote.listeners.UniversalDigitClickListener;
import app.touch.RemoteTouchListener;

import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import statusbar.EdgeToEdge2;
import holder.RemoteHolder;
import app.config.AdPlacements;
import guard.ClickGuard;
import org.greenrobot.eventbus.EventBus;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelLgAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class UniversalActivity extends BaseActivity {

    /**
     * Shows the saved remote's name, which onResume sets from RemoteHolder.
     */
    @BindView(R.id.fast_forward_long)
    TextView mTitle;
    /**
     * IP address of the saved remote, copied from RemoteHolder in onResume. connectRemote returns
     * at once while it is null or empty, and otherwise compares it with the connected device's ip
     * and with each discovered device's ip.
     */
    public String mRemoteIp;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.our_ad_small_view3)
    OurAdSmallView3 mOurAdSmallView3;
    @BindView(R.id.tve_channel)
    TextView mTabChannel;
    @BindView(R.id.img_next_small)
    TextView mTabRemote;
    /**
     * Receives the Wi-Fi and connectivity broadcasts from the filter built in onCreate, and is
     * unregistered in onDestroy.
     */
    public final WifiStateReceiver mNetworkReceiver = new WifiStateReceiver(this, 5);
    public boolean mEnabled = true;
    public float mLastX = -1;
    public float mLastY = -1;
    /**
     * Made visible in onCreate and marked selected by connectRemote once the matching device is
     * found connected.
     */
    @BindView(R.id.title)
    ImageView mConnectStatus;
    public static final int DEFAULT_STATE = 0;
    public int mCurrentPage = DEFAULT_STATE;
    /**
     * Number-pad dialog. showNumberDialog builds it on the first call and reuses it after that,
     * and onDestroy dismisses it and clears the field.
     */
    public Dialog mMenuDialog;
    /**
     * Gives 80 ms of haptic feedback in click and setCrossKey.
     */
    public Vibrator mVibrator;
    public float mDownX;
    public float mDownY;
    public GestureDetector mGestureDetector;
    /**
     * refreshChannelList clears and refills this adapter's items list in place, so the adapter
     * keeps the same list object.
     */
    public ChannelLgAdapter mChannelAdapter;
    /**
     * Overlay view found without ButterKnife. onResume makes it invisible for VIP users, and its
     * clicks go to a UniversalDigitClickListener.
     */
    public ImageView mOverlayView;
    @BindView(R.id.channel_lay)
    NestedScrollView mChannelLay;
    @BindView(R.id.channel_rlv)
    RecyclerView mChannelRlv;
    @BindView(R.id.channel_empty)
    Group mChannelEmpty;
    @BindView(R.id.channel_disconnected)
    Group mChannelDisconnect;
    @BindView(R.id.ll_reconnect)
    LinearLayoutCompat mLayReconnect;
    @BindView(R.id.channel_one)
    AppCompatImageView mChannelOne;
    @BindView(R.id.channel_two)
    AppCompatImageView mChannelTwo;
    @BindView(R.id.remote_lay)
    NestedScrollView mRemoteLay;
    @BindView(R.id.infinite_cycle)
    View mTouchpad;
    @BindView(R.id.group_cross_key)
    Group mGroupCrossKey;
    @BindView(R.id.cross_bg)
    AppCompatImageView mCrossBg;
    @BindView(R.id.img_cross_key)
    ImgSwitchToSelected mImgSwitch;
    @BindView(R.id.group_touchpad)
    Group mGroupTouchpad;
    public MotionEvent mFirstEvent;
    public MotionEvent mLastEvent;

    /**
     * Posts the plain string "finish_act" on the default EventBus before finishing, so any
     * subscriber for String events sees it. The img_back button in comClick also routes here.
     */
    @Override
    public final void onBackPressed() {
        EventBus.getDefault().post("finish_act");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.setStatusBarColor(this, Color.parseColor("#FF15161A"));
        EdgeToEdge2.setSystemLightMode(getWindow(), false);
        setContentView(R.layout.remote_universal_activity);
        ButterKnife.bind(this);
        // One filter covers Wi-Fi network state, Wi-Fi on/off and general connectivity changes,
        // and all three reach the same mNetworkReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // SDK levels above TIRAMISU register through ApiCompat.registerUniversalReceiver, and
        // lower levels use the plain registerReceiver.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ApiCompat.registerUniversalReceiver(this, mNetworkReceiver, filter);
        } else {
            registerReceiver(mNetworkReceiver, filter);
        }
        /* 获取震动 */
        mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // The Remote tab is the starting tab, so it starts selected and gets the medium font,
        // matching the img_next_small branch of comClick.
        mTabRemote.setSelected(true);
        mConnectStatus.setVisibility(View.VISIBLE);
        /* 给触控板设置监听 */
        mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 8));
        // Only non-VIP users get a banner request here. onResume also hides the banner frame
        // whenever it finds the user is VIP.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this,mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdVisibilityListener(this, 6));
        }

        // The medium typeface is loaded from assets here, and comClick loads it again on each tab
        // switch.
        Typeface robotoMedium = Typeface.createFromAsset(this.getAssets(), "roboto_medium.ttf");
        mTabRemote.setTypeface(robotoMedium);
        mImgSwitch.setChangeListener(new TouchpadToggleListener(this, 2));

        // ===========初始化频道控件 ===================
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mChannelAdapter = new ChannelLgAdapter(this);
        mChannelRlv.setLayoutManager(layoutManager);
        mChannelRlv.setAdapter(mChannelAdapter);

        // The two shortcut tiles share the same setup and differ only in background drawable,
        // image and listener index. refreshChannelList shows or hides them together with the list.
        mChannelOne.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mChannelOne.setBackgroundResource(R.drawable.bg_f9f9fa_c2);
        mChannelOne.setImageResource(R.drawable.num_one);
        mChannelOne.setOnClickListener(new UniversalDigitClickListener(this, 9));

        mChannelTwo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mChannelTwo.setBackgroundResource(R.drawable.bg_f9f9fa_c6);
        mChannelTwo.setImageResource(R.drawable.num_two);
        mChannelTwo.setOnClickListener(new UniversalDigitClickListener(this, 10));

        // Logs the page view and stores the is_able_show_screen flag as true each time the screen
        // is created.
        Analytics.logRemotePage();
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);
        // Only on SDK levels above UPSIDE_DOWN_CAKE does overlay_view_lg get a
        // SystemBarsPaddingListener for window insets.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            View view = findViewById(R.id.overlay_view_lg);
            ViewCompat.setOnApplyWindowInsetsListener(view, new SystemBarsPaddingListener());
        }
        mOverlayView = findViewById(R.id.overlay);
        mOverlayView.setOnClickListener(new UniversalDigitClickListener(this, 8));
    }

    /**
     * Handles back, the two tab buttons and reconnect. A tap is dropped unless
     * RemoteUtils.isIntervalElapsed reports that 300 ms have passed.
     */
    @OnClick({R.id.img_back, R.id.img_next_small, R.id.tv_reconnect, R.id.tve_channel})
    public void comClick(View view) {
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // Clears any reconnect views added by showReconnectView, then opens WifiSearchActivity
            // with isNewRemote set to false, so the user picks a device for the existing remote.
            case R.id.tv_reconnect:
                if (mLayReconnect != null) {
                    mLayReconnect.removeAllViews();
                }
                Intent intent1 = new Intent(this, WifiSearchActivity.class);
                intent1.putExtra("isNewRemote", false);
                startActivity(intent1);
                break;
            // Switching to Channel swaps the selected state and fonts of the two tabs and hides
            // the remote layout. It also refreshes the list, so the list always reflects the
            // connection state at the moment of the switch.
            case R.id.tve_channel:
                Typeface defaultFont = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                Typeface mediumFont = Typeface.createFromAsset(this.getAssets(), "roboto_medium.ttf");
                mTabChannel.setSelected(true);
                mTabChannel.setTypeface(mediumFont);
                mTabRemote.setSelected(false);
                mTabRemote.setTypeface(defaultFont);
                mRemoteLay.setVisibility(View.GONE);
                mChannelLay.setVisibility(View.VISIBLE);
                refreshChannelList();
                Analytics.logChannelTab();
                break;
            // Switching back to Remote reverses the visibility and fonts and does not refresh the
            // channels.
            case R.id.img_next_small:
                Typeface defaultFont2 = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                Typeface mediumFont2 = Typeface.createFromAsset(this.getAssets(), "roboto_medium.ttf");
                mTabChannel.setSelected(false);
                mTabChannel.setTypeface(defaultFont2);
                mTabRemote.setSelected(true);
                mTabRemote.setTypeface(mediumFont2);
                mRemoteLay.setVisibility(View.VISIBLE);
                mChannelLay.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * 刷新频道列表
     */
    public final void refreshChannelList() {
        // When connected, the empty and disconnected groups are hidden and the list and shortcut
        // tiles are shown.
        if (AnimatedTransform.getInstance().isConnected()) {
            mChannelEmpty.setVisibility(View.GONE);
            mChannelDisconnect.setVisibility(View.GONE);
            mChannelRlv.setVisibility(View.VISIBLE);
            mChannelOne.setVisibility(View.VISIBLE);
            mChannelTwo.setVisibility(View.VISIBLE);
            // RemoteHolder.channels is copied before items.clear() runs, so the refill still works
            // even if items and the holder's list were the same object.
            ArrayList lgDatas = new ArrayList<>(RemoteHolder.channels);
            ArrayList items = mChannelAdapter.items;
            items.clear();
            items.addAll(lgDatas);
            mChannelAdapter.notifyDataSetChanged();
        } else {
            mChannelDisconnect.setVisibility(View.VISIBLE);
            mChannelRlv.setVisibility(View.GONE);
            mChannelOne.setVisibility(View.GONE);
            mChannelTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(mFlBanner);
        // VIP status is checked again on every resume, so a user who subscribed in between loses
        // the banner and overlay without recreating the activity.
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
            mOverlayView.setVisibility(View.INVISIBLE);
        }
        RemoteHolder h = RemoteHolder.getInstance();
        Remote remote = h.remote;
        // With no saved remote, the title and mRemoteIp keep their previous values. On a first
        // resume that leaves mRemoteIp null, and connectRemote then returns immediately.
        if (remote != null) {
            mTitle.setText(remote.getRemoteName());
            mRemoteIp = remote.getIp();
        }
        connectRemote();
    }

    public final void connectRemote() {
        if (TextUtils.isEmpty(mRemoteIp)) {
            return;
        }
        if (AnimatedTransform.getInstance().isConnected() && (
                mRemoteIp.equals(((DiscoveredDevice)
                        AnimatedTransform.getInstance().pendingRequest).ip))) {//已連接
            Analytics.logConnect("connected");
            Launcher coprode = (Launcher) AnimatedTransform.getInstance().rotation;
            // The singleton's rotation field is cast to a Launcher and passed with a
            // UniversalCallback, which receives the fetched channels.
            RemoteHolder.fetchChannels(coprode, new UniversalCallback(this));
            mConnectStatus.setSelected(true);
            // A successful connection removes every reconnect view, because showReconnectView adds
            // a new copy each time it runs.
            mLayReconnect.removeAllViews();
            RemoteUtils.trackConnection(RemoteUtils.connectedDevice, ConnectStage.CONNECTED);
        } else {
            DeviceConnector instance = DeviceConnector.getInstance();
            // The map's values are copied into a list first, so changes to the device map during
            // connect cannot disturb this loop.
            List<DiscoveredDevice> myDevices = new ArrayList<>(instance.devices.values());
            for (DiscoveredDevice device : myDevices) {
                if (device.ip.equals(mRemoteIp)) {
                    // Only the first device whose ip matches is connected, and the loop stops
                    // there.
                    AnimatedTransform.getInstance().connect(device, null);
                    break;
                }
            }
            // The timeout timer is started whether or not a matching device was found, so it also
            // covers the case where nothing was discovered.
            CountDownTimer timer = new WeakReference<>(new ConnectTimeoutTimer(this)).get();
            timer.start();
        }
    }

    /**
     * Adds one full-width reconnect_remote_layout to mLayReconnect on each call and gives the
     * container a ReconnectClickListener. Repeated calls stack copies until removeAllViews is
     * called in connectRemote or comClick.
     */
    public final void showReconnectView() {
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this).inflate(R.layout.reconnect_remote_layout, null);
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayReconnect.addView(inflate, lp);
        mLayReconnect.setOnClickListener(new ReconnectClickListener(this, 2));
    }

    /**
     * 显示数字键盘
     */
    public final void showNumberDialog() {
        // The dialog is built only once: bottom-anchored, full width, with the slide style
        // bottomAnimStyle. Later calls just show it again.
        if (mMenuDialog == null) {
            mMenuDialog = new Dialog(this, R.style.dialog);
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.view_remote_num_key, null);
            mMenuDialog.setContentView(view);
            Window window = mMenuDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView one = mMenuDialog.findViewById(R.id.number_1);
            TextView two = mMenuDialog.findViewById(R.id.number_2);
            TextView three = mMenuDialog.findViewById(R.id.number_3);
            TextView four = mMenuDialog.findViewById(R.id.number_4);
            TextView five = mMenuDialog.findViewById(R.id.number_5);
            TextView six = mMenuDialog.findViewById(R.id.number_6);
            TextView seven = mMenuDialog.findViewById(R.id.number_7);
            TextView eight = mMenuDialog.findViewById(R.id.number_8);
            TextView nine = mMenuDialog.findViewById(R.id.number_9);
            TextView zero = mMenuDialog.findViewById(R.id.number_0);
            // Each digit view gets its own UniversalDigitClickListener, and the integer passed is
            // all that tells the listeners apart.
            one.setOnClickListener(new UniversalDigitClickListener(this, 11));
            two.setOnClickListener(new UniversalDigitClickListener(this, 12));
            three.setOnClickListener(new UniversalDigitClickListener(this, 0));
            four.setOnClickListener(new UniversalDigitClickListener(this, 1));
            five.setOnClickListener(new UniversalDigitClickListener(this, 2));
            six.setOnClickListener(new UniversalDigitClickListener(this, 3));
            seven.setOnClickListener(new UniversalDigitClickListener(this, 4));
            eight.setOnClickListener(new UniversalDigitClickListener(this, 5));
            nine.setOnClickListener(new UniversalDigitClickListener(this, 6));
            zero.setOnClickListener(new UniversalDigitClickListener(this, 7));
        }
        mMenuDialog.show();
    }

    /**
     * Handles the main remote buttons. The 300 ms throttle drops fast repeats, and a passing tap
     * vibrates before the switch, even for keys that then do nothing.
     */
    @OnClick({R.id.power, R.id.ch_up, R.id.ch_own, R.id.vol_up, R.id.vol_down, R.id.mute,
            R.id.channel_list, R.id.home, R.id.ok, R.id.back, R.id.number, R.id.input,
            R.id.voice_search, R.id.enter, R.id.keyboard, R.id.three_d, R.id.program_list})
    public void click(View view) {
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        mVibrator.vibrate(80L);
        switch (view.getId()) {
            case R.id.power:
                // Each key goes through ClickGuard.check with its own name. When it is refused,
                // the key does nothing.
                if (ClickGuard.check("power")) {
                    // Each guarded key also needs its capability field on the singleton to be
                    // non-null before it is cast. For example, power uses startOpacity as
                    // PowerControl, and that call is followed by the IR POWER command.
                    if (AnimatedTransform.getInstance().startOpacity != null) {
                        ((PowerControl) AnimatedTransform.getInstance().startOpacity)
                                .powerOff(null);
                        RemoteUtils.handleKeyCommand(
                                this, IrKey.POWER, null);
                    }
                }
                break;
            case R.id.number:
                // When ClickGuard allows the number key, the NUM_PAD command is sent with a
                // UniversalCallback. When it refuses, the local number-pad dialog opens instead.
                if (ClickGuard.check("number")) {
                    RemoteUtils.handleKeyCommand(this,
                            IrKey.NUM_PAD, new UniversalCallback(this));
                } else {
                    showNumberDialog();
                }
                break;
            case R.id.ch_up:
                // The channel, 3D, channel-list and program-list keys all use the opacity field as
                // TVControl.
                if (ClickGuard.check("ch_up") && (AnimatedTransform.getInstance().opacity != null)) {
                    ((TVControl) AnimatedTransform.getInstance().opacity)
                            .channelUp(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.CH_UP, null);
                }
                break;
            case R.id.ch_own:
                if (ClickGuard.check("ch_own") && (AnimatedTransform.getInstance().opacity != null)) {
                    ((TVControl) AnimatedTransform.getInstance().opacity).channelDown(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.CH_DOWN, null);
                }
                break;
            case R.id.vol_up:
                if (ClickGuard.check("vol_up")) {
                    // Both volume keys use the anchor field as VolumeControl.
                    if (AnimatedTransform.getInstance().anchor != null) {
                        ((VolumeControl) AnimatedTransform.getInstance().anchor).volumeUp(null);
                        RemoteUtils.handleKeyCommand(
                                this, IrKey.VOL_UP, null);
                    }
                }
                break;
            case R.id.vol_down:
                if (ClickGuard.check("vol_down") && (AnimatedTransform.getInstance().anchor != null)) {
                    ((VolumeControl) AnimatedTransform.getInstance().anchor).volumeDown(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.VOL_DOWN, null);
                }
                break;
            case R.id.voice_search:
                Analytics.logClick("voice_search");
                // Voice search, mute and keyboard are VIP-only. Non-VIP users are sent to
                // SubscribeActivity with a where_to_enter tag naming the key, and the method
                // returns there.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_voice");
                    startActivity(intent);
                    return;
                }
                if (AnimatedTransform.getInstance().isConnected()) {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please start your voice");
                    try {
                        // Request code 88 is matched in onActivityResult. When no app can handle
                        // speech recognition, a toast is shown instead.
                        this.startActivityForResult(intent, 88);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.txt_voice_invalid_access_tips, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.mute:
                Analytics.logClick("mute");
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_mute");
                    startActivity(intent);
                    return;
                }
                if (AnimatedTransform.getInstance().isConnected()) {
                    // Mute only queries the current mute state through a MuteListener. Unlike the
                    // other keys, no IR command is paired with it.
                    if (AnimatedTransform.getInstance().anchor != null) {
                        ((VolumeControl) AnimatedTransform.getInstance().anchor)
                                .getMute(new MuteListener(1));
                    }
                }
                break;
            case R.id.input:
                // Input uses the skew field as ExternalInputControl to open the TV's input picker.
                if (ClickGuard.check("input") && (AnimatedTransform.getInstance().skew != null)) {
                    ((ExternalInputControl) AnimatedTransform.getInstance().skew).launchInputPicker(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.INPUT, null);
                }
                break;
            case R.id.home:
                // The home, back, ok and enter keys use the position field as KeyControl.
                if (ClickGuard.check("home") && (AnimatedTransform.getInstance().position != null)) {
                    ((KeyControl) AnimatedTransform.getInstance().position)
                            .home(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.HOME, null);
                }
                break;
            case R.id.back:
                if (ClickGuard.check("back") && (AnimatedTransform.getInstance().position != null)) {
                    ((KeyControl) AnimatedTransform.getInstance().position)
                            .back(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.BACK, null);
                }
                break;
            case R.id.three_d:
                if (ClickGuard.check("3d") && (AnimatedTransform.getInstance().opacity != null)) {
                    ((TVControl) AnimatedTransform.getInstance().opacity)
                            .get3DEnabled(new Stereo3DListener(1));
                    RemoteUtils.handleKeyCommand(
                            this, IrKey._3D, null);
                }
                break;
            case R.id.channel_list:
                if (ClickGuard.check("channel_list") && (AnimatedTransform.getInstance().opacity != null)) {
                    ((TVControl) AnimatedTransform.getInstance().opacity)
                            .getChannelList(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.CHANNEL, null);
                }
                break;
            case R.id.ok:
                if (ClickGuard.check("ok") && (AnimatedTransform.getInstance().position != null)) {
                    ((KeyControl) AnimatedTransform.getInstance().position).ok(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.OK, null);
                }
                break;
            case R.id.enter:
                if (ClickGuard.check("enter") && (AnimatedTransform.getInstance().position != null)) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(
                            KeyCode.ENTER, null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.OK, null);
                }
                break;
            case R.id.keyboard:
                Analytics.logClick("keyboard");
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_keyboard");
                    startActivity(intent);
                    return;
                }
                // For VIP users the keyboard key opens SearchBarDialog, with no ClickGuard check
                // or connection check.
                SearchBarDialog.showSearchBar(this);
                break;
            case R.id.program_list:
                if (ClickGuard.check("program_list") && (AnimatedTransform.getInstance().opacity != null)) {
                    ((TVControl) AnimatedTransform.getInstance().opacity)
                            .getProgramList(null);
                    RemoteUtils.handleKeyCommand(
                            this, IrKey.PROGRAM, null);
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 88 && data != null) {
                List<String> strs = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String result = strs.get(0);
                // The text is sent only if the singleton is connected, its skewAngle field is set,
                // and its device reports the TextInputControl.Subscribe capability. Otherwise the
                // speech result is dropped.
                if (AnimatedTransform.getInstance().isConnected()) {
                    if (AnimatedTransform.getInstance().skewAngle != null) {
                        if (((ConnectableDevice)AnimatedTransform.getInstance().device)
                                .hasCapability("TextInputControl.Subscribe")) {
                            ((TextInputControl) AnimatedTransform.getInstance().skewAngle).sendText(result);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(mFlBanner);
    }

    @Override
    public final void onDestroy() {
        // The ad delegate is told first, and the receiver is unregistered before super.onDestroy
        // runs.
        AdDelegate.getInstance().onAdHidden(mFlBanner);
        // mRemoteLay is non-null once ButterKnife.bind has run in onCreate, which is also where
        // the receiver is registered, so this check pairs the unregister with that registration.
        if (mRemoteLay != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        super.onDestroy();
        if (mMenuDialog != null) {
            mMenuDialog.dismiss();
            mMenuDialog = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the singleton each time the activity stops. The next onResume calls
        // connectRemote again to reconnect.
        AnimatedTransform.getInstance().release();
    }

    /**
     * Handles the four cursor keys. Unlike click, there is no 300 ms throttle and no ClickGuard
     * check, but a command is sent only while connected and while the position KeyControl is
     * present.
     */
    @OnClick({R.id.up_cursor, R.id.down_cursor, R.id.left_cursor, R.id.right_cursor})
    public void setCrossKey(View view) {
        switch (view.getId()) {
            case R.id.up_cursor:
                // The gesture and click analytics are logged before the connection check, so they
                // are recorded even when nothing is sent.
                Analytics.logGesture("move");
                Analytics.logClick("up");
                if (AnimatedTransform.getInstance().isConnected()) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position)
                                .up(null);
                        RemoteUtils.handleKeyCommand(
                                this, IrKey.UP, null);
                    }
                }
                // The vibration follows the command and happens whether or not anything was sent.
                mVibrator.vibrate(80L);
                break;
            case R.id.down_cursor:
                Analytics.logGesture("move");
                Analytics.logClick("down");
                if (AnimatedTransform.getInstance().isConnected()) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position)
                                .down(null);
                        RemoteUtils.handleKeyCommand(
                                this, IrKey.DOWN, null);
                    }
                }
                mVibrator.vibrate(80L);
                break;
            case R.id.left_cursor:
                Analytics.logGesture("move");
                Analytics.logClick("left");
                if (AnimatedTransform.getInstance().isConnected()) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position)
                                .left(null);
                        RemoteUtils.handleKeyCommand(
                                this, IrKey.LEFT, null);
                    }
                }
                mVibrator.vibrate(80L);
                break;
            case R.id.right_cursor:
                Analytics.logGesture("move");
                Analytics.logClick("right");
                if (AnimatedTransform.getInstance().isConnected()) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position)
                                .right(null);
                        RemoteUtils.handleKeyCommand(
                                this, IrKey.RIGHT, null);
                    }
                }
                mVibrator.vibrate(80L);
            default:
        }
    }

}
