/*
 * Plain HashMap keyed by session id; HashMap itself is unsynchronized, which is why callers lock
 * on it.
 */
package app.session;

import java.util.HashMap;

/** The listener maps of each session, by session id; callers lock on sessions. */
public class SessionStore {
    public final HashMap sessions = new HashMap();
}
