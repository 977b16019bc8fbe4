/*
 * Forwards two full-screen ad events from the Google Mobile Ads callback to a mediation
 * interstitial listener. Each event names the same adapter as its source.
 */
package ads.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

// Bridges AdMob fullscreen events to MediationInterstitialListener.
public final class AdCallbackForwarder extends FullScreenContentCallback {

    public final MediationInterstitialListener listener;
    public final AbstractAdViewAdapter adapter;

    public AdCallbackForwarder(AbstractAdViewAdapter adapter,
                               MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only dismissal and showing are overridden, so events such as a failed show or an
        // impression reach no listener.
        listener.onAdClosed(adapter);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}
