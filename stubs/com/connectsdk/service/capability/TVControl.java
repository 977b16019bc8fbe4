// Replacement for the Connect SDK class (library not served): channels and 3D.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

public interface TVControl extends CapabilityMethods {
    interface ChannelListListener extends ResponseListener<List<Object>> {}
    interface ProgramListListener extends ResponseListener<Object> {}
    interface State3DModeListener extends ResponseListener<Boolean> {}

    void channelUp(ResponseListener listener);
    void channelDown(ResponseListener listener);
    /**
     * This stub takes a raw listener, while Connect SDK's getChannelList takes a
     * ChannelListListener.
     */
    void getChannelList(ResponseListener listener);
    void getProgramList(ResponseListener listener);
    void get3DEnabled(ResponseListener listener);
    void set3DEnabled(boolean enabled, ResponseListener listener);
}
