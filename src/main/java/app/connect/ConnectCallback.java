/*
 * Success-only notification without arguments; no failure path is offered here.
 */
package app.connect;

/**
 * Told when a remote screen's channel list has been fetched (RemoteHolder.fetchChannels).
 */
public interface ConnectCallback {
    void onSuccess();
}
