/*
 * Keep-alive flags. session is a single static volatile reference shared by all instances, while
 * connected belongs to each instance and is volatile so the pinging thread sees changes.
 */
package connection;

import app.messaging.SessionCallbacks;

/**
 * Keep-alive state for TaskRunner kind 11, which pings the shared session every 3 seconds while it is
 * set: connected is true while the pings go out, and onDisconnected runs once they stop.
 */
public class KeepAliveTask {
    public static volatile SessionCallbacks session;
    public volatile boolean connected;

    /**
     * Does nothing here; the class is not final, so a subclass can override it.
     */
    public void onDisconnected() {
    }
}
