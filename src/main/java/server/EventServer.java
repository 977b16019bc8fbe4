/*
 * start binds a socket and runs an accept loop on a background thread; handle reads the headers
 * and body, answers 200 OK, then dispatch finds each subscription's variable in the event and
 * posts its value, while onLastChange does the same for an already parsed map.
 */
package server;

import app.net.request.SubscriptionRequest;

import com.connectsdk.core.Util;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small local HTTP server that receives the UPnP (GENA) NOTIFY event messages of the DLNA
 * subscriptions. Each NOTIFY is answered 200 OK; for every subscription whose url names a state
 * variable found in the event (e.g. "TransportState", "Volume", "Mute"), its value goes to the
 * subscription's listeners. Stopped by DlnaCleanupTask kind 1.
 */
public final class EventServer {
    public static final int PORT = 49291;

    public boolean running;
    public int port = PORT;
    public ServerSocket serverSocket;
    /**
     * Copy-on-write, so subscriptions added or removed during a dispatch do not disturb the loop,
     * which iterates a snapshot.
     */
    public final CopyOnWriteArrayList<SubscriptionRequest> subscriptions = new CopyOnWriteArrayList<>();

    /** Binds the server socket (the next free port from PORT on) and starts accepting; does nothing when running. */
    public synchronized void start() {
        if (running) {
            return;
        }
        // Tries up to 20 ports, PORT to PORT + 19, and stops at the first that binds; port then
        // records it, e.g. PORT + 1 when PORT is taken.
        for (int candidate = PORT; candidate < PORT + 20 && serverSocket == null; candidate++) {
            try {
                serverSocket = new ServerSocket(candidate);
                port = candidate;
            } catch (IOException e) {
                serverSocket = null;
            }
        }
        // No port could be bound: running stays false, so a later start tries again.
        if (serverSocket == null) {
            return;
        }
        running = true;
        final ServerSocket socket = serverSocket;
        Util.runInBackground(() -> {
            while (!socket.isClosed()) {
                try {
                    // Connections are handled on this same thread, one at a time, and handle
                    // catches its own failures; accept throws once the socket is closed, which
                    // ends the loop.
                    handle(socket.accept());
                } catch (IOException e) {
                    return;
                }
            }
        }, true);
    }

    private void handle(Socket client) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
            int length = 0;
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    // 15 is the length of "content-length:"; a missing header leaves length 0, and
                    // an unparsable one throws, so no reply is sent.
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            StringBuilder body = new StringBuilder();
            int read = 0;
            while (read < length) {
                int c = in.read();
                if (c < 0) {
                    break;
                }
                body.append((char) c);
                // Content-Length counts bytes but read() returns chars, so each char adds its
                // UTF-8 size: 'a' adds 1, 'é' 2, '€' 3, and each half of a surrogate pair 2,
                // making 4 in all.
                read += c < 0x80 ? 1 : c < 0x800 || Character.isSurrogate((char) c) ? 2 : 3;
            }
            OutputStream out = client.getOutputStream();
            // The reply goes out before dispatch, so the sender does not wait on listener posting.
            out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
            out.flush();
            dispatch(body.toString());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The LastChange event carries its state variables escaped: unescape, then look up each subscription's variable. */
    private void dispatch(String event) {
        // &amp; is unescaped last, so "&amp;lt;" becomes "&lt;" rather than "<".
        String xml = event.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
        for (SubscriptionRequest subscription : subscriptions) {
            if (subscription.url == null) {
                continue;
            }
            // Matches an element named by url, with an optional prefix and a val attribute:
            // "Volume" finds <rcs:Volume channel="Master" val="12"/> and yields 12, while \b keeps
            // it from matching <VolumeDB .../>.
            Matcher m = Pattern.compile("<(?:\\w+:)?" + Pattern.quote(subscription.url) + "\\b[^>]*\\bval=\"([^\"]*)\"").matcher(xml);
            // Only the first match in the event counts.
            if (m.find()) {
                for (Object listener : subscription.listeners) {
                    Util.postSuccess((com.connectsdk.service.capability.listeners.ResponseListener) listener, m.group(1));
                }
            }
        }
    }

    /** A parsed LastChange (variable name to value): each subscription's variable goes to its listeners. */
    public void onLastChange(JSONObject lastChange) {
        for (SubscriptionRequest subscription : subscriptions) {
            // Subscriptions without a url, or whose variable is absent from the map, are skipped.
            if (subscription.url == null || !lastChange.has(subscription.url)) {
                continue;
            }
            String value = lastChange.optString(subscription.url);
            for (Object listener : subscription.listeners) {
                Util.postSuccess((com.connectsdk.service.capability.listeners.ResponseListener) listener, value);
            }
        }
    }
}
