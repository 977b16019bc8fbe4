/*
 * Opens a secure WebSocket to a host on port 9090 through one shared instance. It copies every
 * caller-supplied header onto the upgrade request and hands socket events to the caller's
 * listener.
 */
package com.solraro.firetvcontrolsdk.common;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import ub.j_2;

public final class ApexWebSocket {
    public static final ApexWebSocket INSTANCE = new ApexWebSocket();

    private ApexWebSocket() {
    }

    public final WebSocket createSocket(String host, @j_2 Map<String, String> headers, OkHttpClient okHttpClient, WebSocketListener webSocketListener) {
        Request.Builder builder = new Request.Builder().url("wss://" + host + ":9090/");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return okHttpClient.newWebSocket(builder.build(), webSocketListener);
    }
}
