/*
 * Watches Wi-Fi state-change broadcasts for the Wi-Fi search screen. A disconnect cancels the
 * search timer if one exists and shows the no-Wi-Fi state. A connect restarts the search unless it
 * is already animating.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.view.View;

public final class WifiStateReceiver extends BroadcastReceiver {

    public final WifiSearchActivity activity;

    public WifiStateReceiver(WifiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
            if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                // The first connected or disconnected event after isCreated is set only clears the
                // flag and triggers nothing.
                if (activity.isCreated) {
                    activity.isCreated = false;
                    return;
                }
                CountDownTimer timer = activity.searchTimer;
                if (timer != null) {
                    timer.cancel();
                }
                activity.showNoWifi();
            } else if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                if (activity.isCreated) {
                    activity.isCreated = false;
                    return;
                }
                // A visible searching animation means a search is already running, so it is not
                // reset.
                if (activity.mSearchingAnim.getVisibility() != View.VISIBLE) {
                    activity.resetSearch();
                    activity.startSearch();
                }
            }
        }
    }
}
