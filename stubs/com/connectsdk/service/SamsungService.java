// Replacement for the Connect SDK fork's Samsung class (library not served): Tizen TVs, found by SSDP
// (urn:samsung.com:device:RemoteControlReceiver:1) and driven over the TV's remote-control WebSocket
// (wss://ip:8002/api/v2/channels/samsung.remote.control?name=<base64>[&token=..]): the TV asks the
// user to allow the app, answers "ms.channel.connect" (with a token to reuse) and takes
// "ms.remote.control" Click commands with KEY_* names.
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SamsungService extends DeviceService {
    public static final String ID = "Tizen";
    private static final String APP_NAME = "TV Remote";
    private volatile WebSocket socket;
    private volatile boolean connected;

    public SamsungService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        pairingType = PairingType.FIRST_SCREEN;
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:samsung.com:device:RemoteControlReceiver:1");
    }

    @Override public boolean isConnectable() { return true; }
    @Override public boolean isConnected() { return connected; }

    @Override
    public void connect() {
        if (socket != null) return;
        String name = java.util.Base64.getEncoder().encodeToString(APP_NAME.getBytes(StandardCharsets.UTF_8));
        String token = serviceConfig == null ? null : serviceConfig.clientKey;
        String url = "wss://" + serviceDescription.ipAddress + ":8002/api/v2/channels/samsung.remote.control?name=" + name
                + (token == null ? "" : "&token=" + token);
        OkHttpClient.Builder b = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(0, TimeUnit.SECONDS);
        // The TV presents its own self-signed certificate.
        com.connectsdk.core.Util.trustSelfSigned(b);
        if (token == null) reportPairingRequired(); // the TV shows an "allow" prompt on first use
        socket = b.build().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                if (ws != socket) return; // a late answer on a socket that disconnect() dropped
                try {
                    JSONObject msg = new JSONObject(text);
                    String event = msg.optString("event");
                    if ("ms.channel.connect".equals(event)) {
                        JSONObject data = msg.optJSONObject("data");
                        if (data != null && data.has("token") && serviceConfig != null) serviceConfig.clientKey = data.optString("token");
                        connected = true;
                        reportConnected();
                    } else if ("ms.channel.unauthorized".equals(event)) {
                        reportConnectionFailure(new ServiceError("unauthorized", null));
                    }
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response r) { closed(ws, String.valueOf(t.getMessage())); }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) { closed(ws, reason); }
        });
    }

    private void closed(WebSocket ws, String reason) {
        if (ws != socket) return;
        boolean was = connected;
        socket = null;
        connected = false;
        if (was) reportDisconnect(new ServiceError(reason, null));
        else reportConnectionFailure(new ServiceError(reason, null));
    }

    @Override
    public void disconnect() {
        WebSocket ws = socket;
        socket = null;
        connected = false;
        if (ws != null) ws.close(1000, null);
    }

    /** Sends one remote key, e.g. "KEY_VOLUP". */
    public void sendKey(String keyName) {
        WebSocket ws = socket;
        if (ws == null) return;
        try {
            JSONObject params = new JSONObject().put("Cmd", "Click").put("DataOfCmd", keyName)
                    .put("Option", "false").put("TypeOfRemote", "SendRemoteKey");
            ws.send(new JSONObject().put("method", "ms.remote.control").put("params", params).toString());
        } catch (JSONException ignored) {
        }
    }

    /** Types text into the TV's focused input field (the text goes base64-encoded as an input string). */
    public void sendText(String text) {
        WebSocket ws = socket;
        if (ws == null || text == null) return;
        try {
            String encoded = java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
            JSONObject params = new JSONObject().put("Cmd", encoded).put("DataOfCmd", "base64")
                    .put("TypeOfRemote", "SendInputString");
            ws.send(new JSONObject().put("method", "ms.remote.control").put("params", params).toString());
        } catch (JSONException ignored) {
        }
    }
}
