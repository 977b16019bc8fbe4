/*
 * Selection listener that swaps which control group the VIDAA screen shows: selected shows the
 * touchpad, unselected shows the arrow keys.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;

import selection.SelectionChangeListener;

/** The VIDAA screen's switch between the arrow keys and the touchpad. */
public final class VidaaSwitchChangeListener implements SelectionChangeListener {
    public final VidaaActivity activity;

    public VidaaSwitchChangeListener(VidaaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(boolean selected) {
        // INVISIBLE instead of GONE keeps both groups' layout space, so the swap does not shift
        // the views around them.
        activity.mGroupCrossKey.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        activity.mGroupTouchpad.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
