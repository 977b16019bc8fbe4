/*
 * Wraps a Unity BannerView so the banner manager can store it and pass it to ad callbacks.
 */
package ads.banner;

import app.ads2.AdListener2;

import com.unity3d.services.banners.BannerView;

public final class BannerHandle implements AdListener2 {
    public BannerView banner;

    @Override
    public final void prepare() {
        System.currentTimeMillis();
    }

    public BannerHandle(BannerView view) {
        this.banner = view;
    }
}
