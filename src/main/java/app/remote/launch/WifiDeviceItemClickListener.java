/*
 * Handles a tap in the Wi-Fi search device list. After checking the position and a 500 ms
 * interval, it logs analytics and stores in the static pendingCount which connection flow the
 * device type needs. It then shows an ad in a non-cancelable dialog with a transparent background.
 * The WifiConnectCallback handed to the ad continues the flow when the ad finishes, reading that
 * pendingCount.
 */
package app.remote.launch;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;
import ads.adapter.AdEventAdapter;
import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import analytics.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

public final class WifiDeviceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WifiSearchActivity activity;

    public WifiDeviceItemClickListener(WifiSearchActivity wifiSearchActivity) {
        this.activity = wifiSearchActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        boolean z9 = WifiSearchActivity.isNewRemote;
        WifiSearchActivity wifiSearchActivity = this.activity;
        wifiSearchActivity.getClass();
        // The position is checked against the clicked adapter, before the activity's own
        // deviceAdapter is read below.
        if (baseQuickAdapter.getData().isEmpty() || i < 0 || i >= baseQuickAdapter.getItemCount()) {
            return;
        }
        // Nothing happens unless RemoteUtils.isIntervalElapsed(500) reports that enough time has
        // passed.
        if (RemoteUtils.isIntervalElapsed(500L)) {
            BaseQuickAdapter baseQuickAdapter2 = wifiSearchActivity.deviceAdapter;
            if (baseQuickAdapter2 == null) {
                return;
            }
            DiscoveredDevice discoveredDevice = (DiscoveredDevice) baseQuickAdapter2.getItem(i);
            if (discoveredDevice == null) {
                return;
            }
            Analytics.logEvent("wifi_connect_list_select_a_tv_");
            Analytics.logEvent("wifi_select_device_search_device_list_btn_click", "device");
            int i4 = discoveredDevice.type;
            // Map the discovered device type to the mode used once the ad has finished
            if (i4 == 3) {
                WifiSearchActivity.pendingCount = 3;
            } else if (i4 == 2) {
                WifiSearchActivity.pendingCount = 2;
            } else if (i4 == 1) {
                WifiSearchActivity.pendingCount = 1;
            } else if (i4 == 4) {
                // Types 4 and 5 swap numbers: type 4 becomes 5 and type 5 becomes 4. Types 1, 2, 3
                // and 6 keep their value, and any other type maps to 0.
                WifiSearchActivity.pendingCount = 5;
            } else if (i4 == 5) {
                WifiSearchActivity.pendingCount = 4;
            } else if (i4 == 6) {
                WifiSearchActivity.pendingCount = 6;
            } else {
                WifiSearchActivity.pendingCount = 0;
            }
            AdEventAdapter adEventAdapter = AdEventAdapter.getInstance();
            // The dialog built from pop_ad_layout goes to the ad adapter. setCancelable(false)
            // keeps back presses from closing it.
            Dialog dialog = new Dialog(wifiSearchActivity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.pop_ad_layout);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // pendingCount is already set at this point, so it is in place when
            // WifiConnectCallback reads it.
            adEventAdapter.show(wifiSearchActivity, "Inter_WifiSearchPageSelect", dialog, 1000L, 1, true, new WifiConnectCallback(wifiSearchActivity, discoveredDevice));
            // Type 4 logs three brand events instead of tracking a stage. Every other type tracks
            // ITEM, which casts device to ConnectableDevice.
            if (i4 == 4) {
                ConnectStage connectStage = ConnectStage.LIST;
                Analytics.logEvent("connect_click_brand", "amazon_fire");
                Analytics.logEvent("connect_click_brand_new", "amazon");
                Analytics.logEvent("connect_click_system", "fire");
                return;
            }
            RemoteUtils.trackConnection((ConnectableDevice) discoveredDevice.device, ConnectStage.ITEM);
            return;
        }
    }
}
