/*
 * Single-method sink; implementers decide where the address is kept.
 */
package app.callbacks;

/**
 * Receives the TV's MAC address for Wake-on-LAN (empty when unknown); TaskDispatcher kind 12.
 */
public interface MacAddressCallback {
    void saveMacAddress(String mac);
}
