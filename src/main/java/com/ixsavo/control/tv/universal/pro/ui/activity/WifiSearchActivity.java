/*
 * Finds TV devices on the local network and lists them so the user can pick one to connect to.
 * onCreate registers this activity on EventBus and a receiver for Wi-Fi and connectivity
 * broadcasts, binds the views, reads brand settings from the intent, then either starts a search
 * or shows the no-Wi-Fi state. resetSearch empties the list and starts DeviceConnector's search
 * with deviceListener, while startSearch switches the screen to its searching state and starts a
 * ConnectTimeoutTimer. onDeviceFound filters each discovered device by remoteBrand and by IP
 * through foundAddresses before adding it to deviceAdapter. onDestroy undoes the receiver, timer
 * and EventBus setup.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.DeviceAdapter;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.config.AdPlacements;
import app.ads2.AdDelegate;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import androidx.core.content.ContextCompat;
import dialogbase.AlertDialogBuilder;
import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import app.dialogs.SearchInputDialog;
import app.version.MultiCallbackHolder;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;
import com.aldenex.fire.control.common.NetworkHelper;
import holder.RemoteHolder;
import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;
import app.remote.launch.BottomSpaceItemDecoration;
import app.remote.launch.ConnectTimeoutTimer;
import app.remote.launch.BottomPaddingInsetsListener;
import app.remote.launch.WifiConnectionListener;
import app.remote.launch.WifiDeviceItemClickListener;
import analytics.Analytics;
import statusbar.EdgeToEdge2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WifiSearchActivity extends BaseActivity {
    /**
     * Lower-cased in onCreate, and keeps this default whenever neither the intent nor the current
     * remote supplies a brand.
     */
    public String brandName = "lg";
    /**
     * Static, so it keeps the value read by the most recently created instance; true makes
     * onCreate take the brand from the BrandName extra instead of RemoteHolder.
     */
    public static boolean isNewRemote = true;
    /**
     * Optional brand filter from the remoteBrand extra; when null every discovered device is
     * listed, otherwise only devices whose type label matches it ignoring case.
     */
    public String remoteBrand;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.btn_refresh)
    ImageView mRefresh;
    @BindView(R.id.tv_search_tip)
    TextView mSearchTip;
    @BindView(R.id.search_anim)
    LottieAnimationView mSearchingAnim;
    @BindView(R.id.rv_device)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_no_device_or_wifi)
    AppCompatImageView mNoDeviceOrWifi;
    @BindView(R.id.tv_device_not_found)
    TextView mNoDevice;
    @BindView(R.id.tv_enter_ip)
    TextView mEnterIp;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.ad_small_view)
    OurAdSmallView2 mAdSmallView;
    public DeviceAdapter deviceAdapter;
    /**
     * IPs already accepted into the list. An IP is added only when its device passes the brand
     * filter, so a rejected device is checked again each time it is reported. Cleared in onCreate
     * and on refresh.
     */
    public final ArrayList<String> foundAddresses = new ArrayList<>();
    /**
     * Static and set only when a ConnectableDevice is picked, so a non-null value can come from an
     * earlier instance of this activity.
     */
    public static ConnectableDevice connectingDevice;
    public CountDownTimer searchTimer;
    public boolean isCreated = false;
    public static int pendingCount = 0;
    public boolean bannerDisabled = false;

    public final MultiCallbackHolder deviceListener = new MultiCallbackHolder((Object) this);

    public boolean hasLoaded = false;

    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(this);

    /**
     * Logs analytics for a device just added to the list: a ConnectableDevice is tracked with the
     * LIST stage, a RemoteMediaPlayer logs three fixed brand and system events, and a null or
     * other device logs nothing.
     */
    public static void reportDevice(DiscoveredDevice device) {
        if (device.device != null && device.device instanceof ConnectableDevice) {
            RemoteUtils.trackConnection((ConnectableDevice) device.device, ConnectStage.LIST);
        } else if (device.device != null && device.device instanceof RemoteMediaPlayer) {
            Analytics.logEvent("connect_search_brand", "amazon_fire");
            Analytics.logEvent("connect_search_brand_new", "amazon");
            Analytics.logEvent("connect_search_system", "fire");
        }
    }

    /**
     * Handles back, refresh and enter-IP; the refresh and enter-IP branches log under a different
     * event name depending on whether deviceAdapter already holds any devices.
     */
    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.tv_enter_ip})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_refresh:
                // Clearing the seen IPs first lets devices from the previous search be listed
                // again once resetSearch empties the adapter.
                foundAddresses.clear();
                if (deviceAdapter != null && !deviceAdapter.getData().isEmpty()) {
                    Analytics.logEvent("wifi_select_device_search_device_list_btn_click", "refresh");
                } else {
                    Analytics.logEvent("wifi_select_device_search_no_device_btn_click", "refresh");
                }
                resetSearch();
                startSearch();
                break;
            case R.id.tv_enter_ip:
                if (deviceAdapter != null && !deviceAdapter.getData().isEmpty()) {
                    Analytics.logEvent("wifi_select_device_search_device_list_btn_click", "add_ip");
                } else {
                    Analytics.logEvent("wifi_select_device_search_no_device_btn_click", "add_ip");
                }
                // The dialog's input goes to a WifiDeviceItemClickListener bound to this activity,
                // the same listener type that onCreate sets on the device list.
                var searchInput = new WifiDeviceItemClickListener(this);
                var builder = new AlertDialogBuilder(this);
                builder.setCustomLayout(2131492955);
                builder.wrapInScroll = true;
                SearchInputDialog.current = new SearchInputDialog(builder, searchInput);
                // The dialog is built and stored in SearchInputDialog.current even when the
                // activity is finishing. It is only shown when the activity is not finishing.
                if (!isFinishing()) {
                    SearchInputDialog.current.show();
                    SearchInputDialog.current.searchInput.requestFocus();
                    Window window = SearchInputDialog.current.getWindow();
                    // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's focused input field use the
                    // soft keyboard, and the soft input mode asks for the keyboard to open with
                    // the dialog.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread for any String posted to the default EventBus. Only "finish_act",
     * which XmIrActivity posts when it closes, has an effect, and it is ignored while this
     * activity is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String event) {
        if (isFinishing()) {
        } else if (event.equals("finish_act")) {
            onBackPressed();
        }
    }

    /**
     * Adds a discovered device unless its IP was already seen or its type label fails the brand
     * filter. For example, with remoteBrand "OTHER", a type 8 device maps to "Other" and both
     * sides lower-case to "other", so the device is listed and its IP recorded; a type 5 device is
     * dropped without being recorded. A repeated IP never adds a second row. It can only replace
     * an existing type 8 row with the new report when the types differ.
     */
    public final void onDeviceFound(DiscoveredDevice device) {
        if (!foundAddresses.contains(device.ip)) {
            if (remoteBrand != null) {
                String beforeBrand = remoteBrand.toLowerCase(Locale.ROOT);
                String brandLabel;
                // Maps type codes 1 to 9 to labels; any other code throws a NullPointerException.
                switch (device.type) {
                    case 1:
                        brandLabel = "Lg";
                        break;
                    case 2:
                        brandLabel = "Samsung";
                        break;
                    case 3:
                        brandLabel = "Roku";
                        break;
                    case 4:
                        brandLabel = "Fire";
                        break;
                    case 5:
                        brandLabel = "Google";
                        break;
                    case 6:
                        brandLabel = "xiaomi";
                        break;
                    case 7:
                        brandLabel = "Tcl";
                        break;
                    case 8:
                        brandLabel = "Other";
                        break;
                    case 9:
                        brandLabel = "null";
                        break;
                    default:
                        throw null;
                }
                String afterBrand = brandLabel.toLowerCase(Locale.ROOT);
                // Both sides are already lower-case, so this is an exact comparison. On a mismatch
                // the device is neither listed nor recorded.
                if (kotlin.text.StringsKt.equals(beforeBrand, afterBrand, false)) {
                    if (deviceAdapter != null) {
                        deviceAdapter.addData(device);
                        reportDevice(device);
                    }
                    // Recorded even when deviceAdapter is null, so from now on the IP is treated
                    // as seen.
                    foundAddresses.add(device.ip);
                }
            } else {
                if (deviceAdapter != null) {
                    deviceAdapter.addData(device);
                    reportDevice(device);
                }
                foundAddresses.add(device.ip);
            }
        } else {
            if (deviceAdapter != null) {
                List<DiscoveredDevice> existList = deviceAdapter.getData();
                for (DiscoveredDevice d : existList) {
                    if (d.ip.equals(device.ip)) {
                        // Both types are shifted down by one here, so actual == 7 below means the
                        // stored row has type 8.
                        int expected = device.type - 1;
                        int actual = d.type - 1;
                        if (actual != expected) {
                            // an entry listed only as "Other" is replaced by the more specific one
                            if (actual == 7) {
                                try {
                                    if (deviceAdapter != null) {
                                        int pos = deviceAdapter.getData().indexOf(d);
                                        if (pos >= 0 && pos < deviceAdapter.getItemCount()) {
                                            deviceAdapter.remove(pos);
                                            deviceAdapter.addData(device);
                                            reportDevice(device);
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * connectingDevice is static and outlives this activity. resetSearch uses it to decide whether
     * to release. Its old listeners are removed before the new connection starts.
     */
    public final void connectDevice(DiscoveredDevice device) {
        if (device.device != null && device.device instanceof ConnectableDevice) {
            connectingDevice = (ConnectableDevice) device.device;
            connectingDevice.listeners.clear();
        }
        // Every pick connects through the AnimatedTransform singleton, whatever the device type;
        // the WifiConnectionListener receives this activity and the device.
        AnimatedTransform.getInstance().connect(device, new WifiConnectionListener(this, device, 1));
    }

    /**
     * Switches to the no-Wi-Fi state. The display event is logged only when the image is not
     * already visible and selected, so repeated calls log it once.
     */
    public final void showNoWifi() {
        if (mNoDeviceOrWifi.getVisibility() != View.VISIBLE || !mNoDeviceOrWifi.isSelected()) {
            Analytics.logEvent("wifi_connect_status_display", "no_wifi_display");
        }
        mSearchTip.setText(R.string.wifi_not_connected);
        mRefresh.setVisibility(View.INVISIBLE);
        mSearchingAnim.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNoDeviceOrWifi.setSelected(true);
        mNoDeviceOrWifi.setVisibility(View.VISIBLE);
        mNoDevice.setVisibility(View.GONE);
    }

    /**
     * Logs the back event, then finishes without calling super, so every close that goes through
     * here is logged, including one caused by the "finish_act" event.
     */
    @Override
    public final void onBackPressed() {
        if (deviceAdapter != null && !deviceAdapter.getData().isEmpty()) {
            Analytics.logEvent("wifi_select_device_search_device_list_btn_click", "back");
        } else {
            Analytics.logEvent("wifi_select_device_search_no_device_btn_click", "back");
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);

        // Paired with the unregister in onDestroy; both calls must stay in place together.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_wifi_search);
        isCreated = true;
        var filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // API 34 and above registers through ContextCompat with a flag, because Android 14 requires an export
        // flag on receivers registered at runtime.
        if (Build.VERSION.SDK_INT > 33) {
            ContextCompat.registerReceiver(this, wifiStateReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        } else {
            registerReceiver(wifiStateReceiver, filter);
        }

        // The @BindView fields stay null until this binding, so no view may be touched before it.
        ButterKnife.bind(this);
        mSearchingAnim.setRenderMode(RenderMode.SOFTWARE);
        mTitle.setText(R.string.wifi_card_title);
        mRefresh.setVisibility(View.INVISIBLE);
        if (!AppUtils.isVipUser() && !bannerDisabled) {
            AdDelegate.getInstance().showAd(this, mFlBanner, AdPlacements.bannerPlacement, "Adaptive_WifiSearchPage", new AdStateListener(this, 3));
        }
        foundAddresses.clear();
        // Defaults to true when the extra is missing, which makes the BrandName extra the brand
        // source.
        isNewRemote = getIntent().getBooleanExtra("isNewRemote", true);
        remoteBrand = getIntent().getStringExtra("remoteBrand");
        // A new remote takes BrandName, which may be null. Otherwise the brand comes from the
        // current RemoteHolder remote, and if there is none, brandName keeps its previous value.
        if (isNewRemote) {
            String newExtra = getIntent().getStringExtra("BrandName");
            brandName = newExtra;
        } else if (RemoteHolder.getInstance().remote != null) {
            brandName = RemoteHolder.getInstance().remote.getBrandName();
        }
        if (brandName == null) {
            brandName = "lg";
        }
        // Uses the default locale, unlike the Locale.ROOT conversions in onDeviceFound.
        brandName = brandName.toLowerCase();
        deviceAdapter = new DeviceAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(deviceAdapter);
        mRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        deviceAdapter.setOnItemClickListener(new WifiDeviceItemClickListener(this));
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);
        if (NetworkHelper.isWifiEnabled(this)) {
            resetSearch();
            startSearch();
        } else {
            if (searchTimer != null) {
                searchTimer.cancel();
            }
            showNoWifi();
        }

        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new BottomPaddingInsetsListener());
        }
    }

    /**
     * Tears down what onCreate set up: the receiver, the search timer (which is also nulled) and
     * the EventBus registration. It then passes the banner to AdDelegate before calling super.
     */
    @Override
    public final void onDestroy() {
        if (wifiStateReceiver != null) {
            unregisterReceiver(wifiStateReceiver);
        }
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        EventBus.getDefault().unregister(this);
        AdDelegate.getInstance().onAdHidden(mFlBanner);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(mFlBanner);
    }

    /**
     * The VIP check runs on every resume, so the banner is hidden if the user became VIP after
     * onCreate requested it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(mFlBanner);
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the screen into its searching state with the enter-IP link visible and starts a new
     * ConnectTimeoutTimer for this activity; the device list stays hidden here.
     */
    public final void startSearch() {
        Analytics.logEvent("wifi_connect_loading_display");
        mSearchTip.setText(R.string.search_tip1);
        mRefresh.setVisibility(View.INVISIBLE);
        mSearchingAnim.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mNoDeviceOrWifi.setVisibility(View.GONE);
        mNoDevice.setVisibility(View.GONE);
        mEnterIp.setVisibility(View.VISIBLE);
        searchTimer = new WeakReference<CountDownTimer>(new ConnectTimeoutTimer(this)).get();
        searchTimer.start();
    }

    /**
     * Empties the list and releases AnimatedTransform when a device connection was started,
     * possibly by an earlier instance, since connectingDevice is static. It then starts a new
     * DeviceConnector search that reports to deviceListener. Both callers follow it with
     * startSearch.
     */
    public final void resetSearch() {
        if (deviceAdapter != null) {
            deviceAdapter.setNewData(null);
        }
        if (connectingDevice != null) {
            AnimatedTransform.getInstance().release();
        }
        DeviceConnector.getInstance().search(deviceListener);
    }
}
