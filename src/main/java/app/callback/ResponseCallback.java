package app.callback;

/**
 * One class for two roles, told apart by kind. Kind 12 is the message sink that the billing set-up
 * in AppInitCoroutine hands to PayManager through MultiCallback; it accepts the messages and sends
 * them nowhere. SHARED is the request kind of the timeout ad container, VIEW that of a container-bound one.
 */
public final class ResponseCallback {
    public static final ResponseCallback SHARED = new ResponseCallback(0);
    /** Request kind of a container-bound (view) ad request (ViewHolderState). */
    public static final ResponseCallback VIEW = new ResponseCallback(1);
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    public void sendMessage(String payload) {
    }

    public void sendMessageAsync(String raw) {
    }

    public void sendText(String text) {
    }
}
