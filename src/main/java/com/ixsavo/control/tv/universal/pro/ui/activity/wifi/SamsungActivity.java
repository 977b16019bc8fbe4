/*
 * Runs a Samsung TV remote screen. It binds the key views, connects to the TV stored in
 * RemoteHolder, and passes each key press to StringUtils.needsIrFallback; when that returns true,
 * the press goes on to RemoteUtils.handleKeyCommand with a matching IrKey. Every key handler, the
 * channel tab and the voice path read the connection state held by the AnimatedTransform
 * singleton. connectSavedTv runs from onCreate and onRestart. It keeps a live connection to the
 * same IP, or else connects to a matching discovered device, or else starts SSDP discovery. The
 * Wi-Fi receiver and the banner are set up in onCreate and released in onDestroy, where the
 * AnimatedTransform connection is also released.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import remote.WolRunnable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.SamsungService;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import app.callbacks2.CallbackRouter;
import app.touch.RemoteTouchListener;
import app.ads2.AdDelegate;
import app.config.AdPlacements;
import app.billing.check.AppUtils;
import app.billing.check.BackgroundExecutor;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;
import app.remote.keys.ThreadUtils;
import org.greenrobot.eventbus.EventBus;
import device.DiscoveredDevice;
import statusbar.EdgeToEdge2;
import guard.ClickGuard;
import holder.RemoteHolder;
import press.PressEffect;
import samsung.RemoteKey;
import com.connectsdk.discovery.DiscoveryManager;
import app.fetch.ResourceWrapper;
import analytics.Analytics;
import app.analytics.PrefsUtils;
import app.remote.keys.RemoteUtils;
import app.remote.keys.IrKey;
import app.remote.launch.ConnectTimeoutTimer;
import app.remote.listeners.ApiCompat;
import app.remote.listeners.SamsungKeypadClickListener;
import app.remote.listeners.SamsungPollRunnable;
import app.remote.listeners.StringUtils;
import app.remote.listeners.SystemBarsPaddingListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements RemoteKey.Sender so that helpers such as StringUtils.needsIrFallback can ask this
 * screen, through trySendKey, to send a key over the network.
 */
@SuppressLint("NonConstantResourceId")
public class SamsungActivity extends BaseActivity implements RemoteKey.Sender {
    public static final int ANIM_NONE = 0;
    /**
     * Number-pad dialog. showNumberDialog builds it on first use and reuses it after that, and
     * onDestroy dismisses and clears it.
     */
    public Dialog dialog;
    /**
     * IP of the saved remote, copied from RemoteHolder in onCreate and onRestart. While it is null
     * or empty, connectSavedTv returns at once and no connection or discovery is started.
     */
    public String remoteIp;
    /**
     * Receives Wi-Fi and connectivity broadcasts once onCreate registers it. Because it is final
     * and set here, the null check in onDestroy always passes, so unregistering always runs.
     */
    public final WifiStateReceiver wifiReceiver = new WifiStateReceiver(this, 4);
    public boolean isActive = true;
    public Thread workerThread;

    public float startX = -1f, startY = -1f;
    public int touchMode = 0;

    @BindView(2131297408)
    OurAdSmallView3 mOurAdSmallView3;
    /**
     * Tab headers. comClick swaps their selected state and typeface, and switches mRemoteLay and
     * mChannelLay between visible and gone.
     */
    @BindView(2131297752)
    TextView mTabChannel;
    @BindView(2131297753)
    TextView mTabRemote;
    @BindView(2131297367)
    NestedScrollView mRemoteLay;
    @BindView(2131296843)

    NestedScrollView mChannelLay;

    /**
     * Toggle that gets a TouchpadToggleListener in onCreate.
     */
    @BindView(2131296439)
    ImgSwitchToSelected mImgSwitch;

    @BindView(2131297689)
    TextView mTitle;

    /**
     * Bound to the same id as the power case handled in click1.
     */
    @BindView(2131296435)
    ImageView mSamPower;

    /**
     * Made visible in onCreate.
     */
    @BindView(2131296900)
    ImageView mConnectStatus;
    /**
     * Drops the key silently when no TV is connected or its remote service is not set yet.
     */
    public static void sendRemoteKey(RemoteKey remoteKey) {
        // Unlike sendKeyAndVibrate, this is static, needs no activity and does not vibrate. The
        // SamsungService cast depends on the stored service being a SamsungService.
        if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().scale != null) ((SamsungService) AnimatedTransform.getInstance().scale).sendKey(remoteKey.code);
    }
    /**
     * Setup order matters. ButterKnife.bind must run before any bound field is used, the receiver
     * and vibrator are set before keys can be pressed, and connectSavedTv runs only after remoteIp
     * has been read.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a dark status bar colour and turns light-mode system bar icons off so they stay
        // readable on it.
        getWindow().setStatusBarColor(Color.parseColor("#FF15161A"));
        EdgeToEdge2.setSystemLightMode(getWindow(), false);
        setContentView(2131492904);
        ButterKnife.bind(this);
        // Medium font for the remote tab, which starts out selected. comClick loads the same asset
        // again when the tabs are switched.
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");

        mTabRemote.setTypeface(typeface2);
        mImgSwitch.setChangeListener(new TouchpadToggleListener(this, 1));

        // Pressed-state highlighting for the cross, volume and channel keys
        PressEffect crossUpEffect = PressEffect.of(mCrossUp);
        // The shared cross background is used only when the layout has it. All four arrows share
        // one normal resource and differ only in their pressed resource.
        if (mCrossBg != null) {
            crossUpEffect.background = mCrossBg;
        }
        crossUpEffect.normalRes = 2131165862;
        crossUpEffect.pressedRes = 2131165866;
        // Listener indices 0 to 7 are given in the same order that the effects are set up here:
        // up, down, left, right, volume up and down, then channel up and down.
        crossUpEffect.apply(new SamsungKeyClickListener(this, 0));

        PressEffect crossDownEffect = PressEffect.of(mCrossDown);
        if (mCrossBg != null) {
            crossDownEffect.background = mCrossBg;
        }
        crossDownEffect.normalRes = 2131165862;
        crossDownEffect.pressedRes = 2131165863;
        crossDownEffect.apply(new SamsungKeyClickListener(this, 1));

        PressEffect crossLeftEffect = PressEffect.of(mCrossLeft);
        if (mCrossBg != null) {
            crossLeftEffect.background = mCrossBg;
        }
        crossLeftEffect.normalRes = 2131165862;
        crossLeftEffect.pressedRes = 2131165864;
        crossLeftEffect.apply(new SamsungKeyClickListener(this, 2));

        PressEffect crossRightEffect = PressEffect.of(mCrossRight);
        if (mCrossBg != null) {
            crossRightEffect.background = mCrossBg;
        }
        crossRightEffect.normalRes = 2131165862;
        crossRightEffect.pressedRes = 2131165865;
        crossRightEffect.apply(new SamsungKeyClickListener(this, 3));

        // The volume and channel pairs reuse the same normal resource and the same up and down
        // pressed resources, each over its own background view.
        PressEffect volUpEffect = PressEffect.of(mVolUp);
        if (mVolBg != null) {
            volUpEffect.background = mVolBg;
        }
        volUpEffect.normalRes = 2131165871;
        volUpEffect.pressedRes = 2131165873;
        volUpEffect.apply(new SamsungKeyClickListener(this, 4));

        PressEffect volDownEffect = PressEffect.of(mVolDown);
        if (mVolBg != null) {
            volDownEffect.background = mVolBg;
        }
        volDownEffect.normalRes = 2131165871;
        volDownEffect.pressedRes = 2131165872;
        volDownEffect.apply(new SamsungKeyClickListener(this, 5));

        PressEffect chUpEffect = PressEffect.of(mChUp);
        if (mChBg != null) {
            chUpEffect.background = mChBg;
        }
        chUpEffect.normalRes = 2131165871;
        chUpEffect.pressedRes = 2131165873;
        chUpEffect.apply(new SamsungKeyClickListener(this, 6));

        PressEffect chDownEffect = PressEffect.of(mChDown);
        if (mChBg != null) {
            chDownEffect.background = mChBg;
        }
        chDownEffect.normalRes = 2131165871;
        chDownEffect.pressedRes = 2131165872;
        chDownEffect.apply(new SamsungKeyClickListener(this, 7));


        // Listens for Wi-Fi network state, Wi-Fi on and off, and general connectivity changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        int i = Build.VERSION.SDK_INT;
        // On API 34 and above, registration goes through ApiCompat.registerSamsungReceiver; older
        // versions call registerReceiver directly. The same SDK value is checked again later for
        // the insets listener.
        if (i > 33) {
            ApiCompat.registerSamsungReceiver(this, wifiReceiver, intentFilter);
        } else {
            registerReceiver(wifiReceiver, intentFilter);
        }
        // sendKeyAndVibrate and the power path use this without a null check, so it must be set
        // before any key can be clicked.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        mTabRemote.setSelected(true);
        mConnectStatus.setVisibility(View.VISIBLE);
        // The touchpad gets its own touch listener, separate from the click handlers.
        mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 7));

        // Only non-VIP users get the adaptive banner. onResume also hides the container for VIP
        // users.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdVisibilityListener(this, 5));
        }

        Analytics.logRemoteShown();
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);

        // When RemoteHolder has no remote, the title keeps its layout text and remoteIp stays
        // null, so connectSavedTv does nothing.
        Remote remote = RemoteHolder.getInstance().remote;
        if (remote != null) {
            mTitle.setText(remote.getRemoteName());
            this.remoteIp = remote.getIp();
        }
        connectSavedTv();
        // On API 35 and above, a window insets listener pads the root view for the system bars.
        if (i > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131297484), new SystemBarsPaddingListener());
        }
        // This power button is looked up by hand rather than bound, and gets keypad listener index
        // 6. onResume hides it for VIP users.
        samsungPowerBtn = (ImageView) findViewById(2131296865);
        samsungPowerBtn.setOnClickListener(new SamsungKeypadClickListener(this, 6));

    }
    @Override
    public final void onResume() {
        // Runs on every resume. VIP status is checked here as well as in onCreate, so a user who
        // became VIP while the screen was paused gets the banner and extra power button hidden on
        // return.
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(this.mFlBanner);
        if (AppUtils.isVipUser()) {
            this.mFlBanner.setVisibility(View.GONE);
            samsungPowerBtn.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the AdDelegate calls in onResume and onDestroy, all made on the same banner
        // container.
        AdDelegate.getInstance().onAdShown(this.mFlBanner);
    }

    @Override
    public final void onDestroy() {
        // Ad cleanup, unregistering the receiver and releasing the AnimatedTransform connection
        // all run before super.onDestroy. The dialog is dismissed last so its window does not
        // outlive the activity.
        AdDelegate.getInstance().onAdHidden(this.mFlBanner);
        if (null != wifiReceiver) this.unregisterReceiver(wifiReceiver);
        AnimatedTransform.getInstance().release();
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reads RemoteHolder again, so a remote changed while this screen was stopped is picked up
        // before reconnecting.
        Remote remote = RemoteHolder.getInstance().remote;
        if (remote != null) {
            mTitle.setText(remote.getRemoteName());
            this.remoteIp = remote.getIp();
        }
        connectSavedTv();
    }

    /**
     * Reconnects to the saved TV in three steps. It keeps a live connection to the same IP, or
     * else connects to a device already found by DeviceConnector, or else starts a fresh
     * discovery.
     */
    public final void connectSavedTv() {
        if (TextUtils.isEmpty(remoteIp)) return;
        // The current target's IP comes from pendingRequest cast to DiscoveredDevice. If it
        // matches remoteIp and the link is up, only the UI is refreshed, and no reconnect or
        // discovery takes place.
        if (AnimatedTransform.getInstance().isConnected() && remoteIp.equals(((DiscoveredDevice) AnimatedTransform.getInstance().pendingRequest).ip)) {
            refreshUi();
            return;
        }

        // Any other connection is released first, so at most one TV is held. refreshUi then shows
        // the disconnected state while the new attempt runs.
        AnimatedTransform.getInstance().release();
        refreshUi();
        DeviceConnector connector = DeviceConnector.getInstance();
        String str = remoteIp;

        // Look for an already discovered device with this IP
        DiscoveredDevice device = null;
        if (!TextUtils.isEmpty(str)) {
            // The loop runs over a copy of the device map's values, so it sees a snapshot. It
            // accepts the first device with the same IP whose type is 2 (Tizen).
            for (DiscoveredDevice candidate : new ArrayList<>(connector.devices.values())) {
                if (candidate.ip.equals(str) && candidate.type == 2) {
                    device = candidate;
                    break;
                }
            }
        }

        if (device != null) {
            // Connects with no extra listener and starts ConnectTimeoutTimer for this attempt. A
            // match here skips discovery entirely.
            AnimatedTransform.getInstance().connect(device, null);
            new WeakReference<>(new ConnectTimeoutTimer(this)).get().start();
            return;
        }
        // Reached when no discovered device has this IP with type 2. The result comes back through
        // the ResourceWrapper callback that discoverDevices sets.
        discoverDevices();
    }

    /**
     * Restarts discovery only when DeviceConnector already has a discovery manager; otherwise
     * nothing starts. Discovery is stopped and both singletons are reset before only
     * SamsungService over SSDP is registered. The callback is set before startDiscovery, so
     * results reach this screen from the first one.
     */
    public final void discoverDevices() {
        DeviceConnector connector = DeviceConnector.getInstance();
        ResourceWrapper callback = new ResourceWrapper(this, 11);
        if (connector.discoveryManager != null) {
            connector.stopDiscovery();
            DeviceConnector.reset();
            DiscoveryManager.getInstance().reset();
            DiscoveryManager.getInstance().registerDeviceService(SamsungService.class, SSDPDiscoveryProvider.class);
            connector.callback = callback;
            connector.startDiscovery();
        }
    }

    public final void refreshUi() {
        // Posting to the UI thread lets this be called from connection or discovery callbacks on
        // other threads.
        runOnUiThread(new ConnectionUpdateRunnable(this, 9));
    }
    @OnClick({2131296418, 2131296435, 2131296432, 2131296428, 2131296445, 2131296444, 2131296431, 2131296430,
            2131296429, 2131296426, 2131296420, 2131296419, 2131297725, 2131297728, 2131297720})
    public void click1(View v) {
        // Most keys send the network key through StringUtils.needsIrFallback. When it was sent,
        // the press is counted in the key/ad gate (RemoteUtils.handleKeyCommand).
        switch (v.getId()) {
            // Some network keys use a different IR key in their fallback. CH_LIST uses CHANNEL,
            // SOURCE uses INPUT, and further down PRE_CH uses PIP and ENTER uses SEARCH.
            case 2131297720:
                Analytics.logClick("ch_list");
                if (StringUtils.needsIrFallback(this, RemoteKey.CH_LIST)) RemoteUtils.handleKeyCommand(this, IrKey.CHANNEL, null);
                return;
            case 2131296429:
                Analytics.logClick("input");
                if (StringUtils.needsIrFallback(this, RemoteKey.SOURCE)) RemoteUtils.handleKeyCommand(this, IrKey.INPUT, null);
                return;
            case 2131296431:
                Analytics.logClick("mute");
                // Mute is VIP-only. Other users are sent to SubscribeActivity tagged with where
                // they came from. A VIP press skips needsIrFallback and calls sendKeyAndVibrate
                // directly, so with no TV connected it only vibrates.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_mute");
                    startActivity(intent);
                    return;
                }
                sendKeyAndVibrate(RemoteKey.VOL_MUTE);
                return;
            case 2131296428:
                Analytics.logClick("home");
                if (StringUtils.needsIrFallback(this, RemoteKey.HOME)) RemoteUtils.handleKeyCommand(this, IrKey.HOME, null);
                return;
            case 2131296432:

                // Number input either goes through the key/ad gate with a callback or opens the
                // local number dialog. No click is logged for it.
                if(ClickGuard.check("number")) RemoteUtils.handleKeyCommand(this, IrKey.NUM_PAD, new CallbackRouter(this, 14));
                else showNumberDialog();
                return;
            case 2131296445:
                Analytics.logClick("vol_up");
                if (StringUtils.needsIrFallback(this, RemoteKey.VOL_UP)) RemoteUtils.handleKeyCommand(this, IrKey.VOL_UP, null);
                return;
            case 2131296444:
                Analytics.logClick("vol_down");
                if (StringUtils.needsIrFallback(this, RemoteKey.VOL_DOWN)) RemoteUtils.handleKeyCommand(this, IrKey.VOL_DOWN, null);
                return;
            case 2131297728:
                Analytics.logClick("pre_ch");
                if (StringUtils.needsIrFallback(this, RemoteKey.PRE_CH)) RemoteUtils.handleKeyCommand(this, IrKey.PIP, null);
                return;
            case 2131296420:
                Analytics.logClick("ch_up");
                if (StringUtils.needsIrFallback(this, RemoteKey.CH_UP)) RemoteUtils.handleKeyCommand(this, IrKey.CH_UP, null);
                return;
            case 2131296419:
                Analytics.logClick("ch_down");
                if (StringUtils.needsIrFallback(this, RemoteKey.CH_DOWN)) RemoteUtils.handleKeyCommand(this, IrKey.CH_DOWN, null);
                return;
            case 2131296435:
                // The power key has two paths. While a TV is connected, it is sent and gated like the
                // other keys. Otherwise a wake packet is sent to the stored value,
                // and the connection is polled two seconds later. refreshUi runs after either
                // path.
                if(ClickGuard.check("power") && AnimatedTransform.getInstance().isConnected()) {
                    if (StringUtils.needsIrFallback(this, RemoteKey.POWER)) RemoteUtils.handleKeyCommand(this, IrKey.POWER, null);
                }else{
                    // Wake the last connected TV over the network
                    String sanPowerTvIp = PrefsUtils.getString(this, "last_connect_san_tv_mac", "");
                    if(!TextUtils.isEmpty(sanPowerTvIp)){
                        BackgroundExecutor.execute(new WolRunnable(sanPowerTvIp, 3));
                    }
                    vibrator.vibrate(80L);
                    // After the 2000 ms delay, SamsungPollRunnable gets the activity and index 1,
                    // giving the TV time to wake before it is checked.
                    ThreadUtils.mainHandler.postDelayed(new SamsungPollRunnable(this, 1), 2000L);
                }refreshUi();
                return;
            case 2131296418:
                Analytics.logClick("back");
                if (StringUtils.needsIrFallback(this, RemoteKey.RETURN)) RemoteUtils.handleKeyCommand(this, IrKey.BACK, null);
                return;
            case 2131296426:
                Analytics.logClick("enter");
                if (StringUtils.needsIrFallback(this, RemoteKey.ENTER)) RemoteUtils.handleKeyCommand(this, IrKey.SEARCH, null);
                return;
            case 2131296430:
                Analytics.logClick("menu");
                if (StringUtils.needsIrFallback(this, RemoteKey.MENU)) RemoteUtils.handleKeyCommand(this, IrKey.MENU, null);
                return;
            case 2131297725:
                Analytics.logClick("info");
                if (StringUtils.needsIrFallback(this, RemoteKey.INFO)) RemoteUtils.handleKeyCommand(this, IrKey.INFO, null);
                return;
            default:
                return;
        }
    }
    /**
     * Media, colour and extra keys, following the same send-then-fallback pattern as click1.
     */
    @OnClick({2131296442, 2131297724, 2131296440, 2131297715, 2131297718, 2131297719, 2131297722, 2131297730,
            2131297729, 2131297726, 2131297723, 2131297727, 2131297716, 2131296437, 2131296433, 2131296427, 2131296436,
            2131296434, 2131296438})
    public void click2(View v) {
            switch (v.getId()) {
                case 2131296427:
                    Analytics.logClick("forward");
                    if (StringUtils.needsIrFallback(this, RemoteKey.QUICK_REPLAY)) RemoteUtils.handleKeyCommand(this, IrKey.FORWARD, null);
                    return;
                case 2131296433:
                    Analytics.logClick("pause");
                    if (StringUtils.needsIrFallback(this, RemoteKey.PAUSE)) RemoteUtils.handleKeyCommand(this, IrKey.PAUSE, null);
                    return;
                case 2131296437:
                    Analytics.logClick("rewind");
                    if (StringUtils.needsIrFallback(this, RemoteKey.REWIND)) RemoteUtils.handleKeyCommand(this, IrKey.REWIND, null);
                    return;
                case 2131296438:
                    Analytics.logClick("stop");
                    if (StringUtils.needsIrFallback(this, RemoteKey.STOP)) RemoteUtils.handleKeyCommand(this, IrKey.STOP, null);
                    return;
                case 2131296436:
                    Analytics.logClick("record");
                    if (StringUtils.needsIrFallback(this, RemoteKey.REC)) RemoteUtils.handleKeyCommand(this, IrKey.REC, null);
                    return;
                case 2131296434:
                    Analytics.logClick("play");
                    if (StringUtils.needsIrFallback(this, RemoteKey.PLAY)) RemoteUtils.handleKeyCommand(this, IrKey.PLAY, null);
                    return;
                case 2131297715:
                    Analytics.logClick("a");
                    if (StringUtils.needsIrFallback(this, RemoteKey.RED)) RemoteUtils.handleKeyCommand(this, IrKey.RED, null);
                    return;
                case 2131297718:
                    Analytics.logClick("b");
                    if (StringUtils.needsIrFallback(this, RemoteKey.GREEN)) RemoteUtils.handleKeyCommand(this, IrKey.GREEN, null);
                    return;
                case 2131297719:
                    Analytics.logClick("c");
                    if (StringUtils.needsIrFallback(this, RemoteKey.YELLOW)) RemoteUtils.handleKeyCommand(this, IrKey.YELLOW, null);
                    return;
                case 2131297722:
                    Analytics.logClick("d");
                    // The colour keys are logged as a to d. The fourth one sends _3D over the
                    // network and uses _3D for the IR fallback too.
                    if (StringUtils.needsIrFallback(this, RemoteKey._3D)) RemoteUtils.handleKeyCommand(this, IrKey._3D, null);
                    return;
                case 2131297729:
                    Analytics.logClick("search");
                    // Search is VIP-only, like mute. A VIP press sends PIP_SCAN through
                    // sendKeyAndVibrate with no IR fallback.
                    if (!AppUtils.isVipUser()) {
                        Intent intent = new Intent(this, SubscribeActivity.class);
                        intent.putExtra("where_to_enter", "click_search");
                        startActivity(intent);
                        return;
                    }
                    sendKeyAndVibrate(RemoteKey.PIP_SCAN);
                    return;
                case 2131296440:
                    Analytics.logClick("tools");
                    if (StringUtils.needsIrFallback(this, RemoteKey.TOOLS)) RemoteUtils.handleKeyCommand(this, IrKey.TOOLS, null);
                    return;
                case 2131296442:
                    Analytics.logClick("ttx_mix");
                    // TTX_MIX and PIP_ONOFF both fall back to IrKey.PIC_SIZ, while PICTURE_SIZE
                    // falls back to IrKey.PIP.
                    if (StringUtils.needsIrFallback(this, RemoteKey.TTX_MIX)) RemoteUtils.handleKeyCommand(this, IrKey.PIC_SIZ, null);
                    return;
                case 2131297724:
                    Analytics.logClick("guide");
                    if (StringUtils.needsIrFallback(this, RemoteKey.GUIDE)) RemoteUtils.handleKeyCommand(this, IrKey.GUIDE, null);
                    return;
                case 2131297727:
                    Analytics.logClick("pip");
                    if (StringUtils.needsIrFallback(this, RemoteKey.PIP_ONOFF)) RemoteUtils.handleKeyCommand(this, IrKey.PIC_SIZ, null);
                    return;
                case 2131297726:
                    Analytics.logClick("p_size");
                    if (StringUtils.needsIrFallback(this, RemoteKey.PICTURE_SIZE)) RemoteUtils.handleKeyCommand(this, IrKey.PIP, null);
                    return;
                case 2131297730:
                    Analytics.logClick("sleep");
                    if (StringUtils.needsIrFallback(this, RemoteKey.SLEEP)) RemoteUtils.handleKeyCommand(this, IrKey.SLEEP, null);
                    return;
                case 2131297716:
                    Analytics.logClick("subt");
                    if (StringUtils.needsIrFallback(this, RemoteKey.AD)) RemoteUtils.handleKeyCommand(this, IrKey.AD, null);
                    return;
                case 2131297723:
                    Analytics.logClick("e_manual");
                    // The e-manual key sends PANNEL_MENU over the network and uses IrKey.MENU for
                    // its fallback.
                    if (StringUtils.needsIrFallback(this, RemoteKey.PANNEL_MENU)) RemoteUtils.handleKeyCommand(this, IrKey.MENU, null);
                    return;
                default:
                    return;
            }
    }

    @OnClick(2131297721)
    public void crossClick(View v) {
        // OK sends ENTER over the network with IrKey.OK as its fallback. The arrow cases log a
        // "move" action before the click and use the ids of the bound cross views.
        switch (v.getId()) {
            case 2131297721:
                Analytics.logClick("ok");
                if (StringUtils.needsIrFallback(this, RemoteKey.ENTER))
                    RemoteUtils.handleKeyCommand(this, IrKey.OK, null);
                return;
            case 2131296422:
                Analytics.logAction("move");
                Analytics.logClick("down");
                if (StringUtils.needsIrFallback(this, RemoteKey.DOWN)) RemoteUtils.handleKeyCommand(this, IrKey.DOWN, null);
                return;
            case 2131296425:
                Analytics.logAction("move");
                Analytics.logClick("up");
                if (StringUtils.needsIrFallback(this, RemoteKey.UP)) RemoteUtils.handleKeyCommand(this, IrKey.UP, null);
                return;
            case 2131296423:
                Analytics.logAction("move");
                Analytics.logClick("left");
                if (StringUtils.needsIrFallback(this, RemoteKey.LEFT)) RemoteUtils.handleKeyCommand(this, IrKey.LEFT, null);
                return;
            case 2131296424:
                Analytics.logAction("move");
                Analytics.logClick("right");
                if (StringUtils.needsIrFallback(this, RemoteKey.RIGHT)) RemoteUtils.handleKeyCommand(this, IrKey.RIGHT, null);
                return;
            default:
                return;
        }
    }

    @OnClick({2131296899, 2131297753, 2131297752, 2131297787, 2131296443})
    public void comClick(View v){
        // One 300 ms interval check covers all five ids here, so a quick double tap on a tab,
        // back, voice or reconnect is dropped.
        boolean enoughInterval = RemoteUtils.isIntervalElapsed(300L);
        if(!enoughInterval) return;
        switch (v.getId()){
            case 2131297752:
                // Selecting the channel tab gives it the medium asset font and the remote tab
                // plain sans-serif. It then hides the remote panel and lets
                // updateChannelVisibility pick which channel group to show.
                Typeface roboto_normal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                Typeface robotoMedium = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
                this.mTabChannel.setSelected(true);
                this.mTabChannel.setTypeface(robotoMedium);
                this.mTabRemote.setSelected(false);
                this.mTabRemote.setTypeface(roboto_normal);
                this.mRemoteLay.setVisibility(View.GONE);
                this.mChannelLay.setVisibility(View.VISIBLE);
                updateChannelVisibility();
                Analytics.logChannelTab();
                return;
            case 2131297753:
                // Reverses the channel tab setup. The channel groups are left as they are, because
                // the whole channel panel is hidden.
                Typeface roboto_normall = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                Typeface robotoMediumm = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
                this.mTabChannel.setSelected(false);
                this.mTabChannel.setTypeface(roboto_normall);
                this.mTabRemote.setSelected(true);
                this.mTabRemote.setTypeface(robotoMediumm);
                this.mRemoteLay.setVisibility(View.VISIBLE);
                this.mChannelLay.setVisibility(View.GONE);
                return;
            case 2131296899:
                onBackPressed();
                return;
            case 2131296443:
                Analytics.logClick("voice_search");
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_voice");
                    startActivity(intent);
                    return;
                }
                // Voice input needs VIP status and a live connection; if either is missing, the
                // tap only logs. Request code 88 is what onActivityResult checks for.
                if (AnimatedTransform.getInstance().isConnected()) {
                    Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent2.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                    try {
                        startActivityForResult(intent2, 88);
                    } catch (ActivityNotFoundException unused) {
                        // Shown when no app on the device can handle the speech recognition
                        // intent.
                        Toast.makeText(this, 2131886478, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 2131297787:
                // Clears any reconnect prompts added by showReconnectView, then opens
                // WifiSearchActivity to pick a TV for the existing Samsung remote rather than a
                // new one.
                if(this.mLayReconnect != null) this.mLayReconnect.removeAllViews();
                Intent intent = new Intent(this, WifiSearchActivity.class);
                intent.putExtra("isNewRemote", false);
                intent.putExtra("remoteBrand", "samsung");
                startActivity(intent);
                return;
            default:
        }
    }

    @BindView(2131296778)
    Group mChannelDisconnect;
    @BindView(2131296779)

    Group mChannelEmpty;

    @BindView(2131296971)
    LinearLayoutCompat mLayReconnect;


    /**
     * Exactly one of the two channel groups is visible. The empty group shows while connected and
     * the disconnect group shows otherwise. It is refreshed only when the channel tab is selected.
     */
    public final void updateChannelVisibility() {
        if (AnimatedTransform.getInstance().isConnected()) {
            this.mChannelEmpty.setVisibility(View.VISIBLE);
            this.mChannelDisconnect.setVisibility(View.GONE);
        } else {
            this.mChannelDisconnect.setVisibility(View.VISIBLE);
            this.mChannelEmpty.setVisibility(View.GONE);
        }
    }
    /**
     * Assigned in onCreate and used for the 80 ms feedback pulses.
     */
    public Vibrator vibrator;
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Goes on only for RESULT_OK (-1), the voice request code 88 and a non-null intent. The
        // first recognised phrase is sent as text, and only if the TV is still connected when the
        // result arrives.
        if (i2 != -1 || i != 88 || intent == null) return;
        String str = intent.getStringArrayListExtra("android.speech.extra.RESULTS").get(0);

        if (AnimatedTransform.getInstance().isConnected()) {
            SamsungService service = (SamsungService) AnimatedTransform.getInstance().scale;
            service.sendText(str);
        }
    }

    /**
     * Vibrates even when no TV is connected and nothing was sent, so the user always gets feedback
     * for the tap.
     */
    public final void sendKeyAndVibrate(RemoteKey remoteKey) {
        if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().scale != null) ((SamsungService) AnimatedTransform.getInstance().scale).sendKey(remoteKey.code);
        vibrator.vibrate(80L);
    }

    /** Used by StringUtils.needsIrFallback: false when no TV is connected (IR is used instead). */
    @Override
    public final boolean trySendKey(RemoteKey remoteKey) {
        // Uses the same check as sendKeyAndVibrate, so a true return means the key was handed to
        // SamsungService.
        if (!AnimatedTransform.getInstance().isConnected() || AnimatedTransform.getInstance().scale == null) return false;
        sendKeyAndVibrate(remoteKey);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Posts the "finish_act" string to the default EventBus before finishing, so any String
        // subscriber can react to this screen closing.
        EventBus.getDefault().post("finish_act");
        finish();
    }

    // Adds the reconnect prompt below the remote
    public final void showReconnectView() {
        // Inflated without a parent and added at full width with wrap-content height. Each call
        // adds another copy, and the reconnect click in comClick removes them all.
        View view = LayoutInflater.from(this).inflate(2131492951, null);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -2);
        mLayReconnect.addView(view, params);
        // The click listener goes on the whole container, with SamsungKeyClickListener index 8.
        mLayReconnect.setOnClickListener(new SamsungKeyClickListener(this, 8));
    }

    public final void showNumberDialog() {
        // The dialog and its digit listeners are built only on the first call; later calls just
        // show the same dialog again.
        if (null == this.dialog) {
            this.dialog = new Dialog(this, 2131951913);
            this.dialog.setContentView(View.inflate(this, 2131493170, null));
            Window window = this.dialog.getWindow();
            // Anchored to the bottom of the screen, full width and wrapping its content height,
            // with its own window animation.
            window.setGravity(Gravity.BOTTOM);

            window.setWindowAnimations(2131952932);
            window.setLayout(-1, -2);
            final TextView tvNum1 = (TextView) this.dialog.findViewById(2131297369);
            final TextView tvNum2 = (TextView) this.dialog.findViewById(2131297370);
            final TextView tvNum3 = (TextView) this.dialog.findViewById(2131297371);
            final TextView tvNum4 = (TextView) this.dialog.findViewById(2131297372);
            final TextView tvNum5 = (TextView) this.dialog.findViewById(2131297373);
            final TextView tvNum6 = (TextView) this.dialog.findViewById(2131297374);
            final TextView tvNum7 = (TextView) this.dialog.findViewById(2131297375);
            final TextView tvNum8 = (TextView) this.dialog.findViewById(2131297376);
            final TextView tvNum9 = (TextView) this.dialog.findViewById(2131297377);
            final TextView tvNum0 = (TextView) this.dialog.findViewById(2131297378);

            // The views hold the digits 0 to 9 in id order (tvNum1 is the 0 key, tvNum0 the 9 key).
            // The listener indices are not the digits themselves. Digits 0 to 3 use 7 to 10 and
            // digits 4 to 9 use 0 to 5. For example, the "7" key gets index 3.
            tvNum1.setOnClickListener(new SamsungKeypadClickListener(this, 7));
            tvNum2.setOnClickListener(new SamsungKeypadClickListener(this, 8));
            tvNum3.setOnClickListener(new SamsungKeypadClickListener(this, 9));
            tvNum4.setOnClickListener(new SamsungKeypadClickListener(this, 10));
            tvNum5.setOnClickListener(new SamsungKeypadClickListener(this, 0));
            tvNum6.setOnClickListener(new SamsungKeypadClickListener(this, 1));
            tvNum7.setOnClickListener(new SamsungKeypadClickListener(this, 2));
            tvNum8.setOnClickListener(new SamsungKeypadClickListener(this, 3));
            tvNum9.setOnClickListener(new SamsungKeypadClickListener(this, 4));
            tvNum0.setOnClickListener(new SamsungKeypadClickListener(this, 5));
        }
        this.dialog.show();
    }

    /**
     * The four arrow views use the same ids as the arrow cases in crossClick, and onCreate gives
     * each its own PressEffect.
     */
    @BindView(2131296425)
    View mCrossUp;

    @BindView(2131296422)
    View mCrossDown;


    @BindView(2131296423)
    View mCrossLeft;


    @BindView(2131296424)
    View mCrossRight;

    /**
     * Volume and channel views share ids with the volume and channel cases in click1, and onCreate
     * also gives them PressEffects.
     */
    @BindView(2131296445)
    View mVolUp;


    @BindView(2131296444)
    View mVolDown;

    @BindView(2131296420)
    View mChUp;

    @BindView(2131296419)
    View mChDown;



    /**
     * Optional shared backgrounds for the arrow, volume and channel groups; onCreate uses each one
     * only when it is non-null.
     */
    @BindView(2131296421)
    View mCrossBg;

    @BindView(2131297807)
    View mVolBg;

    @BindView(2131297805)
    View mChBg;

    @BindView(2131297806)
    View mTouchpad;

    @BindView(2131296787)
    Group mGroupCrossKey;

    @BindView(2131296788)
    Group mGroupTouchpad;

    /**
     * Banner container passed to AdDelegate in onCreate, onResume, onPause and onDestroy, and
     * hidden for VIP users.
     */
    @BindView(2131296755)
    FrameLayout mFlBanner;

    public ImageView samsungPowerBtn;
    public MotionEvent lastEvent;
    public float touchX;
    public float touchY;
    public MotionEvent downEvent;
    public GestureDetector gestureDetector;

    }
