/*
 * Hands a loaded native ad to the slot's static applyNativeAd. Only onAdLoaded is overridden, so a
 * failed load reaches just the inherited handler and the slot is not touched.
 */
package app.remote.tv.control.universal.core.ui.widget.listener;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import com.ixsavo.control.tv.universal.pro.ui.view.ad.WifiScreenAd;

/**
 * Binds a loaded native ad into the slot; on no fill the slot keeps what it shows.
 */
public final class WifiScreenAdLoadCallback extends AdLoadCallback<NativeAd> {
    public final WifiScreenAd view;

    public WifiScreenAdLoadCallback(WifiScreenAd view) {
        this.view = view;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        WifiScreenAd.applyNativeAd(this.view, nativeAd);
    }
}
