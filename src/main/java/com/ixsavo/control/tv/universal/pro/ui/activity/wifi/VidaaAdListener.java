/*
 * Ties the VIDAA screen's ad view to its ad callbacks by switching the activity's mRemoteAd
 * between visible and gone.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.ui.view.ad.WifiRemoteAd;

/** Shows the VIDAA screen's native-ad slot while an ad is up and hides it when the ad closes. */
public final class VidaaAdListener implements WifiRemoteAd.WifiRemoteAdListener {
    public final VidaaActivity activity;

    public VidaaAdListener(VidaaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        activity.mRemoteAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClose() {
        // GONE rather than INVISIBLE gives the slot's space back to the layout while no ad is up.
        activity.mRemoteAd.setVisibility(View.GONE);
    }
}
