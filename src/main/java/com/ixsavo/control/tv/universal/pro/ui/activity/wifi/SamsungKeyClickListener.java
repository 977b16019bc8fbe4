/*
 * Routes clicks on the Samsung remote screen by a fixed action code. Codes 0 to 3 are the cross
 * keys, 4 to 7 are volume and channel keys sent through click1, and any other value opens device
 * search tagged with the samsung brand.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.Intent;
import android.view.View;

import app.remote.keys.RemoteUtils;

import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

public final class SamsungKeyClickListener implements View.OnClickListener {
    public final SamsungActivity activity;
    /**
     * Set once per bound view; any value outside 0 to 7, including negatives, reaches the search
     * branch.
     */
    public final int action;
    public SamsungKeyClickListener(SamsungActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SamsungActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.crossClick(activity.mCrossUp);
                break;
            case 1:
                activity.crossClick(activity.mCrossDown);
                break;
            case 2:
                activity.crossClick(activity.mCrossLeft);
                break;
            case 3:
                activity.crossClick(activity.mCrossRight);
                break;
            case 4:
                activity.click1(activity.mVolUp);
                break;
            case 5:
                activity.click1(activity.mVolDown);
                break;
            case 6:
                activity.click1(activity.mChUp);
                break;
            case 7:
                activity.click1(activity.mChDown);
                break;
            default:
                touchButtonClick(activity);
                break;
        }
    }

    private static void touchButtonClick(SamsungActivity activity) {
        // Skipped entirely when RemoteUtils.isIntervalElapsed(300L) returns false.
        if (RemoteUtils.isIntervalElapsed(300L)) {
            activity.mLayReconnect.removeAllViews();
            Intent intent = new Intent(activity, WifiSearchActivity.class);
            intent.putExtra("isNewRemote", false);
            // Unlike the Roku listener, the search screen also receives remoteBrand set to
            // samsung.
            intent.putExtra("remoteBrand", "samsung");
            activity.startActivity(intent);
        }
    }

}
