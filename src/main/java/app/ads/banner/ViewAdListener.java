/*
 * Receives SDK events for one placement's banner, loaded through BannerAdManager.loadNewAd or
 * rebound in requestAndShow. Each event resolves the current key, callback and ViewHolderState
 * through the manager, falling back to the state given at construction. A load with a nonzero
 * measured size records the load time, marks the placement loaded, restarts its task and attaches
 * the banner; a zero size or an SDK error marks it failed and may schedule a follow-up task.
 * Impressions and clicks are logged as events.
 */
package app.ads.banner;

import app.ads2.AdCallback;

import app.ads2.ViewHolderState;

import app.billing.TaggedHolder;

import ads.AdError2;

import download.AdFormat2;

import ads2.AdsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

public final class ViewAdListener extends AdListener {
    public final ViewHolderState fallback;
    public final BannerAdManager manager;
    public final TaggedHolder placement;

    public final WeakReference contextRef;

    public ViewAdListener(BannerAdManager manager, ViewHolderState state, AdCallback adCallback, WeakReference contextRef) {
        this.manager = manager;
        this.fallback = state;
        this.contextRef = contextRef;
        this.placement = (TaggedHolder) state.holder;
    }

    @Override
    public void onAdLoaded() {
        String logTag = this.manager.simpleName;
        // The key is looked up on each event rather than captured, so a placement retagged since
        // the request still reaches its current callback.
        String key = this.manager.getTagFor(this.placement);
        AdCallback adCallback = (AdCallback) this.manager.getCallback(key);
        ViewHolderState state = this.manager.getLoadedAd(key);
        if (state == null) {
            state = this.fallback;
        }
        BannerHolder bannerHolder = (BannerHolder) this.manager.findAdForKey((TaggedHolder) state.holder, key);
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size; a holder
        // must be stored for the key, as loadNewAd does before loading, or this throws a
        // NullPointerException.
        bannerHolder.view.measure(0, 0);
        int measuredHeight = bannerHolder.view.getMeasuredHeight();
        int measuredWidth = bannerHolder.view.getMeasuredWidth();
        // A banner without a measured size is treated as a failed load.
        if (measuredHeight != 0 && measuredWidth != 0) {
            TaggedHolder loadedPlacement = (TaggedHolder) state.holder;
            long currentTimeMillis = System.currentTimeMillis();
            // This start time is what onBannerLoaded compares with the timeout to decide whether
            // to reload.
            AdFormat2 record = loadedPlacement.getTask(1);
            if (record != null) {
                // The load time is stamped on the slot 1 record and written back into payload.
                record.startTime = currentTimeMillis;
                ((SparseArray) loadedPlacement.payload).put(1, record);
            }
            ((TaggedHolder) state.holder).getStartTime(1);
            this.manager.setType((TaggedHolder) state.holder, key, 1);
            System.currentTimeMillis();
            this.manager.getBuilder();
            this.manager.loadState = 3;
            if (adCallback != null) {
                adCallback.onAdLoaded(bannerHolder);
            }
            this.manager.unregisterConnectivity(key);
            this.manager.cancelTask(key);
            // The key's old task and connectivity hook are cancelled just above, so startLoad
            // replaces them rather than adding another.
            this.manager.startLoad((Context) this.contextRef.get(), state, adCallback);
            if (state.getViewGroup() != null) {
                // Attaching here swaps the new banner into the container, replacing an older view
                // that requestAndShow left in place during a reload.
                this.manager.attachView(state.getViewGroup(), bannerHolder.view);
                return;
            }
            return;
        }
        onAdFailedToLoad(null);
    }

    /**
     * Also called from onAdLoaded with a null error for a zero-sized banner; in that case the
     * callback receives null instead of AdError2(2).
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String logTag = this.manager.simpleName;
        if (loadAdError != null) {
            loadAdError.getCode();
            loadAdError.getMessage();
        }
        String key = this.manager.getTagFor(this.placement);
        AdCallback adCallback = (AdCallback) this.manager.getCallback(key);
        ViewHolderState state = this.manager.getLoadedAd(key);
        if (state == null) {
            state = this.fallback;
        }
        this.manager.setType(this.placement, key, 2);
        // Removing the receivers entry stops a later impression from logging ShowedLoading.
        this.manager.receivers.remove(this.placement);
        // A follow-up task is scheduled only with a unit id, a live context and the config's
        // shouldRetry approving, and any task already scheduled for the placement is cancelled
        // first.
        if (!TextUtils.isEmpty(this.placement.getName(1)) && this.contextRef.get() != null && this.manager.getBuilder().shouldRetry(AdsManager.INSTANCE.getConfig())) {
            this.manager.cancelScheduled(this.placement);
            Context applicationContext = ((Context) this.contextRef.get()).getApplicationContext();
            if (loadAdError != null) {
                loadAdError.getCode();
            }
            this.manager.scheduleTask(adCallback, state, applicationContext, key);
        }
        this.manager.getBuilder();
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(loadAdError != null ? new AdError2(2) : null);
        }
    }

    @Override
    public void onAdOpened() {
        String logTag = this.manager.simpleName;
        this.manager.getBuilder();
        AdCallback adCallback = (AdCallback) this.manager.getCallback(this.manager.getTagFor(this.placement));
    }

    @Override
    public void onAdImpression() {
        String logTag = this.manager.simpleName;
        String key = this.manager.getTagFor(this.placement);
        AdCallback adCallback = (AdCallback) this.manager.getCallback(key);
        ViewHolderState entry = this.manager.getLoadedAd(key);
        if (entry == null) {
            entry = this.fallback;
        }
        // ShowedLoading is logged once, for a show that requestAndShow started before a banner was
        // ready (receivers entry FALSE); removing the entry makes later impressions skip it.
        if (this.manager.receivers.get(this.placement) != null && Boolean.FALSE.equals(this.manager.receivers.get(this.placement))) {
            this.manager.receivers.remove(this.placement);
            this.manager.logAdEvent(AdsManager.INSTANCE.application.getApplicationContext(), this.placement, (String) entry.tag, "ShowedLoading");
        }
        this.manager.getBuilder();
    }

    @Override
    public void onAdClicked() {
        String logTag = this.manager.simpleName;
        String key = this.manager.getTagFor(this.placement);
        AdCallback adCallback = (AdCallback) this.manager.getCallback(key);
        ViewHolderState entry = this.manager.getLoadedAd(key);
        if (entry == null) {
            entry = this.fallback;
        }
        // Clicks are logged against the placement and tag of the resolved state.
        this.manager.logAdEvent(AdsManager.INSTANCE.application.getApplicationContext(), (TaggedHolder) entry.holder, (String) entry.tag, "click");
        this.manager.getBuilder();
    }

    @Override
    public void onAdClosed() {
        String logTag = this.manager.simpleName;
        this.manager.getBuilder();
        AdCallback adCallback = (AdCallback) this.manager.getCallback(this.manager.getTagFor(this.placement));
    }
}
