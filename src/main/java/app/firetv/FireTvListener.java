/*
 * Only onConnected must be implemented; the disconnect and text-entry hooks default to doing
 * nothing.
 */
package app.firetv;

/**
 * Told by FireTvManager when the Fire TV session is up (saved token accepted or PIN verified) and
 * when it is lost.
 */
public interface FireTvListener {

    void onConnected();

    default void onDisconnected() {
    }

    /** Asked when the Fire TV screen needs text typed on the TV (the search input dialog). */
    default void requestFireTvFeature() {
    }
}
