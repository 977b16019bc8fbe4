/*
 * Toggles TV mute: given the current mute state, it sets the opposite through the VolumeControl
 * stored in AnimatedTransform's anchor field.
 */
package app.remote.listeners;

import app.firetv.AnimatedTransform;
import app.net.request.ServiceError;
import com.connectsdk.service.capability.VolumeControl;

public final class MuteListener implements VolumeControl.MuteListener {
    public final int type;

    public MuteListener(int i) {
        type = i;
    }

    private final void onStateChanged(ServiceError error) {
    }

    private final void onStatusChanged(ServiceError error) {
    }

    /**
     * Errors are dropped, so a failed state query leaves mute unchanged.
     */
    @Override
    public final void onError(ServiceError error) {
        int i = type;
    }

    @Override
    public final void onSuccess(Boolean newValue) {
        switch (type) {
            case 1:
                ((VolumeControl) AnimatedTransform.getInstance().anchor).setMute(!((Boolean) newValue).booleanValue(), null);
                return;
            default:
                ((VolumeControl) AnimatedTransform.getInstance().anchor).setMute(!((Boolean) newValue).booleanValue(), null);
                return;
        }
    }
}
