// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.nativead;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(android.content.Context context) { super(context); }
    public NativeAdView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    /**
     * Each setter here ignores its view, unlike the SDK, which registers it for click and
     * impression tracking.
     */
    public void setHeadlineView(android.view.View view) { }
    public void setBodyView(android.view.View view) { }
    public void setCallToActionView(android.view.View view) { }
    public void setIconView(android.view.View view) { }
    public void setStarRatingView(android.view.View view) { }
    public void setMediaView(com.google.android.gms.ads.nativead.MediaView view) { }
    public void setNativeAd(com.google.android.gms.ads.nativead.NativeAd ad) { }
}
