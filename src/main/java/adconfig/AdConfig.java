/*
 * Mutable settings of the app-open ad that a runtime hands out; callers read and write the public
 * fields directly, and isEnabled reports only the enabled flag, not whether a unit id or placement
 * is set.
 */
package adconfig;

import adapters.MultiDispatchAdapter;

import android.app.Activity;

import app.billing.TaggedHolder;
import app.ads.callback.AdDisplayCallback;

/**
 * App-open (resume) ad settings of a runtime (AdsManager/AdsSdk.getAdConfig()).
 */
public class AdConfig {
    /**
     * Empty by default; no method here checks it.
     */
    public String adUnitId = "";
    /** The ad placement these settings load; none unless set. */
    public TaggedHolder network;
    /** Delay before an app-open ad shows after a resume, in milliseconds. */
    public long delayMillis = 0L;
    /**
     * False by default, so the resume ad stays off until something sets it.
     */
    public boolean enabled;
    /** When set, paid users (AppUtils.isVipUser) get no resume ad. */
    public MultiDispatchAdapter vipChecker;
    /**
     * Null unless assigned; there is no default handler.
     */
    public ShowHandler showHandler;
    /** Style of the ad dialogs; -1 as a dialog type turns that dialog off (the default). */
    public int dialogStyle;
    public int primaryDialogType = -1;
    public int secondaryDialogType = -1;
    /** How long the primary (loading) dialog stays before the follow-up step, in milliseconds. */
    public long showDuration;
    /** Told when the secondary ad dialog shows; does nothing unless set. */
    public AdDisplayCallback displayCallback = () -> { };

    public boolean isEnabled() {
        return this.enabled;
    }

    /** Shows the resume ad over the activity. */
    public interface ShowHandler {
        void show(Activity activity);
    }
}
