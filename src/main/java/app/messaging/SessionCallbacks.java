package app.messaging;

/**
 * The messaging RPC whose task results TaggedCallback turns into a registration id. The messaging
 * SDK is a stand-in, so no request is sent.
 */
public final class SessionCallbacks {
}
