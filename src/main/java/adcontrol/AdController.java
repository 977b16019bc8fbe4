/*
 * Base splash controller whose checks all answer false and whose preload and show return without
 * acting, so a runtime using it passes the splash with no ad.
 */
package adcontrol;

import adconfig.AdConfig;

import app.billing.TaggedHolder;
import app.lifecycle.BaseApplication;

import mediation.ShowCallback;

/**
 * The splash ad controller of a runtime (AdRuntime.getController), used while its network is not
 * active. No ad is ever preloaded here, so nothing is ever shown.
 */
public abstract class AdController {
    public final Object lock = new Object();
    /** The placement being preloaded; none. */
    public final AdConfig state = new AdConfig();

    public AdConfig getState() {
        return this.state;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isReady(TaggedHolder placement) {
        return false;
    }

    /**
     * Returns without calling the callback, so no preload result is reported from here.
     */
    public void preload(BaseApplication application, TaggedHolder placement, ShowCallback callback) {
    }

    /** Shows the preloaded splash ad, if any; with none, the callback is not told. */
    public void show(BaseApplication application, ShowCallback callback) {
    }
}
