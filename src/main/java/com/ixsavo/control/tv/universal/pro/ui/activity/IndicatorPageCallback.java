package com.ixsavo.control.tv.universal.pro.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

// OnPageChangeCallback for screen activity. Sets the current index in the indicator view
public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ScreenActivity activity;

    public IndicatorPageCallback(ScreenActivity activity_) {
        super();
        this.activity = activity_;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position is the zero-based page index, passed to the indicator unchanged.
        activity.mIndicatorView.setCurrentIndicator(position);
    }
}
