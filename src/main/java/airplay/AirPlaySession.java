/*
 * Plain holder: connector and listener are fixed at construction, while socket starts null and
 * state starts at 0 until the connection code sets them.
 */
package airplay;

import app.http.HttpRequest;

import java.net.Socket;

/**
 * One AirPlay connection: the pairing client (connector), the verified socket that requests go
 * through, the state (2 failed, 5 connected) and the listener told of the outcome.
 */
public final class AirPlaySession {
    public final HttpRequest connector;
    public final AirPlayListener listener;
    public Socket socket;
    public int state;

    public AirPlaySession(HttpRequest connector, AirPlayListener listener) {
        this.connector = connector;
        this.listener = listener;
    }
}
