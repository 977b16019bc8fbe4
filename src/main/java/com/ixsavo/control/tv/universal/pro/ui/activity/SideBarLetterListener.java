/*
 * Scrolls BrandSearchIrActivity's brand list to the first brand filed under the letter picked on
 * the side bar, then shows that letter in the side bar's popup. The activity is always cast to
 * BrandSearchIrActivity.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.text.TextUtils;

import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;

import utils.DisplayUtils;

import sidebar.LetterChangeListener;

public final class SideBarLetterListener implements LetterChangeListener {
    public final BaseActivity activity;
    public final int kind;

    public SideBarLetterListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // sidebar.LetterChangeListener
    public void onLetterChanged(String str) {
        BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) this.activity;
        // The header height is read first; it is both the scroll offset for position 0 and an
        // argument to showPopup.
        int height = brandSearchIrActivity.brandAdapter.getHeaderLayout().getHeight();
        if (!TextUtils.isEmpty(str) && brandSearchIrActivity.layoutManager != null) {
            // The lookup uses only the first character; -1 means no brand position is found for
            // it.
            int position = brandSearchIrActivity.brandAdapter.findPositionForLetter(str.charAt(0));
            if (position != -1) {
                // Position 0 is scrolled with a negative offset equal to the header height, and
                // other positions with -47 dp converted to pixels.
                if (position == 0) {
                    brandSearchIrActivity.layoutManager.scrollToPositionWithOffset(position, -height);
                } else {
                    brandSearchIrActivity.layoutManager.scrollToPositionWithOffset(position, -DisplayUtils.dipToPx(47.0f));
                }
            } else if (str.equals("hot")) {
                brandSearchIrActivity.layoutManager.scrollToPosition(0);
            }
            // The popup appears for every non-empty letter, matched or not, once a layout manager
            // exists.
            SideBar sideBar = brandSearchIrActivity.mSideBar;
            sideBar.showPopup(brandSearchIrActivity, str, sideBar, height);
        }
    }
}
