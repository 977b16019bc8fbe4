// Replacement for the Connect SDK class (library not served): toasts on the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ToastControl extends CapabilityMethods {
    void showToast(String message, ResponseListener listener);
}
