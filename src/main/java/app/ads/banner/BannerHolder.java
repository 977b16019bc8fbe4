/*
 * Wraps the AdView stored per placement key; a load either swaps its view field or replaces the
 * holder.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdView;

import app.ads2.AdListener2;

public final class BannerHolder implements AdListener2 {
    public AdView view;

    public BannerHolder(AdView view) {
        this.view = view;
    }

    @Override
    public void prepare() {
        System.currentTimeMillis();
    }
}
