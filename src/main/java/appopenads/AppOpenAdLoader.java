/*
 * Abstract CooldownAdLoader for app-open ads. showAd reports onAdFinished(false) straight away,
 * without reading the activity or config. Subclasses inherit the activity reference and the
 * overlay and showing flags.
 */
package appopenads;

import android.app.Activity;

import adcore.AdEventListener;
import app.ads4.CooldownAdLoader;
import appopen.AppOpenAdConfig;

import java.lang.ref.WeakReference;

/**
 * Loader of app-open ads: the activity the ad is shown over, whether the overlay is used for the
 * current show, and whether an ad is on screen.
 */
public abstract class AppOpenAdLoader extends CooldownAdLoader {
    /**
     * A weak reference, so holding it does not keep a finished activity from being garbage
     * collected.
     */
    public WeakReference activityRef;
    public boolean useOverlay;
    public boolean showing;

    /**
     * Shows the loaded app-open ad over the activity. No ad network is served, so none is ever
     * loaded: the listener hears at once that no ad was shown.
     */
    public void showAd(Activity activity, AppOpenAdConfig config, AdEventListener listener) {
        listener.onAdFinished(false);
    }
}
