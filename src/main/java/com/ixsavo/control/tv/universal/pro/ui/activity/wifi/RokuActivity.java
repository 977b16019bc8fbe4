/*
 * Drives a Wi-Fi remote screen for one TV at the address held by RemoteHolder. onStart reads that
 * address and calls connectSocket, which reuses a live RemoteSession for the same address or opens
 * an OkHttp websocket and starts a timer that can bring up the reconnect view. Button handlers
 * send each key over RemoteSession and, when connected, also through RemoteUtils.handleKeyCommand;
 * keyboard, mute and voice are gated on VIP status and otherwise open SubscribeActivity. Two tabs
 * swap between the remote pad and a channel grid that is filled from RemoteSession.cachedApps.
 * RemoteSession is disconnected in onCreate, on every address change and in onDestroy, so one
 * session exists per visible remote.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import app.billing.TaggedHolder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelRokuAdapter;
import com.ixsavo.control.tv.universal.pro.common.RlvItemDecoration;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.roku.jaku.core.model.RkCommands;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import app.callbacks2.ReceiverCompat;
import app.callbacks2.KeyListener;
import app.ui2.TextChangeListener;
import app.dialogs.HideKeyboardClickListener;
import app.dialogs.SearchEditorActionListener;
import app.dialogs.SearchBarDialog;
import app.touch.RemoteTouchListener;
import app.ads2.AdDelegate;
import app.config.AdPlacements;
import analytics.Analytics;
import app.analytics.PrefsUtils;
import app.api.KeyEventRequest;
import app.billing.check.AppUtils;
import app.callbacks.ClickDispatcher;
import app.remote.listeners.StatusBarInsetsListener;
import app.tv.IndexedCallback;
import app.tv.QueryTask;
import app.tv.RemoteCommand;
import app.tv.RemoteSession;
import remote2.RemoteClient;
import remote2.RemoteBase;
import remote2.SocketListener;
import app.misc.MultiCallback;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.keys.ConnectStage;
import util.StringBuildingUtils;
import statusbar.EdgeToEdge2;
import holder.RemoteHolder;
import app.roku.NavDirection;
import press.PressEffect;
import icons.ChannelIconCache;
import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

@SuppressLint({"NonConstantResourceId"})
public class RokuActivity extends BaseActivity {
    public static final int DEFAULT_ZERO;
    // Ties the speech-recognition request started in click to the result handled in
    // onActivityResult; both sides must use this same value.
    private static final int REQUEST_CODE = 88;

    static {
        DEFAULT_ZERO = 0;
    }

    public ImageView mImgBack;
    // Set in onStart from the current Remote and read by every key handler. It stays null until a
    // Remote is present, and connectSocket returns early on null or empty.
    public String mIpAddress;
    public Vibrator mVibrator;
    public ChannelRokuAdapter mChannelAdapter;
    public GestureDetector mGestureDetector;
    public MotionEvent mDownEvent;
    public MotionEvent mMoveEvent;
    public float mTouchStartX;
    public float mTouchStartY;

    @BindView(2131296778)
    Group mChannelDisconnect;

    @BindView(2131296779)
    Group mChannelEmpty;

    @BindView(2131296840)
    ConstraintLayout mChannelLay;

    @BindView(2131297474)
    RecyclerView mChannelRlv;

    @BindView(2131296900)
    ImageView mConnectStatus;

    @BindView(2131296399)
    View mCrossBg;

    @BindView(2131296400)
    View mCrossDown;

    @BindView(2131296401)
    View mCrossLeft;

    @BindView(2131296402)
    View mCrossRight;

    @BindView(2131296403)
    View mCrossUp;

    @BindView(2131296754)
    FrameLayout mFlBanner;

    @BindView(2131296784)
    Group mGroupCrossKey;

    @BindView(2131296785)
    Group mGroupTouchpad;

    @BindView(2131296413)
    ImgSwitchToSelected mImgSwitch;

    @BindView(2131296971)
    LinearLayoutCompat mLayReconnect;

    @BindView(2131297408)
    OurAdSmallView3 mOurAdSmallView3;

    @BindView(2131297366)
    NestedScrollView mRemoteLay;

    @BindView(2131297752)
    TextView mTabChannel;

    @BindView(2131297753)
    TextView mTabRemote;

    @BindView(2131297689)
    TextView mTitle;

    @BindView(2131297802)
    View mTouchpad;

    // Created with the activity and never reassigned. It is registered in onCreate and
    // unregistered in onDestroy, so those two calls must stay paired.
    public final WifiStateReceiver mWifiReceiver = new WifiStateReceiver(this, 3);
    public boolean mShouldRefresh = true;
    public float mPrevX = -1.0f;
    public float mPrevY = -1.0f;
    public int mCurrentTab = 0;

    // Three paths: an empty address returns at once; a live session to the same address is reused;
    // any other case tears down the old session and opens a new websocket.
    public final void connectSocket() {
        if (TextUtils.isEmpty(this.mIpAddress)) {
            return;
        }
        // Reuse path. When onStart runs again for the same device while connected, it only records
        // the CONNECTED stage and refreshes the UI on the main thread, with no new socket. For
        // example, leaving and returning to the screen lands here.
        if (RemoteSession.isConnected() && this.mIpAddress.equals(RemoteSession.lastAddress)) {
            RemoteUtils.trackConnection(RemoteUtils.connectedDevice, ConnectStage.CONNECTED);
            runOnUiThread(new ConnectionUpdateRunnable(this, 6));
            return;
        }
        // The channel list belongs to the previous device, so it is emptied before switching. The
        // null check covers calls that come before onCreate has built the adapter.
        ChannelRokuAdapter channelRokuAdapter = this.mChannelAdapter;
        if (channelRokuAdapter != null) {
            channelRokuAdapter.replaceItems(new ArrayList<>());
        }
        String ipAddress = this.mIpAddress;
        // lastAddress is written before disconnect and before the socket opens. A later
        // connectSocket for the same address can then take the reuse path once the session reports
        // connected.
        RemoteSession.lastAddress = ipAddress;
        RemoteSession.disconnect();
        RemoteBase remoteClientBase = RemoteClient.getInstance();
        MultiCallback configListener = new MultiCallback(ipAddress, 11);
        RemoteClient remoteClient = (RemoteClient) remoteClientBase;
        remoteClient.requestId = "null";
        // The URL, port and headers come from RemoteClient.decode2; the socket is kept on the
        // shared RemoteClient instance, and SocketListener receives configListener and the address
        // so it can report back.
        try {
            Request request = new Request.Builder().url("http://" + ipAddress + ":" + RemoteClient.decode2(""))
                    .addHeader(RemoteClient.decode2(""), RemoteClient.decode2(""))
                    .addHeader(RemoteClient.decode2(""), RemoteClient.decode2("")).build();
            remoteClient.socket = ((OkHttpClient) remoteClient.httpClient.getValue())
                    .newWebSocket(request, new SocketListener(remoteClient, configListener, ipAddress));
        } catch (Exception e) {
            e.getMessage();
            configListener.queryDeviceInfo();
        }
        // Shows the reconnect view if the connection does not succeed in time
        ((CountDownTimer) new WeakReference<>(new RokuConnectTimer(this)).get()).start();
    }

    // Each call appends another inflated view to mLayReconnect; these views are cleared only in
    // comClick before WifiSearchActivity opens. The new view takes full width and wrapped height,
    // and tapping the container goes to RokuKeyClickListener with index 0.
    public final void showReconnectView() {
        View viewInflate = LayoutInflater.from(this).inflate(2131492951, (ViewGroup) null);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, -2);
        mLayReconnect.addView(viewInflate, layoutParams);
        mLayReconnect.setOnClickListener(new RokuKeyClickListener(this, 0));
    }

    // Chooses one of three visible states: disconnected placeholder, empty placeholder, or the
    // populated grid. Only one group is shown at a time, using VISIBLE (0) and GONE (8).
    public final void updateChannelView() {
        if (RemoteSession.isConnected()) {
            mChannelDisconnect.setVisibility(8);
            mChannelRlv.setVisibility(0);
            // A non-empty cache is pushed straight into the adapter, replacing its items.
            ArrayList list = RemoteSession.cachedApps;
            if (!list.isEmpty()) {
                mChannelEmpty.setVisibility(8);
                mChannelAdapter.replaceItems(list);
            } else {
                // With nothing cached, the empty placeholder shows and RemoteSession.launchApp is
                // called with a RokuViewUpdater for this activity, which receives the outcome.
                mChannelEmpty.setVisibility(0);
                RemoteSession.launchApp(this.mIpAddress, new RokuViewUpdater(this));
            }
        } else {
            // Without a session, both the list and the empty placeholder are hidden, so only the
            // disconnected group remains.
            mChannelRlv.setVisibility(8);
            mChannelEmpty.setVisibility(8);
            mChannelDisconnect.setVisibility(0);
        }
    }

    // Handles the non-directional buttons. Most cases follow one pattern: log the key, send it
    // through RemoteSession.sendKeypress, then, if connected, also pass the matching IrKey to
    // RemoteUtils.handleKeyCommand.
    @OnClick({2131296409, 2131296398, 2131296412, 2131296405, 2131296407, 2131296416, 2131296417, 2131296410,
            2131296406, 2131296415, 2131296411, 2131296408, 2131296404})
    public void click(View view) {
        // Presses are dropped when RemoteUtils reports that 300 ms have not passed. A dropped
        // press produces no vibration, analytics or command.
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        // Haptic feedback fires before the switch, so every accepted press vibrates for 80 ms,
        // including presses that only open the subscribe screen.
        mVibrator.vibrate(80L);
        switch (view.getId()) {
            case 2131296398:
                Analytics.logKey("back");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.BACK);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.BACK, null);
                    break;
                }
                break;
            case 2131296412:
                Analytics.logKey("star");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.INFO);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.INFO, null);
                    break;
                }
                break;
            // Power does not use sendKeypress. It sends only while connected, either as an HTTP
            // keypress through QueryTask or over the websocket, depending on
            // RemoteSession.hasDevice.
            case 2131296409:
                Analytics.logKey("power");
                String str = this.mIpAddress;
                if (RemoteSession.isConnected()) {
                    if (RemoteSession.hasDevice()) {
                        // The request targets RemoteSession.buildUrl for the current address with
                        // the key name "Power"; QueryTask runs it as a keypress command.
                        KeyEventRequest keyEventRequest = new KeyEventRequest(RemoteSession.buildUrl(str), "Power");
                        TaggedHolder taggedHolder = new TaggedHolder(keyEventRequest, null, false, 17);
                        new QueryTask(taggedHolder, new IndexedCallback(1)).execute(new RemoteCommand[]{RemoteCommand.keypress});
                    } else {
                        // Sends the power key through the open websocket session
                        RemoteBase remoteClientBaseGetInstance = RemoteClient.getInstance();
                        RkCommands command = RkCommands.POWER;
                        RemoteClient remoteClient = (RemoteClient) remoteClientBaseGetInstance;
                        // The websocket path sends only when a socket exists and the client is
                        // flagged connected. Otherwise the press is silently skipped.
                        if (remoteClient.socket != null && remoteClient.connected) {
                            remoteClient.requestId = RemoteClient.decode2("");
                            // kotlin Random.nextInt(58) yields 0 to 57; its string form and the
                            // request id seed the payload map, and the command name goes under a
                            // composed key before Gson serialises it.
                            HashMap mapMakeHeaders = RemoteClient.buildPayload(String.valueOf(kotlin.random.Random.Default.nextInt(58)), remoteClient.requestId);
                            mapMakeHeaders.put(StringBuildingUtils.concatThree(RemoteClient.decode2(""), "-", RemoteClient.decode2("")), command.toString());
                            WebSocket webSocket = remoteClient.socket;
                            if (webSocket != null) {
                                String json = remoteClient.getGson().toJson(mapMakeHeaders);
                                webSocket.send(json);
                            }
                        }
                    }
                }
                // This connected check runs after either send path, so handleKeyCommand receives
                // POWER exactly as it does for the other keys.
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.POWER, null);
                    break;
                }
                break;
            case 2131296404:
                Analytics.logKey("forward");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.FWD);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.FORWARD, null);
                    break;
                }
                break;
            case 2131296405:
                Analytics.logKey("home");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.HOME);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.HOME, null);
                    break;
                }
                break;
            case 2131296406: {
                Analytics.logKey("keyboard");
                MyApplication application = MyApplication.instance;
                // Non-VIP users go to SubscribeActivity with "where_to_enter" set to
                // "click_keyboard", which tells that screen what triggered it; no dialog is built.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(this, (Class<?>) SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_keyboard");
                    startActivity(intent);
                    break;
                }
                SearchBarDialog previousDialog = SearchBarDialog.current;
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
                dialogBuilder.setCustomLayout(2131492985);
                dialogBuilder.cancelable = true;
                dialogBuilder.canceledOnTouchOutside = true;
                // Builds a bottom-anchored text-entry dialog. The builder sets the custom layout
                // and cancel flags, and mode 0 is set on the new dialog.
                SearchBarDialog searchBarDialog = new SearchBarDialog(dialogBuilder, 1);
                searchBarDialog.mode = 0;
                Window window = searchBarDialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The width comes from the system display metrics, so the dialog spans the full
                // screen width; gravity 80 is Gravity.BOTTOM.
                attributes.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                window.setAttributes(attributes);
                window.setGravity(80);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                searchBarDialog.setCancelable(false);
                AlertDialogBuilder builder = searchBarDialog.builder;
                builder.customView.setOnClickListener(new HideKeyboardClickListener(2));
                // The EditText is looked up in the custom view and stored on the dialog, and each
                // listener is attached to it so typing and editor actions reach the
                // SearchBarDialog.
                EditText editText = (EditText) builder.customView.findViewById(2131296695);
                searchBarDialog.editText = editText;
                editText.addTextChangedListener(new TextChangeListener(searchBarDialog, 5));
                editText.setOnKeyListener(new KeyListener(searchBarDialog, 2));
                editText.setOnEditorActionListener(new SearchEditorActionListener(2));
                editText.setRawInputType(1);
                editText.setImeOptions(4);
                // The new dialog replaces the static SearchBarDialog.current. The show block below
                // reads it back from there instead of from the local variable.
                SearchBarDialog.current = searchBarDialog;
                // Showing a dialog while finishing or without window focus is skipped, since the
                // window may not accept it. The dialog is still stored as current.
                if (!isFinishing() && hasWindowFocus()) {
                    InputFieldView currentDialog = SearchBarDialog.current;
                    if (currentDialog != null) {
                        currentDialog.show();
                        SearchBarDialog.current.editText.requestFocus();
                        Window dialogWindow = SearchBarDialog.current.getWindow();
                        // 131072 is FLAG_ALT_FOCUSABLE_IM; clearing it lets the dialog's field
                        // take input-method focus. Soft input mode 5 forces the keyboard visible
                        // when the dialog appears.
                        dialogWindow.clearFlags(131072);
                        dialogWindow.setSoftInputMode(5);
                    }
                }
                break;
            }
            case 2131296407: {
                Analytics.logKey("mute");
                MyApplication application = MyApplication.instance;
                if (!AppUtils.isVipUser()) {
                    Intent intent2 = new Intent(this, (Class<?>) SubscribeActivity.class);
                    intent2.putExtra("where_to_enter", "click_mute");
                    startActivity(intent2);
                    break;
                } else {
                    // Mute has no IrKey mirror: VIP users send VOLUME_MUTE only through
                    // RemoteSession.
                    RemoteSession.sendKeypress(this.mIpAddress, NavDirection.VOLUME_MUTE);
                    break;
                }
            }
            case 2131296408:
                Analytics.logKey("play");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.PLAY);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.PLAY, null);
                    break;
                }
                break;
            case 2131296410:
                Analytics.logKey("refresh");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.INTANT_REPLAY);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.REPLAY, null);
                    break;
                }
                break;
            case 2131296411:
                Analytics.logKey("rewind");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.REV);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.REWIND, null);
                    break;
                }
                break;
            case 2131296415: {
                Analytics.logKey("voice_search");
                MyApplication application = MyApplication.instance;
                if (!AppUtils.isVipUser()) {
                    Intent intent3 = new Intent(this, (Class<?>) SubscribeActivity.class);
                    intent3.putExtra("where_to_enter", "click_voice");
                    startActivity(intent3);
                    break;
                } else {
                    // Starts the platform speech recognizer in free-form mode. The result comes
                    // back through onActivityResult under REQUEST_CODE.
                    Intent intent4 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent4.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent4.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                    try {
                        startActivityForResult(intent4, REQUEST_CODE);
                        break;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(this, 2131886478, 0).show();
                        break;
                    }
                }
            }
            case 2131296416:
                Analytics.logKey("vol_down");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.VOLUME_DOWN);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.VOL_DOWN, null);
                    break;
                }
                break;
            case 2131296417:
                Analytics.logKey("vol_up");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.VOLUME_UP);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.VOL_UP, null);
                    break;
                }
                break;
        }
    }

    // Screen-level controls, throttled by the same 300 ms check as the keys: back, reconnect, and
    // the two tab headers.
    @OnClick({2131296899, 2131297753, 2131297752, 2131297787})
    public void comClick(View view) {
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        int id = view.getId();
        if (id == 2131296899) {
            onBackPressed();
            return;
        }
        // The reconnect action first removes any views added by showReconnectView, so returning
        // here does not stack old ones. It then opens WifiSearchActivity with isNewRemote false.
        if (id == 2131297787) {
            ViewGroup viewGroup = this.mLayReconnect;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            Intent intent = new Intent(this, (Class<?>) WifiSearchActivity.class);
            intent.putExtra("isNewRemote", false);
            startActivity(intent);
            return;
        }
        // Switching to channels refreshes the grid state first, then gives the channel tab the
        // medium font and selected state, hides the remote pad and logs the tab view.
        if (id == 2131297752) {
            updateChannelView();
            Typeface typefaceCreate = Typeface.create(Typeface.SANS_SERIF, 0);
            Typeface typefaceCreateFromAsset = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
            mTabChannel.setSelected(true);
            mTabChannel.setTypeface(typefaceCreateFromAsset);
            mTabRemote.setSelected(false);
            mTabRemote.setTypeface(typefaceCreate);
            mRemoteLay.setVisibility(8);
            mChannelLay.setVisibility(0);
            Analytics.logChannelTabShown();
            return;
        }
        // Any id other than the remote tab ends here. The code that follows restores the remote
        // pad and the fonts, mirroring the channel branch.
        if (id != 2131297753) {
            return;
        }
        Typeface typefaceCreate2 = Typeface.create(Typeface.SANS_SERIF, 0);
        Typeface typefaceCreateFromAsset2 = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
        mTabChannel.setSelected(false);
        mTabChannel.setTypeface(typefaceCreate2);
        mTabRemote.setSelected(true);
        mTabRemote.setTypeface(typefaceCreateFromAsset2);
        mRemoteLay.setVisibility(0);
        mChannelLay.setVisibility(8);
    }

    // Handles the directional pad and OK. Unlike click, this has no interval check, so every press
    // vibrates and sends.
    @OnClick({2131297713})
    public void crossClick(View view) {
        mVibrator.vibrate(80L);
        // Each direction logs a "move" gesture plus the key, then sends the same NavDirection and
        // IrKey pair pattern used in click; OK logs only the key.
        switch (view.getId()) {
            case 2131296400:
                Analytics.logGesture("move");
                Analytics.logKey("down");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.DOWN);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.DOWN, null);
                    break;
                }
                break;
            case 2131296401:
                Analytics.logGesture("move");
                Analytics.logKey("left");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.LEFT);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.LEFT, null);
                    break;
                }
                break;
            case 2131296402:
                Analytics.logGesture("move");
                Analytics.logKey("right");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.RIGHT);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.RIGHT, null);
                    break;
                }
                break;
            case 2131296403:
                Analytics.logGesture("move");
                Analytics.logKey("up");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.UP);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.UP, null);
                    break;
                }
                break;
            case 2131297713:
                Analytics.logKey("ok");
                RemoteSession.sendKeypress(this.mIpAddress, NavDirection.SELECT);
                if (RemoteSession.isConnected()) {
                    RemoteUtils.handleKeyCommand(this, IrKey.OK, null);
                    break;
                }
                break;
        }
    }

    // Voice results are accepted only for RESULT_OK (-1) with this request code and non-null data.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
                return;
            }
            // Only the best recognition result is sent. The target address is read from
            // RemoteHolder at this moment rather than from mIpAddress.
            String text = stringArrayListExtra.get(0);
            RemoteSession.sendText(RemoteHolder.getInstance().remote.getIp(), text);
        }
    }

    @Override
    public final void onBackPressed() {
        // The "finish_act" event is posted on the default EventBus before this activity finishes,
        // so any subscribers can close their own screens along with it.
        org.greenrobot.eventbus.EventBus.getDefault().post("finish_act");
        finish();
    }

    // Order matters here: the content view must be set before ButterKnife.bind, and bind must run
    // before any bound field such as mTabRemote or mCrossUp is touched.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a fixed dark status-bar colour and turns off light system-bar mode so the bar icons
        // contrast with it.
        getWindow().setStatusBarColor(Color.parseColor("#FF15161A"));
        EdgeToEdge2.setSystemLightMode(getWindow(), false);
        setContentView(2131492903);
        // Disconnecting before onStart makes connectSocket open a fresh socket on first start
        // rather than reuse an old session.
        RemoteSession.disconnect();
        ButterKnife.bind(this);
        // Listens for Wi-Fi state, Wi-Fi enabled-state and connectivity broadcasts. On API levels
        // above 33 registration goes through ReceiverCompat; otherwise the plain registerReceiver
        // call is used.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT > 33) {
            ReceiverCompat.register(this, this.mWifiReceiver, intentFilter);
        } else {
            registerReceiver(this.mWifiReceiver, intentFilter);
        }
        this.mVibrator = (Vibrator) getSystemService("vibrator");
        mTabRemote.setSelected(true);
        mConnectStatus.setVisibility(0);
        // Touchpad gestures go to RemoteTouchListener, which is given this activity and the index
        // 6.
        mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 6));
        Typeface typefaceCreateFromAsset = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
        mTabRemote.setTypeface(typefaceCreateFromAsset);
        // Each direction gets a PressEffect that shares mCrossBg as background and normal drawable
        // but has its own pressed drawable. Its RokuKeyClickListener index (1 up, 2 down, 3 left,
        // 4 right) selects the action.
        PressEffect padKeyConfigUp = PressEffect.of(this.mCrossUp);
        View view2 = this.mCrossBg;
        if (view2 != null) {
            padKeyConfigUp.background = view2;
        }
        padKeyConfigUp.normalRes = 2131165853;
        padKeyConfigUp.pressedRes = 2131165857;
        padKeyConfigUp.apply(new RokuKeyClickListener(this, 1));
        PressEffect padKeyConfigDown = PressEffect.of(this.mCrossDown);
        View view3 = this.mCrossBg;
        if (view3 != null) {
            padKeyConfigDown.background = view3;
        }
        padKeyConfigDown.normalRes = 2131165853;
        padKeyConfigDown.pressedRes = 2131165854;
        padKeyConfigDown.apply(new RokuKeyClickListener(this, 2));
        PressEffect padKeyConfigLeft = PressEffect.of(this.mCrossLeft);
        View view4 = this.mCrossBg;
        if (view4 != null) {
            padKeyConfigLeft.background = view4;
        }
        padKeyConfigLeft.normalRes = 2131165853;
        padKeyConfigLeft.pressedRes = 2131165855;
        padKeyConfigLeft.apply(new RokuKeyClickListener(this, 3));
        PressEffect padKeyConfigRight = PressEffect.of(this.mCrossRight);
        View view5 = this.mCrossBg;
        if (view5 != null) {
            padKeyConfigRight.background = view5;
        }
        padKeyConfigRight.normalRes = 2131165853;
        padKeyConfigRight.pressedRes = 2131165856;
        padKeyConfigRight.apply(new RokuKeyClickListener(this, 4));
        // Toggling mImgSwitch notifies a RokuViewUpdater bound to this activity, the same callback
        // type used for launchApp.
        mImgSwitch.setChangeListener(new RokuViewUpdater(this));
        // Channels are laid out two per row with RlvItemDecoration spacing; the adapter is kept in
        // mChannelAdapter so connectSocket and updateChannelView can replace its items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        RlvItemDecoration rlvItemDecoration = new RlvItemDecoration(this);
        this.mChannelAdapter = new ChannelRokuAdapter(this);
        mChannelRlv.setLayoutManager(gridLayoutManager);
        mChannelRlv.addItemDecoration(rlvItemDecoration);
        mChannelRlv.setAdapter(this.mChannelAdapter);
        MyApplication application = MyApplication.instance;
        // A banner ad loads into mFlBanner only for non-VIP users; AdVisibilityListener receives
        // its visibility changes.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, this.mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdVisibilityListener(this, 4));
        }
        Analytics.logRemoteShown();
        // Stores is_able_show_screen as true in preferences each time this screen is created.
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);
        // The insets listener is attached only on API levels above 34.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131297477), new StatusBarInsetsListener());
        }
        ImageView imageView2 = (ImageView) findViewById(2131296865);
        this.mImgBack = imageView2;
        imageView2.setOnClickListener(new ClickDispatcher(this, 12));
    }

    // Releases resources in order: the banner, the remote session, the cached channel icons, then
    // the Wi-Fi receiver, before super.onDestroy.
    @Override
    public final void onDestroy() {
        AdDelegate.getInstance().onAdHidden(this.mFlBanner);
        RemoteSession.disconnect();
        ChannelIconCache.icons.clear();
        WifiStateReceiver wifiStateReceiver = this.mWifiReceiver;
        if (wifiStateReceiver != null) {
            unregisterReceiver(wifiStateReceiver);
        }
        super.onDestroy();
    }

    // Each pause is forwarded to AdDelegate for the banner container.
    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(this.mFlBanner);
    }

    // VIP status is rechecked on each resume, so a purchase made elsewhere hides the banner (GONE)
    // and makes the back image INVISIBLE (its space is kept) on return.
    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(this.mFlBanner);
        MyApplication application = MyApplication.instance;
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(8);
            mImgBack.setVisibility(4);
        }
    }

    // Runs on every start, so returning to the screen reconnects or reuses the session. If
    // RemoteHolder has no Remote, the title and address keep their earlier values; on a first
    // start connectSocket then returns at its empty-address check.
    @Override
    public final void onStart() {
        super.onStart();
        Remote remote = RemoteHolder.getInstance().remote;
        if (remote != null) {
            mTitle.setText(remote.getRemoteName());
            this.mIpAddress = remote.getIp();
        }
        connectSocket();
    }
}
