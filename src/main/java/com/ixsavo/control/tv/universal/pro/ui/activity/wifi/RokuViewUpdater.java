/*
 * Updates the Roku screen when the touchpad switch changes and when the cached app list has been
 * loaded.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;

import selection.SelectionChangeListener;
import app.tv.RemoteSession;

import java.util.ArrayList;

public final class RokuViewUpdater implements SelectionChangeListener {
    public final RokuActivity activity;
    public RokuViewUpdater(RokuActivity activity) {
        this.activity = activity;
    }

    @Override // selection.SelectionChangeListener
    public void onSelectionChanged(boolean touchpad) {
        RokuActivity activity = this.activity;
        activity.mImgSwitch.setSelected(touchpad);
        // Reads the state back from the switch after setting it and shows the touchpad group when
        // it is selected, the cross keys otherwise; INVISIBLE keeps the hidden group's layout
        // space.
        if (activity.mImgSwitch.isSelected()) {
            activity.mGroupCrossKey.setVisibility(View.INVISIBLE);
            activity.mGroupTouchpad.setVisibility(View.VISIBLE);
        } else {
            activity.mGroupCrossKey.setVisibility(View.VISIBLE);
            activity.mGroupTouchpad.setVisibility(View.INVISIBLE);
        }
    }

    public void updateChannelList(boolean loaded) {
        // Nothing changes when loaded is false.
        if (loaded) {
            ArrayList cachedApps = RemoteSession.cachedApps;
            // On an empty cache, the empty view is shown (0 is View.VISIBLE) and the adapter gets
            // a fresh empty list. Otherwise the view is hidden (8 is View.GONE) and the shared
            // cachedApps list itself is passed.
            if (cachedApps.isEmpty()) {
                activity.mChannelEmpty.setVisibility(0);
                activity.mChannelAdapter.replaceItems(new ArrayList());
            } else {
                activity.mChannelEmpty.setVisibility(8);
                activity.mChannelAdapter.replaceItems(cachedApps);
            }
        }
    }
}
