/*
 * Receives the Unity BannerView events for one banner request and turns them into updates of
 * BannerManager's per-key records, keyed by the tag of the request's holder. A load stamps the
 * holder's task 4, marks the key loaded, sets the manager's state to 3, hands the callback a
 * BannerHandle and, when the request has a group, attaches the view. A failure marks the key
 * failed, may schedule a retry and reports an error. Click, leave and shown events do no more than
 * look up the manager's records.
 */
package ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import download.AdFormat2;
import app.ads2.AdCallback;
import app.ads2.ViewHolderState;
import app.billing.TaggedHolder;
import ads.AdError2;
import ads2.AdsSdk;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.lang.ref.WeakReference;

public final class BannerListener extends BaseBannerListener {
    public final BannerManager manager;
    public final ViewHolderState request;
    /**
     * Held weakly so the listener does not keep the context alive; get() can return null once the
     * context is collected.
     */
    public final WeakReference contextRef;

    /**
     * The callback argument is not stored; every event looks up the callback the manager holds for
     * the request's tag.
     */
    public BannerListener(BannerManager bannerManager, AdCallback callback, ViewHolderState viewState, WeakReference reference) {
        this.manager = bannerManager;
        this.request = viewState;
        this.contextRef = reference;
    }

    @Override
    public final void onBannerClick(BannerView view) {
        BannerManager bannerManager = this.manager;
        String simpleName = bannerManager.simpleName;
        String tag = bannerManager.getTagFor((TaggedHolder) this.request.holder);
        AdCallback callback = (AdCallback) bannerManager.getCallback(tag);
        bannerManager.getLoadedAd(tag);
        Context context = (Context) this.contextRef.get();
        bannerManager.getBuilder().getClass();
    }

    @Override
    public final void onBannerFailedToLoad(BannerView view, BannerErrorInfo error) {
        BannerManager bannerManager = this.manager;
        String simpleName = bannerManager.simpleName;
        String tag = bannerManager.getTagFor((TaggedHolder) this.request.holder);
        AdCallback callback = (AdCallback) bannerManager.getCallback(tag);
        ViewHolderState loadedAd = bannerManager.getLoadedAd(tag);
        // Prefers the request the manager now stores under the tag, falling back to the one this
        // listener was made with.
        ViewHolderState holder = loadedAd != null ? loadedAd : this.request;
        // Type 2 marks the key as failed, so a later startLoad2 will not reuse this banner.
        bannerManager.setType((TaggedHolder) this.request.holder, tag, 2);
        bannerManager.receivers.remove((TaggedHolder) this.request.holder);
        // A retry is scheduled only when slot 4 holds a placement name, the context is still alive
        // and the config's retry check passes; any earlier scheduled task for the holder is
        // cancelled first.
        if (!TextUtils.isEmpty(((TaggedHolder) this.request.holder).getName(4)) && this.contextRef.get() != null && bannerManager.getBuilder().shouldRetry(AdsSdk.INSTANCE.getConfig())) {
            bannerManager.cancelScheduled((TaggedHolder) this.request.holder);
            bannerManager.scheduleTask(callback, holder, ((Context) this.contextRef.get()).getApplicationContext(), tag);
        }
        bannerManager.getBuilder().getClass();
        if (callback != null) {
            // Any non-null error info becomes an AdError2 with code 2, whatever its details; a
            // null one is passed on as null.
            callback.onAdFailedToLoad(error == null ? null : new AdError2(2));
        }
    }

    @Override
    public final void onBannerLeftApplication(BannerView view) {
        BannerManager bannerManager = this.manager;
        String simpleName = bannerManager.simpleName;
        bannerManager.getBuilder().getClass();
        AdCallback callback = (AdCallback) bannerManager.getCallback(bannerManager.getTagFor((TaggedHolder) this.request.holder));
    }

    @Override
    public final void onBannerLoaded(BannerView view) {
        BannerManager bannerManager = this.manager;
        String simpleName = bannerManager.simpleName;
        String tag = bannerManager.getTagFor((TaggedHolder) this.request.holder);
        AdCallback callback = (AdCallback) bannerManager.getCallback(tag);
        ViewHolderState loadedAd = bannerManager.getLoadedAd(tag);
        // Same fallback as on failure: the stored request, else the listener's own.
        ViewHolderState holder = loadedAd != null ? loadedAd : this.request;
        TaggedHolder tagged = (TaggedHolder) holder.holder;
        // The load time goes into task 4's startTime and is written back into payload slot 4.
        long currentTimeMillis = System.currentTimeMillis();
        AdFormat2 format = tagged.getTask(4);
        if (format != null) {
            format.startTime = currentTimeMillis;
            ((SparseArray) tagged.payload).put(4, format);
        }
        ((TaggedHolder) holder.holder).setState(4, 1);
        // Type 1 marks the key as loaded. startLoad2 and onBannerLoaded reuse a banner only when its
        // key has this type.
        bannerManager.setType((TaggedHolder) holder.holder, tag, 1);
        BannerHandle handle = new BannerHandle(view);
        System.currentTimeMillis();
        bannerManager.getBuilder().getClass();
        // BannerLoader.buildResponse reads this: in state 3 with a usable banner it returns null
        // instead of asking the callback.
        bannerManager.state = 3;
        if (callback != null) {
            callback.onAdLoaded(handle);
        }
        // The key's connectivity listener and pending task are cleared before startLoad begins
        // tracking the freshly loaded holder.
        bannerManager.unregisterConnectivity(tag);
        bannerManager.cancelTask(tag);
        bannerManager.startLoad((Context) this.contextRef.get(), holder, callback);
        // A banner is attached only when the request carries a group. Even then, attachBanner does
        // nothing when the config's enabled flag is off.
        if (holder.getViewGroup() != null) {
            bannerManager.attachBanner(holder.getViewGroup(), view);
        }
    }

    @Override
    public final void onBannerShown(BannerView view) {
        BannerManager bannerManager = this.manager;
        String simpleName = bannerManager.simpleName;
        bannerManager.getBuilder().getClass();
        AdCallback callback = (AdCallback) bannerManager.getCallback(bannerManager.getTagFor((TaggedHolder) this.request.holder));
    }
}
