/*
 * Two-field holder used in two roles. Both ConnectCallback methods are empty, so when it is passed
 * as a connect callback it only fills the parameter.
 */
package db;

import app.firetv.ConnectCallback;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService.PairingType;

/**
 * Holds a target and its kind. As the connect callback a screen's wrapper hands to
 * AnimatedTransform.connect for a discovered device, it adds nothing: the connection outcome
 * reaches the screen through the connection manager's own listeners. As the network cache's
 * directory source, target is the Context whose cache folder is used.
 */
public final class CallbackHolder implements ConnectCallback {
    /**
     * Typed as Object because the role decides its class; as the cache directory source it is a
     * Context.
     */
    public final Object target;
    public final int kind;

    public CallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onPairingRequired(ConnectableDevice configEntry, PairingType pairingType) {
    }
}
