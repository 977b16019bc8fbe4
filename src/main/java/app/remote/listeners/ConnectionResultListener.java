/*
 * Handles the reply to an LG request: a successful Flags result goes to a StartupTask on the main
 * thread, and errors are ignored.
 */
package app.remote.listeners;

import app.callbacks2.StartupTask;
import app.model.Flags;
import app.net.request.ServiceError;
import com.connectsdk.service.capability.listeners.ResponseListener;
import app.remote.keys.ThreadUtils;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

public final class ConnectionResultListener implements ResponseListener {
    public final LgActivity activity;

    public ConnectionResultListener(LgActivity lgActivity) {
        activity = lgActivity;
    }

    @Override
    public final void onError(ServiceError error) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Flags flag = (Flags) obj;
        LgActivity lgActivity = activity;
        // Nothing is posted if the activity is finishing or the flag is disabled; a non-Flags
        // result throws ClassCastException.
        if (!lgActivity.isFinishing() && flag.enabled) {
            ThreadUtils.runOnMainThread(new StartupTask(22, this, flag));
        }
    }
}
