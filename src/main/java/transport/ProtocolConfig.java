package transport;

/**
 * The transport a Protocol is made for.
 */
public interface ProtocolConfig {
}
