/*
 * Keeps one process-wide client, created by getInstance, holding the socket and session state that
 * SocketListener and the screens update, a lazily built OkHttp client and one Gson for parsing
 * replies.
 */
package remote2;

import ads.adapter.AdEventAdapter;
import app.billing.TaggedHolder;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

/**
 * The Roku session-socket client (one per process). Its socket path, header names/values, message
 * keys and auth secret are hidden strings in the original build, read through {@link #decode2}.
 * No decoder is provided: decode2 always throws, so the socket never opens and the screens fall
 * back, as their code says, to HTTP ECP on port 8060 (RemoteSession / MultiCallback.queryDeviceInfo).
 */
public final class RemoteClient extends RemoteBase {

    public static RemoteClient instance;

    public WebSocket socket;
    /** True only after the socket's auth handshake succeeded. */
    public boolean connected;
    /** Receives the app list of the session (query apps). */
    public AdEventAdapter session;
    /** Collects channel icons while they arrive. */
    public TaggedHolder sink;
    public Object pendingMessage;
    /** Kind of the last request sent ("request" value of the payload). */
    public String requestId;

    /**
     * A read timeout of 0 disables OkHttp's read timeout, so an idle socket stays open; a ping
     * every 10 seconds keeps it alive and detects a dead peer.
     */
    public final Lazy httpClient = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .pingInterval(10, TimeUnit.SECONDS)
            .build());

    private final Gson gson = new Gson();

    /**
     * Synchronized, so racing first calls still create only one client; the return type is
     * RemoteBase, so callers cast to reach its members.
     */
    public static synchronized RemoteBase getInstance() {
        if (instance == null) {
            instance = new RemoteClient();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Stands for the original string decoder. Deliberately not implemented: it decodes nothing and
     * always throws, so every caller takes its failure path.
     */
    public static String decode2(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    /** A request message: {"request": request, "request-id": id}. */
    public static HashMap buildPayload(String id, String request) {
        // Note the order, id first and request second: buildPayload("7", "query") gives
        // {"request": "query", "request-id": "7"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("request", request);
        map.put("request-id", id);
        return map;
    }
}
