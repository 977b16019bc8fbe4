// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract Double getStarRating();
    public abstract com.google.android.gms.ads.nativead.NativeAd.Image getIcon();
    public abstract com.google.android.gms.ads.MediaContent getMediaContent();
    public abstract void destroy();
    public static abstract class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
