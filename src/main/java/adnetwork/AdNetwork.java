/*
 * Base network whose checks all answer false and whose load returns without acting, so a subclass
 * that overrides nothing leaves the splash to the bridge and reports nothing.
 */
package adnetwork;

import adcore.AdRequest2;

import app.billing.TaggedHolder;
import app.lifecycle.BaseApplication;

/**
 * The ad network behind a runtime's splash ad (AdRuntime.getNetwork). No network of this build
 * fills a placement, so a load reports nothing and no placement is ever ready.
 */
public abstract class AdNetwork {
    /** Whether the network takes over the splash ad (consent gathered); else the bridge does. */
    public boolean isActive() {
        return false;
    }

    public boolean isReady(TaggedHolder placement) {
        return false;
    }

    public void load(BaseApplication application, AdRequest2 request) {
    }
}
