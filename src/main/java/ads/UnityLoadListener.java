/*
 * Receives the Unity Ads load result for one request and writes it back to the owning AdLoader and
 * to the request's TaggedHolder at index 4, then notifies the optional AdLoadCallback2. Success
 * stores the ad and sets state 1; failure drops the ad, sets state 2, may schedule a retry, and
 * saves the holder.
 */
package ads;

import app.billing.TaggedHolder;

import adcore.AdLoadCallback2;
import adcore.AdPolicy;
import adcore.AdRequest2;
import adcore.LoadedAd;

import ads2.AdsSdk;

import android.content.Context;
import android.text.TextUtils;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final AdLoader owner;
    public final AdRequest2 adRequest;
    public final LoadedAd loadedAd;
    public final AdLoadCallback2 callback;
    public final WeakReference<Context> contextRef;

    public UnityLoadListener(AdLoader owner, AdRequest2 adRequest, LoadedAd loadedAd, AdLoadCallback2 callback, WeakReference<Context> contextRef) {
        this.owner = owner;
        this.adRequest = adRequest;
        this.loadedAd = loadedAd;
        this.callback = callback;
        this.contextRef = contextRef;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {

        owner.storeAd((TaggedHolder) adRequest.holder, loadedAd);
        ((TaggedHolder) adRequest.holder).setState(4, 1);
        // An empty target is replaced by a random UUID before the callback runs.
        if (((String) ((TaggedHolder) adRequest.holder).target).isEmpty()) {
            ((TaggedHolder) adRequest.holder).target = UUID.randomUUID().toString();
        }

        if (callback != null) callback.onAdLoaded(loadedAd);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        owner.removeAd((TaggedHolder) adRequest.holder);
        ((TaggedHolder) adRequest.holder).setState(4, 2);
        // A retry is scheduled only when the placement name is non-empty, the context is still
        // alive, and the config's policy allows it for the current SDK status.
        if (!TextUtils.isEmpty(((TaggedHolder) adRequest.holder).getName(4))
                && contextRef.get() != null
                && ((AdPolicy) owner.getBuilder()).canRetry(AdsSdk.INSTANCE.getStatus())) {
            owner.scheduleTask(null, adRequest, contextRef.get(), (TaggedHolder) adRequest.holder);
        }
        ((TaggedHolder) adRequest.holder).save(4);

        if (callback != null) {
            // The error carries code 2 only when Unity supplied a message; otherwise the callback
            // gets null.
            AdError2 error2 = message != null ? new AdError2(2) : null;
            callback.onAdFailedToLoad(error2);
        }
    }
}
