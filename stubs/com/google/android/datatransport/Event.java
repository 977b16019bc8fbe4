// Stand-in for Google datatransport (not served): an event to send, with its payload.
package com.google.android.datatransport;

public abstract class Event<T> {
    public abstract T getPayload();
}
