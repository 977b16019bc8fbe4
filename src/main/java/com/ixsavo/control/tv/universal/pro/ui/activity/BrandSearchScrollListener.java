/*
 * Shows or hides BrandSearchIrActivity's list group whenever the brand list comes to rest, judged
 * by which rows are visible. It reads the activity's mListGroup, isHide flag and brandAdapter
 * directly and writes only the group's visibility.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BrandSearchScrollListener extends RecyclerView.OnScrollListener {
    public final BrandSearchIrActivity activity;

    public BrandSearchScrollListener(BrandSearchIrActivity brandSearchIrActivity) {
        this.activity = brandSearchIrActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Acts only when scrolling stops (0 is SCROLL_STATE_IDLE) and the list uses a
        // LinearLayoutManager; other layouts are ignored.
        if (i == 0 && (layoutManager instanceof LinearLayoutManager)) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            BrandSearchIrActivity brandSearchIrActivity = this.activity;
            // The top row in view hides the list group. Rows past the top show it, or the end
            // check below does, unless isHide is set.
            if (findFirstVisibleItemPosition == 0 && brandSearchIrActivity.mListGroup.isShown()) {
                brandSearchIrActivity.mListGroup.setVisibility(8);
            } else if (findFirstVisibleItemPosition >= 1 && !brandSearchIrActivity.isHide) {
                brandSearchIrActivity.mListGroup.setVisibility(0);
            } else if (brandSearchIrActivity.brandAdapter.getItemCount() == findLastVisibleItemPosition && !brandSearchIrActivity.isHide) {
                brandSearchIrActivity.mListGroup.setVisibility(0);
            }
        }
    }
}
