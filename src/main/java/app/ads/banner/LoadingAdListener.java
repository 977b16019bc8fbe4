/*
 * Receives SDK events for a banner preloaded by BannerAdManager.loadAd, whose holder and type are
 * kept under the empty key for the request's placement. Load results update the placement's type
 * code and go to the caller's AdCompletionListener first, then to any listener that requestAndShow
 * parked for the placement, which is removed after a load result so it fires once. Other events
 * are only forwarded to that parked listener.
 */
package app.ads.banner;

import app.billing.TaggedHolder;

import ads.AdCompletionListener;

import ads.AdError2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LoadingAdListener extends AdListener {
    public final AdCompletionListener callback;
    public final BannerAdManager manager;
    public final BannerRequest request;

    public LoadingAdListener(BannerAdManager manager, AdCompletionListener callback, BannerRequest request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onAdLoaded() {
        String logTag = this.manager.simpleName;
        // Code 1 marks the placement loaded; setCurrent records 3,000,000 for slot 1, the number
        // loadAd also compares a cached banner's age against.
        this.manager.setType((TaggedHolder) this.request.activity, "", 1);
        BannerHolder bannerHolder = (BannerHolder) this.manager.findAdForKey((TaggedHolder) this.request.activity, "");
        if (bannerHolder != null) {
            bannerHolder.prepare();
        }
        TaggedHolder data2 = (TaggedHolder) this.request.activity;
        data2.setState(1, 1);
        data2.setCurrent(1, 3000000L);
        this.manager.loadState = 3;
        this.callback.onAdLoaded(bannerHolder);
        if (this.manager.getListener((TaggedHolder) this.request.activity) != null) {
            ((AdListener) this.manager.getListener((TaggedHolder) this.request.activity)).onAdLoaded();
        }
        this.manager.removeListener((TaggedHolder) this.request.activity);
    }

    /**
     * loadAdError is dereferenced without a check, so this relies on the SDK passing a non-null
     * error; the caller gets AdError2(2) whatever the SDK code is, while the parked listener
     * receives the original error.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String logTag = this.manager.simpleName;
        loadAdError.getCode();
        loadAdError.getMessage();
        this.manager.setType((TaggedHolder) this.request.activity, "", 2);
        loadAdError.getCode();
        this.callback.onAdFailedToLoad(new AdError2(2));
        if (this.manager.getListener((TaggedHolder) this.request.activity) != null) {
            ((AdListener) this.manager.getListener((TaggedHolder) this.request.activity)).onAdFailedToLoad(loadAdError);
        }
        this.manager.removeListener((TaggedHolder) this.request.activity);
    }

    @Override
    public void onAdOpened() {
        String logTag = this.manager.simpleName;
        if (this.manager.getListener((TaggedHolder) this.request.activity) != null) {
            ((AdListener) this.manager.getListener((TaggedHolder) this.request.activity)).onAdOpened();
        }
    }

    @Override
    public void onAdImpression() {
        String logTag = this.manager.simpleName;
        if (this.manager.getListener((TaggedHolder) this.request.activity) != null) {
            ((AdListener) this.manager.getListener((TaggedHolder) this.request.activity)).onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        String logTag = this.manager.simpleName;
        if (this.manager.getListener((TaggedHolder) this.request.activity) != null) {
            ((AdListener) this.manager.getListener((TaggedHolder) this.request.activity)).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        String logTag = this.manager.simpleName;
        if (this.manager.getListener((TaggedHolder) this.request.activity) != null) {
            ((AdListener) this.manager.getListener((TaggedHolder) this.request.activity)).onAdClosed();
        }
    }
}
