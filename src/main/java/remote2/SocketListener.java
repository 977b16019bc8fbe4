/*
 * OkHttp calls this on its own thread, so every outcome that reaches the UI is posted to the main
 * thread with the client and either the device IP or the MultiCallback.
 */
package remote2;

import app.dispatch2.DispatchTask;
import app.misc.MultiCallback;
import app.remote.keys.ThreadUtils;
import app.callbacks.SensorNetworkRunnable;

import android.text.TextUtils;

import com.ixsavo.control.tv.universal.pro.roku.jaku.core.model.RkResponse;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Listener of the Roku session socket. Replies go to DispatchTask(21); a failure to DispatchTask(20)
 * and a close to SensorNetworkRunnable, which both fall back to HTTP ECP (queryDeviceInfo). The
 * auth challenge needs the hidden secret, which this build does not have, so a challenge closes the
 * socket and the fallback runs.
 */
public final class SocketListener extends WebSocketListener {

    public final RemoteClient client;
    public final MultiCallback callback;
    public final String ipAddress;

    public SocketListener(RemoteClient client, MultiCallback callback, String ipAddress) {
        this.client = client;
        this.callback = callback;
        this.ipAddress = ipAddress;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The client's socket is only assigned once the handshake opens; a connection that never
        // opens assigns nothing.
        client.socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        RkResponse rkResponse;
        // Text that is not valid JSON for RkResponse is dropped without a reply; empty text parses
        // to null and is dropped below.
        try {
            rkResponse = client.getGson().fromJson(text, RkResponse.class);
        } catch (Exception e) {
            return;
        }
        if (rkResponse == null) {
            return;
        }
        if (!TextUtils.isEmpty(rkResponse.getNotify())) {
            // Auth challenge: its answer needs the hidden secret.
            webSocket.close(1000, "auth");
            return;
        }
        ThreadUtils.runOnMainThread(new DispatchTask(rkResponse, client, ipAddress, 21));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // A null reason is passed on as "", so the runnable never gets null.
        ThreadUtils.runOnMainThread(new SensorNetworkRunnable(client, code, reason == null ? "" : reason, callback));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        ThreadUtils.runOnMainThread(new DispatchTask(client, callback, t, 20));
    }
}
