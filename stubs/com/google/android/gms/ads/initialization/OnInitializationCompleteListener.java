// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status);
}
