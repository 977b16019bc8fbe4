/*
 * Static state that ConnectivityCallback reads and clears on every change, plus a connectivity
 * check delegated to NetworkHelper.
 */
package network;

import adapi.AdReceiver;

import android.content.Context;

import com.aldenex.fire.control.common.NetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ad loads waiting for the network (AdController.registerConnectivity), by key, and the one
 * shared receiver of connectivity changes. Keys in removedKeys were unregistered and are dropped
 * at the next change.
 */
public final class NetworkMonitor {
    public static final HashMap<Object, AdReceiver> listeners = new HashMap<>();
    /**
     * Unregistering is deferred: a key listed here stays in listeners until the next change purges
     * it.
     */
    public static final ArrayList<Object> removedKeys = new ArrayList<>();
    public static ConnectivityReceiver receiver;

    public static boolean isNetworkAvailable(Context context) {
        return NetworkHelper.isNetworkConnected(context);
    }
}
