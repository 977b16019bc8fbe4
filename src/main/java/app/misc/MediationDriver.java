/*
 * loadInterstitial takes a flag for whether to show the ad and a listener for when it is loaded;
 * showTutorial needs the tutorial screen itself.
 */
package app.misc;

import android.app.Activity;

import app.callback.TaggedCallback;

import com.ixsavo.control.tv.universal.pro.ui.activity.TutorialActivity;

/**
 * The ad runtime's driver for full-screen ads that MultiCallback.getInstance() forwards to: an
 * interstitial before the next screen, and the ad of the tutorial.
 */
public interface MediationDriver {
    void loadInterstitial(Activity activity, boolean showAd, TaggedCallback adLoadedListener);

    void showTutorial(TutorialActivity activity);
}
