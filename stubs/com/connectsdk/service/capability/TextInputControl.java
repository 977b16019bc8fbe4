// Replacement for the Connect SDK class (library not served): keyboard input.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl extends CapabilityMethods {
    String Subscribe = "TextInputControl.Subscribe";

    interface TextInputStatusListener extends ResponseListener<Object> {}

    void sendText(String text);
    void sendEnter();
    void sendDelete();
    ServiceSubscription subscribeTextInputStatus(ResponseListener listener);
}
