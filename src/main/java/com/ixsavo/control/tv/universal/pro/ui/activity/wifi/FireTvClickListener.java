/*
 * Routes clicks on the Fire TV remote screen. Cases 0, 2 and 3 and the default pass the right, up,
 * down and left cross keys to setCrossClick. Case 1 opens WifiSearchActivity to pick a device
 * again.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

import app.remote.keys.RemoteUtils;

public final class FireTvClickListener implements View.OnClickListener {
    /**
     * Chooses the action per clicked view. It is fixed at construction, so each view needs its own
     * listener instance with the right number.
     */
    public final int case0;
    public final FireTvActivity activity;

    public FireTvClickListener(FireTvActivity fireTvActivity, int i) {
        this.case0 = i;
        this.activity = fireTvActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.case0;
        FireTvActivity fireTvActivity = this.activity;
        switch (i) {
            case 0:
                fireTvActivity.setCrossClick(fireTvActivity.mCrossRight);
                return;
            case 1:
                int defaultValue = FireTvActivity.PERMISSION_REQUEST_CODE;
                fireTvActivity.getClass();
                // The search opens only when isIntervalElapsed(300L) returns true. The reconnect
                // views are cleared first.
                if (RemoteUtils.isIntervalElapsed(300L)) {
                    fireTvActivity.mLayReconnect.removeAllViews();
                    Intent intent = new Intent(fireTvActivity, WifiSearchActivity.class);
                    // The extras mark the search as an existing remote (isNewRemote false) with
                    // brand "fire". The result is delivered to FireTvActivity's onActivityResult
                    // under request code 666.
                    intent.putExtra("isNewRemote", false);
                    intent.putExtra("remoteBrand", "fire");
                    fireTvActivity.startActivityForResult(intent, 666);
                }
                return;
            case 2:
                fireTvActivity.setCrossClick(fireTvActivity.mCrossUp);
                return;
            case 3:
                fireTvActivity.setCrossClick(fireTvActivity.mCrossDown);
                return;
            default:
                fireTvActivity.setCrossClick(fireTvActivity.mCrossLeft);
                return;
        }
    }
}
