/*
 * Maps a ProtocolConfig to the Protocol that serves it.
 */
package protocol;

import transport.ProtocolConfig;

/**
 * Makes a Protocol for a transport.
 */
public interface ProtocolProvider {
    Protocol getProtocol(ProtocolConfig transport);
}
