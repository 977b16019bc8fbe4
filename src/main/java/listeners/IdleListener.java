/*
 * Callback contract with a single no-argument idle notification.
 */
package listeners;

/**
 * Told when work went idle.
 */
public interface IdleListener {
    void onIdle();
}
