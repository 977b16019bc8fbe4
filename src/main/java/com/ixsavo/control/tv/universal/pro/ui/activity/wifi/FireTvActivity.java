/*
 * Runs a phone remote-control screen for a Fire TV. Button, arrow and touchpad input becomes named
 * commands (for example "dpad_up") sent through FireCacheManager.sendRemoteCommand, and when
 * FireTvManager.busy is true the matching IrKey is also sent through RemoteUtils.handleKeyCommand.
 * onCreate binds the views, starts connectToRemote when RemoteHolder already holds a remote, and
 * sets up the ads, arrow keys, channel grid, voice button and Wi-Fi receiver. connectToRemote
 * either calls FireTvManager.connect or falls back to showReconnectView, and onActivityResult runs
 * it again. Voice audio goes over the static AudioStreamer socket, which connectSocket opens after
 * a permission result with code 0.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelFireAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;
import com.aldenex.fire.control.common.ApexWebSocket;
import com.aldenex.fire.control.common.FireNetManager;

import app.callbacks2.ReceiverCompat;
import analytics.Analytics;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.xml.NodeFactory;
import app.fire.FireCacheManager;
import app.firetv.FireTvManager;
import adapters.MultiDispatchAdapter;
import app.billing.ActionDispatcher;
import app.version.MultiCallbackHolder;
import app.misc.MultiCallback;
import app.ui2.TextChangeListener;
import app.dialogs.TipDialog;
import app.dialogs.HideKeyboardClickListener;
import app.dialogs.BackspaceKeyListener;
import app.dialogs.SearchEditorActionListener;
import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;
import base.EnumUtils;
import app.ads2.AdDelegate;
import app.config.AdPlacements;
import app.remote.keys.RemoteUtils;
import app.remote.keys.IrKey;
import app.touch.RemoteTouchListener;
import app.callbacks.ClickDispatcher;
import app.remote.listeners.SystemBarsPaddingListener;
import app.reactive.util.AbstractDrainSubscriber;
import tizen.TizenHelper;
import holder.RemoteHolder;
import org.greenrobot.eventbus.EventBus;
import statusbar.EdgeToEdge2;
import press.PressEffect;
import audiostream.AudioStreamer;
import audiostream.AudioStreamTask;
import audiostream.SocketStateListener;

import java.util.HashMap;

/**
 * Fire TV 远程控制界面
 * <p>
 * 集成触控板、方向键和语音输入功能
 */
@SuppressLint("NonConstantResourceId")
public class FireTvActivity extends BaseActivity {

    // 权限请求码
    public static final int PERMISSION_REQUEST_CODE;

    @BindView(2131297689)
    TextView mTitle;

    /**
     * Receives a RemoteTouchListener in onCreate, which handles the touchpad gestures.
     */
    @BindView(2131297790)
    View mTouchpad;

    /**
     * Made visible in onCreate; showReconnectView clears its selected state to show that the
     * connection failed.
     */
    @BindView(2131296900)
    ImageView mConnectStatus;

    /**
     * Its selected state decides which of mGroupCrossKey and mGroupTouchpad is visible; comClick
     * flips it on each tap.
     */
    @BindView(2131296371)
    ImgSwitchToSelected mImgSwitch;

    @BindView(2131296363)
    AppCompatImageView mCrossDown;

    @BindView(2131296364)
    AppCompatImageView mCrossLeft;

    @BindView(2131296365)
    AppCompatImageView mCrossRight;

    @BindView(2131296366)
    AppCompatImageView mCrossUp;

    /**
     * Shared background for all four PressEffect arrows; it is only attached when the view exists
     * in the layout.
     */
    @BindView(2131296362)
    AppCompatImageView mCrossBg;

    @BindView(2131297752)
    TextView mTabChannel;

    @BindView(2131297753)
    TextView mTabRemote;

    @BindView(2131296776)
    Group mGroupVolume;

    /**
     * Visible while mImgSwitch is not selected. Toggling uses INVISIBLE rather than GONE, so the
     * hidden group still takes up layout space and the two groups swap in place.
     */
    @BindView(2131296781)
    Group mGroupCrossKey;

    /**
     * Visible only while mImgSwitch is selected, which is the opposite state to mGroupCrossKey.
     */
    @BindView(2131296782)
    Group mGroupTouchpad;

    /**
     * Remote and channel panes are switched in comClick so that exactly one of mRemoteLay and
     * mChannelLay is VISIBLE and the other is GONE.
     */
    @BindView(2131297364)
    NestedScrollView mRemoteLay;

    /**
     * Banner ad container; onCreate fills it only for non-VIP users, and onResume hides it for VIP
     * users.
     */
    @BindView(2131296752)
    FrameLayout mFlBanner;

    @BindView(2131297408)
    OurAdSmallView3 mOurAdSmallView3;

    @BindView(2131296833)
    NestedScrollView mChannelLay;

    /**
     * Uses a two-column GridLayoutManager and mChannelAdapter, both set in onCreate.
     */
    @BindView(2131297474)
    RecyclerView mRlvChannel;

    @BindView(2131296980)
    LottieAnimationView mLottieVoice;

    /**
     * showReconnectView adds an inflated child here on each failed connect; tapping reconnect in
     * comClick removes all of them before opening the Wi-Fi search.
     */
    @BindView(2131296971)
    LinearLayoutCompat mLayReconnect;

    @BindView(2131296373)
    ImageView mIvVoice;

    /**
     * Not bound by ButterKnife: it is looked up at the end of onCreate, and onResume dereferences
     * it, so onCreate must finish first.
     */
    public ImageView mBannerClose;

    @BindView(2131296779)
    Group mChannelEmpty;

    /**
     * Shown, with the empty group and list hidden, when the channel tab is opened while
     * FireTvManager.busy is false.
     */
    @BindView(2131296778)
    Group mChannelDisconnect;

    public ChannelFireAdapter mChannelAdapter;
    /**
     * Taken from the system in onCreate; click and setCrossClick call vibrate(80L) on it for every
     * handled tap.
     */
    public Vibrator mVibrator;
    public GestureDetector mGestureDetector;
    public long mLastClickTime;

    /**
     * Zero means no direction is recorded; any other value is mapped through EnumUtils.ordinal in
     * sendDpadDirection, where ordinals 0 to 3 pick up, down, left and right.
     */
    public int mDirection;

    // WiFi 状态监听器
    public final WifiStateReceiver mWifiReceiver = new WifiStateReceiver(this, 1);

    public boolean mAutoConnect = true;

    public int mRetryCount = 0;

    public final float mMinSwipeDistance = 200F;
    public final float mMinSwipeVelocity = 100F;

    public boolean mTouching = false;

    /** Set while a long press on the touchpad is in progress; the end of the touch stops it. */
    public boolean isLongPressing;

    /**
     * Only clears the flag and sends nothing to the TV.
     */
    public final void stopLongPress() {
        isLongPressing = false;
    }

    static {
        // Fixed at 0; onRequestPermissionsResult compares against the literal 0, so the two must
        // stay equal.
        PERMISSION_REQUEST_CODE = 0;
    }

    /**
     * 初始化远程 Socket 连接
     */
    public static void connectSocket() {
        // The application and FireTvManager.tvIp are written into static AudioStreamer fields
        // before the socket is built, because createSocket below reads AudioStreamer.url.
        MyApplication application = AppUtils.getApplication();
        String url = FireTvManager.tvIp;
        AudioStreamer.app = application;
        AudioStreamer.url = url;
        // The streamer is created once and then reused; later calls keep the same instance but
        // replace its socket and task.
        if (AudioStreamer.instance == null) {
            AudioStreamer created = new AudioStreamer();
            created.task = null;
            AudioStreamer.instance = created;
        }
        AudioStreamer streamer = AudioStreamer.instance;
        // The headers carry the cached FireCacheManager.token, so a connection must already have
        // set the token for the socket to be authorised.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Client-Token", FireCacheManager.token);
        headers.put("X-Api-Key", "0987654321");
        headers.put("Connection", " keep-alive");
        // The socket is created first, and then a new AudioStreamTask is put on
        // AsyncTask.SERIAL_EXECUTOR, so tasks from repeated calls run one after another and never
        // in parallel.
        AudioStreamer.socket = ApexWebSocket.INSTANCE.createSocket(AudioStreamer.url, headers, FireNetManager.okHttpClient, new SocketStateListener());
        (streamer.task = new AudioStreamTask(streamer)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    /**
     * 点击事件处理
     * <p>
     * 支持电源、键盘、静音、菜单、返回、主页等功能
     *
     * @param view 被点击的控件
     */
    @OnClick({2131296866, 2131296368, 2131296361, 2131296367, 2131296369, 2131296370, 2131296894, 2131296892, 2131296893, 2131296896, 2131296897})
    public void click(View view) {
        // Vibration comes before the dispatch by id, so every bound view buzzes, including mute
        // and keyboard taps that only open the subscription screen.
        mVibrator.vibrate(80L);
        int id = view.getId();

        // Power toggles the view's selected state and sends the command for the new state. From
        // unselected, the first tap selects it and sends "sleep"; the next tap deselects it and
        // sends "menu".
        if (id == 2131296866) {
            // 电源键
            Analytics.clickEvent("power");
            view.setSelected(!view.isSelected());
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand(view.isSelected() ? "sleep" : "menu", new MultiDispatchAdapter(9));

            // Each branch follows the same pattern: the network command always goes out, and the
            // IrKey is sent as well only while FireTvManager.busy is true.
            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.POWER, null);
            }
        } else if (id == 2131296369) {
            // 菜单键
            Analytics.clickEvent("menu");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("menu", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.MENU, null);
            }
        } else if (id == 2131296894) {
            // 播放/暂停键
            Analytics.clickEvent("play_pause");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("play", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.PLAY, null);
            }
        } else if (id == 2131296893) {
            // 静音键
            Analytics.clickEvent("mute");

            // Mute is limited to VIP users and has no IrKey fallback; other users are sent to
            // SubscribeActivity with "click_mute" so the entry point can be told apart.
            if (AppUtils.isVipUser()) {
                MyApplication app = AppUtils.getApplication();
                FireCacheManager cacheManager = FireCacheManager.getInstance(app);
                cacheManager.sendRemoteCommand("mute", new NodeFactory(11));
            } else {
                Intent intent = new Intent(this, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "click_mute");
                startActivity(intent);
            }
        } else if (id == 2131296896) {
            // 音量加
            Analytics.clickEvent("vol_up");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("volume_up", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.VOL_UP, null);
            }
        } else if (id == 2131296897) {
            // 音量减
            Analytics.clickEvent("vol_down");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("volume_down", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.VOL_DOWN, null);
            }
        } else if (id == 2131296892) {
            // 快进
            Analytics.clickEvent("forward");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("forward", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.FORWARD, null);
            }
        } else if (id == 2131296370) {
            // 快退
            Analytics.clickEvent("rewind");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("back", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.REWIND, null);
            }
        } else if (id == 2131296361) {
            // 返回键
            Analytics.clickEvent("back");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("back", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.BACK, null);
            }
        } else if (id == 2131296367) {
            // 主页键
            Analytics.clickEvent("home");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("home", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.HOME, null);
            }
        } else if (id == 2131296368) {
            // 键盘输入
            Analytics.clickEvent("keyboard");

            // Keyboard input is limited to VIP users as well; other users reach SubscribeActivity
            // tagged "click_keyboard".
            if (AppUtils.isVipUser()) {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.setCustomLayout(2131492985);
                builder.canceledOnTouchOutside = true;
                builder.cancelable = true;
                TipDialog dialog = new TipDialog(builder, 0);
                // 对话框铺满屏幕宽度并贴底显示
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The width comes from the system display metrics, so the dialog spans the whole
                // screen width whatever the window's own size.
                attributes.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                window.setAttributes(attributes);
                window.setGravity(80);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                AlertDialogBuilder dialogBuilder = dialog.builder;
                dialogBuilder.customView.setOnClickListener(new HideKeyboardClickListener(0));
                EditText text = (EditText) dialogBuilder.customView.findViewById(2131296695);
                // The EditText is kept in dialog.data so that the code below can get it back
                // through TipDialog.activeTip after the static handoff.
                dialog.data = text;
                text.addTextChangedListener(new TextChangeListener(dialog, 3));
                text.setOnKeyListener(new BackspaceKeyListener(0));
                text.setOnEditorActionListener(new SearchEditorActionListener(0));
                text.setRawInputType(1);
                text.setImeOptions(4);
                // The dialog is stored in the static TipDialog.activeTip before the focus check, so
                // it stays referenced even when it is not shown.
                TipDialog.activeTip = dialog;
                // The dialog is shown only while the activity is not finishing and holds window
                // focus; otherwise activeTip is set but nothing appears.
                if (!isFinishing() && hasWindowFocus()) {
                    InputFieldView current = TipDialog.activeTip;
                    if (current != null) {
                        current.show();
                        ((EditText) TipDialog.activeTip.data).requestFocus();
                        // 弹出软键盘
                        Window currentWindow = TipDialog.activeTip.getWindow();
                        currentWindow.clearFlags(131072);
                        currentWindow.setSoftInputMode(5);
                    }
                }
            } else {
                Intent intent = new Intent(this, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "click_keyboard");
                startActivity(intent);
            }
        }
    }

    /**
     * 导航栏点击事件
     * <p>
     * 处理返回、标签切换、触控板切换和重新连接
     *
     * @param view 被点击的控件
     */
    @OnClick({2131296899, 2131297753, 2131297787, 2131297752, 2131296371})
    public void comClick(View view) {
        // Every navigation tap is dropped when RemoteUtils.isIntervalElapsed(300L) returns false,
        // which stops fast repeat taps from reaching the TV.
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }

        int id = view.getId();

        // Goes through onBackPressed, so the "finish_act" event is posted before the activity
        // closes.
        if (id == 2131296899) {
            onBackPressed();
        } else if (id == 2131297753) {
            // 切换到遥控标签
            Typeface normal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            // The bold typeface is loaded again from assets on every tab switch; the unselected
            // tab gets plain sans-serif.
            Typeface bold = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
            mTabChannel.setSelected(false);
            mTabChannel.setTypeface(normal);
            mTabRemote.setSelected(true);
            mTabRemote.setTypeface(bold);
            mRemoteLay.setVisibility(View.VISIBLE);
            mChannelLay.setVisibility(View.GONE);
        } else if (id == 2131297752) {
            // 切换到频道标签
            Typeface normal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            Typeface bold = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
            mTabChannel.setSelected(true);
            mTabChannel.setTypeface(bold);
            mTabRemote.setSelected(false);
            mTabRemote.setTypeface(normal);
            mRemoteLay.setVisibility(View.GONE);
            mChannelLay.setVisibility(View.VISIBLE);

            // The app list is requested only while FireTvManager.busy is true. The
            // ConnectionStatusListener is wrapped and stored in cacheManager.splashDir before the
            // request goes out, so it is in place for the reply. If mApiServices is null, the
            // listener is told it is not connected right away.
            if (FireTvManager.busy) {
                ConnectionStatusListener callback = new ConnectionStatusListener(this);
                MyApplication app = AppUtils.getApplication();
                FireCacheManager cacheManager = FireCacheManager.getInstance(app);
                cacheManager.splashDir = new ActionDispatcher(callback, 6);
                if (FireNetManager.mApiServices == null) {
                    callback.setConnected(false);
                } else {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-Client-Token", FireCacheManager.token);
                    headers.put("X-Api-Key", "0987654321");
                    // Uses the same token and key headers as connectSocket; MultiCallbackHolder
                    // receives the response for cacheManager.
                    FireNetManager.mApiServices.getApps(headers).enqueue(new MultiCallbackHolder(cacheManager));
                }
            } else {
                // While not busy, only the disconnect group is shown; the empty group and the list
                // are hidden so that their states never overlap.
                mChannelDisconnect.setVisibility(View.VISIBLE);
                mChannelEmpty.setVisibility(View.GONE);
                mRlvChannel.setVisibility(View.GONE);
            }

            // Logged on every switch to the channel tab, whether or not a request was made.
            Analytics.channelEvent();
        } else if (id == 2131296371) {
            // 切换触控板
            mImgSwitch.setSelected(!mImgSwitch.isSelected());

            if (mImgSwitch.isSelected()) {
                mGroupCrossKey.setVisibility(View.INVISIBLE);
                mGroupTouchpad.setVisibility(View.VISIBLE);
            } else {
                mGroupCrossKey.setVisibility(View.VISIBLE);
                mGroupTouchpad.setVisibility(View.INVISIBLE);
            }
        } else if (id == 2131297787) {
            // 重新连接
            if (mLayReconnect != null) {
                // Clears the views added by showReconnectView, then opens WifiSearchActivity with
                // isNewRemote false and remoteBrand "fire".
                mLayReconnect.removeAllViews();
            }

            Intent intent = new Intent(this, WifiSearchActivity.class);
            intent.putExtra("isNewRemote", false);
            intent.putExtra("remoteBrand", "fire");
            startActivity(intent);
        }
    }

    /**
     * 连接到远程设备
     * <p>
     * 从 RemoteHolder 获取设备信息并初始化连接
     */
    public final void connectToRemote() {
        // Wi-Fi is checked first, so without Wi-Fi the remote is never read and the reconnect view
        // is added at once.
        if (!AbstractDrainSubscriber.isWifiEnabled(this)) {
            Analytics.connectEvent("disconnect");
            showReconnectView();
            return;
        }

        RemoteHolder holder = RemoteHolder.getInstance();
        Remote remote = holder.remote;

        // With no saved remote the outcome is the same as having no Wi-Fi: a "disconnect" event
        // and the reconnect view.
        if (remote == null) {
            Analytics.connectEvent("disconnect");
            showReconnectView();
        } else {
            String host = remote.getIp();
            String token = remote.getConnectToken();

            // An empty token on the remote falls back to the saved "fire_tv_token" preference,
            // defaulting to FireCacheManager.token; a null result becomes "", so connect never
            // receives null.
            if (TextUtils.isEmpty(token)) {
                token = (String) PrefsUtils.getValue(this, "fire_tv_token", FireCacheManager.token);
                if (token == null) {
                    token = "";
                }
            }

            final String finalToken = token;
            FireNetManager manager = FireNetManager.getInstance();
            // The host comes straight from remote.getIp() with no check here; MultiCallback(this,
            // 10) receives the connect result.
            FireTvManager.INSTANCE.connect(host, finalToken, new MultiCallback(this, 10));
        }
    }

    /**
     * 处理方向键点击事件
     * <p>
     * 支持上下左右和确认键
     *
     * @param view 被点击的控件
     */
    @OnClick({2131297687})
    public void setCrossClick(View view) {
        // The annotation binds only the OK view; the arrow branches run when this method is passed
        // one of those views directly.
        int id = view.getId();

        if (id == 2131296366) {
            // 上
            Analytics.typeEvent("move");
            Analytics.clickEvent("up");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("dpad_up", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.UP, null);
            }
            // The up and down branches vibrate after the IR fallback, while right and OK vibrate
            // before it; in every case the vibration follows the network command.
            mVibrator.vibrate(80L);
        } else if (id == 2131296363) {
            // 下
            Analytics.typeEvent("move");
            Analytics.clickEvent("down");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("dpad_down", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.DOWN, null);
            }
            mVibrator.vibrate(80L);
        } else if (id == 2131296365) {
            // 右
            Analytics.typeEvent("move");
            Analytics.clickEvent("right");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("dpad_right", new NodeFactory(11));
            mVibrator.vibrate(80L);

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.RIGHT, null);
            }
        } else if (id == 2131296364) {
            // 左
            Analytics.typeEvent("move");
            Analytics.clickEvent("left");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("dpad_left", new NodeFactory(11));

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.LEFT, null);
            }
            mVibrator.vibrate(80L);
        } else if (id == 2131297687) {
            // 确认
            Analytics.typeEvent("move");
            Analytics.clickEvent("ok");
            MyApplication app = AppUtils.getApplication();
            FireCacheManager cacheManager = FireCacheManager.getInstance(app);
            cacheManager.sendRemoteCommand("select", new NodeFactory(11));
            mVibrator.vibrate(80L);

            if (FireTvManager.busy) {
                RemoteUtils.handleKeyCommand(this, IrKey.OK, null);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reconnects after any returning activity, whatever the request or result code.
        connectToRemote();
    }

    @Override
    public final void onBackPressed() {
        // 发布返回事件
        EventBus.getDefault().post("finish_act");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#FF15161A"));
        EdgeToEdge2.setSystemLightMode(getWindow(), false);
        setContentView(2131492895);
        // Must follow setContentView, because binding looks up the views in the layout that has
        // just been set.
        ButterKnife.bind(this);

        // 获取远程设备信息
        RemoteHolder holder = RemoteHolder.getInstance();
        // connectToRemote runs before the rest of the setup; if it fails, showReconnectView uses
        // only mConnectStatus and mLayReconnect, which are already bound at this point.
        if (holder.remote != null) {
            mTitle.setText(holder.remote.getRemoteName());
            connectToRemote();
        }

        // 初始化振动器
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mTabRemote.setSelected(true);
        mConnectStatus.setVisibility(View.VISIBLE);
        mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 4));

        // 非 VIP 用户显示广告
        if (!AppUtils.isVipUser()) {
            // Ads are requested only for non-VIP users; the listener is an AdVisibilityListener
            // tied to this activity.
            AdDelegate.getInstance().showAd(this, mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdVisibilityListener(this, 2));
        }

        // 设置字体
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
        mTabRemote.setTypeface(boldTypeface);

        // 设置触控板切换监听
        mImgSwitch.setChangeListener(new TouchpadToggleListener(this, 0));

        // 初始化方向键
        PressEffect upButton = PressEffect.of(mCrossUp);
        if (mCrossBg != null) {
            upButton.background = mCrossBg;
        }
        upButton.normalRes = 2131165807;
        upButton.pressedRes = 2131165811;
        upButton.apply(new FireTvClickListener(this, 2));

        PressEffect downButton = PressEffect.of(mCrossDown);
        if (mCrossBg != null) {
            downButton.background = mCrossBg;
        }
        downButton.normalRes = 2131165807;
        downButton.pressedRes = 2131165808;
        downButton.apply(new FireTvClickListener(this, 3));

        PressEffect leftButton = PressEffect.of(mCrossLeft);
        if (mCrossBg != null) {
            leftButton.background = mCrossBg;
        }
        leftButton.normalRes = 2131165807;
        leftButton.pressedRes = 2131165809;
        leftButton.apply(new FireTvClickListener(this, 4));

        PressEffect rightButton = PressEffect.of(mCrossRight);
        if (mCrossBg != null) {
            rightButton.background = mCrossBg;
        }
        rightButton.normalRes = 2131165807;
        rightButton.pressedRes = 2131165810;
        rightButton.apply(new FireTvClickListener(this, 0));

        // 初始化频道列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mChannelAdapter = new ChannelFireAdapter(this);
        mRlvChannel.setLayoutManager(gridLayoutManager);
        mRlvChannel.setAdapter(mChannelAdapter);

        // 初始化语音按钮
        mIvVoice.setOnTouchListener(new VoiceTouchListener(this));

        Analytics.showEvent();
        // The "is_able_show_screen" preference is set to true every time this screen is created.
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);

        // 注册 WiFi 状态广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        // Above API 33 registration goes through ReceiverCompat; older versions call
        // registerReceiver directly with the same filter.
        if (Build.VERSION.SDK_INT > 33) {
            ReceiverCompat.register(this, mWifiReceiver, filter);
        } else {
            registerReceiver(mWifiReceiver, filter);
        }

        // Android 15 及以上处理系统栏内边距
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131296734), new SystemBarsPaddingListener());
        }

        // Looked up last, after every other view is set up, and given a ClickDispatcher as its
        // click handler.
        mBannerClose = findViewById(2131296865);
        mBannerClose.setOnClickListener(new ClickDispatcher(this, 11));
    }

    @Override
    public final void onDestroy() {
        // The receiver is registered in onCreate with no condition, so unregistering it here pairs
        // with that registration.
        if (mWifiReceiver != null) {
            unregisterReceiver(mWifiReceiver);
        }
        AdDelegate.getInstance().onAdHidden(mFlBanner);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(mFlBanner);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the request code only; connectSocket runs without looking at grantResults.
        if (requestCode == 0) {
            connectSocket();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(mFlBanner);

        // On each resume, VIP users have the banner set to GONE and its close button set to
        // INVISIBLE, which also covers a subscription bought while the activity was paused.
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
            mBannerClose.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 按记录的方向连续发送两次方向键
     */
    public final void sendDpadDirection() {
        // Each direction sends its key twice. For example, if mDirection maps to ordinal 2,
        // "dpad_left" goes out twice and focus moves two steps; ordinals outside 0 to 3 send
        // nothing.
        if (mDirection != 0) {
            switch (EnumUtils.ordinal(mDirection)) {
                case 0: // UP
                    FireTvManager.sendKey("dpad_up", false);
                    FireTvManager.sendKey("dpad_up", false);
                    break;
                case 1: // DOWN
                    FireTvManager.sendKey("dpad_down", false);
                    FireTvManager.sendKey("dpad_down", false);
                    break;
                case 2: // LEFT
                    FireTvManager.sendKey("dpad_left", false);
                    FireTvManager.sendKey("dpad_left", false);
                    break;
                case 3: // RIGHT
                    FireTvManager.sendKey("dpad_right", false);
                    FireTvManager.sendKey("dpad_right", false);
                    break;
            }
        }
    }

    /**
     * 显示重新连接视图
     */
    public final void showReconnectView() {
        // The status icon is deselected first, so the failure shows even before the reconnect row
        // is laid out.
        mConnectStatus.setSelected(false);
        View reconnectView = LayoutInflater.from(this).inflate(2131492951, null);
        // -1 and -2 are the standard MATCH_PARENT and WRAP_CONTENT, so the row spans the
        // container's width and wraps its content's height; the view is inflated with no parent
        // and then attached here.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -2);
        mLayReconnect.addView(reconnectView, params);
        // A tap anywhere on the reconnect container goes to a FireTvClickListener built with the
        // integer 1.
        mLayReconnect.setOnClickListener(new FireTvClickListener(this, 1));
    }
}
