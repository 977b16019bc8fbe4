// Replacement for the Connect SDK class (library not served): volume and mute.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl extends CapabilityMethods {
    interface MuteListener extends ResponseListener<Boolean> {}
    interface VolumeListener extends ResponseListener<Float> {}

    void volumeUp(ResponseListener listener);
    void volumeDown(ResponseListener listener);
    void setMute(boolean isMute, ResponseListener listener);
    void getMute(MuteListener listener);
}
