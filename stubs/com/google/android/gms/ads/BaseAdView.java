// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads;

public class BaseAdView extends android.widget.FrameLayout {
    private com.google.android.gms.ads.AdSize adSize;
    private String adUnitId;
    private com.google.android.gms.ads.AdListener adListener;
    public BaseAdView(android.content.Context context) { super(context); }
    public BaseAdView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public void setAdSize(com.google.android.gms.ads.AdSize adSize) { this.adSize = adSize; }
    public com.google.android.gms.ads.AdSize getAdSize() { return adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(com.google.android.gms.ads.AdListener adListener) { this.adListener = adListener; }
    public com.google.android.gms.ads.AdListener getAdListener() { return adListener; }
    /** No ad is ever served: the listener set at call time hears onAdFailedToLoad (no fill) on the main thread. */
    public void loadAd(com.google.android.gms.ads.AdRequest request) { final com.google.android.gms.ads.AdListener l = adListener; if (l != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill.", "com.google.android.gms.ads"))); }
    public void pause() { }
    public void resume() { }
    public void destroy() { }
}
