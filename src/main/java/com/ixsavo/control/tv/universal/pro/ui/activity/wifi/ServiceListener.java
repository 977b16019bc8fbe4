/*
 * Tells the scheduler whether the gate may open (isEligible asks the shared ad adapter whether it
 * is ready). proceed then hides the loading group and shows the content view, unless the activity
 * is already finishing.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;

import ads.adapter.AdEventAdapter;
import scheduling.ConditionTask;

/**
 * The brand screen's loading gate (polled by timing.DelayedPoster): it may go on once the
 * interstitial is ready, at the latest when its time is up; then the loading group gives way to
 * the content.
 */
public final class ServiceListener extends ConditionTask {
    public final BrandSearchWifiActivity activity;

    public ServiceListener(BrandSearchWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isEligible() {
        return AdEventAdapter.getInstance().isReady();
    }

    @Override
    public void proceed() {
        // A finishing activity is left alone, so its views are not changed while it is closing.
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.showLoading(false);
        this.activity.mContentView.setVisibility(View.VISIBLE);
    }
}
