// Replacement for the Connect SDK class (library not served): playback control.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl extends CapabilityMethods {
    interface DurationListener extends ResponseListener<Long> {}
    interface PositionListener extends ResponseListener<Long> {}
    interface PlayStateListener extends ResponseListener<Object> {}

    /**
     * These listeners are raw in this stub, while Connect SDK types them as
     * ResponseListener<Object>.
     */
    void play(ResponseListener listener);
    void pause(ResponseListener listener);
    void stop(ResponseListener listener);
    void rewind(ResponseListener listener);
    void fastForward(ResponseListener listener);
}
