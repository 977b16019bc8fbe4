/*
 * Serves LgActivity as both a connection callback and an action callback; the type fixed at
 * construction chooses what onAction does.
 */
package app.remote.listeners;

import app.connect.ConnectCallback;
import app.remote.keys.ActionCallback;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

public final class LgStateCallback implements ConnectCallback, ActionCallback {
    public final LgActivity activity;
    /**
     * onAction reads type, while onSuccess ignores it.
     */
    public final int type;

    public LgStateCallback(LgActivity lgActivity, int i) {
        activity = lgActivity;
        type = i;
    }

    @Override
    public final void onAction() {
        LgActivity lgActivity = activity;
        // Type 3 (the number key) shows the number pad; every other type (2, the power key) toggles power.
        switch (type) {
            case 3: {
                int state = LgActivity.DEFAULT_VALUE;
                lgActivity.showNumberPad();
                return;
            }
            default: {
                int state = LgActivity.DEFAULT_VALUE;
                // Every type except 3 reaches here, so types 0 and 1 also toggle power if onAction
                // is called on them.
                lgActivity.togglePower();
                return;
            }
        }
    }

    /**
     * Both branches refresh the channel list, so any type, for example 0 or 3, reloads channels
     * when the connection reports success.
     */
    @Override
    public final void onSuccess() {
        LgActivity lgActivity = activity;
        switch (type) {
            case 0: {
                int state = LgActivity.DEFAULT_VALUE;
                lgActivity.updateChannelList();
                return;
            }
            default: {
                int state = LgActivity.DEFAULT_VALUE;
                lgActivity.updateChannelList();
                return;
            }
        }
    }
}
