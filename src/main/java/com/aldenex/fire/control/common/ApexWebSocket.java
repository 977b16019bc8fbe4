/*
 * Opens a secure WebSocket to a device on port 9090 through a client the caller supplies; all
 * callers share one instance reached through INSTANCE.
 */
package com.aldenex.fire.control.common;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import retrofit2.http.HeaderMap;

public final class ApexWebSocket {

    public static final ApexWebSocket INSTANCE = new ApexWebSocket();
    private ApexWebSocket() { }
    /**
     * Copies every header entry onto the upgrade request, and an empty map adds none. newWebSocket
     * returns at once and reports the open, the messages and any failure to the listener, so the
     * socket may not be connected yet when this returns.
     */
    public final WebSocket createSocket(String deviceIP, @HeaderMap Map<String, String> headers, OkHttpClient client, WebSocketListener webSocketListener) {

        Request.Builder requestBuilder = new Request.Builder()
                .url("wss://" + deviceIP + ":9090/");

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        return client.newWebSocket(requestBuilder.build(), webSocketListener);
    }

}
