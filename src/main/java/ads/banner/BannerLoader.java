/*
 * Request listener that decides, when a response is built, whether the request's callback should
 * produce it. The kind picks the manager: 0 means the Unity BannerManager with its BannerView, and
 * for kind 0 the listener is created by startLoad2 and handed to the overlay; any other value
 * means the BannerAdManager with a Google BaseAdView. Both paths check that the stored view is
 * still usable, and ask the callback only when the manager is not in loaded state 3 or the view
 * fails the check, setting the state to 7 first.
 */
package ads.banner;

import app.ads.banner.BannerAdManager;
import app.ads.banner.BannerHolder;
import adcore.AdRequestListener;
import adcore.LoadedAd;
import adcore.AdResponse;
import app.ads2.AdCallback;
import app.ads2.ViewHolderState;
import app.billing.TaggedHolder;
import app.lifecycle.UsbControlHub;
import app.ui.AdEvent;
import ads.AdController;

import android.text.TextUtils;

import com.google.android.gms.ads.BaseAdView;
import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerLoader implements AdRequestListener {
    public final int kind;
    public final AdController manager;
    public final ViewHolderState request;
    /**
     * The key startLoad2 passes, used to find the stored ad.
     */
    public final String placement;

    /**
     * The callback argument is not kept; buildResponse fetches the manager's current callback by
     * tag.
     */
    public BannerLoader(AdController adManager, AdCallback callback, ViewHolderState viewState, String placementId, int kindValue) {
        this.kind = kindValue;
        this.manager = adManager;
        this.request = viewState;
        this.placement = placementId;
    }

    @Override
    public final void onAdLoaded(LoadedAd ad) {
        switch (this.kind) {
            case 0: {
                AdEvent event = (AdEvent) ad;
                return;
            }
            default: {
                AdEvent event = (AdEvent) ad;
                return;
            }
        }
    }

    @Override
    public final AdResponse buildResponse(List list) {
        switch (this.kind) {
            case 0: {
                ViewHolderState viewState = this.request;
                BannerManager bannerManager = (BannerManager) this.manager;
                BannerHandle handle = (BannerHandle) bannerManager.findAdForKey((TaggedHolder) viewState.holder, this.placement);
                BannerView banner = handle != null ? handle.banner : null;
                // Usable means a banner exists with a size and a non-empty placement id and the
                // request has not expired.
                boolean valid = (banner != null && banner.getSize() != null && !TextUtils.isEmpty(banner.getPlacementId()) && !bannerManager.isExpired(viewState));
                bannerManager.getBuilder().getClass();
                AdCallback callback = (AdCallback) bannerManager.getCallback(bannerManager.getTagFor((TaggedHolder) viewState.holder));
                // Example: state 3 with a usable banner returns null, keeping the loaded ad; state
                // -1, or state 3 with an expired request, sets 7 and returns the callback's
                // response. With no callback the result is null.
                if (callback != null && (bannerManager.state != 3 || !valid)) {
                    bannerManager.state = 7;
                    return callback.buildResponse(list);
                }
                return null;
            }
            default: {
                ViewHolderState viewState = this.request;
                BannerAdManager adManager = (BannerAdManager) this.manager;
                BannerHolder holder = (BannerHolder) adManager.findAdForKey((TaggedHolder) viewState.holder, this.placement);
                BaseAdView adView = holder != null ? holder.view : null;
                // Same check for the Google view, using its ad size and ad unit id, and the
                // manager's loadState.
                boolean valid = (adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId()) && !adManager.isExpired(viewState));
                adManager.getBuilder().getClass();
                AdCallback callback = (AdCallback) adManager.getCallback(adManager.getTagFor((TaggedHolder) viewState.holder));
                if (callback != null && (adManager.loadState != 3 || !valid)) {
                    adManager.loadState = 7;
                    return callback.buildResponse(list);
                }
                return null;
            }
        }
    }

    private final void onStart(UsbControlHub hub) {
    }

    @Override
    public final void onAdFailedToLoad(UsbControlHub hub) {
        switch (this.kind) {
        }
    }

    private final void onStop(UsbControlHub hub) {
    }
}
