// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;
    public BannerErrorInfo(String errorMessage) { this.errorMessage = errorMessage; }
}
