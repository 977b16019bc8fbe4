// Replacement for the Connect SDK class (library not served): receives the result of a command.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
