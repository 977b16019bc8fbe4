// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public static abstract class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
