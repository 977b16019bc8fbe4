/*
 * Manages Unity banners for view groups as a single shared instance, keyed by each group's tag
 * string. startLoad2 registers a request under its key, then reuses a stored banner that is still
 * usable, creates a new one through createBanner and reload, or only parks the listener while a
 * load is in flight; BannerListener reports the outcome back. onBannerLoaded, onAdShown and
 * onAdHidden react to the group: they choose between re-attach and reload, detach banners, or drop
 * the key's records. The per-key maps are inherited; some are touched under lock and some under
 * this instance's monitor.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import download.AdFormat2;
import adcore.AdLoadCallback2;
import adcore.AdRequestConfig;
import adcore.AdRequestListener;
import adcore.AdRuntime;
import app.ads.dialog.ActionRunnable;
import app.ads2.ActivityAdLoader;
import app.ads2.AdCallback;
import app.ads2.AdContainer;
import app.ads2.FixedTimeoutConfig;
import app.ads2.ViewHolderState;
import app.billing.TaggedHolder;
import app.ui.ConfigLoader;
import ads.AdCompletionListener;
import ads.AdVisibilityController;
import ads2.AdsSdk;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BannerManager extends AdVisibilityController implements ActivityAdLoader {
    /**
     * Shared with BannerListener, which sets 3 on load, and with BannerLoader, which reads it and
     * sets 7.
     */
    public int state;
    public static final BannerManager INSTANCE;

    static {
        var manager = new BannerManager();
        // -1 is the idle state. onAdShown and onAdHidden reset it to -1, onBannerLoaded sets 3 and
        // BannerLoader.load sets 7.
        manager.state = -1;
        INSTANCE = manager;
    }

    /**
     * Never loads: this entry point reports failure to the listener at once, so banners are
     * requested through startLoad2, showAd or the Context overload of loadAd.
     */
    @Override
    public final void loadAd(AdContainer container, AdRequestListener listener) {
        ((AdCompletionListener) listener).onAdFailedToLoad(null);
    }

    /**
     * True only when the banner is the group's first BannerView child and its parent is that
     * group; a null group or banner gives false.
     */
    public static boolean isBannerAttached(ViewGroup group, BannerView bannerView) {
        return group != null && bannerView != null && findBanner(group) == bannerView && bannerView.getParent() != null && bannerView.getParent() == group;
    }

    /**
     * Scans the children in index order and returns the first BannerView, or null for a null or
     * childless group or when no child is a banner.
     */
    public static BannerView findBanner(ViewGroup group) {
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (childAt instanceof BannerView) {
                    return (BannerView) childAt;
                }
            }
        }
        return null;
    }

    /**
     * For a tagged group this decides whether the stored banner can stay, should be re-attached or
     * must be reloaded through startLoad2. When the SDK is not ready the group is hidden with
     * View.GONE and nothing else happens.
     */
    @Override
    public final void onBannerLoaded(ViewGroup viewGroup) {
        AdRuntime runtime = AdsSdk.INSTANCE;
        if (!runtime.isReady()) {
            if (viewGroup != null) {
                viewGroup.setVisibility(8);
            }
            return;
        }
        // An untagged group is ignored, since its tag string is the key for every record.
        if (viewGroup != null && viewGroup.getTag() != null) {
            ConfigLoader loader = ConfigLoader.INSTANCE;
            loader.getClass();
            if (ConfigLoader.hasOverlay(viewGroup)) {
                loader.resetOverlay(viewGroup);
            }
            String valueOf = viewGroup.getTag().toString();
            // State 1 is recorded before checkAndShow and before the stored request is looked up,
            // so it is set even when no request is stored.
            putState(valueOf, 1);
            checkAndShow(viewGroup, valueOf);
            ViewHolderState loadedAd = getLoadedAd(valueOf);
            if (loadedAd == null) {
                return;
            }
            loadedAd.groupRef = new WeakReference<>(viewGroup);
            BannerHandle bannerHandle = (BannerHandle) findAdForKey((TaggedHolder) loadedAd.holder, valueOf);
            AdLoadCallback2 currentCallback = null;
            BannerView banner;
            if (bannerHandle == null) {
                banner = null;
            } else {
                banner = bannerHandle.banner;
            }
            getBuilder().getClass();
            getBuilder().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            AdFormat2 format = ((TaggedHolder) loadedAd.holder).getTask(4);
            // Reload when the banner is older than the timeout or no longer valid
            boolean needsReload;
            // Example: timeout 30000, startTime 10000, now 45000 gives an age of 35000, which
            // exceeds 30000, so a reload is needed. With no task 4 the age is the full current
            // time.
            if (currentTimeMillis - (format != null ? format.startTime : 0L) <= getBuilder().getTimeout() && (getType((TaggedHolder) loadedAd.holder, valueOf) != 1 || !isExpired(loadedAd))) {
                needsReload = false;
            } else {
                needsReload = true;
            }
            String tagFor = getTagFor((TaggedHolder) loadedAd.holder);
            // The shared callback reference is read under this instance's monitor and, if it
            // differs from the one stored for the key, repointed to it.
            synchronized (this) {
                Reference reference = this.listenerRef;
                if (reference != null) {
                    currentCallback = (AdLoadCallback2) reference.get();
                }
            }
            if (currentCallback != getCallback(valueOf)) {
                setCallbackRef((AdCallback) getCallback(valueOf));
            }
            // The early returns below apply only when the holder's own tag still equals the
            // group's key; otherwise the holder is re-tagged and reloaded at the end.
            if (valueOf.equals(tagFor)) {
                // Type 0 is set by reload just before banner.load, so a request that is already
                // loading is left alone.
                if (getType((TaggedHolder) loadedAd.holder, valueOf) == 0) {
                    return;
                }
                if (!needsReload) {
                    // A fresh banner already in this group needs nothing more.
                    if (isBannerAttached(viewGroup, banner)) {
                        return;
                    }
                    // When the group holds no banner, a loaded key (type 1) restarts load tracking
                    // unless a task is pending for the holder and posts an ActionRunnable to the
                    // group; other types just return. If the group holds some other banner,
                    // control falls through to startLoad2.
                    if (findBanner(viewGroup) == null) {
                        if (getType((TaggedHolder) loadedAd.holder, valueOf) == 1) {
                            TaggedHolder tagged = (TaggedHolder) loadedAd.holder;
                            if (pendingTasks2.get(tagged) == null) {
                                unregisterConnectivity(valueOf);
                                cancelTask(valueOf);
                                startLoad(runtime.application.getApplicationContext(), loadedAd, (AdCallback) getCallback(valueOf));
                            }
                            viewGroup.post(new ActionRunnable(this, bannerHandle, valueOf, viewGroup, banner, 4));
                        }
                        return;
                    }
                }
            }
            // needsReload is handed to startLoad2, where true forces createBanner in place of
            // reuse; attached keeps the request out of the FALSE receiver entries.
            putTag((TaggedHolder) loadedAd.holder, valueOf);
            loadedAd.needsReload = needsReload;
            loadedAd.attached = true;
            startLoad2(viewGroup.getContext(), loadedAd, (AdCallback) getCallback(valueOf));
        }
    }

    @Override
    public final void showAd(Activity activity, ViewGroup viewGroup, TaggedHolder taggedHolder, String str, AdCallback adCallback) {
        // The activity is held weakly only for this null test; a null activity fails the callback
        // at once. The group fills both view arguments of the new ViewHolderState.
        Reference weakReference = new WeakReference<>(activity);
        if (weakReference.get() == null) {
            adCallback.onAdFailedToLoad(null);
        } else {
            startLoad2((Context) weakReference.get(), new ViewHolderState(taggedHolder, str, viewGroup, viewGroup), adCallback);
        }
    }

    /**
     * Records state 2 for the group's key and detaches its banner views without destroying them,
     * keeping the stored handle for the key; the manager then returns to the idle state -1.
     */
    @Override
    public final void onAdShown(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getTag() != null) {
            String valueOf = viewGroup.getTag().toString();
            putState(valueOf, 2);
            ViewHolderState adHolder = getLoadedAd(valueOf);
            if (adHolder == null) {
                return;
            }
            BannerHandle bannerHandle = (BannerHandle) findAdForKey((TaggedHolder) adHolder.holder, valueOf);
            putTag((TaggedHolder) adHolder.holder, valueOf);
            getBuilder().getClass();
            removeBanners(viewGroup);
            synchronized (lock) {
                if (this.receivers.get((TaggedHolder) adHolder.holder) != null && Boolean.FALSE.equals(this.receivers.get((TaggedHolder) adHolder.holder))) {
                    this.receivers.remove((TaggedHolder) adHolder.holder);
                }
            }
            ConfigLoader.INSTANCE.pauseOverlay(viewGroup);
            this.state = -1;
        }
    }

    /**
     * Tears down the group's key. The stored request is taken out under this instance's monitor,
     * and the group is untracked and its overlay removed in every case. With no stored request
     * only the group's banner views are destroyed and detached; otherwise the key's callback and
     * state go too, and the banner and holder records are released only when the holder is not
     * loaded.
     */
    @Override
    public final void onAdHidden(ViewGroup group) {
        if (group != null && group.getTag() != null) {
            String valueOf = group.getTag().toString();
            putState(valueOf, 3);
            ViewHolderState remove;
            synchronized (this) {
                remove = (ViewHolderState) this.loadedAds.remove(valueOf);
            }
            unregisterGroup(group);
            ConfigLoader.INSTANCE.removeOverlay(group);
            if (remove == null) {
                BannerView view = findBanner(group);
                if (view != null) {
                    if (view.getListener() != null && (view.getListener() instanceof BaseBannerListener)) {
                        ((BaseBannerListener) view.getListener()).getClass();
                    }
                    // Clearing the listener first leaves the destroyed view with no listener to
                    // call.
                    view.setListener(null);
                    view.destroy();
                }
                removeBanners(group);
                return;
            }
            unregisterConnectivity(valueOf);
            cancelTask(valueOf);
            BannerHandle bannerHandle = (BannerHandle) findAdForKey((TaggedHolder) remove.holder, valueOf);
            BannerView view2;
            if (bannerHandle == null) {
                view2 = null;
            } else {
                view2 = bannerHandle.banner;
            }
            getBuilder().getClass();
            // A loaded holder keeps its banner, listener, type and stored ad, so only the per-key
            // records after this block are reset.
            if (!isLoaded((TaggedHolder) remove.holder)) {
                if (view2 != null) {
                    if (view2.getListener() != null && (view2.getListener() instanceof BaseBannerListener)) {
                        ((BaseBannerListener) view2.getListener()).getClass();
                    }
                    view2.setListener(null);
                    BannerView banner = bannerHandle.banner;
                    if (banner != null) {
                        banner.destroy();
                        // Nulling the field means anyone still holding the handle sees no banner.
                        bannerHandle.banner = null;
                    }
                }
                removeListener((TaggedHolder) remove.holder);
                cancelScheduled((TaggedHolder) remove.holder);
                setCallbackRef(null);
                removeAdWithKey((TaggedHolder) remove.holder, valueOf);
                removeType((TaggedHolder) remove.holder, valueOf);
                removeTag((TaggedHolder) remove.holder);
            }
            removeCallback(valueOf);
            removeBanners(group);
            remove.clearTags();
            removeState(valueOf);
            this.state = -1;
        }
    }

    /**
     * config and callback are cast, so they must be a ViewHolderState and an AdCallback or a
     * ClassCastException is thrown.
     */
    public final void loadAd(Context context, AdRequestConfig config, AdLoadCallback2 callback) {
        this.startLoad2(context, (ViewHolderState) config, (AdCallback) callback);
    }

    /**
     * Runs under lock, so paths that also take lock never see the key between clearing its tasks
     * and marking it type 0; BannerListener later moves the type to 1 on load or 2 on failure.
     * Slot 4's total is stamped with the current time and needsReload is cleared, since this call
     * is the reload.
     */
    public final void reload(ViewHolderState loadedAd, BannerView banner) {
        synchronized (lock) {
            long currentTimeMillis = System.currentTimeMillis();
            ((TaggedHolder) loadedAd.holder).setTotal(4, currentTimeMillis);
            String key = this.ensureTag(loadedAd);
            this.putLoadedAd(this.ensureTag(loadedAd), loadedAd);
            this.cancelScheduled((TaggedHolder) loadedAd.holder);
            this.unregisterConnectivity(key);
            this.cancelTask(key);
            this.setType((TaggedHolder) loadedAd.holder, key, 0);
            loadedAd.needsReload = false;
            this.putLoadedAd(key, loadedAd);
            // The outcome comes back through the view's listener, set by createBanner or
            // startLoad2.
            banner.load();
        }
    }

    /**
     * Main load path for a request bound to a view group. It fails the callback when the SDK is
     * not ready, the request has no group, the context is gone or slot 4 has no placement name,
     * and returns without a callback when the key is already loaded or showing. Otherwise it
     * registers the request under its key and then reuses, creates or defers a banner.
     */
    public final void startLoad2(Context context, ViewHolderState viewHolderState, AdCallback adCallback) {
        AdRuntime adRuntime = AdsSdk.INSTANCE;
        boolean ready = adRuntime.isReady();
        BannerView bannerView = null;
        if (!ready) {
            if (adCallback != null) {
                adCallback.onAdFailedToLoad(null);
            }
            return;
        }
        if (viewHolderState != null && viewHolderState.getViewGroup() != null) {
            Object tag = viewHolderState.getViewGroup().getTag();
            // Untagged groups get state 1 here, since onBannerLoaded sets it only for tagged groups.
            boolean untagged = tag == null || tag.toString().isEmpty();
            String key = ensureTag(viewHolderState);
            synchronized (lock) {
                // Returns without notifying the callback; the existing ad for the key is left in
                // place.
                if (isLoadedOrShowing(key)) {
                    return;
                }
                if (untagged) {
                    putState(key, 1);
                }
                getBuilder().getClass();
                // The first callback stored for a key is kept; a later call with another callback
                // does not replace it, and the shared reference is pointed at the stored one.
                if (getCallback(key) == null) {
                    putCallback(key, adCallback);
                }
                setCallbackRef((AdCallback) getCallback(key));
                putLoadedAd(key, viewHolderState);
                putTag((TaggedHolder) viewHolderState.holder, key);
                startTrackingGroup(viewHolderState.getViewGroup());
            }
            // The overlay gets a kind-0 BannerLoader whose buildResponse later decides whether the
            // callback builds a response.
            ConfigLoader.INSTANCE.showOverlay(viewHolderState.getViewGroup(), new BannerLoader(this, adCallback, viewHolderState, key, 0));
            WeakReference weakReference = new WeakReference<>(context);
            // In debug config slot 4's name is overwritten with a fixed placement name.
            if (adRuntime.getConfig().isDebug()) {
                ((TaggedHolder) viewHolderState.holder).setName(4, "Banner_Android");
            }
            if (weakReference.get() != null) {
                TaggedHolder tagged = (TaggedHolder) viewHolderState.holder;
                if (tagged != null && !TextUtils.isEmpty(tagged.getName(4))) {
                    // A fresh listener is made on every call and set on any existing banner, so
                    // that banner's later events route to this request.
                    BannerListener bannerListener = new BannerListener(this, adCallback, viewHolderState, weakReference);
                    BannerHandle bannerHandle = (BannerHandle) findAdForKey((TaggedHolder) viewHolderState.holder, key);
                    if (bannerHandle != null) {
                        bannerView = bannerHandle.banner;
                    }
                    if (bannerView != null) {
                        bannerView.setListener(bannerListener);
                    }
                    // A loaded, still valid banner is reused instead of requesting a new one
                    boolean reusable = bannerView != null && bannerView.getSize() != null && !TextUtils.isEmpty(bannerView.getPlacementId())
                            && getType((TaggedHolder) viewHolderState.holder, key) == 1 && !isExpired(viewHolderState);
                    getBuilder().getClass();
                    // Example: a usable type-1 banner with needsReload false is kept, tracking
                    // restarts if no task is pending, and the callback gets onAdLoaded with the
                    // existing handle; with needsReload true, as onBannerLoaded sets for a stale
                    // banner, createBanner makes a new one.
                    if (reusable) {
                        if (!viewHolderState.needsReload) {
                            TaggedHolder taggedHolder = (TaggedHolder) viewHolderState.holder;
                            if (getType(taggedHolder, key) != 2 && getType(taggedHolder, key) != -1) {
                                if (getType((TaggedHolder) viewHolderState.holder, key) == 1) {
                                    TaggedHolder pendingKey = (TaggedHolder) viewHolderState.holder;
                                    if (pendingTasks2.get(pendingKey) == null) {
                                        unregisterConnectivity(key);
                                        cancelTask(key);
                                        startLoad((Context) weakReference.get(), viewHolderState, (AdCallback) getCallback(key));
                                    }
                                    if (getCallback(key) != null) {
                                        ((AdCallback) getCallback(key)).onAdLoaded(bannerHandle);
                                    }
                                }
                            } else {
                                createBanner((Context) weakReference.get(), viewHolderState, key, bannerListener);
                            }
                        } else {
                            createBanner((Context) weakReference.get(), viewHolderState, key, bannerListener);
                        }
                        // Whichever path ran, the handle now stored for the key is attached; if
                        // createBanner replaced the view, the old one is detached from its parent
                        // and destroyed.
                        BannerHandle currentHandle = (BannerHandle) findAdForKey((TaggedHolder) viewHolderState.holder, key);
                        BannerView currentView = currentHandle == null ? null : currentHandle.banner;
                        if (viewHolderState.getViewGroup() != null) {
                            attachBanner(viewHolderState.getViewGroup(), currentView);
                        }
                        if (currentView != bannerView) {
                            removeBanners((ViewGroup) bannerView.getParent());
                            bannerView.setListener(null);
                            bannerView.destroy();
                        }
                        return;
                    }
                    // Requests that are not attached are stored as FALSE so onAdShown can remove
                    // them.
                    if (!viewHolderState.attached) {
                        ((java.util.HashMap) this.receivers).put((TaggedHolder) viewHolderState.holder, Boolean.FALSE);
                    } else {
                        this.receivers.remove((TaggedHolder) viewHolderState.holder);
                    }
                    synchronized (lock) {
                        ((TaggedHolder) viewHolderState.holder).save(4);
                        // A forced reload or any type but 0 creates a banner now; with type 0, set
                        // by reload while a load is in flight, the listener is only parked for the
                        // holder.
                        if (viewHolderState.needsReload || getType((TaggedHolder) viewHolderState.holder, key) != 0) {
                            createBanner((Context) weakReference.get(), viewHolderState, key, bannerListener);
                            return;
                        }
                        putListener((TaggedHolder) viewHolderState.holder, bannerListener);
                    }
                    return;
                }
            }
            // Reached when the context is gone or slot 4 has no placement name; type 2 marks the
            // key as failed.
            setType((TaggedHolder) viewHolderState.holder, key, 2);
            if (adCallback != null) {
                adCallback.onAdFailedToLoad(null);
            }
            return;
        }
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(null);
        }
    }

    /**
     * Only an Activity context creates a banner; for any other context it returns without loading
     * or notifying anyone.
     */
    public final void createBanner(Context context, ViewHolderState viewHolderState, String key, BannerListener bannerListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            String placementId = ((TaggedHolder) viewHolderState.holder).getName(4);
            viewHolderState.adType.getClass();
            // The size is always 320 by 50, whatever the request's ad type.
            UnityBannerSize size = new UnityBannerSize(320, 50);
            BannerView view = new BannerView(activity, placementId, size);
            ((TaggedHolder) viewHolderState.holder).getName(4);
            view.setListener(bannerListener);
            // The new view carries its own listener, so the flags are cleared and any listener
            // parked for the holder is removed.
            viewHolderState.needsReload = false;
            viewHolderState.attached = false;
            removeListener((TaggedHolder) viewHolderState.holder);
            TaggedHolder tagged = (TaggedHolder) viewHolderState.holder;
            BannerHandle bannerHandle = new BannerHandle(view);
            synchronized (this) {
                getBuilder().getClass();
                // Stored under this instance's monitor before reload runs, so findAdForKey returns
                // the new handle afterwards.
                storeAd(tagged, bannerHandle);
            }
            reload(viewHolderState, view);
        }
    }

    public final void attachBanner(ViewGroup group, BannerView view) {
        // With the config's enabled flag off, attaching and removing do nothing, and the caller manages the view.
        if (!getBuilder().enabled) {
            return;
        }
        synchronized (lock) {
            if (group != null) {
                if (view != null) {
                    ConfigLoader.INSTANCE.removeOverlay(group);
                    // Already attached: only make sure the group is tracked.
                    if (isBannerAttached(group, view)) {
                        startTrackingGroup(group);
                        return;
                    }
                    removeBanners(group);
                    // The view is added only when the group is untagged or its key is not loaded
                    // or showing. It is first removed from its old parent, because Android throws
                    // if a view that has a parent is added to another group; 0 makes the group
                    // View.VISIBLE.
                    if (group.getTag() == null || !isLoadedOrShowing(group.getTag().toString())) {
                        removeBanners((ViewGroup) view.getParent());
                        group.addView(view);
                        group.setVisibility(0);
                        startTrackingGroup(group);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Detaches BannerView children without destroying them; a null or childless group is left as
     * it is.
     */
    public final void removeBanners(ViewGroup group) {
        int i = 0;
        if (!getBuilder().enabled) {
            return;
        }
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            while (i < childCount) {
                View childAt = group.getChildAt(i);
                if (childAt instanceof BannerView) {
                    group.removeView(childAt);
                }
                i++;
            }
        }
    }

    /**
     * Fetched from the SDK settings on every call rather than cached; it supplies the reload
     * timeout, the enabled flag and the retry check used in this package.
     */
    @Override
    public final FixedTimeoutConfig getBuilder() {
        return (FixedTimeoutConfig) AdsSdk.INSTANCE.getSettings().timeoutConfig;
    }

    @Override
    public final int getAdFormat() {
        throw null;
    }

    @Override
    public final int getAdType() {
        return getAdFormat();
    }
}
