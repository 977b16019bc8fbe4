/*
 * scheduleSync locks the session and takes its delay in seconds; it changes neither syncing nor
 * store.
 */
package app.messaging;

/**
 * Topic subscriptions of the messaging service: store holds the pending topic operations and
 * syncing is set while a sync is scheduled or running. The messaging SDK is a stand-in, so a sync
 * sends nothing.
 */
public final class RemoteSession {
    public CredentialStore store;

    public boolean syncing;

    public final synchronized void scheduleSync(long delaySeconds) {
    }
}
