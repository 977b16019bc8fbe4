/*
 * One object serves as both an ActionCallback and a ConnectCallback for the same
 * UniversalActivity. Neither method keeps state or checks anything, so each call goes straight to
 * the activity on the calling thread.
 */
package app.remote.listeners;

import app.connect.ConnectCallback;
import app.remote.keys.ActionCallback;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;

/**
 * onAction opens the number dialog; onSuccess refreshes the channel list.
 */
public final class UniversalCallback
        implements ActionCallback, ConnectCallback {
    public final UniversalActivity activity;

    public UniversalCallback(UniversalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        int i = UniversalActivity.DEFAULT_STATE;
        activity.showNumberDialog();
    }

    @Override
    public void onSuccess() {
        int i = UniversalActivity.DEFAULT_STATE;
        activity.refreshChannelList();
    }
}
