package app.firetv;

import device.ConfigEntry;
import remote.PairingType;

/**
 * connect sets one per call. DeviceListener reports readiness or a pairing request to it.
 */
public interface ConnectCallback {
    void onConnected();

    void onPairingRequired(ConfigEntry configEntry, PairingType pairingType);
}
