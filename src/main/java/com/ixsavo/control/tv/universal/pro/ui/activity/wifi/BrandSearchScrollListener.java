/*
 * Shows or hides the activity's mListGroup each time the brand list comes to rest. The decision
 * uses the first and last positions the LinearLayoutManager reports as visible, together with the
 * activity's isDismissed flag.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BrandSearchScrollListener extends RecyclerView.OnScrollListener {
    public final BrandSearchWifiActivity activity;

    public BrandSearchScrollListener(BrandSearchWifiActivity brandSearchWifiActivity) {
        super();
        this.activity = brandSearchWifiActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only state 0 (SCROLL_STATE_IDLE) is handled. Dragging and settling return early, so
        // visibility changes only once scrolling has stopped.
        if (i != 0) {
            return;
        }
        // With any other layout manager nothing happens, since visible positions are read only
        // through LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            BrandSearchWifiActivity brandSearchWifiActivity = this.activity;
            // At the top the group is hidden. Once the list is scrolled past the first item it is
            // shown again, unless isDismissed is set, which keeps it hidden.
            if (findFirstVisibleItemPosition == 0 && brandSearchWifiActivity.mListGroup.isShown()) {
                brandSearchWifiActivity.mListGroup.setVisibility(8);
            } else if (findFirstVisibleItemPosition >= 1 && !brandSearchWifiActivity.isDismissed) {
                brandSearchWifiActivity.mListGroup.setVisibility(0);
            } else if (brandSearchWifiActivity.normalBrandAdapter.getItemCount() == findLastVisibleItemPosition && !brandSearchWifiActivity.isDismissed) {
                brandSearchWifiActivity.mListGroup.setVisibility(0);
            }
        }
    }
}
