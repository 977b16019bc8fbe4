// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.banners;

public class BannerView extends android.widget.RelativeLayout {
    private final String placementId;
    private final com.unity3d.services.banners.UnityBannerSize size;
    private IListener listener;
    public BannerView(android.app.Activity activity, String placementId, com.unity3d.services.banners.UnityBannerSize size) { super(activity); this.placementId = placementId; this.size = size; }
    public String getPlacementId() { return placementId; }
    public com.unity3d.services.banners.UnityBannerSize getSize() { return size; }
    public IListener getListener() { return listener; }
    public void setListener(IListener listener) { this.listener = listener; }
    /** A banner never fills: the listener set at call time hears onBannerFailedToLoad on the main thread. */
    public void load() { final IListener l = listener; if (l != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> l.onBannerFailedToLoad(this, new com.unity3d.services.banners.BannerErrorInfo("No fill"))); }
    /**
     * Only drops the listener; the SDK's destroy also releases the ad it holds.
     */
    public void destroy() { listener = null; }
    public static void a(com.unity3d.services.banners.BannerView p0) { }
    public interface IListener {
        void onBannerLoaded(com.unity3d.services.banners.BannerView view);
        void onBannerShown(com.unity3d.services.banners.BannerView view);
        void onBannerClick(com.unity3d.services.banners.BannerView view);
        void onBannerFailedToLoad(com.unity3d.services.banners.BannerView view, com.unity3d.services.banners.BannerErrorInfo error);
        void onBannerLeftApplication(com.unity3d.services.banners.BannerView view);
    }
}
