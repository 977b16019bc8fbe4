// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) { }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) { }
}
