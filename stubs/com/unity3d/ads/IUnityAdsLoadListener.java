// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
    void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message);
}
