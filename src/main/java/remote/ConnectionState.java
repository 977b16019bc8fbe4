/*
 * The stages a connection can be in, declared from NONE to DISCONNECTING.
 */
package remote;

public enum ConnectionState {
   NONE,
   INITIAL,
   CONNECTING,
   PAIRING,
   PAIRED,
   DISCONNECTING;
}
