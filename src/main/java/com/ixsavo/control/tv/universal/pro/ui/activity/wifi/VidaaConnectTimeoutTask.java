/*
 * Runnable fired at the end of the connect wait. It reads the result from mConnectStatus's
 * selected flag, which VidaaConnectListener sets.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

/** End of the VIDAA screen's connect wait: without a link the reconnect tip shows. */
public final class VidaaConnectTimeoutTask implements Runnable {
    public final VidaaActivity activity;

    public VidaaConnectTimeoutTask(VidaaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Selected means onConnected has already run, so no tip is needed.
        if (!activity.mConnectStatus.isSelected()) {
            activity.showReconnectView();
        }
    }
}
