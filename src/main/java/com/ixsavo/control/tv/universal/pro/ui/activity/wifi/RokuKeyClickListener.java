/*
 * Routes clicks on the Roku remote screen by an action code fixed at construction: 0 opens device
 * search, 1 to 3 send up, down and left, and every other value sends right.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.Intent;
import android.view.View;

import app.remote.keys.RemoteUtils;

import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

public final class RokuKeyClickListener implements View.OnClickListener {
    public final RokuActivity activity;
    public final int action;
    public RokuKeyClickListener(RokuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RokuActivity activity = this.activity;
        switch (action) {
            case 0:
                touchButtonClick(activity);
                break;
            case 1:
                activity.crossClick(activity.mCrossUp);
                break;
            case 2:
                activity.crossClick(activity.mCrossDown);
                break;
            case 3:
                activity.crossClick(activity.mCrossLeft);
                break;
            default:
                activity.crossClick(activity.mCrossRight);
                break;
        }
    }

    private static void touchButtonClick(RokuActivity activity) {
        // Does nothing when RemoteUtils.isIntervalElapsed(300L) returns false.
        if (RemoteUtils.isIntervalElapsed(300L)) {
            // Clears the reconnect prompt before leaving for WifiSearchActivity.
            activity.mLayReconnect.removeAllViews();
            Intent intent = new Intent(activity, WifiSearchActivity.class);
            // Passes isNewRemote as false and, unlike the Samsung listener, adds no remoteBrand
            // extra.
            intent.putExtra("isNewRemote", false);
            activity.startActivity(intent);
        }
    }

}
