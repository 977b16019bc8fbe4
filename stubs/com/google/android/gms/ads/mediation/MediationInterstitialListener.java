// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdLoaded(com.google.android.gms.ads.mediation.MediationInterstitialAdapter adapter);
    void onAdOpened(com.google.android.gms.ads.mediation.MediationInterstitialAdapter adapter);
    void onAdClosed(com.google.android.gms.ads.mediation.MediationInterstitialAdapter adapter);
    void onAdClicked(com.google.android.gms.ads.mediation.MediationInterstitialAdapter adapter);
    void onAdLeftApplication(com.google.android.gms.ads.mediation.MediationInterstitialAdapter adapter);
    void onAdFailedToLoad(com.google.android.gms.ads.mediation.MediationInterstitialAdapter adapter, com.google.android.gms.ads.AdError error);
}
