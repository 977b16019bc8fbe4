/*
 * Static slot shared process-wide; null until something assigns the cache.
 */
package app.session;

import app.cache.SessionCache;

/** Holds the shared session cache. */
public final class SessionRegistry {
    public static SessionCache cache;

    private SessionRegistry() {
    }
}
