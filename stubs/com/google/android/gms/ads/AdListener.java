// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() { }
    public void onAdClosed() { }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) { }
    public void onAdImpression() { }
    public void onAdLoaded() { }
    public void onAdOpened() { }
}
