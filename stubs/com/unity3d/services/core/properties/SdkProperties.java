// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, java.lang.String p2) { }
}
