/*
 * Broadcast receiver whose kind picks both the behaviour and how owner is cast. Kind 3 treats
 * owner as a NetworkMonitor and reports connectivity changes. Every other kind treats owner as a
 * RemoteController and starts a fresh readiness thread, so an owner that does not match its kind
 * throws ClassCastException in onReceive.
 */
package app.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.messaging2.NetworkMonitor;
import app.remote2.AdRetryHandler;
import app.remote2.RemoteController;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * One receiver class for two owners, selected by kind: 2 is the QuickSet session's DeviceAdded
 * receiver (owner a RemoteController), 3 is NetworkMonitor's connectivity receiver.
 */
public final class SettingsStore extends BroadcastReceiver {

    public final Object owner;
    public final int kind;

    public SettingsStore(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any kind other than 3 takes the default branch, not only kind 2.
        switch (kind) {
            case 3:
                // Tells the listener only when the connected state changed.
                NetworkMonitor monitor = (NetworkMonitor) owner;
                // registered holds the last known connected state: it is read, recomputed, then
                // compared. For example, going from false to true reports true once, and a second
                // broadcast that is still true reports nothing.
                boolean wasConnected = monitor.registered;
                monitor.registered = monitor.isNetworkConnected();
                if (wasConnected != monitor.registered) {
                    ((ConnectivityMonitor.ConnectivityListener) monitor.serviceMessenger).onConnectivityChanged(monitor.registered);
                }
                break;
            default:
                // A device was added in the qremote app: check readiness again, unless released.
                RemoteController controller = (RemoteController) owner;
                // A null helper means the session was released, so no thread is started; otherwise
                // every broadcast starts its own AdRetryHandler.
                if (controller.helper != null) {
                    new AdRetryHandler(controller).start();
                }
                break;
        }
    }
}
