/*
 * Runs one list update for the Wi-Fi search screen, where the owner's target must be a
 * WifiSearchActivity. Type 0 adds a discovered device through onDeviceFound, but drops device
 * types 1 and 5 when they are backed by a ConnectableDevice whose serviceId is dlna or dial. Any
 * other type removes the device from the activity's adapter if it is there.
 */
package app.remote.launch;

import app.version.MultiCallbackHolder;
import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

public final class WifiItemRunnable implements Runnable {
    public final MultiCallbackHolder owner;
    public final DiscoveredDevice item;

    /**
     * 0 adds the device; every other value removes it.
     */
    public final int type;

    public WifiItemRunnable(MultiCallbackHolder multiCallbackHolder, DiscoveredDevice discoveredDevice, int i) {
        this.type = i;
        this.owner = multiCallbackHolder;
        this.item = discoveredDevice;
    }

    @Override
    public final void run() {
        MultiCallbackHolder multiCallbackHolder = this.owner;
        DiscoveredDevice discoveredDevice = this.item;
        switch (this.type) {
            case 0:
                multiCallbackHolder.getClass();
                boolean z9 = WifiSearchActivity.isNewRemote;
                WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) multiCallbackHolder.target;
                wifiSearchActivity.getClass();
                boolean z10 = discoveredDevice.type == 5;
                boolean z11 = discoveredDevice.type == 1;
                Object obj = discoveredDevice.device;
                // A device object of any other class leaves configEntry null, and the device is
                // then added whatever its type.
                ConnectableDevice configEntry = obj instanceof ConnectableDevice ? (ConnectableDevice) obj : null;
                if (z11 && configEntry != null) {
                    // The match ignores case. For example, type 1 with serviceId "DIAL" is not
                    // added.
                    if ("dlna".equalsIgnoreCase(configEntry.serviceId) || "dial".equalsIgnoreCase(configEntry.serviceId)) {
                        return;
                    } else {
                        wifiSearchActivity.onDeviceFound(discoveredDevice);
                    }
                } else if (z10 && configEntry != null) {
                    if ("dlna".equalsIgnoreCase(configEntry.serviceId) || "dial".equalsIgnoreCase(configEntry.serviceId)) {
                        return;
                    } else {
                        wifiSearchActivity.onDeviceFound(discoveredDevice);
                    }
                } else {
                    // Reached for every other device type, and for types 1 and 5 without a
                    // ConnectableDevice.
                    wifiSearchActivity.onDeviceFound(discoveredDevice);
                }
                return;
            default:
                WifiSearchActivity wifiSearchActivity2 = (WifiSearchActivity) multiCallbackHolder.target;
                try {
                    BaseQuickAdapter baseQuickAdapter = wifiSearchActivity2.deviceAdapter;
                    if (baseQuickAdapter != null) {
                        // indexOf compares with equals, so removal follows how DiscoveredDevice
                        // defines equality. A device not in the list gives -1, and nothing is
                        // removed.
                        int indexOf = baseQuickAdapter.getData().indexOf(discoveredDevice);
                        if (indexOf >= 0 && indexOf < wifiSearchActivity2.deviceAdapter.getItemCount()) {
                            wifiSearchActivity2.deviceAdapter.remove(indexOf);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
