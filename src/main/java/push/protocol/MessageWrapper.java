/*
 * Holds one MessagePayload in a final field set by the constructor.
 */
package push.protocol;

public final class MessageWrapper {
    public final MessagePayload payload;

    public MessageWrapper(MessagePayload payload) {
        this.payload = payload;
    }
}
