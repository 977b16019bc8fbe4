// Replacement for the Connect SDK class (library not served): receives a failed command.
package com.connectsdk.service.capability.listeners;

import app.net.request.ServiceError;

public interface ErrorListener {
    void onError(ServiceError error);
}
