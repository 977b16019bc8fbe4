/*
 * Forwards connectivity broadcasts to a ConnectivityCallback that is assigned after construction.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives CONNECTIVITY_CHANGE for NetworkMonitor and hands it to its callback, if set.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public ConnectivityCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives before callback is assigned, or after it is cleared, is
        // dropped.
        if (callback != null) {
            callback.onConnectivityChanged(context);
        }
    }
}
