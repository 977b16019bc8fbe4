/*
 * Toggles the TV's 3D mode: given the current 3D state, it sets the opposite through the TVControl
 * stored in AnimatedTransform's opacity field.
 */
package app.remote.listeners;

import app.firetv.AnimatedTransform;
import app.net.request.ServiceError;
import com.connectsdk.service.capability.TVControl;

public final class Stereo3DListener implements TVControl.State3DModeListener {
    public final int type;

    public Stereo3DListener(int i) {
        type = i;
    }

    private final void onStateChanged(ServiceError error) {
    }

    private final void onStatusChanged(ServiceError error) {
    }

    @Override
    public final void onError(ServiceError error) {
        // Errors are dropped, so a failed state query leaves 3D mode unchanged.
        int i = type;
    }

    @Override
    public final void onSuccess(Boolean newValue) {
        switch (type) {
            case 1:
                ((TVControl) AnimatedTransform.getInstance().opacity).set3DEnabled(!((Boolean) newValue).booleanValue(), null);
                return;
            default:
                ((TVControl) AnimatedTransform.getInstance().opacity).set3DEnabled(!((Boolean) newValue).booleanValue(), null);
                return;
        }
    }
}
