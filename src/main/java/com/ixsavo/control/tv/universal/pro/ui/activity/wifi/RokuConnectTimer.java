/*
 * Waits up to 3 seconds, checking about every 500 ms, for the Roku session to connect. It then
 * either records the connection and posts a UI update to the main thread or shows the reconnect
 * prompt, and it refreshes the channel view in both cases.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.os.CountDownTimer;

import analytics.Analytics;
import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;
import app.tv.RemoteSession;

public final class RokuConnectTimer extends CountDownTimer {
    public final RokuActivity activity;
    public RokuConnectTimer(RokuActivity activity) {
        super(3000L, 500L);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        if (RemoteSession.isConnected()) {
            RemoteUtils.trackConnection(RemoteUtils.connectedDevice, ConnectStage.CONNECTED);
            activity.runOnUiThread(new ConnectionUpdateRunnable(this, 8));
        } else {
            Analytics.log("disconnect");
            activity.mConnectStatus.setSelected(false);
            activity.showReconnectView();
        }
        activity.updateChannelView();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // An early connection ends the wait: onFinish runs now, and cancel stops the timer so its
        // own onFinish does not run a second time.
        if (RemoteSession.isConnected()) {
            onFinish();
            cancel();
        }
    }
}
