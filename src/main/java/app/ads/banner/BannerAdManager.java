package app.ads.banner;

import app.ads2.ActivityAdLoader;

import app.ads2.AdCallback;

import app.ads2.AdContainer;

import app.ads2.FixedTimeoutConfig;

import app.ads2.ViewHolderState;

import app.billing.TaggedHolder;

import app.discovery.DispatchTask;

import app.lifecycle.BaseApplication;

import ads.AdVisibilityController;

import app.ui.ConfigLoader;

import ads.AdCompletionListener;

import ads.banner.BannerLoader;

import download.AdFormat2;

import adcore.AdLoadCallback2;

import adcore.AdRequestConfig;

import adcore.AdRequestListener;

import adcore.AdRuntime;

import ads2.AdsManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Loads AdMob adaptive banners per placement and key, either for an activity (loadAd) or for a
 * tagged container (requestAndShow). It reuses loaded banners and attaches, pauses and destroys
 * their views as containers change. Load status as set here: 0 while a request is in flight, 1
 * when loaded, 2 after a failure.
 */
public final class BannerAdManager extends AdVisibilityController implements ActivityAdLoader {
    public static final BannerAdManager DEFAULT;
    public int loadState;

    static {
        BannerAdManager manager = new BannerAdManager();
        manager.loadState = -1;
        DEFAULT = manager;
    }

    @Override
    public FixedTimeoutConfig getBuilder() {
        return (FixedTimeoutConfig) AdsManager.INSTANCE.getBuilder().timeoutConfig;
    }

    @Override
    public int getAdType() {
        throw null;
    }

    /**
     * Only the first direct AdView child counts; a second AdView later in the group is never
     * matched.
     */
    public static boolean isAttached(ViewGroup viewGroup, AdView adView) {
        if (viewGroup == null || adView == null) {
            return false;
        }
        return findAdView(viewGroup) == adView &&
                adView.getParent() != null &&
                adView.getParent() == viewGroup;
    }

    /**
     * Searches direct children only and returns the first AdView; null for a null or empty group.
     */
    public static AdView findAdView(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int i = 0;
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof AdView) {
                    return (AdView) childAt;
                }
                i++;
            }
        }
        return null;
    }

    @Override
    public void loadAd(AdContainer adContainer, AdRequestListener adRequestListener) {
        AdRuntime adsManager = AdsManager.INSTANCE;
        // With ads disabled or no container, the listener fails with a null error.
        if (!adsManager.isAdsEnabled()) {
            ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
            return;
        }
        getBuilder().getClass();
        if (adContainer == null) {
            ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
            return;
        }
        BannerRequest bannerRequest = new BannerRequest(adContainer.activity, adContainer.getAdRequest());
        // Test mode loads the AdMob test banner unit.
        if (adsManager.getConfig().isDebug()) {
            bannerRequest.activity.setName(1, "ca-app-pub-3940256099942544/6300978111");
        }
        // Without a placement or an ad unit id there is nothing to load; the failure is recorded
        // when a placement exists.
        if (bannerRequest.activity == null || TextUtils.isEmpty(bannerRequest.activity.getName(1))) {
            if (bannerRequest.activity != null) {
                setType(bannerRequest.activity, "", 2);
            }
            ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
            return;
        }
        BannerHolder bannerHolder = (BannerHolder) findAdForKey(bannerRequest.activity, "");
        AdView findAdView = null;
        if (bannerHolder != null) {
            findAdView = bannerHolder.view;
        }

        // A banner loaded less than 3,000,000 ms ago is handed out again.
        if (findAdView != null && getType(bannerRequest.activity, "") == 1) {
            long elapsed = System.currentTimeMillis() - bannerRequest.activity.getStartTime(1);
            getBuilder().getClass();
            // Example: a banner loaded 49 minutes ago is reused, one loaded 51 minutes ago is
            // loaded again.
            if (elapsed < 3000000L) {
                this.loadState = 3;
                ((AdCompletionListener) adRequestListener).onAdLoaded(bannerHolder);
                return;
            }
        }

        synchronized (this.lock) {
            // Status 0 means a request for this placement is already in flight; a second caller is
            // failed rather than joined, so one request runs per placement.
            if (getType(bannerRequest.activity, "") == 0) {
                ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
                return;
            }

            bannerRequest.activity.save(1);
            LoadingAdListener loadingAdListener = new LoadingAdListener(this, (AdCompletionListener) adRequestListener, bannerRequest);

            if (findAdView != null) {
                // A reused view gets this caller's listener, so its next events reach this
                // request.
                findAdView.setAdListener(loadingAdListener);
            }

            AdView newAdView = findAdView;
            if (findAdView == null) {
                // Built on the application context, so the view does not hold the activity.
                newAdView = new AdView(adsManager.application.getApplicationContext());
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // Width in dp, from the full screen rather than the container: 1080 px at density
                // 2.625 gives 411 dp.
                int max = (int) (displayMetrics.widthPixels / displayMetrics.density);
                newAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BaseApplication.instance, max));
                newAdView.setAdUnitId(bannerRequest.activity.getName(1));
                newAdView.setAdListener(loadingAdListener);

                if (bannerHolder == null) {
                    bannerHolder = new BannerHolder(newAdView);
                } else {
                    bannerHolder.view = newAdView;
                }
            }

            // The holder and status 0 are stored under the lock before loadAd, so a concurrent
            // loadAd sees the request in flight.
            putAdHolder(bannerRequest.activity, "", bannerHolder);
            setType(bannerRequest.activity, "", 0);
            bannerRequest.activity.setTotal(1, System.currentTimeMillis());
            cancelScheduled(bannerRequest.activity);
            getBuilder().getClass();
            AdRequest build = new AdRequest.Builder()
                    .setHttpTimeoutMillis(60000)
                    .build();
            newAdView.loadAd(build);
        }
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        AdRuntime adsManager = AdsManager.INSTANCE;

        if (!adsManager.isAdsEnabled()) {
            if (viewGroup != null) {
                // With ads disabled the container is hidden rather than left empty.
                viewGroup.setVisibility(View.GONE);
            }
            return;
        }

        // The tag string is the key for all per-container state, so untagged containers are
        // ignored.
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        if (ConfigLoader.hasOverlay(viewGroup)) {
            ConfigLoader.INSTANCE.resetOverlay(viewGroup);
        }
        updateContainer(viewGroup);
        String obj = viewGroup.getTag().toString();
        setContainerState(obj, 1);
        bindContainer(viewGroup, obj);
        ViewHolderState viewHolderState = (ViewHolderState) getLoadedAd(obj);
        if (viewHolderState == null) {
            return;
        }
        // Held weakly so the stored state does not keep the container alive.
        viewHolderState.groupRef = new WeakReference<>(viewGroup);
        BannerHolder bannerHolder = (BannerHolder) findAdForKey((TaggedHolder) viewHolderState.holder, obj);
        AdRequestListener activeListener = null;
        AdView adView = null;
        if (bannerHolder != null) {
            adView = bannerHolder.view;
        }
        if (adView != null) {
            adView.resume();
        }
        getBuilder().getClass();
        getBuilder().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        AdFormat2 record = ((TaggedHolder) viewHolderState.holder).getTask(1);
        // Reload once the refresh interval has passed or the loaded ad has expired.
        boolean needsReload = currentTimeMillis - (record != null ? record.startTime : 0L) > getBuilder().refreshInterval
                || (getType((TaggedHolder) viewHolderState.holder, obj) == 1 && isExpired(viewHolderState));
        String currentKey = getTagFor((TaggedHolder) viewHolderState.holder);
        synchronized (this) {
            Reference reference = activeCallbackRef;
            if (reference != null) {
                activeListener = (AdRequestListener) reference.get();
            }
        }
        if (activeListener != getCallback(obj)) {
            setActiveCallback((AdCallback) getCallback(obj));
        }
        // The existing banner can be reused only when this container's key is the placement's
        // current key; otherwise a full request follows.
        if (obj.equals(currentKey)) {
            if (getType((TaggedHolder) viewHolderState.holder, obj) == 0) {
                // A request is already in flight; its listener attaches the banner when it loads.
                return;
            }
            if (!needsReload) {
                if (isAttached(viewGroup, adView)) {
                    // Already shown in this container.
                    return;
                }
                if (findAdView(viewGroup) == null) {
                    if (getType((TaggedHolder) viewHolderState.holder, obj) == 1) {
                        TaggedHolder placement = (TaggedHolder) viewHolderState.holder;
                        if (refreshTasks.get(placement) == null) {
                            cancelRefresh(obj);
                            cancelReload(obj);
                            scheduleRefresh(adsManager.application.getApplicationContext(), viewHolderState, (AdCallback) getCallback(obj));
                        }
                        // The attach is posted to the container instead of running inline.
                        viewGroup.post(new DispatchTask(25, obj, this, adView, viewGroup));
                    }
                    return;
                }
            }
        }
        // resumed = true keeps requestAndShow from tracking "ReqShow" or "ShowedImmediately" a
        // second time for this container.
        stopTimers((TaggedHolder) viewHolderState.holder, obj);
        viewHolderState.needsReload = needsReload;
        viewHolderState.resumed = true;
        requestAndShow(viewGroup.getContext(), (ViewHolderState) viewHolderState, (AdCallback) getCallback(obj));
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, TaggedHolder placement, String key, AdCallback adCallback) {
        WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);

        // Only the activity is held weakly; if it is already gone the callback fails at once.
        if (activityRef.get() == null) {
            adCallback.onAdFailedToLoad(null);
            return;
        }
        ViewHolderState viewHolderState = new ViewHolderState(placement, key, viewGroup, viewGroup);
        requestAndShow((Context) activityRef.get(), (ViewHolderState) viewHolderState, (AdCallback) adCallback);
    }

    /**
     * Replaces the holder with a fresh AdView and starts a load; the new view is attached by
     * ViewAdListener.onAdLoaded.
     */
    public void loadNewAd(ViewHolderState viewHolderState, String str, ViewAdListener viewAdListener) {
        viewHolderState.getClass();
        AdView adView = new AdView(AdsManager.INSTANCE.application.getApplicationContext());
        viewHolderState.adType.getClass();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int max = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BaseApplication.instance, max));
        adView.setAdUnitId(((TaggedHolder) viewHolderState.holder).getName(1));
        ((TaggedHolder) viewHolderState.holder).getName(1);
        adView.setAdListener(viewAdListener);
        viewHolderState.needsReload = false;
        viewHolderState.resumed = false;
        releaseLoad((TaggedHolder) viewHolderState.holder);
        BannerHolder bannerHolder = new BannerHolder(adView);
        putAdHolder((TaggedHolder) viewHolderState.holder, str, bannerHolder);
        synchronized (this.lock) {
            ((TaggedHolder) viewHolderState.holder).setTotal(1, System.currentTimeMillis());
            String key = getKey(viewHolderState);
            putHolderState(getKey(viewHolderState), viewHolderState);
            cancelScheduled((TaggedHolder) viewHolderState.holder);
            cancelRefresh(key);
            cancelReload(key);
            // Status 0 is set under the lock before loadAd, so a requestAndShow during the load
            // adds a pending listener instead of starting another request.
            setType((TaggedHolder) viewHolderState.holder, key, 0);
            viewHolderState.needsReload = false;
            putHolderState(key, viewHolderState);
            getBuilder().getClass();
            adView.loadAd(new AdRequest.Builder()
                    .setHttpTimeoutMillis(60000)
                    .build());
        }
    }

    public void attachView(ViewGroup viewGroup, AdView adView) {
        // When viewsEnabled is false, no ad views are added or removed.
        if (!getBuilder().viewsEnabled) {
            return;
        }

        synchronized (this.lock) {
            if (viewGroup == null || adView == null) {
                return;
            }
            ConfigLoader.INSTANCE.removeOverlay(viewGroup);
            adView.resume();

            // Other AdViews in the group are removed first, then the view is detached from its old
            // parent; addView throws if the child still has a parent.
            if (!isAttached(viewGroup, adView)) {
                removeAdViews(viewGroup);

                // This check comes after the group is cleared, so a destroyed container is left
                // without an ad.
                if (viewGroup.getTag() != null && isDestroyed(viewGroup.getTag().toString())) {
                    return;
                }

                removeAdViews((ViewGroup) adView.getParent());
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);
                updateContainer(viewGroup);
            } else {
                updateContainer(viewGroup);
            }
        }
    }

    public void requestAndShow(Context context, ViewHolderState viewHolderState, AdCallback adCallback) {
        AdRuntime adsManager = AdsManager.INSTANCE;

        if (!adsManager.isAdsEnabled()) {
            if (adCallback != null) {
                adCallback.onAdFailedToLoad(null);
            }
            return;
        }
        if (viewHolderState == null || viewHolderState.getViewGroup() == null) {
            if (adCallback != null) {
                adCallback.onAdFailedToLoad(null);
            }
            return;
        }

        Object tag = viewHolderState.getViewGroup().getTag();
        // showBanner sets container state only for tagged containers, so untagged ones get state 1
        // here.
        boolean untagged = tag == null || tag.toString().isEmpty();

        String obj = getKey(viewHolderState);
        synchronized (this.lock) {
            // A destroyed key returns without calling the callback.
            if (isDestroyed(obj)) {
                return;
            }
            if (untagged) {
                setContainerState(obj, 1);
            }
            getBuilder().getClass();
            // Only the first callback for a key is stored, and that stored one becomes active.
            if (getCallback(obj) == null) {
                putCallback(obj, adCallback);
            }

            setActiveCallback((AdCallback) getCallback(obj));
            putHolderState(obj, viewHolderState);
            stopTimers((TaggedHolder) viewHolderState.holder, obj);

            if (!viewHolderState.resumed) {
                trackEvent(context, (TaggedHolder) viewHolderState.holder, (String) viewHolderState.placementName, "ReqShow");
            }
            updateContainer(viewHolderState.getViewGroup());
        }

        WeakReference<Context> weakReference = new WeakReference<>(context);
        if (adsManager.getConfig().isDebug()) {
            ((TaggedHolder) viewHolderState.holder).setName(1, "ca-app-pub-3940256099942544/6300978111");
        }
        ConfigLoader.INSTANCE.showOverlay(viewHolderState.getViewGroup(), new BannerLoader(this, adCallback, viewHolderState, obj, 1));

        if (weakReference.get() == null || ((TaggedHolder) viewHolderState.holder) == null || TextUtils.isEmpty(((TaggedHolder) viewHolderState.holder).getName(1))) {
            setType((TaggedHolder) viewHolderState.holder, obj, 2);
            if (adCallback != null) {
                adCallback.onAdFailedToLoad(null);
            }
            return;
        }

        ViewAdListener viewAdListener = new ViewAdListener(this, viewHolderState, adCallback, weakReference);
        BannerHolder bannerHolder = (BannerHolder) findAdForKey((TaggedHolder) viewHolderState.holder, obj);
        AdView view = null;
        if (bannerHolder != null) {
            view = bannerHolder.view;
        }
        if (view != null) {
            // Rebinding the existing view sends its next events to this holder state.
            view.setAdListener(viewAdListener);
        }

        // A configured banner that is loaded and not expired is shown right away.
        boolean showNow = view != null &&
                view.getAdSize() != null &&
                !TextUtils.isEmpty(view.getAdUnitId()) &&
                getType((TaggedHolder) viewHolderState.holder, obj) == 1 &&
                !isExpired(viewHolderState);

        getBuilder().getClass();

        if (showNow) {
            if (!viewHolderState.resumed) {
                trackEvent(weakReference.get(), (TaggedHolder) viewHolderState.holder, (String) viewHolderState.placementName, "ShowedImmediately");
            }
            // The shown view stays attached below until the new load's listener attaches its
            // replacement.
            if (viewHolderState.needsReload) {
                loadNewAd(viewHolderState, obj, viewAdListener);
            } else {
                int status = getType((TaggedHolder) viewHolderState.holder, obj);

                if (status == 2 || status == -1) {
                    loadNewAd(viewHolderState, obj, viewAdListener);
                } else if (getType((TaggedHolder) viewHolderState.holder, obj) == 1) {
                    if (refreshTasks.get((TaggedHolder) viewHolderState.holder) == null) {
                        cancelRefresh(obj);
                        cancelReload(obj);
                        scheduleRefresh(weakReference.get(), viewHolderState, (AdCallback) getCallback(obj));
                    }
                    if (getCallback(obj) != null) {
                        ((AdCallback) getCallback(obj)).onAdLoaded(bannerHolder);
                    }
                }
            }

            if (viewHolderState.getViewGroup() != null) {
                attachView(viewHolderState.getViewGroup(), view);
                return;
            }
            return;
        }

        if (!viewHolderState.resumed) {
            // FALSE marks a fresh show that waits for a load; onAdImpression turns it into one
            // "ShowedLoading" event, and resumed shows are not counted.
            loadingShows.put((TaggedHolder) viewHolderState.holder, Boolean.FALSE);
        } else {
            loadingShows.remove((TaggedHolder) viewHolderState.holder);
        }

        synchronized (this.lock) {
            ((TaggedHolder) viewHolderState.holder).save(1);

            // A load already in progress gets the listener attached instead of a new request.
            if (viewHolderState.needsReload || getType((TaggedHolder) viewHolderState.holder, obj) != 0) {
                loadNewAd(viewHolderState, obj, viewAdListener);
            } else {
                addPendingListener((TaggedHolder) viewHolderState.holder, viewAdListener);
            }
        }
    }

    @Override
    public void requestAd(Context context, AdRequestConfig adRequestConfig, AdLoadCallback2 adLoadCallback2) {
        requestAndShow(context, (ViewHolderState) adRequestConfig, (AdCallback) adLoadCallback2);
    }

    /**
     * Marks the container paused (state 2), pauses its AdView and removes it from the container
     * but keeps the holder, so showBanner can reattach the same view.
     */
    @Override
    public void pauseBanner(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String obj = viewGroup.getTag().toString();
        setContainerState(obj, 2);
        ViewHolderState viewHolderState = (ViewHolderState) getLoadedAd(obj);
        if (viewHolderState == null) {
            return;
        }
        BannerHolder bannerHolder = (BannerHolder) findAdForKey((TaggedHolder) viewHolderState.holder, obj);
        AdView adView = null;
        if (bannerHolder != null) {
            adView = bannerHolder.view;
        }
        if (adView != null) {
            adView.pause();
        }
        stopTimers((TaggedHolder) viewHolderState.holder, obj);
        getBuilder().getClass();
        removeAdViews(viewGroup);
        synchronized (this.lock) {
            if (this.loadingShows.get((TaggedHolder) viewHolderState.holder) != null && Boolean.FALSE.equals(this.loadingShows.get((TaggedHolder) viewHolderState.holder))) {
                this.loadingShows.remove((TaggedHolder) viewHolderState.holder);
            }
        }
        ConfigLoader.INSTANCE.pauseOverlay(viewGroup);
        this.loadState = -1;
    }

    public void removeAdViews(ViewGroup viewGroup) {
        if (!getBuilder().viewsEnabled) {
            return;
        }
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int i = 0;
            int childCount = viewGroup.getChildCount();
            // The child count is read once, before any removal.
            while (i < childCount) {
                View childAt = viewGroup.getChildAt(i);

                if (childAt instanceof AdView) {
                    viewGroup.removeView(childAt);
                }
                i++;
            }
        }
    }

    /**
     * Marks the container destroyed (state 3) and drops its holder state; requestAndShow then
     * ignores the key.
     */
    @Override
    public void destroyBanner(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String obj = viewGroup.getTag().toString();
        setContainerState(obj, 3);
        ViewHolderState remove;
        synchronized (this) {
            remove = (ViewHolderState) this.holderStates.remove(obj);
        }
        unbindContainer(viewGroup);
        ConfigLoader.INSTANCE.removeOverlay(viewGroup);
        // Without holder state, any AdView found in the container is destroyed directly.
        if (remove == null) {
            AdView adView = findAdView(viewGroup);
            if (adView != null) {
                // The listener is cleared first, so no event reaches it after destroy.
                adView.setAdListener(null);
                adView.destroy();
            }
            removeAdViews(viewGroup);
            return;
        }
        cancelRefresh(obj);
        cancelReload(obj);
        BannerHolder bannerHolder2 = (BannerHolder) findAdForKey((TaggedHolder) remove.holder, obj);
        AdView adView2 = null;
        if (bannerHolder2 != null) {
            adView2 = bannerHolder2.view;
        }
        getBuilder().getClass();
        // The AdView and placement state are torn down only when no other container uses the
        // placement; the key's callback and container state are cleared either way.
        if (!isInUse((TaggedHolder) remove.holder)) {
            if (adView2 != null) {
                adView2.pause();
                adView2.setAdListener(null);
                adView2.destroy();
            }
            releaseLoad((TaggedHolder) remove.holder);
            cancelScheduled((TaggedHolder) remove.holder);
            setActiveCallback(null);
            clearLoadStatus((TaggedHolder) remove.holder, obj);
            clearAdHolder((TaggedHolder) remove.holder, obj);
            clearPlacement((TaggedHolder) remove.holder);
        }
        clearCallback(obj);
        removeAdViews(viewGroup);
        remove.clearTags();
        clearContainerState(obj);
        this.loadState = -1;
    }
}
