/*
 * Keeps what is needed to repeat one ad request: the listener, the request config, the controller,
 * the key that identifies the request and a weak reference to the caller's context;
 * onNetworkAvailable passes them back to controller.scheduleTask.
 */
package adapi;

import adcore.AdRequestConfig;
import adcore.AdRequestListener;

import ads.AdController;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * An ad load that waits for the network (AdController.registerConnectivity). When it is back the
 * load is scheduled again, as long as the caller's context is alive.
 */
public final class AdReceiver {
    public final AdRequestListener listener;
    public final AdRequestConfig requestConfig;
    public final AdController controller;
    public final Object key;
    public final WeakReference<Context> contextRef;

    public AdReceiver(AdRequestListener listener, AdRequestConfig requestConfig, AdController controller, Object key, WeakReference<Context> contextRef) {
        this.listener = listener;
        this.requestConfig = requestConfig;
        this.controller = controller;
        this.key = key;
        this.contextRef = contextRef;
    }

    public void onNetworkAvailable() {
        // Held weakly so a closed screen can be collected; once it is, the request is dropped
        // rather than rescheduled.
        Context context = contextRef.get();
        if (context != null) {
            controller.scheduleTask(listener, requestConfig, context, key);
        }
    }
}
