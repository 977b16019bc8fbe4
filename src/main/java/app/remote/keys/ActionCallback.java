/*
 * Declares one callback with no arguments and no result, so any follow-up work fits behind the
 * gate.
 */
package app.remote.keys;

/**
 * Continuation of the key-press gate (RemoteUtils.handleKeyCommand): called once the key may go on,
 * right away or after the interstitial (CallbackRouter kind 21).
 */
public interface ActionCallback {
    void onAction();
}
