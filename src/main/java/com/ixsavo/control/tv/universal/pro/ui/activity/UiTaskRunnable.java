/*
 * Packs one UI step per kind into a Runnable that acts on the object it was given. Kind 0 fills
 * BrandSearchIrActivity with the full brand list. Kind 1 shows BrandTestActivity's load-failure
 * state. Kind 2 ends ScreenActivity's loading and opens the system cast settings. Any other kind
 * settles WifiSearchActivity's result view. obj is cast to the type that kind implies; for the
 * default kind it must be a ConnectTimeoutTimer whose activity is the Wi-Fi search screen.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.R;

import app.reactive.util.AbstractDrainSubscriber;

import app.remote.launch.ConnectTimeoutTimer;

import app.remote.keys.BrandList;

import analytics.Analytics;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Target of run; a type that does not match kind throws ClassCastException there.
     */
    public final Object obj;

    public UiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) this.obj;
                BaseQuickAdapter baseQuickAdapter2 = brandSearchIrActivity.brandAdapter;
                // A null adapter skips the data, but the content still appears and loading stops.
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.setNewData(BrandList.brands);
                }
                brandSearchIrActivity.mContentView.setVisibility(0);
                brandSearchIrActivity.showLoading(false);
                return;
            case 1:
                int i = BrandTestActivity.DEFAULT_INDEX;
                BrandTestActivity brandTestActivity = (BrandTestActivity) this.obj;
                brandTestActivity.setLoadingAnimation(false);
                brandTestActivity.mIvLoadingFailed.setVisibility(0);
                boolean z = false;
                // Online means an active network that reports itself available; a missing
                // connectivity service or no active network counts as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) brandTestActivity.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                        z = true;
                    }
                }
                // Both cases show retry and hide the spinner. Online gets the generic load-failed
                // image and text; offline gets the no-network image and the Wi-Fi
                // connection-failed text.
                if (z) {
                    brandTestActivity.mTestRetry.setVisibility(0);
                    brandTestActivity.mIvLoading.setVisibility(4);
                    brandTestActivity.mIvLoadingFailed.setImageResource(R.mipmap.ic_load_faile);
                    brandTestActivity.mTvLoadingText.setText(R.string.toast_loading_failed);
                    return;
                }
                brandTestActivity.mTestRetry.setVisibility(0);
                brandTestActivity.mIvLoading.setVisibility(4);
                brandTestActivity.mIvLoadingFailed.setImageResource(R.mipmap.ic_no_net);
                brandTestActivity.mTvLoadingText.setText(R.string.toast_wifi_wifi_connected_failed);
                return;
            case 2:
                int i2 = ScreenActivity.DEFAULT_VALUE;
                ScreenActivity screenActivity = (ScreenActivity) this.obj;
                screenActivity.setLoading(false);
                screenActivity.mToolbar.setVisibility(0);
                screenActivity.mScreenLayout.setVisibility(0);
                screenActivity.mLoadingGroup.setVisibility(8);
                // API 23 and up try the cast settings screen; older devices get the long
                // incompatibility toast at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        Intent intent = new Intent("android.settings.CAST_SETTINGS");
                        // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP.
                        intent.setFlags(335544320);
                        // When no activity handles the action, the method returns with no toast;
                        // the catch covers a start that still fails after resolving.
                        if (intent.resolveActivity(screenActivity.getPackageManager()) != null) {
                            screenActivity.startActivity(intent);
                            return;
                        }
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(screenActivity, "Your device is not compatible with screen mirroring", 1).show();
                        e.printStackTrace();
                        return;
                    }
                }
                Toast.makeText(screenActivity, "Your device is not compatible with screen mirroring", 1).show();
                return;
            default:
                WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) ((ConnectTimeoutTimer) this.obj).activity;
                BaseQuickAdapter baseQuickAdapter = wifiSearchActivity.deviceAdapter;
                // With a missing or empty device list, only Wi-Fi being on logs empty_display and
                // shows the no-device view with refresh and manual IP entry; with Wi-Fi off the
                // views stay as they are.
                if (baseQuickAdapter == null || baseQuickAdapter.getData().isEmpty()) {
                    if (AbstractDrainSubscriber.isWifiEnabled(wifiSearchActivity)) {
                        Analytics.logEvent("wifi_connect_status_display", "empty_display");
                        wifiSearchActivity.mRefresh.setVisibility(0);
                        wifiSearchActivity.mSearchingAnim.setVisibility(8);
                        wifiSearchActivity.mRecyclerView.setVisibility(8);
                        wifiSearchActivity.mNoDeviceOrWifi.setSelected(false);
                        wifiSearchActivity.mNoDeviceOrWifi.setVisibility(0);
                        wifiSearchActivity.mNoDevice.setVisibility(0);
                        wifiSearchActivity.mEnterIp.setVisibility(0);
                        return;
                    }
                    return;
                }
                // Devices found: list_display is logged, the list is shown and the no-device views
                // are hidden; refresh and IP entry are visible here as in the empty case.
                Analytics.logEvent("wifi_connect_status_display", "list_display");
                wifiSearchActivity.mRefresh.setVisibility(0);
                wifiSearchActivity.mSearchingAnim.setVisibility(8);
                wifiSearchActivity.mRecyclerView.setVisibility(0);
                wifiSearchActivity.mNoDeviceOrWifi.setVisibility(8);
                wifiSearchActivity.mNoDevice.setVisibility(8);
                wifiSearchActivity.mEnterIp.setVisibility(0);
                return;
        }
    }
}
