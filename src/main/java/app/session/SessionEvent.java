/*
 * Immutable pair of a session id and a listener key; getKey returns the session id, not the key
 * field.
 */
package app.session;

/** A session event: the session it belongs to (getKey) and the listener key within it. */
public class SessionEvent {
    public final int sessionId;
    public final Object key;

    public SessionEvent(int sessionId, Object key) {
        this.sessionId = sessionId;
        this.key = key;
    }

    public int getKey() {
        return this.sessionId;
    }
}
