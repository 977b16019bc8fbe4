/*
 * Click handler of the reconnect tip: after the interval check it removes the tip and opens
 * WifiSearchActivity so the TV can be found again.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.Intent;
import android.view.View;

import app.remote.keys.RemoteUtils;

import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

/** The VIDAA reconnect tip: clears it and searches the network for the TV again. */
public final class VidaaReconnectClickListener implements View.OnClickListener {
    public final VidaaActivity activity;

    public VidaaReconnectClickListener(VidaaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Acts only when RemoteUtils.isIntervalElapsed(300L) returns true; otherwise the click is
        // ignored and the tip stays.
        if (RemoteUtils.isIntervalElapsed(300L)) {
            activity.mLayReconnect.removeAllViews();
            Intent intent = new Intent(activity, WifiSearchActivity.class);
            intent.putExtra("isNewRemote", false);
            activity.startActivity(intent);
        }
    }
}
