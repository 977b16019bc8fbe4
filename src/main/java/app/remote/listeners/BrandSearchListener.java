/*
 * Handles brand picks from the brand search list and carries the chosen brand past the ad step. A
 * tap on an item or on an item's child stores the brand name in the activity's skipValue, logs two
 * analytics events and calls showRateOrAd. When the ad callback reports it has finished, skipValue
 * is read back and passed as the BrandName extra to WifiSearchActivity. skipValue must therefore
 * be set before onAdFinished runs. The other ad callbacks do nothing.
 */
package app.remote.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;

import ads.adapter.AdCallback;
import brand.BrandItem;
import app.lifecycle.UsbControlHub;
import adcore.LoadedAd;
import analytics.Analytics;
import app.remote.keys.RemoteUtils;

public final class BrandSearchListener implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, AdCallback {
    public final BrandSearchWifiActivity activity;

    public BrandSearchListener(BrandSearchWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(boolean isAppOpen) {
        Intent intent = new Intent(activity, WifiSearchActivity.class);
        intent.putExtra("isNewRemote", true);
        intent.putExtra("BrandName", activity.skipValue);
        activity.startActivity(intent);
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub status) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Acts only when RemoteUtils.isIntervalElapsed(300L) returns true; otherwise the tap is
        // dropped without logging or showing anything.
        if (RemoteUtils.isIntervalElapsed(300L)) {
            activity.skipValue = ((BrandItem) adapter.getData().get(position)).name;
            Analytics.logEvent("wifi_select_brand_user_choose", activity.skipValue);
            Analytics.logEvent("wifi_select_brand_choose_a_brand");
            activity.showRateOrAd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (RemoteUtils.isIntervalElapsed(300L)) {
            // In this path the adapter data holds plain strings, while onItemChildClick expects
            // BrandItem entries; an entry of the other type throws ClassCastException.
            activity.skipValue = (String) adapter.getData().get(position);
            Analytics.logEvent("wifi_select_brand_user_choose", activity.skipValue);
            Analytics.logEvent("wifi_select_brand_choose_a_brand");
            activity.showRateOrAd();
        }
    }
}
