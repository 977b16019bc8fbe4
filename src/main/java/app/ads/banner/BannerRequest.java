/*
 * Carries a placement holder and a response callback for BannerAdManager.loadAd, sets the
 * inherited activity field and returns the callback from getAdRequest.
 */
package app.ads.banner;

import app.ads2.AdContainer;

import app.billing.TaggedHolder;

import app.callback.ResponseCallback;

public final class BannerRequest extends AdContainer {
    public final ResponseCallback builder;

    public BannerRequest(TaggedHolder argClass, ResponseCallback builder) {
        super(argClass, builder);
        this.activity = argClass;
        this.builder = builder;
    }

    @Override
    public ResponseCallback getAdRequest() {
        return builder;
    }
}
