/*
 * One NetworkCallback class serves two kinds of owner, chosen by type. For type 0 the owner is an
 * XMActivity: availability and loss are printed, and unless the activity is finishing, an
 * XMActivityTask (0 for available, 1 for lost) runs on its UI thread. Any other type posts a
 * CallbackTask(2, this, flag) to the main handler, with true on available and false on lost. Each
 * branch hands its work to the main thread.
 */
package app.remote.keys;

import android.net.ConnectivityManager;
import android.net.Network;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import app.remote.listeners.XMActivityTask;
import kotlin.jvm.internal.Intrinsics;
import tasks.CallbackTask;
import app.billing.check.AppUtils;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final int type;
    /**
     * Owner object; it is cast to XMActivity only when type is 0, so any other owner with type 0
     * throws ClassCastException.
     */
    public final Object context;

    public WifiNetworkCallback(Object owner, int type) {
        this.type = type;
        this.context = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                XMActivity xmActivity = (XMActivity) this.context;
                System.out.println((Object) "--->onWifiConnected");
                // A finishing activity gets no UI update, though the event is still printed.
                if (!xmActivity.isFinishing()) {
                    xmActivity.runOnUiThread(new XMActivityTask(xmActivity, 0));
                    break;
                }
                break;
            default:
                AppUtils.getMainHandler().post(new CallbackTask(2, this, true));
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                XMActivity xmActivity = (XMActivity) this.context;
                System.out.println((Object) "--->onWifiDisconnected");
                if (!xmActivity.isFinishing()) {
                    xmActivity.runOnUiThread(new XMActivityTask(xmActivity, 1));
                    break;
                }
                break;
            default:
                AppUtils.getMainHandler().post(new CallbackTask(2, this, false));
                break;
        }
    }
}
