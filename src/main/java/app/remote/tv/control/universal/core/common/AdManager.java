/*
 * Never loads a native ad: loadNativeAd posts one no-fill failure to the callback on the main
 * looper, whatever the activity, config, count or type. Because the failure is posted rather than
 * called directly, it always arrives after loadNativeAd has returned, and on the main thread even
 * when the request came from another thread.
 */
package app.remote.tv.control.universal.core.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.sdk.ads.mediation.config.AdConfig;

/**
 * Native ads of the Wi-Fi screens. No ad network of this build fills a native placement, and a
 * paid user gets none anyway: every request reports no fill to its callback on the main thread,
 * so the slot keeps its own-ad content.
 */
public final class AdManager {
    /**
     * This is the error code carried by every reported failure.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdManager() {
    }

    /** count: ads wanted; type: the slot's layout kind. */
    public static void loadNativeAd(Activity activity, AdConfig adConfig, int count, final AdLoadCallback<NativeAd> callback, int type) {
        // A null callback has nobody to tell, so nothing is posted.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
