// Replacement for the Connect SDK class (library not served): told when a device is ready, lost or needs pairing.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService.PairingType;

import app.net.request.ServiceError;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);
    void onDisconnected(ConnectableDevice device);
    void onPairingRequired(ConnectableDevice device, PairingType pairingType);
    void onLost();
    void onFailure(ServiceError error);
}
