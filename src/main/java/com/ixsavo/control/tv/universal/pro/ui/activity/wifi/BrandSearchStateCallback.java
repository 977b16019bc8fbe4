package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import ads.adapter.AdEventAdapter;
import app.analytics.PrefsUtils;

public final class BrandSearchStateCallback extends PrefsUtils {
    public final BrandSearchWifiActivity activity;

    public BrandSearchStateCallback(BrandSearchWifiActivity brandSearchWifiActivity) {
        this.activity = brandSearchWifiActivity;
    }

    @Override
    public final boolean shouldShow() {
        return AdEventAdapter.getInstance().isLoaded();
    }

    @Override
    public final void onFinish() {
        BrandSearchWifiActivity brandSearchWifiActivity = this.activity;
        brandSearchWifiActivity.mContentView.setVisibility(0);
        brandSearchWifiActivity.showLoading(false);
    }
}
