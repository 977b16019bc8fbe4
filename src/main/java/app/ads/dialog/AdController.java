/*
 * Singleton app-open ad controller that keeps the screen state around its ad: a showing flag, the
 * current activity held weakly, a plain dialog, and the two ad dialogs it puts up around the
 * full-screen ad.
 */
package app.ads.dialog;

import ads.BaseAdController;

import android.app.Dialog;

import app.billing.TaggedHolder;
import app.lifecycle.BaseApplication;

import java.lang.ref.WeakReference;

/**
 * App-open (resume) ad of the AdsManager runtime; lifecycle tasks of type 0 hold it.
 */
public final class AdController extends BaseAdController {
    public static final AdController INSTANCE = new AdController();
    /** True while an app-open ad is on screen. */
    public boolean adShowing;
    /**
     * Held weakly so the long-lived singleton does not keep a closed activity in memory.
     */
    public WeakReference activityRef;
    public Dialog dialog;
    /** The loading dialog (primary) and the closable one (secondary) shown around a full-screen ad. */
    public AdDialog primaryDialog;
    public AdDialog secondaryDialog;

    /** Called when the runtime is ready: loads the app-open ad of the holder's unit. */
    public void show(BaseApplication application, TaggedHolder holder) {
        // Passes loadAd the application, with both remaining arguments null.
        loadAd(application, null, null);
    }
}
