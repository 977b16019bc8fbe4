package app.net.request;

/**
 * An implementation of this interface executes the given requests and manages
 * subscription(s).
 */
public interface CommandSink {

    /**
     * Executes the given request to perform a call or a command.
     *
     * @param request A value representing the request to be executed.
     */
    void sendCommand(Request2 request);

    /**
     * Discontinues the subscription(s) specified in the given request.
     *
     * @param request A value representing the subscription to be cancelled.
     */
    void unsubscribe(SubscriptionRequest request);
}
