/*
 * Lets AnimatedTransform's DeviceListener report a ready connection or a pairing request.
 */
package app.firetv;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService.PairingType;

public interface ConnectCallback {
    void onConnected();

    void onPairingRequired(ConnectableDevice configEntry, PairingType pairingType);
}
