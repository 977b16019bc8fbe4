/*
 * Manages AdMob banner views for placements, either preloading one under an empty key through
 * loadAd or loading and attaching one to a tagged ViewGroup through requestAndShow.
 * onBannerLoaded, onAdShown and onAdHidden react to a container's lifecycle: they resume and
 * reattach or refresh the banner, pause and detach it, or tear it down. Per-placement type codes
 * drive the branches: 0 is set when a request starts, 1 when a load succeeds and 2 when it fails.
 * LoadingAdListener and ViewAdListener receive the SDK callbacks, update these codes and call back
 * into this manager. A listener that requestAndShow parks during a preload is fed by
 * LoadingAdListener.
 */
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

public final class BannerAdManager extends AdVisibilityController implements ActivityAdLoader {
    /**
     * Shared instance created once in the static block below, with loadState starting at -1.
     */
    public static final BannerAdManager DEFAULT;
    /**
     * Set to 3 when a banner loads or a cached one is handed out, and back to -1 when a container
     * is paused or torn down.
     */
    public int loadState;

    static {
        BannerAdManager manager = new BannerAdManager();
        manager.loadState = -1;
        DEFAULT = manager;
    }

    @Override
    public FixedTimeoutConfig getBuilder() {
        // Timeout settings come from the global AdsManager; the cast assumes its timeoutConfig is
        // a FixedTimeoutConfig, otherwise a ClassCastException is thrown.
        return (FixedTimeoutConfig) AdsManager.INSTANCE.getSettings().timeoutConfig;
    }

    @Override
    public int getAdType() {
        throw null;
    }

    @Override
    public int getAdFormat() {
        throw null;
    }

    /**
     * True only when adView is the first AdView child of viewGroup and also has viewGroup as its
     * direct parent; if another AdView sits earlier among the children, the result is false even
     * though adView is attached.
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
     * Scans direct children in order and returns the first AdView, or null for a null or empty
     * group or one holding no AdView; deeper descendants are not searched.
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

    /**
     * Preloads a banner for the container's placement under the empty key and reports to
     * adRequestListener, which must be an AdCompletionListener because every path casts it. Each
     * early exit reports failure with a null error: runtime not ready, no container, no placement
     * or unit id in slot 1, or a request for the placement already running.
     */
    @Override
    public void loadAd(AdContainer adContainer, AdRequestListener adRequestListener) {
        AdRuntime adsManager = AdsManager.INSTANCE;
        if (!adsManager.isReady()) {
            ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
            return;
        }
        // getClass on a null config throws a NullPointerException, so a missing timeout config
        // stops the call before any state is touched.
        getBuilder().getClass();
        if (adContainer == null) {
            ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
            return;
        }
        BannerRequest bannerRequest = new BannerRequest(adContainer.activity, adContainer.getAdRequest());
        // Test mode loads the AdMob test banner unit.
        if (adsManager.getConfig().isDebug() && bannerRequest.activity != null) {
            bannerRequest.activity.setName(1, "ca-app-pub-3940256099942544/6300978111");
        }
        // Without a placement or unit id no request can be built; when a placement exists it is
        // marked failed (2) so later calls see the failure.
        if (bannerRequest.activity == null || TextUtils.isEmpty(bannerRequest.activity.getName(1))) {
            if (bannerRequest.activity != null) {
                setType(bannerRequest.activity, "", 2);
            }
            ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
            return;
        }
        // A holder already stored for the placement under the empty key supplies an AdView that is
        // reused instead of creating a new one.
        BannerHolder bannerHolder = (BannerHolder) findAdForKey(bannerRequest.activity, "");
        AdView findAdView = null;
        if (bannerHolder != null) {
            findAdView = bannerHolder.view;
        }

        // A banner loaded less than 3,000,000 ms ago is handed out again.
        if (findAdView != null && getType(bannerRequest.activity, "") == 1) {
            // Age is measured from the placement's slot 1 start time; 3,000,000 ms is 50 minutes,
            // the same number LoadingAdListener records with setCurrent after a load.
            long elapsed = System.currentTimeMillis() - bannerRequest.activity.getStartTime(1);
            getBuilder().getClass();
            if (elapsed < 3000000L) {
                // A cache hit returns the existing holder without touching the SDK.
                this.loadState = 3;
                ((AdCompletionListener) adRequestListener).onAdLoaded(bannerHolder);
                return;
            }
        }

        synchronized (this.lock) {
            // Code 0 means a request for this placement is already running, so a second one is
            // refused; the check sits inside the lock so two callers cannot both pass it.
            if (getType(bannerRequest.activity, "") == 0) {
                ((AdCompletionListener) adRequestListener).onAdFailedToLoad(null);
                return;
            }

            bannerRequest.activity.save(1);
            LoadingAdListener loadingAdListener = new LoadingAdListener(this, (AdCompletionListener) adRequestListener, bannerRequest);

            if (findAdView != null) {
                // A reused AdView gets its listener replaced so the results of this new request
                // reach this caller.
                findAdView.setAdListener(loadingAdListener);
            }

            AdView newAdView = findAdView;
            if (findAdView == null) {
                newAdView = new AdView(adsManager.application.getApplicationContext());
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // The anchored adaptive size takes the screen width in dp: for example 1080 px at
                // density 2.625 gives 411.43, truncated to 411 by the int cast.
                int max = (int) (displayMetrics.widthPixels / displayMetrics.density);
                newAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BaseApplication.instance, max));
                newAdView.setAdUnitId(bannerRequest.activity.getName(1));
                newAdView.setAdListener(loadingAdListener);

                // An existing holder whose view was null keeps its identity and only receives the
                // new view.
                if (bannerHolder == null) {
                    bannerHolder = new BannerHolder(newAdView);
                } else {
                    bannerHolder.view = newAdView;
                }
            }

            // The holder is stored and the placement marked loading (0) before the SDK call, so
            // any concurrent call sees the running request; a task already scheduled for the
            // placement is cancelled because this request supersedes it.
            storeAd(bannerRequest.activity, bannerHolder);
            setType(bannerRequest.activity, "", 0);
            bannerRequest.activity.setTotal(1, System.currentTimeMillis());
            cancelScheduled(bannerRequest.activity);
            getBuilder().getClass();
            // The SDK request allows 60,000 ms (60 s) for its HTTP phase.
            AdRequest build = new AdRequest.Builder()
                    .setHttpTimeoutMillis(60000)
                    .build();
            newAdView.loadAd(build);
        }
    }

    /**
     * Runs when a tagged container becomes active: resumes its banner, then returns, reattaches
     * the existing banner, or passes the work to requestAndShow to show or reload. With the
     * runtime not ready the container is hidden; without a tag nothing happens, and without a
     * registered ViewHolderState nothing happens after the state update.
     */
    @Override
    public void onBannerLoaded(ViewGroup viewGroup) {
        AdRuntime adsManager = AdsManager.INSTANCE;

        if (!adsManager.isReady()) {
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            return;
        }

        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        if (ConfigLoader.hasOverlay(viewGroup)) {
            ConfigLoader.INSTANCE.resetOverlay(viewGroup);
        }
        startTrackingGroup(viewGroup);
        String obj = viewGroup.getTag().toString();
        // State 1 is recorded for the container key; onAdShown records 2 and onAdHidden 3.
        putState(obj, 1);
        checkAndShow(viewGroup, obj);
        ViewHolderState viewHolderState = (ViewHolderState) getLoadedAd(obj);
        if (viewHolderState == null) {
            return;
        }
        // The weak reference is pointed at this container so the registered state follows the
        // current view instance without keeping it alive.
        viewHolderState.groupRef = new WeakReference<>(viewGroup);
        BannerHolder bannerHolder = (BannerHolder) findAdForKey((TaggedHolder) viewHolderState.holder, obj);
        AdRequestListener activeListener = null;
        AdView adView = null;
        if (bannerHolder != null) {
            adView = bannerHolder.view;
        }
        if (adView != null) {
            // A banner paused by onAdShown is resumed here before any decision is made.
            adView.resume();
        }
        getBuilder().getClass();
        getBuilder().getClass();
        // Example for the refresh test below: with the slot 1 record started 70 s ago and a 60 s
        // timeout, 70,000 > 60,000 flags a reload; a missing record counts from time 0, so any
        // timeout shorter than the current epoch time flags one.
        long currentTimeMillis = System.currentTimeMillis();
        AdFormat2 record = ((TaggedHolder) viewHolderState.holder).getTask(1);
        // Reload once the refresh interval has passed or the loaded ad has expired.
        boolean needsReload = currentTimeMillis - (record != null ? record.startTime : 0L) > getBuilder().getTimeout()
                || (getType((TaggedHolder) viewHolderState.holder, obj) == 1 && isExpired(viewHolderState));
        String currentKey = getTagFor((TaggedHolder) viewHolderState.holder);
        // The current listener is read under the manager's own monitor and replaced when it
        // differs from the callback registered for this key, so later events reach this
        // container's caller.
        synchronized (this) {
            Reference reference = listenerRef;
            if (reference != null) {
                activeListener = (AdRequestListener) reference.get();
            }
        }
        if (activeListener != getCallback(obj)) {
            setCallbackRef((AdCallback) getCallback(obj));
        }
        // Only a container that still holds the placement's current key can reuse the banner in
        // place; otherwise control falls through to a full requestAndShow.
        if (obj.equals(currentKey)) {
            // Nothing is done while a load is in progress (code 0).
            if (getType((TaggedHolder) viewHolderState.holder, obj) == 0) {
                return;
            }
            if (!needsReload) {
                // A banner that is up to date and already in place needs no work.
                if (isAttached(viewGroup, adView)) {
                    return;
                }
                // An empty container with a loaded banner gets the placement's task restarted when
                // none is pending, and the attach is posted to the view's message queue through
                // DispatchTask; a container holding a different AdView falls through instead.
                if (findAdView(viewGroup) == null) {
                    if (getType((TaggedHolder) viewHolderState.holder, obj) == 1) {
                        TaggedHolder placement = (TaggedHolder) viewHolderState.holder;
                        if (pendingTasks2.get(placement) == null) {
                            unregisterConnectivity(obj);
                            cancelTask(obj);
                            startLoad(adsManager.application.getApplicationContext(), viewHolderState, (AdCallback) getCallback(obj));
                        }
                        viewGroup.post(new DispatchTask(25, obj, this, adView, viewGroup));
                    }
                    return;
                }
            }
        }
        // attached = true keeps requestAndShow from tracking "ReqShow" or "ShowedImmediately" a
        // second time for this container.
        putTag((TaggedHolder) viewHolderState.holder, obj);
        // needsReload tells requestAndShow to replace the banner through loadNewAd even when the
        // current one could be shown.
        viewHolderState.needsReload = needsReload;
        viewHolderState.attached = true;
        requestAndShow(viewGroup.getContext(), (ViewHolderState) viewHolderState, (AdCallback) getCallback(obj));
    }

    /**
     * Wraps the container in a new ViewHolderState and runs requestAndShow; only the activity is
     * checked here, and a missing activity fails through adCallback, which must then be non-null.
     */
    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, TaggedHolder placement, String key, AdCallback adCallback) {
        WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);

        if (activityRef.get() == null) {
            adCallback.onAdFailedToLoad(null);
            return;
        }
        ViewHolderState viewHolderState = new ViewHolderState(placement, key, viewGroup, viewGroup);
        requestAndShow((Context) activityRef.get(), (ViewHolderState) viewHolderState, (AdCallback) adCallback);
    }

    /**
     * Replaces the placement's banner with a freshly configured AdView and starts its load,
     * routing SDK events to viewAdListener. The new holder is stored before loading so
     * ViewAdListener.onAdLoaded can find it through findAdForKey; a container showing the previous
     * AdView keeps it until attachView swaps views. Under the lock the state is registered under
     * its tag, pending tasks and connectivity hooks for the key are cancelled and the placement is
     * marked loading (0).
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
        // Clearing attached means a later requestAndShow for this state logs ReqShow again.
        viewHolderState.needsReload = false;
        viewHolderState.attached = false;
        // A listener parked by requestAndShow for a preload is dropped, because this request
        // replaces that load.
        removeListener((TaggedHolder) viewHolderState.holder);
        BannerHolder bannerHolder = new BannerHolder(adView);
        storeAd((TaggedHolder) viewHolderState.holder, bannerHolder);
        synchronized (this.lock) {
            ((TaggedHolder) viewHolderState.holder).setTotal(1, System.currentTimeMillis());
            String key = ensureTag(viewHolderState);
            putLoadedAd(ensureTag(viewHolderState), viewHolderState);
            cancelScheduled((TaggedHolder) viewHolderState.holder);
            unregisterConnectivity(key);
            cancelTask(key);
            setType((TaggedHolder) viewHolderState.holder, key, 0);
            viewHolderState.needsReload = false;
            putLoadedAd(key, viewHolderState);
            getBuilder().getClass();
            adView.loadAd(new AdRequest.Builder()
                    .setHttpTimeoutMillis(60000)
                    .build());
        }
    }

    /**
     * Puts adView into viewGroup under the lock and resumes it; with the config disabled nothing
     * changes. If adView is not already the group's banner, the group's AdView children are
     * removed first, and the add is skipped when isLoadedOrShowing reports true for the group's
     * tag, which leaves the group without a banner. Before the add, every AdView child of adView's
     * previous parent is removed, since Android throws IllegalStateException when adding a view
     * that still has a parent.
     */
    public void attachView(ViewGroup viewGroup, AdView adView) {
        if (!getBuilder().enabled) {
            return;
        }

        synchronized (this.lock) {
            if (viewGroup == null || adView == null) {
                return;
            }
            ConfigLoader.INSTANCE.removeOverlay(viewGroup);
            adView.resume();

            if (!isAttached(viewGroup, adView)) {
                removeAdViews(viewGroup);

                if (viewGroup.getTag() != null && isLoadedOrShowing(viewGroup.getTag().toString())) {
                    return;
                }

                removeAdViews((ViewGroup) adView.getParent());
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);
                startTrackingGroup(viewGroup);
            } else {
                startTrackingGroup(viewGroup);
            }
        }
    }

    /**
     * Central show path: registers the state and callback for the container's key, then either
     * shows a ready banner at once or starts or joins a load. Failures before registration call
     * adCallback with null when it is non-null; a key for which isLoadedOrShowing already reports
     * true returns silently with no callback.
     */
    public void requestAndShow(Context context, ViewHolderState viewHolderState, AdCallback adCallback) {
        AdRuntime adsManager = AdsManager.INSTANCE;

        if (!adsManager.isReady()) {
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
        // Read before ensureTag runs; only a container whose tag was null or empty gets state 1
        // recorded below.
        boolean untagged = tag == null || tag.toString().isEmpty();

        String obj = ensureTag(viewHolderState);
        synchronized (this.lock) {
            if (isLoadedOrShowing(obj)) {
                return;
            }
            if (untagged) {
                putState(obj, 1);
            }
            getBuilder().getClass();
            // The first callback registered for a key is kept; later callers for the same key are
            // not stored, and setCallbackRef below still points at the kept one.
            if (getCallback(obj) == null) {
                putCallback(obj, adCallback);
            }

            setCallbackRef((AdCallback) getCallback(obj));
            putLoadedAd(obj, viewHolderState);
            putTag((TaggedHolder) viewHolderState.holder, obj);

            if (!viewHolderState.attached) {
                logAdEvent(context, (TaggedHolder) viewHolderState.holder, (String) viewHolderState.tag, "ReqShow");
            }
            startTrackingGroup(viewHolderState.getViewGroup());
        }

        WeakReference<Context> weakReference = new WeakReference<>(context);
        if (adsManager.getConfig().isDebug() && viewHolderState.holder != null) {
            ((TaggedHolder) viewHolderState.holder).setName(1, "ca-app-pub-3940256099942544/6300978111");
        }
        // The overlay receives a BannerLoader bound to this request before the unit id check, so
        // it is installed even when the call then fails.
        ConfigLoader.INSTANCE.showOverlay(viewHolderState.getViewGroup(), new BannerLoader(this, adCallback, viewHolderState, obj, 1));

        // A vanished context, a missing placement or an empty slot 1 unit id marks the placement
        // failed (2) and fails the callback.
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
            // Rebinding an existing AdView's listener routes its later events, including those of
            // a load already running on it, to this request's ViewAdListener.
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
            if (!viewHolderState.attached) {
                logAdEvent(weakReference.get(), (TaggedHolder) viewHolderState.holder, (String) viewHolderState.tag, "ShowedImmediately");
            }
            // With needsReload set, the old view stays attached below while loadNewAd fetches a
            // replacement; ViewAdListener.onAdLoaded then attaches the new view in its place.
            if (viewHolderState.needsReload) {
                loadNewAd(viewHolderState, obj, viewAdListener);
            } else {
                int status = getType((TaggedHolder) viewHolderState.holder, obj);

                if (status == 2 || status == -1) {
                    loadNewAd(viewHolderState, obj, viewAdListener);
                } else if (getType((TaggedHolder) viewHolderState.holder, obj) == 1) {
                    // For a loaded banner the placement's task is restarted only when none is
                    // pending, and the registered callback, which may not be adCallback, gets
                    // onAdLoaded with the current holder.
                    if (pendingTasks2.get((TaggedHolder) viewHolderState.holder) == null) {
                        unregisterConnectivity(obj);
                        cancelTask(obj);
                        startLoad(weakReference.get(), viewHolderState, (AdCallback) getCallback(obj));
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

        // For a show that starts before a banner is ready, a FALSE entry marks the placement so
        // ViewAdListener.onAdImpression logs ShowedLoading once; a reattach clears the entry
        // instead. The cast assumes receivers is a HashMap.
        if (!viewHolderState.attached) {
            ((java.util.HashMap) receivers).put((TaggedHolder) viewHolderState.holder, Boolean.FALSE);
        } else {
            receivers.remove((TaggedHolder) viewHolderState.holder);
        }

        // Inside the lock, needsReload or any code other than 0 starts a fresh load; with code 0
        // the parked listener gets the events that LoadingAdListener forwards from the running
        // preload.
        synchronized (this.lock) {
            ((TaggedHolder) viewHolderState.holder).save(1);

            // A load already in progress gets the listener attached instead of a new request.
            if (viewHolderState.needsReload || getType((TaggedHolder) viewHolderState.holder, obj) != 0) {
                loadNewAd(viewHolderState, obj, viewAdListener);
            } else {
                putListener((TaggedHolder) viewHolderState.holder, viewAdListener);
            }
        }
    }

    /**
     * Adapter for the generic request interface; adRequestConfig must be a ViewHolderState and
     * adLoadCallback2 an AdCallback, or the casts throw ClassCastException.
     */
    public void requestAd(Context context, AdRequestConfig adRequestConfig, AdLoadCallback2 adLoadCallback2) {
        requestAndShow(context, (ViewHolderState) adRequestConfig, (AdCallback) adLoadCallback2);
    }

    /**
     * Pauses the container's banner and takes it out of the view while the placement's ad, tag and
     * callback stay registered, so onBannerLoaded can resume and reattach it. State 2 is recorded
     * for the key, a FALSE receivers entry is cleared so no ShowedLoading is logged later, and
     * loadState returns to -1.
     */
    @Override
    public void onAdShown(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String obj = viewGroup.getTag().toString();
        putState(obj, 2);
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
        putTag((TaggedHolder) viewHolderState.holder, obj);
        getBuilder().getClass();
        removeAdViews(viewGroup);
        synchronized (this.lock) {
            if (this.receivers.get((TaggedHolder) viewHolderState.holder) != null && Boolean.FALSE.equals(this.receivers.get((TaggedHolder) viewHolderState.holder))) {
                this.receivers.remove((TaggedHolder) viewHolderState.holder);
            }
        }
        ConfigLoader.INSTANCE.pauseOverlay(viewGroup);
        this.loadState = -1;
    }

    /**
     * Removes AdView children from the group when the config is enabled; a null or empty group is
     * left as it is.
     */
    public void removeAdViews(ViewGroup viewGroup) {
        if (!getBuilder().enabled) {
            return;
        }
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int i = 0;
            int childCount = viewGroup.getChildCount();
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
     * Tears down a container: records state 3, removes its ViewHolderState and overlay and stops
     * tracking the group. With no state registered, an AdView found in the group loses its
     * listener and is destroyed. Otherwise the key's tasks and connectivity hooks stop, and when
     * isLoaded reports false the banner is destroyed and the placement's listener, scheduled task,
     * type, stored ad and tag are cleared; a loaded placement keeps its banner for reuse.
     */
    @Override
    public void onAdHidden(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String obj = viewGroup.getTag().toString();
        putState(obj, 3);
        ViewHolderState remove;
        synchronized (this) {
            // loadedAds is removed under the manager's own monitor, the one onBannerLoaded also
            // uses for listenerRef, not under lock.
            remove = (ViewHolderState) this.loadedAds.remove(obj);
        }
        unregisterGroup(viewGroup);
        ConfigLoader.INSTANCE.removeOverlay(viewGroup);
        if (remove == null) {
            AdView adView = findAdView(viewGroup);
            if (adView != null) {
                adView.setAdListener(null);
                adView.destroy();
            }
            removeAdViews(viewGroup);
            return;
        }
        unregisterConnectivity(obj);
        cancelTask(obj);
        BannerHolder bannerHolder2 = (BannerHolder) findAdForKey((TaggedHolder) remove.holder, obj);
        AdView adView2 = null;
        if (bannerHolder2 != null) {
            adView2 = bannerHolder2.view;
        }
        getBuilder().getClass();
        if (!isLoaded((TaggedHolder) remove.holder)) {
            if (adView2 != null) {
                adView2.pause();
                // Clearing the listener before destroy stops later SDK events from reaching
                // ViewAdListener for a key that is being torn down.
                adView2.setAdListener(null);
                adView2.destroy();
            }
            removeListener((TaggedHolder) remove.holder);
            cancelScheduled((TaggedHolder) remove.holder);
            setCallbackRef(null);
            removeType((TaggedHolder) remove.holder, obj);
            removeAdWithKey((TaggedHolder) remove.holder, obj);
            removeTag((TaggedHolder) remove.holder);
        }
        removeCallback(obj);
        removeAdViews(viewGroup);
        remove.clearTags();
        removeState(obj);
        this.loadState = -1;
    }
}
