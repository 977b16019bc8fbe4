/*
 * Runs a Wi-Fi TV remote screen whose buttons, arrows, touchpad and channel grid drive a
 * connection held by the AnimatedTransform singleton, mostly through Connect SDK capability
 * objects stored in its fields. Most button clicks call the capability method and also pass a
 * matching IrKey to RemoteUtils.handleKeyCommand, then vibrate. Three tabs (remote, touchpad,
 * channels) share one layout and are switched only by visibility and selection. onResume reads the
 * saved remote from RemoteHolder, keeps its IP in mRemoteIp and calls connectToRemote, while
 * onStop releases the connection, so each return to the screen reconnects. Mute, keyboard, voice
 * and search send non-VIP users to SubscribeActivity instead.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;

import analytics.Analytics;

import statusbar.EdgeToEdge2;

import app.analytics.PrefsUtils;
import app.ads2.AdDelegate;
import app.billing.check.AppUtils;
import app.callbacks2.ReceiverCompat;
import app.dialogs.SearchBarDialog;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;
import app.remote.keys.ThreadUtils;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.launch.ActionRunnable;
import app.remote.listeners.ConnectTimer;
import app.remote.listeners.ConnectionResultListener;
import app.remote.listeners.LgKeyClickListener;
import app.remote.listeners.LgStateCallback;
import app.remote.listeners.MuteListener;
import app.remote.listeners.Stereo3DListener;
import app.remote.listeners.SystemBarsPaddingListener;
import app.touch.RemoteTouchListener;
import app.version.MultiCallbackHolder;
import session.SessionHolder;

import holder.RemoteHolder;

import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;

import app.config.AdPlacements;

import guard.ClickGuard;

import org.greenrobot.eventbus.EventBus;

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
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelLgAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Suppresses the lint warning about resource ids that are not constant, since R.id values serve as
 * switch case labels in click and crossClick.
 */
@SuppressLint("NonConstantResourceId")
public class LgActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.iv_banner)
    OurAdSmallView3 mOurAdSmallView3;

    /**
     * Obtained in onCreate; both click handlers end with vibrate(80), so it must be set before any
     * click arrives.
     */
    public Vibrator mVibrator;
    /**
     * Set to true in click just before the SEARCH_BAR key code is sent to the TV.
     */
    public boolean mSearchPending = false;
    public GestureDetector mGestureDetector; // 手势检测器

    @BindView(R.id.touchpad)
    View mTouchpad; // 触摸板
    public int mOffsetX;
    public int mOffsetY;

    @BindView(R.id.remote_lay)
    NestedScrollView mRemoteLay; // 遥控器布局
    @BindView(R.id.cl_touchpad_lay)
    ConstraintLayout mClTouchpadLay; // 触摸板布局
    @BindView(R.id.channel_lay)
    NestedScrollView mChannelLay; // 频道布局
    /**
     * Registered in onCreate for network state, Wi-Fi state and connectivity broadcasts, and
     * unregistered in onDestroy; being final, it is never null.
     */
    public final WifiStateReceiver mWifiReceiver = new WifiStateReceiver(this, 2);

    @BindView(R.id.cross_bg)
    AppCompatImageView mCrossBg;
    @BindView(R.id.cross_right)
    AppCompatImageView mCrossRight;
    @BindView(R.id.cross_left)
    AppCompatImageView mCrossLeft;
    @BindView(R.id.cross_down)
    AppCompatImageView mCrossDown;
    @BindView(R.id.cross_up)
    AppCompatImageView mCrossUp;
    public boolean mEnabled = true;
    /**
     * One instance is reused for every subscribeTextInputStatus call made by connectToRemote, so
     * repeated reconnects hand the TV the same listener.
     */
    public final ConnectionResultListener mTextInputListener = new ConnectionResultListener(this); // 状态变化回调
    public boolean mConnecting = false;

    @BindView(R.id.title)
    TextView mTitle; // 标题

    @BindView(R.id.tab_remote)
    TextView mTabRemote;
    @BindView(R.id.tab_touchpad)
    TextView mTabTouchpad;
    @BindView(R.id.tab_channel)
    TextView mTabChannel; // 各个tab

    @BindView(R.id.channel_rlv)
    RecyclerView mChannelRlv;
    /**
     * Created in onCreate, so it is set before any tab click; its items list is refilled from
     * RemoteHolder.channels by updateChannelList, and an empty list makes the channel tab fetch
     * channels instead.
     */
    public ChannelLgAdapter mChannelAdapter;

    @BindView(R.id.channel_one)
    AppCompatImageView mChannelOne;
    @BindView(R.id.channel_two)
    AppCompatImageView mChannelTwo;
    @BindView(R.id.channel_empty)
    Group mChannelEmpty; // 频道为空
    @BindView(R.id.channel_disconnect)
    Group mChannelDisconnect; // 频道未连接
    @BindView(R.id.iv_connect_status)
    ImageView mConnectStatus; // 连接状态
    @BindView(R.id.ll_reconnect)
    LinearLayoutCompat mLayReconnect; // 没有连接时的提示


    /**
     * Filled in onResume from the saved remote; connectToRemote does nothing while it is null or
     * empty, and otherwise matches both the current connection and the discovered devices against
     * it.
     */
    public String mRemoteIp;

    public SessionHolder mSessionHolder;
    /**
     * The number pad dialog, built lazily on first use in showNumberPad and reused afterwards,
     * then dismissed and cleared in onDestroy.
     */
    public Dialog mMenuDialog;
    public boolean mPaused = false;
    public boolean mReconnecting = false;
    /**
     * Looked up by id in onCreate rather than bound; hidden (INVISIBLE, keeping its space) for VIP
     * users on each resume, and its click goes to LgKeyClickListener index 11.
     */
    public ImageView mPromoImage;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;

    public float mStartX;
    public float mStartY;
    public float mLastX = Float.NaN;
    public float mLastY = Float.NaN;
    public long mLastClickTime = 0;
    public final Timer mTimer = new Timer();
    /** Touchpad state while a TV with pointer control is connected (RemoteTouchListener kind 5). */
    public boolean isTouching;
    public boolean isDragging;
    public boolean isMultiTouch;
    public long downTime;
    public int scrollDx;
    public int scrollDy;
    public app.timer.ActivityTimerTask scrollTask;


    @OnClick({
            R.id.power,
            R.id.vol_down,
            R.id.vol_up_iv,
            R.id.home,
            R.id.vol_up,
            R.id.vol_down_iv,
            R.id.ch_down,
            R.id.ch_up,
            R.id.mute,
            R.id.input, R.id.tv_3D,
            R.id.tv_back, R.id.back_btn,
            R.id.tv_channel, R.id.tv_program,
            R.id.tv_number, R.id.tv_keyboard,
            R.id.tv_voice,
            R.id.tv_search,
            R.id.home_btn
    })
    public void click(View view) {
        // When RemoteUtils.isIntervalElapsed(300L) returns false the whole click is ignored,
        // including the vibration at the end.
        if (!RemoteUtils.isIntervalElapsed(300L)) return;
        int id = view.getId();
        switch (id) {
            case R.id.power: // 电源键
                // If ClickGuard.check passes, power goes through handleKeyCommand with an
                // LgStateCallback of kind 2; otherwise togglePower handles it through the network
                // connection, using power-off or wake-on-LAN.
                if (ClickGuard.check("power"))
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.POWER,
                            new LgStateCallback(this, 2)
                    );
                else
                    togglePower();
                break;
            case R.id.vol_down:
            case R.id.vol_down_iv: // 音量-
                // Volume keys act only when ClickGuard passes and the anchor field, used here as a
                // VolumeControl, is set; if either check fails nothing is sent, but the phone
                // still vibrates at the end.
                if (ClickGuard.check("vol_down") && AnimatedTransform.getInstance().anchor != null) {
                    ((VolumeControl) AnimatedTransform.getInstance().anchor).volumeDown(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.VOL_DOWN,
                            null
                    );
                }
                break;
            case R.id.vol_up:
            case R.id.vol_up_iv: // 音量+
                if (ClickGuard.check("vol_up") && AnimatedTransform.getInstance().anchor != null) {
                    ((VolumeControl) AnimatedTransform.getInstance().anchor).volumeUp(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.VOL_UP,
                            null
                    );
                }
                break;
            case R.id.mute: // 静音
                Analytics.logClick("mute");
                // Non-VIP users go to SubscribeActivity with where_to_enter naming the feature,
                // and the return skips the vibration; keyboard, voice and search repeat this gate.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_mute");
                    startActivity(intent);
                    return;
                }
                // Mute only queries the current mute state through getMute, and acting on the
                // result is left to MuteListener; no IrKey is sent for this button.
                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().anchor != null) {
                    MuteListener muteListener = new MuteListener(0);
                    ((VolumeControl) AnimatedTransform.getInstance().anchor).getMute(muteListener);
                }
                break;
            case R.id.home:
            case R.id.home_btn: // 主页
                // The position field, cast to KeyControl, serves home, back, the arrows, OK and
                // search.
                if (ClickGuard.check("home") && AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).home(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.HOME,
                            null
                    );
                }
                break;
            case R.id.ch_up: // 频道+
                // The opacity field, cast to TVControl, serves channel up and down, the channel
                // list, the program list and 3D.
                if (ClickGuard.check("ch_up") && AnimatedTransform.getInstance().opacity != null) {
                    ((TVControl) AnimatedTransform.getInstance().opacity).channelUp(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.CH_UP,
                            null
                    );
                }
                break;
            case R.id.ch_down: // 频道-
                if (ClickGuard.check("ch_down") && AnimatedTransform.getInstance().opacity != null) {
                    ((TVControl) AnimatedTransform.getInstance().opacity).channelDown(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.CH_DOWN,
                            null
                    );
                }
                break;
            case R.id.input: // 输入键
                // The skew field is used as an ExternalInputControl to open the TV's input picker.
                if (ClickGuard.check("input") && AnimatedTransform.getInstance().skew != null) {
                    ((ExternalInputControl) AnimatedTransform.getInstance().skew).launchInputPicker(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.INPUT,
                            null
                    );
                }
                break;
            case R.id.tv_back:
            case R.id.back_btn: // 返回键
                if (ClickGuard.check("back") && AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).back(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.BACK,
                            null
                    );
                }
                break;
            case R.id.tv_channel: // 频道
                if (ClickGuard.check("channel_list") && AnimatedTransform.getInstance().opacity != null) {
                    ((TVControl) AnimatedTransform.getInstance().opacity).getChannelList(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.CHANNEL,
                            null
                    );
                }
                break;
            case R.id.tv_program: // 程序列表
                if (ClickGuard.check("program_list") && AnimatedTransform.getInstance().opacity != null) {
                    ((TVControl) AnimatedTransform.getInstance().opacity).getProgramList(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.PROGRAM,
                            null
                    );
                }
                break;
            case R.id.tv_3D: // 3D
                if (ClickGuard.check("3d") && AnimatedTransform.getInstance().opacity != null) {
                    // Like mute, 3D reads the current state through get3DEnabled and leaves any
                    // change to Stereo3DListener, while the IrKey._3D command is still sent right
                    // away.
                    Stereo3DListener stereo3DListener = new Stereo3DListener(0);
                    ((TVControl) AnimatedTransform.getInstance().opacity).get3DEnabled(stereo3DListener);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey._3D,
                            null
                    );
                }
                break;

            case R.id.tv_number:
                // A passing ClickGuard sends NUM_PAD through handleKeyCommand with callback kind
                // 3; otherwise the local number pad dialog opens.
                if (ClickGuard.check("number")) {
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.NUM_PAD,
                            new LgStateCallback(this, 3)
                    );
                } else
                    showNumberPad();
                break;
            case R.id.tv_keyboard:
                Analytics.logClick("keyboard");
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_keyboard");
                    startActivity(intent);
                    return;
                }
                SearchBarDialog.showSearchBar(this);
                break;
            case R.id.tv_voice:
                Analytics.logClick("voice_search");
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_voice");
                    startActivity(intent);
                    return;
                }
                // Speech recognition is launched only while connected, with request code 88, which
                // onActivityResult checks; a device with no recognizer throws
                // ActivityNotFoundException and the user sees a toast instead.
                if (AnimatedTransform.getInstance().isConnected()) {
                    // 调用系统的语音识别
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please start your voice");
                    try {
                        startActivityForResult(intent, 88);
                    } catch (ActivityNotFoundException a) {
                        Toast.makeText(this, R.string.channel_notfound, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_search:
                Analytics.logClick("search");
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_search");
                    startActivity(intent);
                    return;
                }
                // The search key is sent only when connected and the position field is set, yet
                // the remote_click_search event below is logged either way.
                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().position != null) {
                    mSearchPending = true;
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.SEARCH_BAR, null);
                }
                Analytics.logEvent("remote_click_search");
                break;
        }
        // Runs after every case that did not return early, even when a guard stopped the command
        // from being sent.
        mVibrator.vibrate(80);
    }

    /**
     * 页面的点击
     */
    @OnClick({R.id.back_iv, R.id.tab_remote, R.id.tab_touchpad, R.id.connect_status, R.id.tab_channel})
    public void comClick(View view) {
        // The same 300 ms interval gate as in click; tab switches and the connection screen are
        // ignored when it fails.
        if (!RemoteUtils.isIntervalElapsed(300L)) return;
        int i = view.getId();
        if (i == R.id.back_iv) {
            onBackPressed();
        } else if (i == R.id.tab_remote) {
            // 切换字体
            Typeface normalTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            // The bold face is reloaded from assets on each tab click; the three tab branches
            // differ only in which tab gets the bold face, the selected state and the visible
            // layout.
            Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
            mTabRemote.setTypeface(boldTypeface);
            mTabTouchpad.setTypeface(normalTypeface);
            mTabChannel.setTypeface(normalTypeface);
            mTabRemote.setSelected(true);
            mTabTouchpad.setSelected(false);
            mTabChannel.setSelected(false);

            mRemoteLay.setVisibility(View.VISIBLE);
            mClTouchpadLay.setVisibility(View.GONE);
            mChannelLay.setVisibility(View.GONE);
        } else if (i == R.id.tab_touchpad) {
            // 切换字体
            Typeface normalTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
            mTabRemote.setTypeface(normalTypeface);
            mTabTouchpad.setTypeface(boldTypeface);
            mTabChannel.setTypeface(normalTypeface);

            mTabRemote.setSelected(false);
            mTabTouchpad.setSelected(true);
            mTabChannel.setSelected(false);

            mRemoteLay.setVisibility(View.GONE);
            mClTouchpadLay.setVisibility(View.VISIBLE);
            mChannelLay.setVisibility(View.GONE);
        } else if (i == R.id.connect_status) { // 重新连接或连接
            // Clears any reconnect prompt before opening WifiSearchActivity with isNewRemote false
            // and brand lg, so a fresh connection starts without the old prompt showing.
            if (mLayReconnect != null) {
                mLayReconnect.removeAllViews();
            }

            Intent intent = new Intent(this, WifiSearchActivity.class);
            intent.putExtra("isNewRemote", false);
            intent.putExtra("remoteBrand", "lg");
            startActivity(intent);
        } else if (i == R.id.tab_channel) {
            // 切换字体
            Typeface normalTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
            mTabRemote.setTypeface(normalTypeface);
            mTabTouchpad.setTypeface(normalTypeface);
            mTabChannel.setTypeface(boldTypeface);

            mTabRemote.setSelected(false);
            mTabTouchpad.setSelected(false);
            mTabChannel.setSelected(true);

            mRemoteLay.setVisibility(View.GONE);
            mClTouchpadLay.setVisibility(View.GONE);
            mChannelLay.setVisibility(View.VISIBLE);

            // An empty adapter triggers a channel fetch from the rotation field used as a
            // Launcher, with LgStateCallback kind 0; otherwise the channels cached in RemoteHolder
            // are shown right away.
            if (mChannelAdapter != null && mChannelAdapter.items.size() == 0) {
                // 获取频道信息
                RemoteHolder.fetchChannels((Launcher) AnimatedTransform.getInstance().rotation, new LgStateCallback(this, 0));
            } else {
                updateChannelList();
            }
            Analytics.logChannelTab();
        }
    }

    @OnClick({
            R.id.cross_left,
            R.id.cross_up,
            R.id.cross_right,
            R.id.cross_down,
            R.id.tv_ok
    })
    public void crossClick(View view) {

        // Unlike click and comClick, these keys have no interval gate, so each tap is sent; arrows
        // need a live connection and the position field, while OK needs ClickGuard and the
        // position field but no connection check.
        int id = view.getId();
        switch (id) {
            case R.id.cross_up:
                Analytics.logAction("move");
                Analytics.logClick("up");
                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).up(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.UP,
                            null
                    );
                }
                break;

            case R.id.cross_down:
                Analytics.logAction("move");
                Analytics.logClick("down");
                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).down(null);
                    RemoteUtils.handleKeyCommand(
                            this,
                            IrKey.DOWN,
                            null
                    );
                }
                break;
            case R.id.cross_left:
                Analytics.logAction("move");
                Analytics.logClick("left");
            if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().position != null) {
                ((KeyControl) AnimatedTransform.getInstance().position).left(null);
                RemoteUtils.handleKeyCommand(
                        this,
                        IrKey.LEFT,
                        null
                );
            }
            break;
            case R.id.cross_right:
                Analytics.logAction("move");
                Analytics.logClick("right");
                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().position != null) {
                ((KeyControl) AnimatedTransform.getInstance().position).right(null);
                RemoteUtils.handleKeyCommand(
                        this,
                        IrKey.RIGHT,
                        null
                );
            }
            break;
            case R.id.tv_ok:
                if (ClickGuard.check("ok") && AnimatedTransform.getInstance().position != null) {
                ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.ENTER, null);
                RemoteUtils.handleKeyCommand(
                        this,
                        IrKey.OK,
                        null
                );
            }
            break;
        }
        // Vibrates on every tap, including taps where nothing was sent because the device was not
        // connected.
        mVibrator.vibrate(80);
    }

    /**
     * When connected, shows the grid and both channel buttons and replaces the adapter contents
     * with RemoteHolder.channels through a full refresh; when not, shows the disconnect group and
     * hides the grid and buttons, leaving mChannelEmpty and the old adapter items unchanged.
     */
    public final void updateChannelList() {
        if (AnimatedTransform.getInstance().isConnected()) {
            mChannelEmpty.setVisibility(View.GONE);
            mChannelDisconnect.setVisibility(View.GONE);
            mChannelRlv.setVisibility(View.VISIBLE);

            mChannelOne.setVisibility(View.VISIBLE);
            mChannelTwo.setVisibility(View.VISIBLE);

            // Taking a snapshot before clear keeps the copy correct even if the adapter's items
            // and RemoteHolder.channels are the same list, since clear would otherwise empty the
            // source before addAll.
            ArrayList location = new ArrayList<>(RemoteHolder.channels);
            mChannelAdapter.items.clear();
            mChannelAdapter.items.addAll(location);
            mChannelAdapter.notifyDataSetChanged();
        } else {
            mChannelDisconnect.setVisibility(View.VISIBLE);
            mChannelRlv.setVisibility(View.GONE);

            mChannelOne.setVisibility(View.GONE);
            mChannelTwo.setVisibility(View.GONE);
        }

    }


    /**
     * 显示数字面板
     */
    public final void showNumberPad() {
        // Built only once, so the digit listeners are attached a single time and later calls just
        // show the same dialog again.
        if (mMenuDialog == null) {
            mMenuDialog = new Dialog(this, R.style.NumberPadDialog);
            View menuDialogView = View.inflate(this, R.layout.dialog_number_pad, null);
            mMenuDialog.setContentView(menuDialogView);
            Window window = mMenuDialog.getWindow();
            window.setGravity(Gravity.BOTTOM); // 底部
            window.setWindowAnimations(R.style.bottom_menu_animation); // 动画
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width panel sized to its
            // content at the bottom of the screen.
            window.setLayout(-1, -2);
            TextView num1 = mMenuDialog.findViewById(R.id.num_1);
            TextView num2 = mMenuDialog.findViewById(R.id.num_2);
            TextView num3 = mMenuDialog.findViewById(R.id.num_3);
            TextView num4 = mMenuDialog.findViewById(R.id.num_4);
            TextView num5 = mMenuDialog.findViewById(R.id.num_5);
            TextView num6 = mMenuDialog.findViewById(R.id.num_6);
            TextView num7 = mMenuDialog.findViewById(R.id.num_7);
            TextView num8 = mMenuDialog.findViewById(R.id.num_8);
            TextView num9 = mMenuDialog.findViewById(R.id.num_9);
            TextView num0 = mMenuDialog.findViewById(R.id.num_0);
            // Digits 1 to 9 use indices 0 to 8 and 0 uses 12 (the listener's default). Indices 9, 10
            // and 11 are taken by the channel buttons and the promo image in onCreate.
            num1.setOnClickListener(new LgKeyClickListener(this, 0));
            num2.setOnClickListener(new LgKeyClickListener(this, 1));
            num3.setOnClickListener(new LgKeyClickListener(this, 2));
            num4.setOnClickListener(new LgKeyClickListener(this, 3));
            num5.setOnClickListener(new LgKeyClickListener(this, 4));
            num6.setOnClickListener(new LgKeyClickListener(this, 5));
            num7.setOnClickListener(new LgKeyClickListener(this, 6));
            num8.setOnClickListener(new LgKeyClickListener(this, 7));
            num9.setOnClickListener(new LgKeyClickListener(this, 8));
            num0.setOnClickListener(new LgKeyClickListener(this, 12));
        }
        mMenuDialog.show();
    }

    /**
     * 连接遥控器
     */
    public final void connectToRemote() {
        // With no saved IP there is nothing to match, so no connection attempt is made and no
        // ConnectTimer starts.
        if (TextUtils.isEmpty(mRemoteIp)) return;
        // Counts as connected only if the live connection's pendingRequest device has the same IP;
        // a connection to another IP falls through and a new connection to mRemoteIp is attempted.
        if (AnimatedTransform.getInstance().isConnected() &&
                mRemoteIp.equals(((DiscoveredDevice) AnimatedTransform.getInstance().pendingRequest).ip)
        ) {//连接成功

            Analytics.logConnection("connected");

            // The text input subscription is skipped while the activity is finishing, but the
            // channel fetch below still runs.
            if (!isFinishing()) {
                if (AnimatedTransform.getInstance().skewAngle != null) {
                    ((TextInputControl) AnimatedTransform.getInstance().skewAngle).subscribeTextInputStatus(mTextInputListener);
                }
            }

            // 获取频道信息
            RemoteHolder.fetchChannels((Launcher) AnimatedTransform.getInstance().rotation, new LgStateCallback(this, 1));

            // Marks the status icon connected and clears any reconnect prompt; the return skips
            // the device search and the ConnectTimer.
            mConnectStatus.setSelected(true);
            mLayReconnect.removeAllViews();
            return;
        }

        // 在已发现的设备中查找同一 IP 的设备并连接
        DeviceConnector deviceStore = DeviceConnector.getInstance();
        // Iterates over a copy of the discovered devices, so changes to the map while connect runs
        // cannot disturb the loop.
        for (DiscoveredDevice device : new ArrayList<>(deviceStore.devices.values())) {
            if (device.ip.equals(mRemoteIp)) {
                // Only the first device with a matching IP is used; with no match no connect call
                // is made, but the timer below still starts.
                AnimatedTransform.getInstance().connect(device, new MultiCallbackHolder((Object) this));
                break;
            }
        }

        // Starts a ConnectTimer of kind 0 after every connection attempt; what happens when it
        // fires is decided by ConnectTimer.
        new WeakReference<CountDownTimer>(new ConnectTimer(this, 0)).get().start();

    }

    /**
     * Connected with a startOpacity PowerControl: powers the TV off, releases the connection and
     * shows the reconnect prompt. In every other case it sends wake-on-LAN to
     * AnimatedTransform.defaultName and posts ActionRunnable kind 7 on the main handler after 2000
     * ms.
     */
    public final void togglePower() {
        mVibrator.vibrate(80);
        if (AnimatedTransform.getInstance().isConnected()) {
            if (AnimatedTransform.getInstance().startOpacity != null) {
                ((PowerControl) AnimatedTransform.getInstance().startOpacity).powerOff(null);
                AnimatedTransform.getInstance().release();
                mConnectStatus.setSelected(false);
                showReconnectView();
            } else {
                RemoteUtils.sendWakeOnLan(this, AnimatedTransform.defaultName);
                ThreadUtils.mainHandler.postDelayed(
                        new ActionRunnable(this, 7),
                        2000
                );
            }
        } else {
            RemoteUtils.sendWakeOnLan(this, AnimatedTransform.defaultName);
            ThreadUtils.mainHandler.postDelayed(
                    new ActionRunnable(this, 7),
                    2000
            );
        }
    }

    /**
     * Each call inflates and adds another copy of the prompt; the callers that clear it,
     * connectToRemote on success and the connect status click, use removeAllViews. A tap on the
     * container goes to ReconnectClickListener kind 1.
     */
    public final void showReconnectView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_reconnect, null);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, -2);
        mLayReconnect.addView(inflate, layoutParams);
        mLayReconnect.setOnClickListener(new ReconnectClickListener(this, 1));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 语音输入结束后，获取语音结果，并且通过startActivityForResult传递回来
        if (resultCode == RESULT_OK && requestCode == 88) {
            if (data != null) {
                List<String> mWList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String webName = mWList.get(0);
                if (AnimatedTransform.getInstance().isConnected()) {
                    if (AnimatedTransform.getInstance().skewAngle != null) {
                        if (((ConnectableDevice) AnimatedTransform.getInstance().device).hasCapability("TextInputControl.Subscribe")) {
                            ((TextInputControl) AnimatedTransform.getInstance().skewAngle).sendText(webName);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Posts the string finish_act on the default EventBus before finishing, so subscribers
        // elsewhere can react to this screen closing.
        EventBus.getDefault().post("finish_act");
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the status bar a fixed dark color and turns off light mode, so the system icons
        // are drawn light on the dark bar.
        getWindow().setStatusBarColor(Color.parseColor("#FF15161A"));
        EdgeToEdge2.setSystemLightMode(getWindow(), false);
        setContentView(R.layout.activity_samsung_remote);
        ButterKnife.bind(this);

        // 注册wifi状态监听
        IntentFilter mNetFilter = new IntentFilter();
        mNetFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mNetFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mNetFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Splits at API 34, where receivers registered at runtime must declare whether they are
        // exported; below that the plain registerReceiver call is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(this, mWifiReceiver, mNetFilter);
        } else {
            registerReceiver(mWifiReceiver, mNetFilter);
        }
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        mTabRemote.setSelected(true);
        mConnectStatus.setVisibility(View.VISIBLE);
        mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 5));
        // 加载广告
        if (!AppUtils.isVipUser()) {
            // Banner ads load only for non-VIP users, with AdVisibilityListener kind 3 told of the
            // result; onResume hides the container for VIP users.
            AdDelegate.getInstance().showAd(this, mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdVisibilityListener(this, 3));
        }
        // 创建Roboto的Typeface对象
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
        mTabRemote.setTypeface(boldTypeface);
        // 网格布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mChannelAdapter = new ChannelLgAdapter(this);
        mChannelRlv.setLayoutManager(gridLayoutManager);
        mChannelRlv.setAdapter(mChannelAdapter);
        mChannelOne.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mChannelOne.setBackgroundResource(R.drawable.channel_shape_btn);
        mChannelOne.setImageResource(R.drawable.ic_channel_minus);
        // The minus and plus channel buttons use LgKeyClickListener indices 9 and 10, the same
        // listener that serves the number pad.
        mChannelOne.setOnClickListener(new LgKeyClickListener(this, 9));

        mChannelTwo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mChannelTwo.setBackgroundResource(R.drawable.channel_shape_btn_two);
        mChannelTwo.setImageResource(R.drawable.ic_channel_plus);
        mChannelTwo.setOnClickListener(new LgKeyClickListener(this, 10));

        // 统计
        Analytics.logRemotePage();
        // Stores is_able_show_screen as true on each creation of this screen.
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);
        // On API 35 and above, where windows are drawn edge to edge, SystemBarsPaddingListener
        // handles the window insets on the root view.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            View mainId = findViewById(R.id.main);
            ViewCompat.setOnApplyWindowInsetsListener(mainId, new SystemBarsPaddingListener());
        }
        mPromoImage = findViewById(R.id.iv_purchase2);
        mPromoImage.setOnClickListener(new LgKeyClickListener(this, 11));

    }

    @Override
    public final void onDestroy() {
        // The receiver from onCreate is unregistered before super.onDestroy; the dialog is then
        // dismissed and cleared so no window is left attached to the destroyed activity.
        AdDelegate.getInstance().onAdHidden(mFlBanner);
        if (mWifiReceiver != null) {
            unregisterReceiver(mWifiReceiver);
        }
        super.onDestroy();
        if (mMenuDialog != null) {
            mMenuDialog.dismiss();
            mMenuDialog = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(mFlBanner);
        // Checked on every resume, so a purchase made in SubscribeActivity hides the banner and
        // promo image as soon as the user returns.
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
            mPromoImage.setVisibility(View.INVISIBLE);
        }
        // With no saved remote the title stays unchanged and mRemoteIp keeps its old value, which
        // connectToRemote, called next on each resume, then uses.
        Remote remoteInfoN = RemoteHolder.getInstance().remote;
        if (remoteInfoN != null) {
            // 设置标题的显示为遥控器的名字
            mTitle.setText(remoteInfoN.getRemoteName());
            mRemoteIp = remoteInfoN.getIp();
        }
        // 重连
        connectToRemote();
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Releasing on every stop drops the connection whenever the screen leaves the foreground;
        // the next onResume connects again through connectToRemote.
        AnimatedTransform.getInstance().release();
    }
}
