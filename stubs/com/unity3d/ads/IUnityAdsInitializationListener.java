// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
    void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message);
}
