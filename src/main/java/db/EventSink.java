/*
 * Dialog callback whose target must be the ConnectableDevice. Both methods cast it, so any other
 * target throws ClassCastException when the dialog finishes.
 */
package db;

import app.dialogs.DialogCallback;

import com.connectsdk.device.ConnectableDevice;

/**
 * The PIN dialog's callback for a Connect SDK device that asked for PIN pairing (kind 12): the
 * entered PIN goes to the device as its pairing key; cancelling drops the connection attempt.
 */
public final class EventSink implements DialogCallback {
    public final Object target;
    public final int kind;

    public EventSink(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        ((ConnectableDevice) this.target).disconnect();
    }

    /**
     * The entered text goes to sendPairingKey exactly as typed; for example, 1234 is sent as 1234.
     */
    @Override
    public void onTextEntered(String str) {
        ((ConnectableDevice) this.target).sendPairingKey(str);
    }
}
