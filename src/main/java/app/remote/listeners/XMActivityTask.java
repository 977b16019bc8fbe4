/*
 * A Runnable whose behaviour is picked by mode. A non-zero mode shows the disconnected state; mode
 * 0 refreshes the channel list unless the activity's enabled flag tells it to skip once.
 */
package app.remote.listeners;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import kotlin.jvm.internal.Intrinsics;

public final class XMActivityTask
        implements Runnable {
    public final int mode;
    public final XMActivity activity;


    public XMActivityTask(XMActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.mode != 0) {
            int flag = XMActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.showDisconnected();
            return;
        }
        int flag = XMActivity.DEFAULT_FLAG;
        // The flag is cleared when it is read, so only the first mode-0 run after it is set is
        // skipped, and the next one refreshes.
        if (activity.enabled) {
            activity.enabled = false;
            return;
        }
        activity.refreshChannels();
    }
}
