/*
 * Hides or shows a small view on one of seven remote screens depending on how an ad request ends:
 * a loaded ad sets it to GONE (8), a failed load sets it to VISIBLE (0). The int given at
 * construction picks the screen, with 0 to 5 meaning AndroidTv, BrandSearchWifi, FireTv, Lg, Roku
 * and Samsung and any other value meaning Universal. The held activity must be of the matching
 * type, or the cast in each callback throws ClassCastException. buildResponse returns null for
 * every case.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;

import app.ads2.AdCallback;
import app.ads2.AdListener2;
import adcore.AdResponse;
import adcore.LoadedAd;
import app.lifecycle.UsbControlHub;

import java.util.List;

/**
 * Shows or hides the small ad placeholder of a screen; {@code case0} selects the screen.
 */
public final class AdVisibilityListener implements AdCallback {
    /**
     * Screen selector. It is fixed at construction, and every callback reads it to choose both the
     * activity cast and the view field to change.
     */
    public final int case0;
    public final BaseActivity activity;

    public AdVisibilityListener(BaseActivity baseActivity, int i) {
        this.case0 = i;
        this.activity = baseActivity;
    }

    private final void onAdClosed(UsbControlHub usbControlHub) {
    }

    @Override
    public final void onAdLoaded(LoadedAd loadedAd) {
        int i = this.case0;
        BaseActivity baseActivity = this.activity;
        AdListener2 adListener2 = (AdListener2) loadedAd;
        switch (i) {
            // Each branch sets the view to 8 (View.GONE), which also removes it from layout. Case
            // 1 changes mAdSmallView2; every other case changes mOurAdSmallView3.
            case 0:
                ((AndroidTvActivity) baseActivity).mOurAdSmallView3.setVisibility(8);
                return;
            case 1:
                ((BrandSearchWifiActivity) baseActivity).mAdSmallView2.setVisibility(8);
                return;
            case 2:
                ((FireTvActivity) baseActivity).mOurAdSmallView3.setVisibility(8);
                return;
            case 3:
                ((LgActivity) baseActivity).mOurAdSmallView3.setVisibility(8);
                return;
            case 4:
                ((RokuActivity) baseActivity).mOurAdSmallView3.setVisibility(8);
                return;
            case 5:
                ((SamsungActivity) baseActivity).mOurAdSmallView3.setVisibility(8);
                return;
            default:
                ((UniversalActivity) baseActivity).mOurAdSmallView3.setVisibility(8);
                return;
        }
    }

    @Override
    public final AdResponse buildResponse(List list) {
        // Every branch, including the default, yields null whatever case0 or the list holds, so
        // this listener never supplies a response object.
        switch (this.case0) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onAdFailedToLoad(UsbControlHub usbControlHub) {
        int i = this.case0;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // Case 0 returns without touching any view, so on AndroidTvActivity a failed load
            // leaves the view in whatever state it already had. The other branches set it to 0
            // (View.VISIBLE).
            case 0:
                return;
            case 1:
                ((BrandSearchWifiActivity) baseActivity).mAdSmallView2.setVisibility(0);
                return;
            case 2:
                ((FireTvActivity) baseActivity).mOurAdSmallView3.setVisibility(0);
                return;
            case 3:
                ((LgActivity) baseActivity).mOurAdSmallView3.setVisibility(0);
                return;
            case 4:
                ((RokuActivity) baseActivity).mOurAdSmallView3.setVisibility(0);
                return;
            case 5:
                ((SamsungActivity) baseActivity).mOurAdSmallView3.setVisibility(0);
                return;
            default:
                ((UniversalActivity) baseActivity).mOurAdSmallView3.setVisibility(0);
                return;
        }
    }
}
