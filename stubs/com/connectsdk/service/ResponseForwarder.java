// Replacement for a Connect SDK internal (library not served): holds the listener that a command's
// reply is forwarded to (the app's TaskRunnable case 10 calls listener.onSuccess with the reply).
package com.connectsdk.service;

import com.connectsdk.service.capability.listeners.ResponseListener;

public final class ResponseForwarder {
    public final ResponseListener listener;

    public ResponseForwarder(ResponseListener listener) {
        this.listener = listener;
    }
}
