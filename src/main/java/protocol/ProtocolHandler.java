/*
 * Immutable pairing of a provider-chosen kind with the ProtocolConfig it was made for.
 */
package protocol;

import transport.ProtocolConfig;

/**
 * A Protocol bound to one transport; kind tells the variant the provider chose.
 */
public class ProtocolHandler implements Protocol {
    public final int kind;
    public final ProtocolConfig transport;

    public ProtocolHandler(int kind, ProtocolConfig transport) {
        this.kind = kind;
        this.transport = transport;
    }
}
