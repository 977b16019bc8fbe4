// Replacement for the Connect SDK class (library not served): a live subscription to TV events.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    /**
     * Does nothing here; Connect SDK subscriptions stop their events when unsubscribed.
     */
    default void unsubscribe() {}
}
