/*
 * Runs one ActionCallback chosen by index. Index 1 opens the activity's number dialog; any other
 * index shows the loading view and records a click, but only while RemoteManager reports a
 * connection.
 */
package app.remote.listeners;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import analytics.Analytics;
import app.remote.control.RemoteManager;
import app.remote.keys.ActionCallback;

public final class AndroidTvCallback
        implements ActionCallback {
    public final int index;
    public final AndroidTvActivity activity;

    public AndroidTvCallback(AndroidTvActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void onAction() {
        switch (this.index) {
            case 1: {
                int i = AndroidTvActivity.STATE_IDLE;
                activity.showNumberDialog();
                return;
            }
            default: {
                int j = AndroidTvActivity.STATE_IDLE;
                activity.getClass();
                // Without a connection this branch does nothing at all: no loading view and no
                // analytics event.
                if (RemoteManager.getInstance().isConnected()) {
                    activity.setLoadingVisible(true);
                    Analytics.trackAndroidTvAction("click");
                }
                return;
            }
        }
    }
}
