// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignores the timeout, where the SDK's builder keeps it.
         */
        public Builder setHttpTimeoutMillis(int millis) { return this; }
        public com.google.android.gms.ads.AdRequest build() { return new com.google.android.gms.ads.AdRequest(); }
    }
}
