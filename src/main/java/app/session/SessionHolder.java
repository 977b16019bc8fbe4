/*
 * Static slot for the callbacks of the one open session; null while none is set.
 */
package app.session;

import app.messaging.SessionCallbacks;

/** Holds the open session; DispatchRunnable (action 2) disposes it and clears the field. */
public final class SessionHolder {
    public static SessionCallbacks callbacks;

    private SessionHolder() {
    }
}
