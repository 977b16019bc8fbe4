/*
 * Implementations report success through register's result, so callers can check it.
 */
package app.lifecycle;

/**
 * A monitor that can be registered and unregistered. register returns false when registration
 * failed.
 */
public interface Registrable {

    boolean register();

    void unregister();
}
