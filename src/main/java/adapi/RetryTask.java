/*
 * Runnable that repeats one ad load. run first drops itself from controller.pendingTasks under the
 * controller's monitor. Then, while the context is still reachable, it calls the load method that
 * matches the controller's concrete type.
 */
package adapi;

import adcore.AdLoadCallback2;
import adcore.AdRequestConfig;
import adcore.AdRequestListener;

import ads.AdController;
import ads.AdLoader;
import ads.banner.BannerManager;

import app.ads4.BaseAdLoader;
import app.billing.TaggedHolder;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * A delayed retry of a failed ad load (AdController.scheduleTask). When it runs it leaves the
 * controller's pending tasks and loads again through the controller's own load, unless the
 * caller's context is gone.
 */
public final class RetryTask implements Runnable {
    public final AdRequestListener listener;
    public final AdRequestConfig requestConfig;
    public final AdController controller;
    public final Object key;
    public final WeakReference<Context> contextRef;

    public RetryTask(AdRequestListener listener, AdRequestConfig requestConfig, AdController controller, Object key, WeakReference<Context> contextRef) {
        this.listener = listener;
        this.requestConfig = requestConfig;
        this.controller = controller;
        this.key = key;
        this.contextRef = contextRef;
    }

    @Override
    public void run() {
        synchronized (controller) {
            // The entry is removed only while it still points at this task, so a newer task stored
            // under the same key stays scheduled.
            if (controller.pendingTasks.get(key) == this) {
                controller.pendingTasks.remove(key);
            }
        }
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // A listener that is not an AdLoadCallback2 becomes null, so the repeated load runs
        // without reporting its outcome.
        AdLoadCallback2 callback = listener instanceof AdLoadCallback2 ? (AdLoadCallback2) listener : null;
        // The first matching type wins; BannerManager gets the application context and the whole
        // config, the other two get only the holder, and any other controller type is not
        // reloaded.
        if (controller instanceof AdLoader) {
            ((AdLoader) controller).loadAdSafe(context, (TaggedHolder) requestConfig.holder, callback);
        } else if (controller instanceof BaseAdLoader) {
            ((BaseAdLoader) controller).loadAd(context, (TaggedHolder) requestConfig.holder, callback);
        } else if (controller instanceof BannerManager) {
            ((BannerManager) controller).loadAd(context.getApplicationContext(), requestConfig, callback);
        }
    }
}
