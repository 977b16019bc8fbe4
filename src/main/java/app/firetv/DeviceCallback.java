/*
 * Receives DiscoveredDevice entries as discovery adds or removes them.
 */
package app.firetv;

import device.DiscoveredDevice;

public interface DeviceCallback {
    void onDeviceRemoved(DiscoveredDevice device);

    void onDeviceAdded(DiscoveredDevice device);
}
