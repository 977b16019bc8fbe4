/*
 * Scrolls the brand list to the section for the letter touched on the side bar, then shows the
 * side bar's popup for that letter. It reads the adapter's header height and letter positions from
 * BrandSearchWifiActivity and scrolls through the LinearLayoutManager passed in at construction.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;

import analytics.Analytics;
import sidebar.LetterChangeListener;

public final class SideBarLetterListener implements LetterChangeListener {
    public final BrandSearchWifiActivity activity;
    public final LinearLayoutManager layoutManager;

    public SideBarLetterListener(BrandSearchWifiActivity brandSearchWifiActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = brandSearchWifiActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onLetterChanged(String str) {
        BrandSearchWifiActivity brandSearchWifiActivity = this.activity;
        // The header height is read before the empty check. It serves both as the scroll offset
        // for position 0 and as an argument to showPopup.
        int height = brandSearchWifiActivity.normalBrandAdapter.getHeaderLayout().getHeight();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int indexOf = brandSearchWifiActivity.normalBrandAdapter.findPositionForLetter(str.charAt(0));
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // findPositionForLetter gives -1 when no entry matches the letter. In that case only the
        // "hot" label scrolls to the top, and any other unmatched letter leaves the list where it
        // is.
        if (indexOf != -1) {
            if (indexOf == 0) {
                // Position 0 is shifted up by the header height; for example, a 120 px header puts
                // the item's top 120 px above the list top. Other positions are shifted by 45 dp,
                // converted to pixels with dp2px.
                linearLayoutManager.scrollToPositionWithOffset(indexOf, -height);
            } else {
                linearLayoutManager.scrollToPositionWithOffset(indexOf, -Analytics.dp2px(45.0f));
            }
        } else if (str.equals("hot")) {
            linearLayoutManager.scrollToPosition(0);
        }
        SideBar sideBar = brandSearchWifiActivity.sideBar;
        // The popup is shown on every non-empty letter, even when no position matched.
        sideBar.showPopup(brandSearchWifiActivity, str, sideBar, height);
    }
}
