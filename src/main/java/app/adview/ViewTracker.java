/*
 * Three callbacks about one ad container, each given its view: banner loaded, shown, hidden.
 */
package app.adview;

import android.view.ViewGroup;

/**
 * What a banner/native loader (ActivityAdLoader) does with an ad container as its screen changes.
 */
public interface ViewTracker {
    void onBannerLoaded(ViewGroup viewGroup);

    void onAdShown(ViewGroup viewGroup);

    void onAdHidden(ViewGroup viewGroup);
}
