package app.messaging;

import java.io.IOException;

/**
 * The messaging RPC whose task results TaggedCallback turns into a registration id. The messaging
 * SDK is a stand-in, so no request is sent.
 */
public final class SessionCallbacks {
    /** Nothing is open, so there is nothing to release. */
    public void dispose() {
    }

    /** Nothing is open, so the message goes nowhere. */
    public void send(String message) throws IOException {
    }
}
