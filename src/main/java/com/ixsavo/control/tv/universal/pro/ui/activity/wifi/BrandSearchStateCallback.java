/*
 * Condition task for the brand search screen. isEligible is true once the AdEventAdapter singleton
 * reports ready, and proceed then makes mContentView VISIBLE and turns the loading state off with
 * showLoading(false).
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import ads.adapter.AdEventAdapter;
import scheduling.ConditionTask;

public final class BrandSearchStateCallback extends ConditionTask {
    public final BrandSearchWifiActivity activity;

    public BrandSearchStateCallback(BrandSearchWifiActivity brandSearchWifiActivity) {
        this.activity = brandSearchWifiActivity;
    }

    @Override
    public final boolean isEligible() {
        return AdEventAdapter.getInstance().isReady();
    }

    @Override
    public final void proceed() {
        BrandSearchWifiActivity brandSearchWifiActivity = this.activity;
        brandSearchWifiActivity.mContentView.setVisibility(0);
        brandSearchWifiActivity.showLoading(false);
    }
}
