/*
 * Bridges a fetched app list to a Connect SDK ResponseListener: success goes through
 * Util.postSuccess and failure through Util.postError.
 */
package db;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;

import app.net.request.ServiceError;

import java.util.List;

/**
 * Carries the Roku app list fetched by RokuClient (app.callbacks.DispatchRunnable kind 26) to a
 * library listener on the main thread (kind 3: NewRokuService.getAppList).
 */
public final class AppListCallback {
    public final ResponseListener listener;
    public final int kind;

    public AppListCallback(ResponseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onAppsLoaded(List items) {
        Util.postSuccess(listener, items);
    }

    public void onFailed(String message) {
        // A failure carries only the message, wrapped in a ServiceError with no payload.
        Util.postError(listener, new ServiceError(message));
    }
}
