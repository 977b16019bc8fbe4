package com.ixsavo.control.tv.universal.pro.ui.activity;

import app.ads2.AdCallback;
import adcore.LoadedAd;
import adcore.AdResponse;

import app.lifecycle.UsbControlHub;

import java.util.List;

/**
 * kind must match the activity: 0 BrandSearchIrActivity, 1 IrRemoteActivity, 2 UniIrActivity,
 * 4 RemoteControllerActivity (also keeps its adState), 5 BrandSearchActivity, 6 NameRemoteActivity (also keeps
 * its adStatus), anything else (WifiSearchActivity passes 3) WifiSearchActivity. A loaded ad hides the screen's own ad view (GONE) and a failed one shows it
 * again.
 */
public final class AdStateListener implements AdCallback {
    public final BaseActivity activity;
    public final int kind;

    public AdStateListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // app.ads2.AdCallback
    public final void onAdLoaded(LoadedAd loadedAd) {
        switch (this.kind) {
            case 6:
                // NameRemoteActivity also keeps the state in adStatus.
                ((NameRemoteActivity) this.activity).adStatus = 1;
                ((NameRemoteActivity) this.activity).mAdOurApp.setVisibility(8);
                return;
            case 0:
                ((BrandSearchIrActivity) this.activity).mAdSmallView2.setVisibility(8);
                return;
            case 1:
                ((IrRemoteActivity) this.activity).mAdSmallView2.setVisibility(8);
                return;
            case 2:
                ((UniIrActivity) this.activity).mSmallView2.setVisibility(8);
                return;
            case 4:
                ((RemoteControllerActivity) this.activity).adState = 1;
                ((RemoteControllerActivity) this.activity).mAdSmallView2.setVisibility(8);
                return;
            case 5:
                ((BrandSearchActivity) this.activity).mAdSmallView2.setVisibility(8);
                return;
            default:
                WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) this.activity;
                // The Wi-Fi search screen records the load in bannerDisabled, as kinds 4 and 6 keep
                // theirs in adState and adStatus.
                wifiSearchActivity.bannerDisabled = true;
                wifiSearchActivity.mAdSmallView.setVisibility(8);
                return;
        }
    }

    @Override // app.ads2.AdCallback
    public final AdResponse buildResponse(List list) {
        // Returns null for every kind.
        switch (this.kind) {
        }
        return null;
    }

    @Override // app.ads2.AdCallback
    public final void onAdFailedToLoad(UsbControlHub usbControlHub) {
        switch (this.kind) {
            case 6:
                // Back to "not requested", so the next onResume asks again.
                ((NameRemoteActivity) this.activity).adStatus = -1;
                ((NameRemoteActivity) this.activity).mAdOurApp.setVisibility(0);
                return;
            case 0:
                ((BrandSearchIrActivity) this.activity).mAdSmallView2.setVisibility(0);
                return;
            case 1:
                ((IrRemoteActivity) this.activity).mAdSmallView2.setVisibility(0);
                return;
            case 2:
                ((UniIrActivity) this.activity).mSmallView2.setVisibility(0);
                return;
            case 4:
                // Back to "not requested", so the next onResume asks again.
                ((RemoteControllerActivity) this.activity).adState = -1;
                ((RemoteControllerActivity) this.activity).mAdSmallView2.setVisibility(0);
                return;
            case 5:
                ((BrandSearchActivity) this.activity).mAdSmallView2.setVisibility(0);
                return;
            default:
                ((WifiSearchActivity) this.activity).mAdSmallView.setVisibility(0);
                return;
        }
    }
}
