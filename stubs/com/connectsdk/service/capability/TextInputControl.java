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
    /**
     * Connect SDK services implement this; this default posts notSupported to the listener and
     * returns null.
     */
    default ServiceSubscription subscribeTextInputStatus(ResponseListener listener) {
        com.connectsdk.core.Util.postError(listener, new app.net.request.ServiceError("notSupported"));
        return null;
    }

    /** Overload taken by services that answer the status listener without a subscription. */
    default void subscribeTextInputStatus(TextInputStatusListener listener) {
        subscribeTextInputStatus((ResponseListener) listener);
    }

    /** Replaces the TV's search text with s; services without a search field ignore it. */
    default void updateTextThenSearchText(String s, ResponseListener listener) {
    }
}
