package app.firetv;

/**
 * Told by FireTvManager when the Fire TV session is up (saved token accepted or PIN verified) and
 * when it is lost.
 */
public interface FireTvListener {

    void onConnected();

    default void onDisconnected() {
    }
}
