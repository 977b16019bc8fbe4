/*
 * Connects a Google Mobile Ads load result to a BaseAdLoader and the TaggedHolder carried in the
 * request. On failure it drops any stored ad, sets holder state 2, can schedule a retry, saves the
 * holder and reports AdError2(2). On success it stores the ad, sets state 1, gives the holder a
 * random target if it has none, prepares the ad and forwards it. Each step reads and writes that
 * one holder, and other loader methods read the same holder state.
 */
package app.ads4;

import app.billing.TaggedHolder;

import adcore.AdLoadCallback2;
import adcore.AdRequest2;
import adcore.LoadedAd;
import adcore.AdPolicy;

import ads.AdError2;

import ads2.AdsManager;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class AdLoadListener extends AdLoadCallback {
    public final BaseAdLoader manager;
    public final AdRequest2 request;
    /**
     * A cleared reference only skips the retry below; the failure is still saved and reported.
     */
    public final WeakReference contextRef;
    public final AdLoadCallback2 callback;

    public AdLoadListener(BaseAdLoader baseAdLoader, AdRequest2 adRequest2, WeakReference weakReference, AdLoadCallback2 adLoadCallback2) {
        this.manager = baseAdLoader;
        this.request = adRequest2;
        this.contextRef = weakReference;
        this.callback = adLoadCallback2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BaseAdLoader baseAdLoader = this.manager;
        String simpleName = baseAdLoader.simpleName;
        // The stale ad is removed before state 2 is set, so canShow, which needs a stored ad,
        // fails from here on.
        baseAdLoader.removeAd((TaggedHolder) this.request.holder);
        ((TaggedHolder) this.request.holder).setState(1, 2);
        // A retry needs three things: a non-empty name, a live context, and the builder's AdPolicy
        // allowing a retry for the current AdsManager status.
        if (!TextUtils.isEmpty(((TaggedHolder) this.request.holder).getName(1)) && this.contextRef.get() != null && ((AdPolicy) this.manager.getBuilder()).canRetry(AdsManager.INSTANCE.getStatus())) {
            Context context = (Context) this.contextRef.get();
            loadAdError.getCode();
            baseAdLoader.scheduleTask(null, this.request, context, (TaggedHolder) this.request.holder);
        }
        if (loadAdError != null) {
            loadAdError.getCode();
        }
        ((TaggedHolder) this.request.holder).save(1);
        AdLoadCallback2 adLoadCallback2 = this.callback;
        if (adLoadCallback2 != null) {
            AdError2 error = null;
            if (loadAdError != null) {
                loadAdError.getCode();
                // Every SDK error code becomes the same AdError2(2); a null SDK error reaches the
                // callback as null.
                error = new AdError2(2);
            }
            adLoadCallback2.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        BaseAdLoader baseAdLoader = this.manager;
        String simpleName = baseAdLoader.simpleName;
        // The ad is stored before state 1 is set, so both conditions canShow checks hold once this
        // returns.
        baseAdLoader.storeAd((TaggedHolder) this.request.holder, loadedAd);
        ((TaggedHolder) this.request.holder).setState(1, 1);
        if (((String) ((TaggedHolder) this.request.holder).target).isEmpty()) {
            ((TaggedHolder) this.request.holder).target = UUID.randomUUID().toString();
        }
        // The ad is prepared before any callback receives it.
        loadedAd.prepare();
        AdLoadCallback2 adLoadCallback2 = this.callback;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoaded(loadedAd);
        }
    }
}
