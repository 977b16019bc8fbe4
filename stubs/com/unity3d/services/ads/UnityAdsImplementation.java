// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    /** A load never fills: the listener hears onUnityAdsFailedToLoad(NO_FILL). */
    public static void a(com.unity3d.ads.IUnityAdsLoadListener listener, String placementId) { if (listener != null) listener.onUnityAdsFailedToLoad(placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError.NO_FILL, "No fill"); }
    /** No bidding token: the listener hears null. */
    public static void b(com.unity3d.ads.IUnityAdsTokenListener listener) { if (listener != null) listener.onUnityAdsTokenReady(null); }
    /** Initialisation is reported done. */
    public static void c(com.unity3d.ads.IUnityAdsInitializationListener listener) { if (listener != null) listener.onInitializationComplete(); }
}
