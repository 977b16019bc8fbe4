/*
 * Switches a remote screen between its cross-key pad and its touchpad when a selection toggles.
 * true sets mGroupCrossKey to INVISIBLE (4) and mGroupTouchpad to VISIBLE (0), and false does the
 * reverse. case0 picks the screen: 0 for FireTv, 1 for Samsung and any other value for Universal.
 * The stored activity must be of that type, or the cast throws ClassCastException.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;

import selection.SelectionChangeListener;

public final class TouchpadToggleListener implements SelectionChangeListener {
    /**
     * Screen selector, fixed at construction.
     */
    public final int case0;
    public final BaseActivity activity;

    public TouchpadToggleListener(BaseActivity baseActivity, int i) {
        this.case0 = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onSelectionChanged(boolean z) {
        int i = this.case0;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // INVISIBLE rather than GONE keeps the hidden group's views taking up their space
                // in the layout.
                if (z) {
                    ((FireTvActivity) baseActivity).mGroupCrossKey.setVisibility(4);
                    ((FireTvActivity) baseActivity).mGroupTouchpad.setVisibility(0);
                    return;
                }
                ((FireTvActivity) baseActivity).mGroupCrossKey.setVisibility(0);
                ((FireTvActivity) baseActivity).mGroupTouchpad.setVisibility(4);
                return;
            case 1:
                if (z) {
                    ((SamsungActivity) baseActivity).mGroupCrossKey.setVisibility(4);
                    ((SamsungActivity) baseActivity).mGroupTouchpad.setVisibility(0);
                    return;
                }
                ((SamsungActivity) baseActivity).mGroupCrossKey.setVisibility(0);
                ((SamsungActivity) baseActivity).mGroupTouchpad.setVisibility(4);
                return;
            default:
                if (z) {
                    ((UniversalActivity) baseActivity).mGroupCrossKey.setVisibility(4);
                    ((UniversalActivity) baseActivity).mGroupTouchpad.setVisibility(0);
                    return;
                }
                ((UniversalActivity) baseActivity).mGroupCrossKey.setVisibility(0);
                ((UniversalActivity) baseActivity).mGroupTouchpad.setVisibility(4);
                return;
        }
    }
}
