// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR;
    }
    /**
     * Only NO_FILL; the SDK has more.
     */
    public enum UnityAdsLoadError {
        NO_FILL;
    }
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED;
    }
    public enum UnityAdsShowError {
        NOT_READY;
    }
}
