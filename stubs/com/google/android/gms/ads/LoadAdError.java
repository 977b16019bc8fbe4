// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads;

public class LoadAdError extends com.google.android.gms.ads.AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}
