/*
 * Single-method callback that is given the event whose session and key identify the entry.
 */
package app.session;

/** Drops the listener entry that a session event names. */
public interface SessionListener {
    void removeListener(SessionEvent sessionEvent);
}
