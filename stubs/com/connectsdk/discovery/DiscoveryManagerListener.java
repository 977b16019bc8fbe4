// Replacement for the Connect SDK class (library not served): told of devices found, updated and lost.
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

import app.net.request.ServiceError;

public interface DiscoveryManagerListener {
    void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device);
    void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device);
    void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device);
    void onDiscoveryFailed(DiscoveryManager manager, ServiceError error);
}
