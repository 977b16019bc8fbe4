// Replacement for the Connect SDK class (library not served): power.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl extends CapabilityMethods {
    void powerOff(ResponseListener listener);
}
