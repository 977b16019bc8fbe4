/*
 * Runnable that, when run, calls the VIDAA activity's waitForConnection to connect to its TV
 * again. It keeps no state of its own besides the activity.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

/** The network is back: the VIDAA screen connects to its TV again. */
public final class VidaaReconnectTask implements Runnable {
    public final VidaaActivity activity;

    public VidaaReconnectTask(VidaaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.waitForConnection();
    }
}
