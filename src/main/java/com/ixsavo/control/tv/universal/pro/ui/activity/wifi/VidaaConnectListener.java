/*
 * Connect callback for the VIDAA screen, posted on the main thread by VidaaKeyManager. It records
 * the outcome in mConnectStatus's selected state, which VidaaConnectTimeoutTask reads later.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import com.ixsavo.control.tv.universal.pro.vidaa.VidaaKeyManager;

/** The VIDAA screen's connect outcome: the header status shows it, and a link clears the reconnect tip. */
public final class VidaaConnectListener implements VidaaKeyManager.ConnectListener {
    public final VidaaActivity activity;

    public VidaaConnectListener(VidaaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        // The selected flag is the connection record other tasks check. Clearing the reconnect
        // layout removes any tip an earlier timeout put up.
        activity.mConnectStatus.setSelected(true);
        activity.mLayReconnect.removeAllViews();
    }

    @Override
    public void onFailed() {
        activity.mConnectStatus.setSelected(false);
    }
}
