/*
 * Shows or hides the `ourAd` view of one of two activities in response to ad callbacks. A loaded
 * ad hides it and a failed load shows it again. Mode 0 casts the held activity to XmIrActivity and
 * any other mode casts it to XMActivity, so the caller must pair the mode with the matching
 * activity or the cast throws ClassCastException. Both callbacks leave the view alone while the
 * activity is finishing. buildResponse returns null for every mode.
 */
package app.remote.launch;

import android.view.View;

import adcore.LoadedAd;
import adcore.AdResponse;
import app.ads2.AdCallback;
import app.lifecycle.UsbControlHub;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import java.util.List;

public final class AdVisibilityListener implements AdCallback {
    /**
     * Chooses the activity type: 0 for XmIrActivity, anything else for XMActivity.
     */
    public final int mode;
    public final BaseActivity activity;

    public AdVisibilityListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdLoaded(LoadedAd loadedAd) {
        switch (this.mode) {
            case 0: {
                XmIrActivity xmIrActivity = (XmIrActivity) this.activity;
                // Views of an activity that is finishing are not touched.
                if (!xmIrActivity.isFinishing()) {
                    View ourAd = xmIrActivity.ourAd;
                    // `ourAd` is a late-initialised property; if it is still null, this throws
                    // UninitializedPropertyAccessException naming it, so the `throw null` after it
                    // is never reached.
                    if (ourAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ourAd");
                        throw null;
                    }
                    // GONE hides the view and also removes it from layout.
                    ourAd.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                XMActivity xMActivity = (XMActivity) this.activity;
                if (!xMActivity.isFinishing()) {
                    View ourAd = xMActivity.ourAd;
                    if (ourAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ourAd");
                        throw null;
                    }
                    ourAd.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final AdResponse buildResponse(List list) {
        switch (this.mode) {
            case 0:
            default:
                return null;
        }
    }

    @Override
    public final void onAdFailedToLoad(UsbControlHub usbControlHub) {
        switch (this.mode) {
            case 0: {
                XmIrActivity xmIrActivity = (XmIrActivity) this.activity;
                if (!xmIrActivity.isFinishing()) {
                    View ourAd = xmIrActivity.ourAd;
                    if (ourAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ourAd");
                        throw null;
                    }
                    // Mirrors onAdLoaded with the opposite result: on failure the view becomes
                    // VISIBLE again.
                    ourAd.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                XMActivity xMActivity = (XMActivity) this.activity;
                if (!xMActivity.isFinishing()) {
                    View ourAd = xMActivity.ourAd;
                    if (ourAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ourAd");
                        throw null;
                    }
                    ourAd.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
