/*
 * Runnable whose job is chosen by kind, which is fixed by the constructor used. Kind 0 configures
 * a RemoteManager for a new connection and hands off to a background RemoteTask. Kind 1 reports a
 * port, text and flag to a ClientHandle's error listener. The two constructors take the same
 * values in different orders.
 */
package app.remote.control;

import client.ClientHandle;

import android.net.wifi.WifiManager;

import app.billing.check.BackgroundExecutor;
import app.net.request.ServiceError;

import config.ConfigEntry;

import com.ixsavo.control.android.auth.PacketEncoder;

import remote.ErrorListener;

public final class ConnectTask
    implements Runnable {

    public final int kind;

    public final boolean enabled;

    public final int port;

    public final String text;

    public final Object owner;

    public ConnectTask(RemoteManager remoteManager, boolean flag, String s, int i1) {
        kind = 0;
        owner = remoteManager;
        enabled = flag;
        text = s;
        port = i1;
    }

    public ConnectTask(ClientHandle clientHandle, int i1, String s, boolean flag) {
        kind = 1;
        owner = clientHandle;
        port = i1;
        text = s;
        enabled = flag;
    }

    public final void run() {
        switch (kind) {

            default:
                // Any kind other than 0 ends up here. The listener is cast to ConfigEntry, so a
                // listener of any other type throws ClassCastException.
                ErrorListener errorListener = ((ClientHandle) owner).errorListener;
                if (errorListener != null) {
                    ConfigEntry config = ((ConfigEntry) errorListener);
                    new ServiceError((new StringBuilder()).append(port).append(" - ").append(text).append(" - ").append(enabled).toString());
                    config.notifyError();
                }
                return;

            case 0:
                RemoteManager remoteManager = (RemoteManager) owner;
                WifiManager wifiManager = (WifiManager) remoteManager.context.getSystemService("wifi");
                // The lock is only created here. RemoteTask kind 3 acquires it while reading and
                // releases it when reading stops.
                remoteManager.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "GoogleTv");
                remoteManager.enabled = enabled;
                remoteManager.encoder = new PacketEncoder();
                remoteManager.host = text;
                // Port 6465 is mapped to 6466: ConnectTask(m, true, host, 6465) connects on 6466,
                // and every other port is kept as given.
                if (port == 6465) {
                    remoteManager.port = 6466;
                } else {
                    remoteManager.port = port;
                }
                // RemoteTask kind 0 prepares the key store and then connects using the host and
                // port set above, so these fields must be written before it is queued.
                BackgroundExecutor.execute(new RemoteTask(remoteManager, 0));
                return;
        }
    }
}
