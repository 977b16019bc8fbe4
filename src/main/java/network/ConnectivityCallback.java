/*
 * Works only on NetworkMonitor's static listeners and removedKeys, and is called by
 * ConnectivityReceiver once per broadcast.
 */
package network;

import adapi.AdReceiver;

import android.content.Context;

import java.util.ArrayList;

/**
 * Drops the unregistered keys, and once the network is back tells every waiting load and forgets it.
 */
public final class ConnectivityCallback {
    public void onConnectivityChanged(Context context) {
        for (Object key : NetworkMonitor.removedKeys) {
            NetworkMonitor.listeners.remove(key);
        }
        NetworkMonitor.removedKeys.clear();
        // The purge above runs even while offline; only the wake-up below needs a connection.
        if (!NetworkMonitor.isNetworkAvailable(context)) {
            return;
        }
        // The map is copied and cleared before anyone is notified, so a receiver that registers
        // again from onNetworkAvailable lands in the emptied map and waits for the next change.
        ArrayList<AdReceiver> waiting = new ArrayList<>(NetworkMonitor.listeners.values());
        NetworkMonitor.listeners.clear();
        for (AdReceiver adReceiver : waiting) {
            adReceiver.onNetworkAvailable();
        }
    }
}
