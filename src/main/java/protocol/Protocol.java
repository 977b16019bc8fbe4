package protocol;

/**
 * What a ProtocolProvider returns for a transport.
 */
public interface Protocol {
}
