/*
 * ConnectCallback that only stores what it was built with. onConnected and onPairingRequired do
 * nothing, so no connection outcome passes through this object. All four fields are public and
 * final, so whoever holds the callback can read them later, but none can be changed after
 * construction.
 */
package callbacks;

import app.firetv.ConnectCallback;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService.PairingType;

/**
 * Connect callback handed to AnimatedTransform.connect for a discovered device. It keeps the owner
 * (the screen's MultiHolder), the device, a flag and its kind; the connection outcome is reported to
 * the screen through the connection manager's own listeners, so these callbacks add nothing.
 */
public final class CallbackHolder implements ConnectCallback {
    public final Object owner;
    public final Object device;
    public final boolean flag;
    public final int kind;

    public CallbackHolder(Object owner, Object device, boolean flag, int kind) {
        this.owner = owner;
        this.device = device;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onPairingRequired(ConnectableDevice configEntry, PairingType pairingType) {
    }
}
