package adconfig;

import adapters.MultiDispatchAdapter;

import android.app.Activity;

/**
 * App-open (resume) ad settings of a runtime (AdsManager/AdsSdk.getAdConfig()).
 */
public class AdConfig {
    public String adUnitId = "";
    /** Delay before an app-open ad shows after a resume, in milliseconds. */
    public long delayMillis = 0L;
    public boolean enabled;
    /** When set, paid users (AppUtils.isVipUser) get no resume ad. */
    public MultiDispatchAdapter vipChecker;
    public ShowHandler showHandler;

    public boolean isEnabled() {
        return this.enabled;
    }

    /** Shows the resume ad over the activity. */
    public interface ShowHandler {
        void show(Activity activity);
    }
}
