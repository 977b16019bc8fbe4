package app.remote.listeners;

import app.remote.connection.ConnectCallback;
import app.remote.keys.ActionCallback;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

/**
 * One callback object serves both connection and action results; type decides what happens on
 * error.
 */
public final class LgStateCallback implements ConnectCallback, ActionCallback {
    public final LgActivity activity;
    public final int type;

    public LgStateCallback(LgActivity lgActivity, int i) {
        activity = lgActivity;
        type = i;
    }

    @Override
    public final void onError() {
        LgActivity lgActivity = activity;
        // Type 2 shows the number pad; every other type toggles power.
        switch (type) {
            case 2: {
                int state = LgActivity.initFlag;
                lgActivity.showNumberPad();
                return;
            }
            default: {
                int state = LgActivity.initFlag;
                lgActivity.togglePower();
                return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        LgActivity lgActivity = activity;
        // Both branches refresh the channel list, so type has no effect on success.
        switch (type) {
            case 0: {
                int state = LgActivity.initFlag;
                lgActivity.updateChannelList();
                return;
            }
            default: {
                int state = LgActivity.initFlag;
                lgActivity.updateChannelList();
                return;
            }
        }
    }
}
