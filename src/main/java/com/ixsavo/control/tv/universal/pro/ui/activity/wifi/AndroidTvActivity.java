/*
 * Drives the Wi-Fi remote screen for Android TV. onCreate binds the views, registers a Wi-Fi and
 * connectivity receiver and installs a ClientHandle in the shared RemoteManager; onStart reads the
 * saved remote from RemoteHolder and connects. Taps arrive through click, comClick and
 * setCrossKey, which throttle, vibrate, send VIP-only keys' non-VIP taps to the subscribe screen,
 * and pass Android key codes to sendKey. Voice has two steps: startVoice checks the microphone
 * permission and asks the TV for a session off the UI thread, then setVoiceRecording(true) streams
 * PCM chunks from a worker thread until the flag drops.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.ByteString;
import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.GoogleAppAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import analytics.Analytics;
import app.ads.dialog.AdDialog;
import app.billing.check.AppUtils;
import app.billing.check.BackgroundExecutor;
import app.dialogs.WifiSearchDialog;
import app.remote.control.RemoteManager;
import app.remote.control.RemoteTask;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.launch.WifiConnectCallback2;
import app.remote.listeners.AndroidTvCallback;
import app.remote.listeners.AndroidTvClickListener;
import app.touch.RemoteTouchListener;
import client.ClientHandle;
import holder.RemoteHolder;
import statusbar.EdgeToEdge2;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;

/**
 * Wi-Fi remote for Android TV / Google TV, with two tabs: the key remote and the app list
 * (GoogleAppAdapter). Keys go to the TV through RemoteManager as Android key codes; the keyboard
 * dialog (WifiSearchDialog) types into the TV's focused field; voice streams the microphone to the
 * TV once it has answered the voice begin (RemoteTask). Views are bound by
 * AndroidTvActivity_ViewBinding.
 */
@SuppressLint("NonConstantResourceId")
public class AndroidTvActivity extends BaseActivity {

    public static final int STATE_IDLE = 0;

    /** Remote port of the TV's remote service, used when no discovery told another one. */
    public static final int DEFAULT_REMOTE_PORT = 6466;

    /**
     * Matched in onRequestPermissionsResult to tell the microphone request apart from any other
     * permission result.
     */
    private static final int REQUEST_RECORD_AUDIO = 1098;

    /**
     * Sample rate in Hz for both the buffer-size query and the recorder. At 16-bit mono that is
     * 16000 bytes per second, so the 1600-byte minimum buffer holds 0.1 s of audio.
     */
    private static final int VOICE_SAMPLE_RATE = 8000;

    public TextView mTitle;
    public ImageView mConnectStatus;
    public TextView mTabRemote;
    public TextView mTabChannel;
    public NestedScrollView mRemoteLay;
    public NestedScrollView mChannelLay;
    public ImgSwitchToSelected mImgSwitch;
    public AppCompatImageView mCrossBg;
    public View mTouchpad;
    public Group mGroupCrossKey;
    public Group mGroupTouchpad;
    public AppCompatImageView mChannelOne;
    public AppCompatImageView mChannelTwo;
    public RecyclerView mChannelRlv;
    public Group mChannelEmpty;
    public Group mChannelDisconnect;
    public FrameLayout mFlBanner;
    public OurAdSmallView3 mOurAdSmallView3;
    public LinearLayoutCompat mLayReconnect;
    public AppCompatImageView aivVoice;
    public AppCompatImageView aivVoiceLess;
    public AppCompatImageView imgVoiceSend;
    public LottieAnimationView voiceAnim;
    public AppCompatImageView aivKeyboard;
    public AppCompatImageView aivKeyboardLess;
    public TextView tv3d;
    public TextView tv3dLess;
    public TextView tvProgram;
    public TextView tvProgramLess;
    public TextView tvUniversalChannel;
    public TextView tvUniversalChannelLess;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public final WifiStateReceiver mWifiReceiver = new WifiStateReceiver(this, 0);
    public Vibrator mVibrator;
    /**
     * Set in onStart from the held remote. It stays null when RemoteHolder holds no remote, and
     * connectToRemoteDevice then does nothing.
     */
    public String mRemoteIp;
    /** When set, the next Wi-Fi CONNECTED broadcast is skipped (WifiStateReceiver). */
    public boolean mShouldReconnect;
    public GestureDetector gestureDetector;
    public GoogleAppAdapter mAppAdapter;
    public RemoteModeListener mModeListener;
    public Dialog mNumberDialog;
    public WifiSearchDialog mTextDialog;

    // Touchpad state, read and written by TouchpadGestureListener mode 0
    public float mDownX = -1f;
    public float mDownY = -1f;
    public float mScrollOffset;
    public float mScrollStartY;
    public int mTouchState;
    public MotionEvent mTouchDownEvent;
    public MotionEvent mTouchLastEvent;

    /**
     * Volatile because the recording thread polls it in its loop while the UI thread clears it.
     * Without volatile, the loop might never see the stop.
     */
    public volatile boolean mRecording;
    /**
     * The worker thread stops and releases the recorder through its own captured local, not
     * through this field.
     */
    public AudioRecord mAudioRecord;
    /**
     * Separates the first request from later ones: once asked, a false rationale answer means the
     * user refused permanently.
     */
    public boolean mVoicePermissionAsked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.applyStatusBar(this);
        getWindow().setStatusBarColor(Color.parseColor("#FF15161A"));
        setContentView(R.layout.activity_android_tv);
        // ButterKnife fills the public view fields here. Everything below dereferences them, so
        // this must stay right after setContentView.
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_EXPORTED lets the system's Wi-Fi and connectivity broadcasts reach the receiver
        // on Android versions that demand an explicit export flag.
        ContextCompat.registerReceiver(this, mWifiReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        // The sticky CONNECTED broadcast that comes with registering is not a reconnection
        mShouldReconnect = true;
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mTabRemote.setSelected(true);
        mTabRemote.setTypeface(Typeface.createFromAsset(getAssets(), "roboto_medium.ttf"));
        mConnectStatus.setVisibility(View.VISIBLE);
        mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 3));
        // Kept in a field as well as set on the switch, so setVoiceRecording can update the voice
        // views through the same listener.
        mModeListener = new RemoteModeListener(this);
        mImgSwitch.setChangeListener(mModeListener);
        mAppAdapter = new GoogleAppAdapter();
        // Four app icons per row on the channel tab.
        mChannelRlv.setLayoutManager(new GridLayoutManager(this, 4));
        mChannelRlv.setAdapter(mAppAdapter);
        mChannelOne.setVisibility(View.GONE);
        mChannelTwo.setVisibility(View.GONE);
        // Runs here so the first frame already shows locked or unlocked keys. onResume repeats it
        // whenever the screen returns, for example from the subscribe screen.
        updateVipViews();
        // Voice and the keyboard dialog reach this screen through the client handle
        RemoteManager.getInstance().clientHandle = new ClientHandle(this);
        Analytics.logEvent("android_tv_remote_show");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart rather than onCreate, so every return to this screen re-reads the held
        // remote. connectToRemoteDevice skips a TV that is already connected.
        Remote remote = RemoteHolder.getInstance().remote;
        if (remote != null) {
            mTitle.setText(remote.getRemoteName());
            mRemoteIp = remote.getIp();
        }
        connectToRemoteDevice();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVipViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the microphone while the screen is hidden; setVoiceRecording(false) also ends the
        // TV's voice session.
        if (mRecording) {
            setVoiceRecording(false);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mWifiReceiver);
        if (mNumberDialog != null) {
            mNumberDialog.dismiss();
            mNumberDialog = null;
        }
        if (mTextDialog != null) {
            mTextDialog.dismiss();
            mTextDialog = null;
        }
        RemoteManager remoteManager = RemoteManager.getInstance();
        // Clears the shared handle only if it still belongs to this instance. Another remote
        // screen may have installed its own handle since, and that one must not be wiped.
        if (remoteManager.clientHandle != null && remoteManager.clientHandle.activity == this) {
            remoteManager.clientHandle = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /** The VIP keys show their lock variant ("...Less") for other users. */
    public final void updateVipViews() {
        boolean vip = AppUtils.isVipUser();
        int shown = vip ? View.VISIBLE : View.GONE;
        // Example: for a VIP user, shown is VISIBLE and locked is GONE, so aivVoice appears and
        // aivVoiceLess disappears; a non-VIP user gets the reverse.
        int locked = vip ? View.GONE : View.VISIBLE;
        aivVoice.setVisibility(shown);
        aivVoiceLess.setVisibility(locked);
        aivKeyboard.setVisibility(shown);
        aivKeyboardLess.setVisibility(locked);
        // Only the lock overlays of the text keys change; tv3d, tvProgram and tvUniversalChannel
        // themselves stay visible for everyone.
        tv3dLess.setVisibility(locked);
        tvProgramLess.setVisibility(locked);
        tvUniversalChannelLess.setVisibility(locked);
        // Ad views are hidden for VIP users; this method never makes them visible.
        if (vip) {
            mFlBanner.setVisibility(View.GONE);
            mOurAdSmallView3.setVisibility(View.GONE);
        }
    }

    /**
     * Connects to the saved TV unless RemoteManager is already connected to it. A TV that does not
     * know this phone shows a code, which the PIN dialog asks for (WifiConnectCallback2).
     */
    public final void connectToRemoteDevice() {
        // A null or empty IP leaves nothing to connect to, so neither the handle nor the callback
        // is installed.
        if (TextUtils.isEmpty(mRemoteIp)) {
            return;
        }
        RemoteManager remoteManager = RemoteManager.getInstance();
        // Installed before any connect, so connection events already reach this screen.
        remoteManager.clientHandle = new ClientHandle(this);
        // Same host with a live connection: no new connect, only the status view is updated on the
        // UI thread.
        if (remoteManager.isConnected() && mRemoteIp.equals(remoteManager.host)) {
            runOnUiThread(new ConnectStatusRunnable(this, 1));
            return;
        }
        // Example: if the manager last used this host on port 6467, that port is reused. A
        // different host, or a stored port of 0, gives DEFAULT_REMOTE_PORT, 6466.
        int port = mRemoteIp.equals(remoteManager.host) && remoteManager.port != 0 ? remoteManager.port : DEFAULT_REMOTE_PORT;
        // A new host always connects with the flag true; the same host keeps the manager's enabled
        // value.
        boolean v2 = !mRemoteIp.equals(remoteManager.host) || remoteManager.enabled;
        // The manager is given the application context, not this activity, so it does not hold the
        // screen after it closes; an existing context is kept.
        if (remoteManager.context == null) {
            remoteManager.context = getApplicationContext();
        }
        // A fresh callback on each connect routes the result, and a PIN request from the TV, to
        // this screen.
        remoteManager.callback = new WifiConnectCallback2(this, null, 1);
        remoteManager.connect(port, mRemoteIp, v2);
    }

    /** Channel tab: the apps while connected, else the disconnected hint. */
    public final void refreshChannelList() {
        if (RemoteManager.getInstance().isConnected()) {
            mChannelDisconnect.setVisibility(View.GONE);
            // The empty-list group is hidden in both states; nothing shown here ever makes it
            // visible.
            mChannelEmpty.setVisibility(View.GONE);
            mChannelRlv.setVisibility(View.VISIBLE);
        } else {
            mChannelRlv.setVisibility(View.GONE);
            mChannelEmpty.setVisibility(View.GONE);
            mChannelDisconnect.setVisibility(View.VISIBLE);
        }
    }

    /** Number pad; its digits go to the TV as key codes (AndroidTvClickListener). */
    public final void showNumberDialog() {
        // Built once and reused on later taps; onDestroy dismisses it and drops the reference.
        if (mNumberDialog == null) {
            mNumberDialog = new Dialog(this, R.style.dialog);
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.view_remote_num_key, null);
            mNumberDialog.setContentView(view);
            Window window = mNumberDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomAnimStyle);
            // Full screen width at the bottom, with height from its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The listener index is not the digit: 0-6 are 3-9, 8 is 0, 9 is 1, 10 is 2
            mNumberDialog.findViewById(R.id.number_1).setOnClickListener(new AndroidTvClickListener(this, 9));
            mNumberDialog.findViewById(R.id.number_2).setOnClickListener(new AndroidTvClickListener(this, 10));
            mNumberDialog.findViewById(R.id.number_3).setOnClickListener(new AndroidTvClickListener(this, 0));
            mNumberDialog.findViewById(R.id.number_4).setOnClickListener(new AndroidTvClickListener(this, 1));
            mNumberDialog.findViewById(R.id.number_5).setOnClickListener(new AndroidTvClickListener(this, 2));
            mNumberDialog.findViewById(R.id.number_6).setOnClickListener(new AndroidTvClickListener(this, 3));
            mNumberDialog.findViewById(R.id.number_7).setOnClickListener(new AndroidTvClickListener(this, 4));
            mNumberDialog.findViewById(R.id.number_8).setOnClickListener(new AndroidTvClickListener(this, 5));
            mNumberDialog.findViewById(R.id.number_9).setOnClickListener(new AndroidTvClickListener(this, 6));
            mNumberDialog.findViewById(R.id.number_0).setOnClickListener(new AndroidTvClickListener(this, 8));
        }
        mNumberDialog.show();
    }

    /**
     * Shows (true) or hides the keyboard dialog that types into the TV: the TV reports its text
     * field active (ImeBatchEdit counter above 0) or done, and the keyboard key opens it.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            // Created lazily on the first show and reused across show and hide cycles.
            if (mTextDialog == null) {
                mTextDialog = new WifiSearchDialog(this);
            }
            // isShowing prevents a second show when the TV reports an active field again.
            // isFinishing avoids showing a dialog on an activity whose window is going away.
            if (!mTextDialog.isShowing() && !isFinishing()) {
                mTextDialog.show();
            }
        } else if (mTextDialog != null && mTextDialog.isShowing()) {
            mTextDialog.dismiss();
        }
    }

    /** Starts voice: the TV is asked for a voice session and answers when it listens. */
    public final void startVoice() {
        // Without a connection there is no TV to ask, so the tap does nothing.
        if (!RemoteManager.getInstance().isConnected()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // First tap: the flag is false, so the system prompt appears. After a plain denial the
            // rationale check is true, so it asks again; once the user has refused permanently,
            // the rationale is false and the dialog below is shown instead.
            if (!mVoicePermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                mVoicePermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            } else {
                // Refused for good: the dialog leads to the app's settings
                new AdDialog(this).show();
            }
            return;
        }
        // The request to the TV goes out on the background executor, off the UI thread. Recording
        // starts later, through setVoiceRecording(true).
        BackgroundExecutor.execute(new RemoteTask(RemoteManager.getInstance(), 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is cancelled, hence the length check before
        // reading index 0.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // After a grant, startVoice is retried and now passes the permission check.
            startVoice();
        } else if (requestCode == REQUEST_RECORD_AUDIO) {
            // Denied or cancelled: only a toast; voice is not started.
            Toast.makeText(this, R.string.txt_voice_invalid_access_tips, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * true: records the microphone (8 kHz mono 16-bit, as announced in the voice begin) and streams
     * it to the TV; false: stops and ends the TV's voice session.
     */
    @SuppressLint("MissingPermission")
    public final void setVoiceRecording(boolean recording) {
        // A call with the current state does nothing. A stop from onPause after the key has
        // already stopped therefore sends no second end message.
        if (recording == mRecording) {
            return;
        }
        RemoteManager remoteManager = RemoteManager.getInstance();
        if (!recording) {
            // Clearing the flag first makes the worker thread leave its loop and release the
            // recorder. The end of the TV's session goes out on the executor.
            mRecording = false;
            mModeListener.updateVoiceView(false);
            BackgroundExecutor.execute(new RemoteTask(remoteManager, 9));
            return;
        }
        // getMinBufferSize returns a negative error code on failure, and max then gives 1600.
        // Example: a minimum of 640 bytes becomes 1600, while a minimum of 4096 stays 4096.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(VOICE_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 1600);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, VOICE_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            BackgroundExecutor.execute(new RemoteTask(remoteManager, 9));
            return;
        }
        // State and views change only after recording has actually started.
        mAudioRecord = audioRecord;
        mRecording = true;
        imgVoiceSend.setVisibility(View.VISIBLE);
        voiceAnim.setVisibility(View.VISIBLE);
        voiceAnim.playAnimation();
        // Each read blocks until audio is available. Chunks are copied to their exact length
        // because read can return fewer than bufferSize bytes and the buffer is reused on the next
        // read.
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (mRecording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    sendVoicePayload(remoteManager, Arrays.copyOf(buffer, read));
                }
            }
            // Stop and release run on this thread after the flag drops, so the UI thread never
            // waits on the recorder.
            audioRecord.stop();
            audioRecord.release();
        }, "AndroidTvVoice");
        thread.start();
    }

    static void sendVoicePayload(RemoteManager remoteManager, byte[] samples) {
        // Runs on the recording thread. A chunk is dropped, not queued, while there is no
        // connected socket.
        Socket socket = remoteManager.socket;
        if (socket == null || !socket.isConnected()) {
            return;
        }
        try {
            // writeDelimitedTo prefixes each message with its varint length, so the receiver can
            // split the stream. It writes to remoteManager.output, not to the socket checked
            // above.
            RemoteProto.RemoteMessage.newBuilder().setVoicePayload(ByteString.copyFrom(samples)).build()
                    .writeDelimitedTo(remoteManager.output);
        } catch (IOException | RuntimeException e) {
            // Write failures are swallowed: a broken connection only loses chunks, and the loop
            // keeps reading until recording is stopped.
            e.getMessage();
        }
    }

    /** Sends one key when connected; the key then counts for RemoteUtils' key gate. */
    final void sendKey(int keyCode, String name, IrKey irKey) {
        // Logged even when not connected; for example, power logs the event android_tv_key_power.
        Analytics.logEvent("android_tv_key_" + name);
        if (RemoteManager.getInstance().isConnected()) {
            RemoteManager.getInstance().sendKey(keyCode);
            RemoteUtils.handleKeyCommand(this, irKey, null);
        }
    }

    /** Opens the subscribe screen when the user is not VIP; true when it did. */
    final boolean requireVip(String where) {
        if (AppUtils.isVipUser()) {
            return false;
        }
        // The where extra tags the subscribe screen with the key that led there, such as
        // click_mute.
        Intent intent = new Intent(this, SubscribeActivity.class);
        intent.putExtra("where_to_enter", where);
        startActivity(intent);
        return true;
    }

    public void click(View view) {
        // Taps are dropped before any vibration when RemoteUtils reports that the 300 ms interval
        // has not elapsed.
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        mVibrator.vibrate(80L);
        switch (view.getId()) {
            case 2131296450:
                sendKey(26, "power", IrKey.POWER);
                break;
            case 2131296464:
                // VIP-only keys: a non-VIP tap opens the subscribe screen and sends nothing to the
                // TV.
                if (!requireVip("click_mute")) {
                    sendKey(164, "mute", IrKey.VOL_MUTE);
                }
                break;
            case 2131296463:
                sendKey(24, "vol_up", IrKey.VOL_UP);
                break;
            case 2131296458:
                sendKey(25, "vol_down", IrKey.VOL_DOWN);
                break;
            case 2131296452:
                sendKey(82, "menu", IrKey.MENU);
                break;
            case 2131296451:
                sendKey(3, "home", IrKey.HOME);
                break;
            case 2131296461:
                sendKey(4, "back", IrKey.BACK);
                break;
            case 2131297744:
                sendKey(23, "ok", IrKey.OK);
                break;
            case 2131297743:
                sendKey(172, "guide", IrKey.GUIDE);
                break;
            case 2131296468:
                sendKey(89, "rewind", IrKey.REWIND);
                break;
            case 2131296467:
                sendKey(85, "play", IrKey.PLAY);
                break;
            case 2131297742:
                sendKey(111, "exit", IrKey.RETURN);
                break;
            case 2131297738:
                if (!requireVip("click_3d")) {
                    sendKey(206, "3d", IrKey._3D);
                }
                break;
            case 2131297746:
                if (!requireVip("click_program")) {
                    sendKey(256, "program", IrKey.PROGRAM);
                }
                break;
            case 2131297740:
                if (!requireVip("click_number")) {
                    // The number and keyboard keys send no key code; they pass a callback to
                    // RemoteUtils.handleKeyCommand instead.
                    RemoteUtils.handleKeyCommand(this, IrKey.NUM_PAD, new AndroidTvCallback(this, 1));
                }
                break;
            case 2131296459:
                if (!requireVip("click_keyboard")) {
                    RemoteUtils.handleKeyCommand(this, IrKey.SEARCH, new AndroidTvCallback(this, 0));
                }
                break;
            case 2131296469:
                if (!requireVip("click_voice")) {
                    // The voice key toggles: a tap while recording stops the stream and ends the
                    // session, and otherwise starts the permission and session steps.
                    if (mRecording) {
                        setVoiceRecording(false);
                    } else {
                        startVoice();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void comClick(View view) {
        // Uses the same 300 ms throttle as click but gives no vibration.
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        switch (view.getId()) {
            case 2131296899:
                onBackPressed();
                break;
            case 2131297787: {
                // Clears the reconnect area, then opens Wi-Fi search for the existing remote
                // (isNewRemote false) rather than adding a new one.
                mLayReconnect.removeAllViews();
                Intent intent = new Intent(this, WifiSearchActivity.class);
                intent.putExtra("isNewRemote", false);
                startActivity(intent);
                break;
            }
            case 2131297752: {
                Typeface normal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                Typeface medium = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
                mTabChannel.setSelected(true);
                mTabChannel.setTypeface(medium);
                mTabRemote.setSelected(false);
                mTabRemote.setTypeface(normal);
                mRemoteLay.setVisibility(View.GONE);
                mChannelLay.setVisibility(View.VISIBLE);
                // Refreshed on every switch to this tab, so the list or the hint matches the
                // current connection.
                refreshChannelList();
                break;
            }
            case 2131297753: {
                Typeface normal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                Typeface medium = Typeface.createFromAsset(getAssets(), "roboto_medium.ttf");
                mTabChannel.setSelected(false);
                mTabChannel.setTypeface(normal);
                mTabRemote.setSelected(true);
                mTabRemote.setTypeface(medium);
                mRemoteLay.setVisibility(View.VISIBLE);
                mChannelLay.setVisibility(View.GONE);
                break;
            }
            default:
                // The switch view toggles itself and tells mModeListener
                break;
        }
    }

    /** The d-pad keys: up, down, left, right as DPAD key codes 19-22. */
    public void setCrossKey(View view) {
        // Unlike click, d-pad presses are not throttled, so quick repeated taps each send a key.
        mVibrator.vibrate(80L);
        switch (view.getId()) {
            case 2131296457:
                sendKey(19, "up", IrKey.UP);
                break;
            case 2131296454:
                sendKey(20, "down", IrKey.DOWN);
                break;
            case 2131296455:
                sendKey(21, "left", IrKey.LEFT);
                break;
            case 2131296456:
                sendKey(22, "right", IrKey.RIGHT);
                break;
            default:
                break;
        }
    }
}
