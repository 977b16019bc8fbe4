// Replacement for the Connect SDK class (library not served): input source picker.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ExternalInputControl extends CapabilityMethods {
    void launchInputPicker(ResponseListener listener);
}
