/*
 * Remote-control screen that turns button taps into infrared key commands. onCreate reads the
 * launch extras, optionally starts a background task with the "Brand" extra, connects the IR
 * transmitter, and from API 23 listens for USB permission, attach and detach broadcasts. onDestroy
 * releases the banner, that receiver and any dialog. Taps reach crossClick or click, which route
 * by view id to one handler per key. Most handlers vibrate, send any pattern stored under a key
 * name in mKeyNameMap, then pass an IrKey to RemoteUtils.handleKeyCommand. The banner is requested
 * only for non-VIP users, and back either finishes normally or, when opened from the list, shows a
 * tip dialog instead.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.ads2.AdDelegate;
import app.config.AdPlacements;
import analytics.Analytics;
import app.billing.check.AppUtils;
import app.callbacks2.CallbackRouter;
import app.callbacks2.ReceiverCompat;
import app.callbacks2.StartupTask;
import app.dialogs.DeleteRemoteClickListener;
import app.dialogs.TipDialog;
import dialogbase.AlertDialogBuilder;
import ads.adapter.AdEventAdapter;
import app.ir.IrTransmitterBase;
import app.lifecycle.UsbControlHub;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.keys.ThreadUtils;
import app.remote.launch.BottomPaddingInsetsListener;
import app.remote.launch.UniIrClickListener;
import app.usb.SystemServiceHelper;
import app.usb.UsbReceiver;
import app.analytics.PrefsUtils;
import utils.DisplayUtils;
import remote.util.RemoteHelper;

import statusbar.EdgeToEdge2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class UniIrActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null before that call and again after
     * the binding is unbound.
     */
    @BindView(R.id.mTitleName)
    TextView mTitleName;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.small_view2)
    OurAdSmallView2 mSmallView2;

    /**
     * Set from the "StartFromList" extra, default false; it decides which path onBackPressed
     * takes.
     */
    public boolean mStartFromList = false;
    /**
     * onCreate overwrites this with the "RemoteName" extra, so a launch without that extra leaves
     * it null rather than empty.
     */
    public String mRemoteName = "";
    /**
     * If set and still showing, onDestroy dismisses it and then clears it.
     */
    public Dialog mDialog;
    public Vibrator mVibrator;
    /**
     * Stays null below API 23 because it is only created in the M branch of onCreate, which lets
     * onDestroy skip unregistering.
     */
    public UsbReceiver mUsbReceiver;
    public static final int NO_FLAG = 0x0000;

    public ImageView mIconView;
    public final ArrayList mItems = new ArrayList();
    /**
     * Maps key names such as "POWER" or "NUM_5" to a pattern string for RemoteHelper; a name with
     * no entry sends no pattern.
     */
    public final ArrayMap mKeyNameMap = new ArrayMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);
        // The layout must be inflated before ButterKnife.bind, because binding looks up required
        // views in it and fails when one is missing.
        this.setContentView(R.layout.activity_uni_ir);

        ButterKnife.bind(this);

        mStartFromList = this.getIntent().getBooleanExtra("StartFromList", false);
        mRemoteName = this.getIntent().getStringExtra("RemoteName");

        // Only when a "Brand" extra is present does StartupTask run off the main thread with it;
        // without the extra this screen starts no such task.
        String jsonFile = this.getIntent().getStringExtra("Brand");
        if (null != jsonFile) {
            ThreadUtils.runInBackground(new StartupTask(20, this, jsonFile));
        }

        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mTitleName.setText(mRemoteName);

        PrefsUtils.putBoolean(this, "is_able_show_screen", true);
        Analytics.logEvent("ir_remote_display");

        // The transmitter is connected once per creation, before any key can be pressed.
        IrTransmitterBase.getInstance(this).connect();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The manager is stored in a static field of UsbReceiver, so it is set before the
            // receiver is built and before the permission request reads it.
            UsbReceiver.usbManager = (UsbManager) SystemServiceHelper.getUsbManager(this);
            mUsbReceiver = new UsbReceiver(1);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.android.usb.USB_PERMISSION");
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            // Up to API 33 the plain registerReceiver is used; from API 34 registration goes
            // through ReceiverCompat instead.
            if (Build.VERSION.SDK_INT <= 33) {
                registerReceiver(mUsbReceiver, filter);
            } else {
                ReceiverCompat.register(this, mUsbReceiver, filter);
            }
            // The receiver is registered first, so it is already listening when the permission
            // request is made.
            UsbControlHub.requestUsbPermissions(this, UsbReceiver.usbManager);
        }
        MyApplication app = MyApplication.instance;
        // VIP users get no banner request at all; onResume also hides the container for them.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, mFlBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdStateListener(this, 2));
        }
        
        // This bottom-padding inset listener is installed only on API 35 and above.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rl_root), new BottomPaddingInsetsListener());
        }
        mIconView = (ImageView) findViewById(R.id.iv_more);
        mIconView.setOnClickListener(new UniIrClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        // The banner is handed back to AdDelegate before super.onDestroy, and the USB receiver
        // that onCreate registered (from API 23) goes with the screen.
        AdDelegate.getInstance().onAdHidden(mFlBanner);
        if (mUsbReceiver != null) {
            unregisterReceiver(mUsbReceiver);
        }
        super.onDestroy();
        
        // Runs after super.onDestroy; a dialog that is still showing is dismissed, and the field
        // is cleared in either case.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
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
        MyApplication app = MyApplication.instance;
        // Checked on every resume, so a VIP status gained while the screen was paused takes
        // effect. GONE frees the banner's space, while INVISIBLE keeps the more icon's slot in the
        // layout.
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
            mIconView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the direction pad, OK and the screen's back button; an id not listed in the switch
     * does nothing.
     */
    @OnClick({R.id.ll_back_btn, R.id.iv_dir_up, R.id.iv_dir_down, R.id.iv_dir_left, R.id.iv_dir_right, R.id.tv_ok_btn})
    public void crossClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_btn:
                onBackPressed();
                break;
            case R.id.tv_ok_btn:
                OKClick();
                break;
            case R.id.iv_dir_up:
                UpClick();
                break;
            case R.id.iv_dir_down:
                DownClick();
                break;
            case R.id.iv_dir_right:
                RightClick();
                break;
            case R.id.iv_dir_left:
                LeftClick();
                break;
        }
    }

    /**
     * Handles the remaining keys. Note that tv_btn_blue goes to _3DClick, and tv_btn_back sends a
     * key rather than leaving the screen the way ll_back_btn does.
     */
    @OnClick({R.id.iv_power, R.id.tv_input_btn, R.id.iv_menu, R.id.iv_right_key, R.id.iv_mute, R.id.iv_channel_up, R.id.iv_channel_down, R.id.iv_volume_up, R.id.iv_volume_down, R.id.tv_btn_back, R.id.tv_btn_key, R.id.tv_btn_red, R.id.tv_btn_green, R.id.tv_btn_blue, R.id.tv_btn_yellow})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_power:
                PowerClick();
                break;
            case R.id.tv_input_btn:
                InputClick();
                break;
            case R.id.iv_menu:
                MenuClick();
                break;
            case R.id.iv_right_key:
                SettingsClick();
                break;
            case R.id.iv_volume_up:
                VolumeUpClick();
                break;
            case R.id.iv_volume_down:
                VolumeDownClick();
                break;
            case R.id.iv_channel_up:
                ChannelUpClick();
                break;
            case R.id.iv_channel_down:
                ChannelDownClick();
                break;
            case R.id.iv_mute:
                MuteClick();
                break;
            case R.id.tv_btn_back:
                BackBtnClick();
                break;
            case R.id.tv_btn_key:
                ChannelClick();
                break;
            case R.id.tv_btn_red:
                RedBtnClick();
                break;
            case R.id.tv_btn_green:
                GreenBtnClick();
                break;
            case R.id.tv_btn_blue:
                _3DClick();
                break;
            case R.id.tv_btn_yellow:
                YellowBtnClick();
                break;
        }
    }

    /**
     * Each key handler first calls onKeyPressed with a map name (vibration plus any stored
     * pattern), then passes the matching IrKey to handleKeyCommand with no callback.
     */
    private void OKClick() {
        onKeyPressed("OK");
        IrKey key = IrKey.OK;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    /**
     * Unlike the other handlers this one neither vibrates nor looks up a pattern, and it passes a
     * CallbackRouter instead of null along with IrKey.RIGHT.
     */
    private void SettingsClick() {
        IrKey key = IrKey.RIGHT;
        RemoteUtils.handleKeyCommand(this, key, new CallbackRouter(this, 8));
    }

    private void UpClick() {
        onKeyPressed("DIR_UP");
        IrKey key = IrKey.UP;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void DownClick() {
        onKeyPressed("DIR_DOWN");
        IrKey key = IrKey.DOWN;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void LeftClick() {
        onKeyPressed("DIR_LEFT");
        IrKey key = IrKey.LEFT;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void RightClick() {
        onKeyPressed("DIR_RIGHT");
        IrKey key = IrKey.RIGHT;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    /**
     * Vibrates for 80 ms when a vibrator was obtained, then sends the pattern stored under the key
     * name; unknown names only vibrate.
     */
    public final void onKeyPressed(String key) {
        if (mVibrator != null) {
            mVibrator.vibrate(80);
        }
        
        ArrayMap pattern = mKeyNameMap;
        if (pattern.containsKey(key)) {
            RemoteHelper.sendIrPattern(this, (String) pattern.get(key));
        }
    }

    /**
     * Digits outside 0 to 9 are ignored. For example, 5 becomes "NUM_5" and goes through
     * onKeyPressed, while 10 sends nothing and does not vibrate.
     */
    public final void onNumberPressed(int n) {
        if (n >= 0 && n <= 9) {
            onKeyPressed("NUM_" + n);
        }
    }

    private void PowerClick() {
        onKeyPressed("POWER");
        IrKey key = IrKey.POWER;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void InputClick() {
        onKeyPressed("AV");
        IrKey key = IrKey.INPUT;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void MenuClick() {
        onKeyPressed("MENU");
        IrKey key = IrKey.MENU;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void ChannelUpClick() {
        onKeyPressed("CHANNEL_UP");
        IrKey key = IrKey.CH_UP;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void ChannelDownClick() {
        onKeyPressed("CHANNEL_DOWN");
        IrKey key = IrKey.CH_DOWN;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void MuteClick() {
        onKeyPressed("MUTE");
        IrKey key = IrKey.VOL_MUTE;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void VolumeUpClick() {
        onKeyPressed("VOLUME_UP");
        IrKey key = IrKey.VOL_UP;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void VolumeDownClick() {
        onKeyPressed("VOLUME_DOWN");
        IrKey key = IrKey.VOL_DOWN;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    /**
     * The key name "CHLIST" pairs with IrKey.CHANNEL here.
     */
    private void ChannelClick() {
        onKeyPressed("CHLIST");
        IrKey key = IrKey.CHANNEL;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    /**
     * The blue button looks up the "BLUE" pattern but hands IrKey._3D to handleKeyCommand.
     */
    private void _3DClick() {
        onKeyPressed("BLUE");
        IrKey key = IrKey._3D;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void RedBtnClick() {
        onKeyPressed("RED");
        IrKey key = IrKey.RED;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void GreenBtnClick() {
        onKeyPressed("GREEN");
        IrKey key = IrKey.GREEN;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    /**
     * Sends "BACK" with IrKey.INDEX to the device; the activity stays open.
     */
    private void BackBtnClick() {
        onKeyPressed("BACK");
        IrKey key = IrKey.INDEX;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    private void YellowBtnClick() {
        onKeyPressed("YELLOW");
        IrKey key = IrKey.YELLOW;
        RemoteUtils.handleKeyCommand(this, key, null);
    }

    /**
     * Mode value passed to AdEventAdapter when the back tip dialog is built.
     */
    public static final int TIP_MODE_IR_BACK = 14;

    @Override
    public final void onBackPressed() {
        // The flag and the "finish_act" event are set before the branch, so both happen whether or
        // not the dialog appears.
        MainActivity.showIrTipPending = true;
        EventBus.getDefault().post("finish_act");
        if (mStartFromList) {
            AdEventAdapter factory = new AdEventAdapter(this, TIP_MODE_IR_BACK);
            int style = TipDialog.MODE_DEFAULT;
            // No dialog is built for an activity that is already finishing. In that case this back
            // press does nothing further, because super is not called on this path.
            if (!isFinishing()) {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.layout(2131492963);
                // The dialog can't be dismissed by back or by an outside touch, so only its own
                // buttons close it.
                builder.cancelable = false;
                builder.canceledOnTouchOutside = false;
                TipDialog dialog = new TipDialog(builder, 2);
                // The dialog takes 7/9 of the screen width on a transparent background
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // For example, a 1080 px wide screen gives 1080 × 0.7777778 ≈ 840.00002, truncated
                // to 840 px.
                attributes.width = (int) (DisplayUtils.getScreenWidth(dialog.getContext()) * 0.7777778F);
                window.setAttributes(attributes);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AlertDialogBuilder dialogBuilder = dialog.builder;
                View customView = dialogBuilder.customView;
                // When the builder has no custom view, the two buttons get no listeners.
                if (customView != null) {
                    customView.findViewById(2131296506).setOnClickListener(new DeleteRemoteClickListener(dialog, 0));
                    dialogBuilder.customView.findViewById(2131296507).setOnClickListener(new DeleteRemoteClickListener(dialog, 1));
                }
                // The adapter is attached to the dialog before show().
                dialog.data = factory;
                dialog.show();
            }
        } else {
            // Opened some other way, back behaves as normal and leaves the screen.
            super.onBackPressed();
        }
    }
}
