/*
 * Runs a Wi-Fi TV remote screen that turns button presses, cross-key taps and touchpad gestures
 * into key-name strings sent through VidaaKeyManager.getInstance().sendKey, logging an analytics
 * event for each. onCreate binds the views, registers the network receiver and loads the native
 * ad. onResume reads the current Remote from RemoteHolder, and waitForConnection connects to its
 * IP and starts a timer that polls the selected state of mConnectStatus. The network receiver
 * flips that same indicator and either adds a reconnect view or schedules a reconnect task. Voice
 * results are sent as text through AnimatedTransform, whose device onStop disconnects and clears.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.core.analytics.EventLogger;
import com.common.lib.core.ui.StatusBarUtil;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ad.AdUnitIds;
import app.firetv.AnimatedTransform;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.capability.TextInputControl;
import holder.RemoteHolder;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.WifiRemoteAd;
import com.ixsavo.control.tv.universal.pro.vidaa.VidaaKeyManager;

import java.lang.ref.WeakReference;

@SuppressLint("NonConstantResourceId")
public class VidaaActivity extends BaseActivity {

    @BindView(R.id.tv_wifi_tab_remote)
    public TextView mTabRemote;

    @BindView(R.id.tv_wifi_tab_channel)
    public TextView mTabChannel;

    @BindView(R.id.nsv_universal_remote)
    public NestedScrollView mRemoteLay;

    @BindView(R.id.iv_header_connect_status)
    public ImageView mConnectStatus;

    @BindView(R.id.llc_wifi_remote_reconnect)
    public LinearLayoutCompat mLayReconnect;

    //remote
    @BindView(R.id.aiv_universal_switch)
    public ImgSwitchToSelected mImgSwitch;
    @BindView(R.id.v_universal_touchpad)
    public View mTouchpad;

    @BindView(R.id.group_universal_touchpad)
    public Group mGroupTouchpad;

    @BindView(R.id.group_universal_cross_key)
    public Group mGroupCrossKey;
    @BindView(R.id.include_universal_channel)
    public NestedScrollView mChannelLay;
    @BindView(R.id.ad_wifi_universal_remote)
    public WifiRemoteAd mRemoteAd;

    public Vibrator vibrator;
    public GestureDetector gestureDetector;
    public MotionEvent touchStartEvent;
    public MotionEvent touchCurrentEvent;
    public static final int INITIAL_VALUE = 0;
    public float lastTouchX;
    public float lastTouchY;


    @BindView(R.id.tv_header_title)
    public TextView mTitle;

    public String remoteIp;

    /**
     * Only NETWORK_STATE_CHANGED_ACTION is acted on. Wi-Fi state and connectivity broadcasts also
     * reach this receiver through the filter in onCreate, but fall through both branches. On
     * DISCONNECTED the status indicator is cleared and one more reconnect view is appended on
     * every such event.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    mConnectStatus.setSelected(false);
                    showReconnectView();
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // The first CONNECTED event after registration only clears the flag. Every
                    // later one posts VidaaReconnectTask on the status view after a 3000 ms delay.
                    if (skipConnectCheck) {
                        skipConnectCheck = false;
                    } else {
                        mConnectStatus.postDelayed(new VidaaReconnectTask(VidaaActivity.this), 3000);
                    }
                }
            }
        }
    };

    /**
     * Starts true so the first CONNECTED broadcast seen by networkReceiver does not schedule a
     * reconnect. The receiver sets it to false, and nothing shown here sets it back.
     */
    public boolean skipConnectCheck = true;

    /**
     * Handles the header back button, the two tab labels and the disconnect tip. Switching tabs
     * moves the selected state and the bold typeface to the chosen label and shows exactly one of
     * the remote and channel scroll views.
     */
    @OnClick({R.id.iv_header_back, R.id.tv_wifi_tab_remote, R.id.tv_wifi_tab_channel, R.id.v_channel_disconnect_tip})
    public void comClick(View view) {
        Typeface typefaceNor, typefaceBold;
        typefaceNor = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        typefaceBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        switch (view.getId()) {
            case R.id.iv_header_back:
                onBackPressed();
                break;
            case R.id.tv_wifi_tab_remote:
                mTabChannel.setSelected(false);
                mTabChannel.setTypeface(typefaceNor);
                mTabRemote.setSelected(true);
                mTabRemote.setTypeface(typefaceBold);
                mRemoteLay.setVisibility(View.VISIBLE);
                mChannelLay.setVisibility(View.GONE);
                break;
            case R.id.tv_wifi_tab_channel:
                mTabChannel.setSelected(true);
                mTabChannel.setTypeface(typefaceBold);
                mTabRemote.setSelected(false);
                mTabRemote.setTypeface(typefaceNor);
                mRemoteLay.setVisibility(View.GONE);
                mChannelLay.setVisibility(View.VISIBLE);

                EventLogger.logEvent("wifi_channel_display");
                break;
            // Clears any reconnect views added by showReconnectView before opening the Wi-Fi
            // search screen with isNewRemote set to false.
            case R.id.v_channel_disconnect_tip:
                if (mLayReconnect != null) {
                    mLayReconnect.removeAllViews();
                }
                Intent intent = new Intent(this, WifiSearchActivity.class);
                intent.putExtra("isNewRemote", false);
                startActivity(intent);
                break;
        }

    }

    /**
     * Every bound id vibrates for 80 ms before the switch, so even an unmatched id vibrates; only
     * the default case returns without logging. Each matched case stores its analytics label in
     * action, and that label is logged once after the switch.
     */
    @OnClick({R.id.aiv_universal_back, R.id.aiv_universal_ch_down, R.id.aiv_universal_ch_up,
            R.id.aiv_universal_home, R.id.aiv_universal_keyboard, R.id.aiv_universal_mute,
            R.id.aiv_universal_number, R.id.aiv_universal_power, R.id.aiv_universal_vol_down,
            R.id.aiv_universal_vol_up, R.id.aiv_voice, R.id.tv_universal_3d,
            R.id.tv_universal_channel, R.id.tv_universal_cross_ok, R.id.tv_universal_enter,
            R.id.tv_universal_input, R.id.tv_universal_program
    })
    public void click(View view) {
        vibrator.vibrate(80);

        String action;
        switch (view.getId()) {
            case R.id.aiv_universal_back:
                action = "back";
                VidaaKeyManager.getInstance().sendKey("KEY_RETURNS");
                break;
            case R.id.aiv_universal_ch_down:
                action = "ch_own";
                VidaaKeyManager.getInstance().sendKey("KEY_CHANNELDOWN");

                break;
            case R.id.aiv_universal_ch_up:
                action = "ch_up";
                VidaaKeyManager.getInstance().sendKey("KEY_CHANNELUP");
                break;
            case R.id.aiv_universal_home:
                action = "home";
                VidaaKeyManager.getInstance().sendKey("KEY_HOME");
                break;
            // The keyboard, number, voice and channel-list buttons only log their label; no key is
            // sent for them here.
            case R.id.aiv_universal_keyboard:
                action = "keyboard";
                break;
            case R.id.aiv_universal_mute:
                action = "mute";
                VidaaKeyManager.getInstance().sendKey("KEY_MUTE");
                break;
            case R.id.aiv_universal_number:
                action = "number";
                break;
            case R.id.aiv_universal_power:
                VidaaKeyManager.getInstance().sendKey("KEY_POWER");
                action = "power";

                break;
            case R.id.aiv_universal_vol_down:
                VidaaKeyManager.getInstance().sendKey("KEY_VOLUMEDOWN");
                action = "vol_down";

                break;
            case R.id.aiv_universal_vol_up:
                VidaaKeyManager.getInstance().sendKey("KEY_VOLUMEUP");
                action = "vol_up";

                break;
            case R.id.aiv_voice:
                action = "voice_search";

                break;
            // The "3d" button sends KEY_MENU and the program-list button sends KEY_INFO. Both the
            // cross-pad OK and the enter button send KEY_OK but log different labels.
            case R.id.tv_universal_3d:
                VidaaKeyManager.getInstance().sendKey("KEY_MENU");
                action = "3d";

                break;
            case R.id.tv_universal_channel:
                action = "channel_list";

                break;
            case R.id.tv_universal_cross_ok:
                action = "ok";
                VidaaKeyManager.getInstance().sendKey("KEY_OK");
                break;
            case R.id.tv_universal_enter:
                action = "enter";
                VidaaKeyManager.getInstance().sendKey("KEY_OK");
                break;
            case R.id.tv_universal_input:
                action = "input";
                VidaaKeyManager.getInstance().sendKey("KEY_INPUT");
                break;
            case R.id.tv_universal_program:
                action = "program_list";
                VidaaKeyManager.getInstance().sendKey("KEY_INFO");
                break;
            default:
                return;
        }
        EventLogger.logEventValue("wifi_remote_btn_click", action);
    }

    /**
     * Acts only on a successful result for request code 88 that carries data. The first recognizer
     * string is sent as text when AnimatedTransform's skewAngle is set, the instance reports
     * connected, and its device has the "TextInputControl.Subscribe" capability.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 88 && data != null) {
            String text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            if (AnimatedTransform.getInstance().skewAngle != null && AnimatedTransform.getInstance().isConnected()
                    && ((ConnectableDevice) AnimatedTransform.getInstance().device).hasCapability("TextInputControl.Subscribe")) {
                ((TextInputControl) AnimatedTransform.getInstance().skewAngle).sendText(text);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_universal);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        // Views must be bound before the receiver is registered, because onReceive dereferences
        // mConnectStatus as soon as a broadcast arrives.
        ButterKnife.bind(VidaaActivity.this);

        // Register network status change event
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        mTabRemote.setSelected(true);
        mConnectStatus.setVisibility(View.VISIBLE);

        // remote
        mTouchpad.setOnTouchListener(new VidaaTouchpadTouchListener(this));
        // The adRequested guard means the ad listener is attached and the ad is loaded at most
        // once for each instance of this activity.
        if (!adRequested) {
            mRemoteAd.setWifiNativeAdListener(new VidaaAdListener(this));
            mRemoteAd.loadAd(this, AdUnitIds.wifiRemoteNativeId);
            adRequested = true;
        }

        @SuppressLint("WrongConstant") Typeface typefaceBold =
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mTabRemote.setTypeface(typefaceBold);

        mImgSwitch.setChangeListener(new VidaaSwitchChangeListener(this));

        EventLogger.logEvent("wifi_remote_display");

        // reset showAbleScreen, make it can show screen
        SharedPreferences.Editor config = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
        // commit writes the flag synchronously, so the preference is set to true before onCreate
        // returns.
        config.putBoolean("is_able_show_screen", true);
        config.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When RemoteHolder has no remote, the title is left as it is and remoteIp keeps its
        // previous value. On a first resume that value is null, so waitForConnection returns at
        // once.
        Remote remoteDevice = RemoteHolder.getInstance().remote;
        if (null != remoteDevice) {
            mTitle.setText(remoteDevice.getRemoteName());
            remoteIp = remoteDevice.getIp();
        }
        waitForConnection();

    }

    /**
     * The listener is assigned before connect so that callbacks from this connection attempt reach
     * this activity. Each call starts a fresh connect and a new timer, so every onResume repeats
     * the attempt.
     */
    public final void waitForConnection() {
        if (remoteIp == null) {
            return;
        }

        VidaaKeyManager.getInstance().connectListener = new VidaaConnectListener(this);
        VidaaKeyManager.getInstance().connect(this, remoteIp);

        // With a 5020 ms span and 500 ms ticks, the timer checks the indicator about ten times. If
        // mConnectStatus turns selected on a tick, onFinish is run at once and the timer is
        // cancelled. Otherwise onFinish fires when the span ends, about 5.02 s after start. In
        // both cases VidaaConnectTimeoutTask is posted to the UI thread.
        new WeakReference<>(new CountDownTimer(5020, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mConnectStatus.isSelected()) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                runOnUiThread(new VidaaConnectTimeoutTask(VidaaActivity.this));
            }
        }.start());
    }

    /**
     * Disconnects the ConnectableDevice held by AnimatedTransform and removes the listener stored
     * in its payload field. It then nulls device, so a later onStop skips this block.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (AnimatedTransform.getInstance().device != null) {
            ((ConnectableDevice) AnimatedTransform.getInstance().device).disconnect();
            ((ConnectableDevice) AnimatedTransform.getInstance().device).removeListener((ConnectableDeviceListener) AnimatedTransform.getInstance().payload);
            AnimatedTransform.getInstance().device = null;
        }
    }

    /**
     * startX and startY use -1 as a marker, reset on every down event, that tells onScroll to
     * measure from the gesture's first point.
     */
    public float startX = -1;

    public float startY = -1;

    /**
     * Counts onScroll callbacks since the last evaluation. A swipe is evaluated only on every
     * fifth callback, which throttles how fast repeated direction keys are sent.
     */
    public int scrollCount = 0;

    public class TouchpadGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Resets the sentinels and the counter for each new gesture. It returns true so the down
         * event counts as consumed.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            startX = -1;
            startY = -1;
            scrollCount = 0;

            return true;
        }

        /**
         * A single tap on the touchpad acts as OK, sending KEY_OK with the same analytics label as
         * the OK button.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            EventLogger.logEventValue("wifi_remote_btn_click", "ok");
            VidaaKeyManager.getInstance().sendKey("KEY_OK");
            return false;
        }

        // distanceX：左滑为正、右滑为负；distanceY：上滑为正、下滑为负
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            touchStartEvent = e1;
            touchCurrentEvent = e2;
            scrollCount++;
            // The counter is reset to 0 after every evaluation, whether or not a key was sent, so
            // the next check comes five callbacks later.
            if (scrollCount > 4) {
                // The -1 sentinel from onDown means "first evaluation in this gesture", which
                // measures from the down position; later evaluations measure from
                // lastTouchX/lastTouchY, which start at the down position and then change only
                // when a key is actually sent.
                if (startX == -1) {
                    startX = touchStartEvent.getX();
                    lastTouchX = startX;
                } else {
                    startX = lastTouchX;
                }

                float endX = touchCurrentEvent.getX();
                if (startY == -1) {
                    startY = touchStartEvent.getY();
                    lastTouchY = startY;
                } else {
                    startY = lastTouchY;
                }

                // Horizontal moves need more than 80 px and vertical moves more than 40 px. The
                // main axis must win both on total displacement and on the latest scroll delta.
                // Example: a down at x=300, y=200 followed by a fifth callback at x=210, y=230
                // gives 90 px left against 30 px vertical. If the latest |distanceX| also exceeds
                // |distanceY|, KEY_LEFT is sent and lastTouchX becomes 210. The next evaluation
                // then measures from x=210.
                float endY = touchCurrentEvent.getY();
                // left
                if (startX - endX > 80 && Math.abs(startX - endX) > Math.abs(endY - startY)
                        && Math.abs(distanceX) > Math.abs(distanceY)) {
                    EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "touchpad");
                    EventLogger.logEventValue("wifi_remote_btn_click", "left");
                    VidaaKeyManager.getInstance().sendKey("KEY_LEFT");
                    // Only the axis that fired moves its anchor, so a left or right key leaves
                    // lastTouchY where it was.
                    lastTouchX = endX;
                } else if (endX - startX > 80 && endX - startX > Math.abs(startY - endY)
                        && Math.abs(distanceX) > Math.abs(distanceY)) {
                    EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "touchpad");
                    EventLogger.logEventValue("wifi_remote_btn_click", "right");

                    VidaaKeyManager.getInstance().sendKey("KEY_RIGHT");
                    lastTouchX = endX;
                } else if (startY - endY > 40 && endX - startX < Math.abs(startY - endY)
                        && Math.abs(distanceX) < Math.abs(distanceY)) {
                    EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "touchpad");
                    EventLogger.logEventValue("wifi_remote_btn_click", "up");
                    VidaaKeyManager.getInstance().sendKey("KEY_UP");
                    lastTouchY = endY;
                } else if (endY - startY > 40 && Math.abs(startX - endX) < Math.abs(endY - startY)
                        && Math.abs(distanceX) < Math.abs(distanceY)) {
                    EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "touchpad");
                    EventLogger.logEventValue("wifi_remote_btn_click", "down");
                    VidaaKeyManager.getInstance().sendKey("KEY_DOWN");
                    lastTouchY = endY;
                }
                scrollCount = 0;
            }

            return false;
        }
    }

    /**
     * Sends one arrow key per cross-pad tap and logs it under "move", which separates it from
     * touchpad swipes. Unlike click, it vibrates only after a matched key is sent, because the
     * default case returns first.
     */
    @OnClick({R.id.aiv_universal_cross_down, R.id.aiv_universal_cross_left,
            R.id.aiv_universal_cross_right, R.id.aiv_universal_cross_up})
    public void setCrossKey(View view) {
        switch (view.getId()) {
            case R.id.aiv_universal_cross_down:
                EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "move");
                EventLogger.logEventValue("wifi_remote_btn_click", "down");
                VidaaKeyManager.getInstance().sendKey("KEY_DOWN");
                break;
            case R.id.aiv_universal_cross_left:
                EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "move");
                EventLogger.logEventValue("wifi_remote_btn_click", "left");
                VidaaKeyManager.getInstance().sendKey("KEY_LEFT");
                break;
            case R.id.aiv_universal_cross_right:
                EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "move");
                EventLogger.logEventValue("wifi_remote_btn_click", "right");
                VidaaKeyManager.getInstance().sendKey("KEY_RIGHT");
                break;
            case R.id.aiv_universal_cross_up:
                EventLogger.logEventValue("wifi_remote_touchpad_or_move_click", "move");
                EventLogger.logEventValue("wifi_remote_btn_click", "up");
                VidaaKeyManager.getInstance().sendKey("KEY_UP");
                break;
            default:
                return;
        }
        vibrator.vibrate(80);
    }

    /**
     * Set once the native ad has been requested in onCreate, which keeps the load from repeating.
     */
    public boolean adRequested = false;

    /**
     * Inflates dialog_connect_fair and appends it full-width to mLayReconnect. Repeated
     * disconnects stack several copies, which only the disconnect-tip click clears. The
     * container's click listener is replaced each time.
     */
    public void showReconnectView() {
        View reconnect = LayoutInflater.from(this).inflate(R.layout.dialog_connect_fair,
                null);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        mLayReconnect.addView(reconnect, layoutParams);

        mLayReconnect.setOnClickListener(new VidaaReconnectClickListener(this));
    }

    /**
     * Always returns result code 10 to the caller and finishes, whatever the caller expects.
     */
    @Override
    public void onBackPressed() {
        setResult(10);
        finish();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered only when mRemoteLay is bound. The ad is destroyed before
        // super.onDestroy runs.
        if (mRemoteLay != null) {
            unregisterReceiver(networkReceiver);
        }

        if (mRemoteAd != null) {
            mRemoteAd.destroyAd();
        }

        super.onDestroy();
    }
}
