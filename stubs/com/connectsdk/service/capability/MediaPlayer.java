// Replacement for the Connect SDK class (library not served): media playing.
package com.connectsdk.service.capability;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import app.model.ResponseData;
import app.net.request.ServiceError;

public interface MediaPlayer extends CapabilityMethods {
    interface LaunchListener extends ResponseListener<Object> {}
    interface MediaInfoListener extends ResponseListener<Object> {}

    /**
     * Connect SDK services implement these; here each default only posts a notSupported error to
     * the listener.
     */
    default void displayImage(String url, String mimeType, String title, String description, String iconSrc, LaunchListener listener) {
        Util.postError(listener, new ServiceError("notSupported"));
    }

    default void playMedia(ResponseData mediaInfo, boolean shouldLoop, LaunchListener listener) {
        Util.postError(listener, new ServiceError("notSupported"));
    }

    default void closeMedia(LaunchSession launchSession, ResponseListener listener) {
        Util.postError(listener, new ServiceError("notSupported"));
    }
}
