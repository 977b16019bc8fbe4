/*
 * A caller reaches notifyChanged by following session, manager and listener in turn; every field
 * starts null, so each link must be set first.
 */
package session;

// Written for TaskRunner kind 6, which tells the session manager's listener that something changed; no
// code constructs that kind, so only the chain of fields it reads is here.
public final class SessionRef {
    public Session session;

    public static final class Session {
        public Manager manager;
    }

    public static final class Manager {
        public Listener listener;
    }

    public interface Listener {
        void notifyChanged();
    }
}
