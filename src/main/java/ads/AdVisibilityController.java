/*
 * Tracks banner placements by view tag and by TaggedHolder, schedules their delayed loads, and
 * hides a banner's view while an open navigation drawer or an overlay window covers it. startLoad
 * cancels any earlier task for the holder and posts a new AdTask on TaskExecutor; the results are
 * kept in the tag-keyed and holder-keyed maps. startTrackingGroup registers a draw listener for a
 * tagged group, and checkAndShow runs the covering check picked by the config's mode, recording in
 * hiddenTags each tag it sets GONE so a later check can restore it. Most accessors synchronize on
 * this object, while checkAndShow and hidePopupViews use the inherited lock.
 */
package ads;

import app.billing.TaggedHolder;

import ads.banner.BannerListener;
import ads.banner.BannerManager;

import app.ads2.AdCallback;
import app.ads2.AdContainer;
import app.ads2.ViewHolderState;

import app.reactive.util.AbstractDrainSubscriber;

import app.adbase.AdConfig2;
import adcore.AdLoadCallback2;
import adcore.AdRequestListener;
import adcore.LoadedAd;

import app.adview.ViewTracker;

import tracking.ActivityStateCallbacks;

import executor.TaskExecutor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ads2.AdsSdk;

/**
 * startLoad and startTrackingGroup cast this to BannerManager, so they work only in that subclass.
 */
public abstract class AdVisibilityController extends AdController implements ViewTracker {
    /**
     * At most one scheduled load task per holder, kept so cancelScheduled can withdraw it from
     * TaskExecutor.
     */
    public final HashMap<TaggedHolder, Runnable> pendingTasks2;
    /**
     * Config entries waiting in loadQueue; the first one is removed and loaded at once, and the
     * rest stay here.
     */
    public final ArrayList<AdContainer> queue;
    /**
     * Tags whose view a covering check set GONE; checkAndShow rechecks these even though their
     * view is not shown.
     */
    public final ArrayList<String> hiddenTags;
    public WeakReference<AdCallback> listenerRef;

    /**
     * Placement state by tag; a missing key reads as 0 through getState.
     */
    public final ArrayMap<String, Integer> stateMap;
    public final ArrayMap<TaggedHolder, Integer> typeMap;
    public final HashMap<String, ViewHolderState> loadedAds;

    /** Per-placement listener: a Unity BannerListener (BannerManager) or an AdMob AdListener (BannerAdManager). */
    public final HashMap<TaggedHolder, Object> listenerMap;
    public final ArrayMap<String, AdCallback> callbackMap;
    public final ArrayMap<TaggedHolder, String> tagMap;

    /**
     * Stops checkAndShow from starting a second check while one is running; it is only read and
     * written under lock.
     */
    public boolean busy;

    public AdVisibilityController() {
        super(0);
        pendingTasks2 = new HashMap<>();
        queue = new ArrayList<>();

        hiddenTags = new ArrayList<>();
        listenerRef = null;

        stateMap = new ArrayMap<>();
        typeMap = new ArrayMap<>();

        loadedAds = new HashMap<>();
        listenerMap = new HashMap<>();
        callbackMap = new ArrayMap<>();

        tagMap = new ArrayMap<>();

        busy = false;
    }
    public abstract void loadAd(@NonNull AdContainer config, @NonNull AdRequestListener listener);

    /**
     * Gives the state's view group a random UUID tag when it has none or an empty one, then
     * returns the tag as text; with no view group it returns an empty string and tags nothing.
     */
    public final String ensureTag(ViewHolderState state) {

        if (state.getViewGroup() == null) {
            return "";
        }
        Object existingTag = state.getViewGroup().getTag();
        if (existingTag == null || existingTag.equals("")) {
            state.getViewGroup().setTag(UUID.randomUUID().toString());
        }

        return state.getViewGroup().getTag().toString();
    }

    /**
     * Returns the tag previously assigned to {@code holder}, or {@code null} if none exists.
     */
    @Nullable
    public final synchronized String getTagFor(@NonNull TaggedHolder holder) {
        return tagMap.get(holder);
    }

    /**
     * Loads the ad for {@code container} with a listener that wraps {@code thenAction}.
     */
    public final void loadThen(@NonNull AdContainer container, @NonNull Runnable thenAction) {
        loadAd(container, new AdCompletionListener(this, thenAction, kind));
    }

    public final synchronized void putListener(@NonNull TaggedHolder taggedHolder, @NonNull Object listener) {
        if (listenerMap != null) listenerMap.put(taggedHolder, listener);
    }

    @Nullable
    public final synchronized Object getListener(@NonNull TaggedHolder taggedHolder) {
        return listenerMap.get(taggedHolder);
    }

    public final synchronized void setType(@NonNull TaggedHolder holder, @NonNull String tag, int type) {
        typeMap.put(holder, type);
    }

    public final void hideIfNotVisible(Activity activity, View adView, String tag) {
        // Only the first DrawerLayout found depth-first in the decor view is checked, and only
        // when it contains the ad view and has a drawer open at start or end.
        DrawerLayout drawer = findDrawerLayout(activity.getWindow().getDecorView());
        if (drawer != null && containsView(drawer, adView) && (drawer.isDrawerOpen(Gravity.START) || drawer.isDrawerOpen(Gravity.END))) {
            boolean visible = false;
            try {
                // The drawer's gravity is only reachable through a private DrawerLayout method.
                Method method = DrawerLayout.class.getDeclaredMethod("getDrawerViewAbsoluteGravity", View.class);
                method.setAccessible(true);
                // The first child with a horizontal absolute gravity is taken as the drawer panel;
                // the ad counts as visible only if it sits inside that panel rather than under it.
                for (int i = 0; i < drawer.getChildCount(); i++) {
                    View child = drawer.getChildAt(i);
                    int absoluteGravity = (int) method.invoke(drawer, child);
                    if (absoluteGravity == Gravity.LEFT || absoluteGravity == Gravity.START
                            || absoluteGravity == Gravity.RIGHT || absoluteGravity == Gravity.END) {
                        visible = containsView(child, adView);
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (!visible) {
                if (!hiddenTags.contains(tag)) hiddenTags.add(tag);
                adView.setVisibility(View.GONE);
                return;
            }
        }
        // Reached when no open drawer covers the view: the tag leaves hiddenTags and the view is
        // shown again.
        hiddenTags.remove(tag);
        adView.setVisibility(View.VISIBLE);
    }
    public final void startTrackingGroup(ViewGroup viewGroup) {
        // Nothing is tracked when the SDK is disabled, when mode is 0, or when the group lacks a
        // non-empty tag.
        if (!AdsSdk.INSTANCE.isEnabled()) return;
        BannerManager manager = (BannerManager) this;
        if (manager.getBuilder().mode == 0) return;
        if (viewGroup == null || viewGroup.getTag() == null) return;
        String tag = viewGroup.getTag().toString();
        if (tag.isEmpty()) return;
        // Any earlier registration for this tag is dropped first, so tracking the same group again
        // replaces its listener instead of adding a second one.
        unregisterGroup(viewGroup);

        AdDrawListener global = new AdDrawListener(manager, tag, viewGroup, 0);
        Activity currentActivity = AbstractDrainSubscriber.getCurrentActivity();

        ActivityStateCallbacks lifecycleState = AbstractDrainSubscriber.getActivityState();
        if (lifecycleState != null) {
            try {
                // A registration error is printed and swallowed, and the group then stays
                // untracked.
                lifecycleState.register(currentActivity, tag, global);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    public final void checkAndShow(ViewGroup viewGroup, String tag) {
        if (((AdConfig2) getBuilder()).mode == 0) return;
        if (AbstractDrainSubscriber.getCurrentActivity() == null || viewGroup == null) return;
        ViewHolderState ad = getLoadedAd(tag);
        if (ad == null) return;
        // The first group seen for a loaded ad becomes its view when none is attached yet.
        if (ad.getView() == null) {
            ad.viewRef = new WeakReference<>(viewGroup);
        }

        // Only state 1 is checked. A tag hidden earlier is rechecked even though its view is not
        // shown; otherwise a GONE view could never come back.
        if (getState(tag) != 1) return;
        if (!(hiddenTags.contains(tag) || ad.getView().isShown())) return;

        synchronized (lock) {
            // While a check is running, busy makes any other call return at once.
            if (busy) return;
            busy = true;
            // Mode 1 checks overlay windows and falls back to drawers, 2 checks drawers only, 3 overlays only.
            switch (((AdConfig2) getBuilder()).mode) {
                case 1: {
                    HashMap<WindowManager.LayoutParams, View> views = AbstractDrainSubscriber.findOverlayViews(AbstractDrainSubscriber.getCurrentActivity());
                    if (!views.isEmpty()) hideIfCovered(views, ad.getView(), tag);
                    else hideIfNotVisible(AbstractDrainSubscriber.getCurrentActivity(), ad.getView(), tag);
                    views.clear();
                    break;
                }
                case 2: {
                    hideIfNotVisible(AbstractDrainSubscriber.getCurrentActivity(), ad.getView(), tag);
                    break;
                }
                case 3: {
                    HashMap<WindowManager.LayoutParams, View> flags = AbstractDrainSubscriber.findOverlayViews(AbstractDrainSubscriber.getCurrentActivity());
                    // With no overlay windows, mode 3 changes nothing, whereas mode 1 falls back
                    // to the drawer check.
                    if (!flags.isEmpty()) hideIfCovered(flags, ad.getView(), tag);
                    flags.clear();
                    break;
                }
            }
            busy = false;
        }
    }
    /**
     * Replaces the queue with the config entries and loads the first through loadThen, which gets
     * onComplete; with no entries, onComplete runs at once on the calling thread.
     */
    public final void loadQueue(Runnable onComplete) {
        queue.clear();
        if (((AdConfig2) getBuilder()).entries.isEmpty()) {
            onComplete.run();
        } else {
            queue.addAll(((AdConfig2) getBuilder()).entries);
            loadThen(queue.remove(0), onComplete);
        }
    }
    public final synchronized void putState(String key, int state) {
        stateMap.put(key, state);
    }
    public final synchronized void putLoadedAd(@NonNull String key, @NonNull ViewHolderState value) {
        loadedAds.put(key, value);
    }
    /**
     * Iteration stops at the first window that decides. An application panel whose on-screen rect
     * meets the ad's hides it: for example, panel (0,0,500,300) and ad (0,250,500,350) overlap in
     * rows 250 to 300. A non-panel window that contains the ad shows it. HashMap order decides
     * which window is met first.
     */
    public final void hideIfCovered(HashMap<WindowManager.LayoutParams, View> flags, View adView, String tag) {
        boolean visible = false;
        if (!flags.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : flags.entrySet()) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    Rect bounds = new Rect();
                    entry.getValue().getGlobalVisibleRect(bounds);
                    Rect aRect = new Rect();
                    adView.getGlobalVisibleRect(aRect);
                    if (Rect.intersects(bounds, aRect)) {
                        visible = false;
                        break;
                    }
                } else if (containsView(entry.getValue(), adView)) {
                    visible = true;
                    hiddenTags.remove(tag);
                    adView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // An empty map, or no window that decides, also hides the view and records its tag.
        if (!visible) {
            if (!hiddenTags.contains(tag)) hiddenTags.add(tag);
            adView.setVisibility(View.GONE);
        }
    }
    /**
     * Depth-first search for a view whose exact class name equals the fixed Google Mobile Ads web
     * view name; subclasses do not match.
     */
    public final boolean containsWebView(View view) {
        if (view.getClass().getName().equals("com.google.android.gms.ads.internal.webview.ab")) {
            return true;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (containsWebView(child)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Checks identity first, then direct children, then a depth-first search through child groups.
     */
    public final boolean containsView(View viewGroup, View targetView) {
        if (viewGroup == targetView) {
            return true;
        } else if (viewGroup instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewGroup;

            int index = group.indexOfChild(targetView);
            if (index >= 0) {
                return true;
            }

            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (containsView(child, targetView)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Keeps a weak reference to {@code callback}.
     */
    public final synchronized void setCallbackRef(@NonNull AdCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }
    public final synchronized void putCallback(@NonNull String tag, @NonNull AdCallback callback) {
        if (callbackMap != null) callbackMap.put(tag, callback);
    }
    public final void hidePopupViews() {
        if (((AdConfig2) getBuilder()).mode == 0) return;
        if (AbstractDrainSubscriber.getCurrentActivity() == null) return;
        // The list is fetched once outside the lock to return early, and again inside the lock so
        // the hide works on a fresh list.
        if (AbstractDrainSubscriber.getViewsAboveActivity(AbstractDrainSubscriber.getCurrentActivity()).isEmpty()) return;
        synchronized (lock) {
            ArrayList<View> currentViews = AbstractDrainSubscriber.getViewsAboveActivity(AbstractDrainSubscriber.getCurrentActivity());
            if (!currentViews.isEmpty()) {
                for (View view : currentViews) {
                    // Only visible popup windows that hold that web view are set GONE; they are
                    // not added to hiddenTags, so nothing here restores them.
                    if (view.getClass().getSimpleName().contains("PopupDecorView")) {
                        if (containsWebView(view) && view.getVisibility() == View.VISIBLE) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
    /**
     * Any pending task for the holder is cancelled first, even when the SDK is disabled. A missing
     * context fails the callback with a null error. Otherwise a load task (AdTask mode 0) is scheduled
     * after the config's delay. At most one pending task is kept per holder.
     */
    public final synchronized void startLoad(@Nullable Context context, @NonNull ViewHolderState adHolder, @Nullable AdCallback callback) {
        TaggedHolder taggedHolder = (TaggedHolder) adHolder.holder;
        cancelScheduled(taggedHolder);

        if (!AdsSdk.INSTANCE.isEnabled()) return;


        WeakReference<Context> ref = new WeakReference<>(context);
        if (context == null || ref.get() == null) {

            if (callback != null) callback.onAdFailedToLoad(null);
            return;
        }
        AdTask loadTask = new AdTask((BannerManager) this, taggedHolder, ref, callback, adHolder, 0);

        pendingTasks2.remove(taggedHolder);
        pendingTasks2.put(taggedHolder, loadTask);

        // The task holds only the weak context reference; a later startLoad or cancelScheduled for
        // the same holder withdraws it before it runs.
        TaskExecutor.getInstance().postDelayed(loadTask, ((AdConfig2) getBuilder()).delay);
    }
    @Nullable
    public final LoadedAd findAdForKey(@Nullable TaggedHolder holder, @NonNull String tag) {
        if (holder == null)  return null;
        if (getAd(holder) != null) {
            return getAd(holder);
        }
        for (Map.Entry<TaggedHolder, LoadedAd> entry : adMap.entrySet()) {
            if (holder == entry.getKey() && entry.getValue() != null) {
                storeAd(holder, entry.getValue());
                return entry.getValue();
            }
        }
        return null;
    }
    public final synchronized AdCallback getCallback(@NonNull String key) {
        return callbackMap.get(key);
    }
    public final void unregisterGroup(ViewGroup group) {
        if (group == null || group.getTag() == null) return;
        String tag = group.getTag().toString();
        Activity currentActivity = AbstractDrainSubscriber.getCurrentActivity();
        if (tag != null && !tag.isEmpty()) {
            ActivityStateCallbacks lifecycleState = AbstractDrainSubscriber.getActivityState();
            if (lifecycleState != null) {
                try {
                    lifecycleState.unregister(currentActivity, tag);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
    public final synchronized int getState(String key) {
        return stateMap.get(key) == null ? 0 : stateMap.get(key);
    }
    /**
     * A null state or holder counts as expired. Example: start time 1000, now 61000 and timeout
     * 60000 give 60000 >= 60000, so the ad is expired.
     */
    public final boolean isExpired(ViewHolderState ad) {
        return ad == null || (TaggedHolder) ad.holder == null || System.currentTimeMillis() - ((TaggedHolder) ad.holder).getStartTime(4) >= ((AdConfig2) getBuilder()).getTimeout();
    }

    /**
     * Linear scan that compares holders by identity, so an equal but distinct holder is not found.
     */
    public final synchronized boolean isLoaded(@Nullable TaggedHolder taggedHolder) {
        for (Map.Entry<String, ViewHolderState> entry : loadedAds.entrySet()) {
            if ((TaggedHolder) entry.getValue().holder == taggedHolder) return true;
        }
        return false;
    }
    /**
     * hidePopupViews runs once for each non-panel overlay window, so several such windows repeat
     * the same hide.
     */
    public final void hidePopupsIfNeeded() {
        HashMap<WindowManager.LayoutParams, View> list = AbstractDrainSubscriber.findOverlayViews(AbstractDrainSubscriber.getCurrentActivity());
        if (!list.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : list.entrySet()) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) continue;
                hidePopupViews();
            }
        }
    }
    public final synchronized void removeTag(@NonNull TaggedHolder taggedHolder) {
        tagMap.remove(taggedHolder);
    }
    public final synchronized void removeType(@NonNull TaggedHolder taggedHolder, @NonNull String tag) {
        typeMap.remove(taggedHolder);
    }
    /**
     * Missing keys read as 0, so an unknown tag gives false.
     */
    public final synchronized boolean isLoadedOrShowing(String key) {
        return getState(key) == 2 || getState(key) == 3;
    }
    /**
     * Hides the ad popups while either drawer of the first DrawerLayout is open, whether or not
     * the drawer overlaps them.
     */
    public final void hideIfDrawerOpen() {
        DrawerLayout drawer = findDrawerLayout(AbstractDrainSubscriber.getCurrentActivity().getWindow().getDecorView());
        if (drawer != null && (drawer.isDrawerOpen(Gravity.START) || drawer.isDrawerOpen(Gravity.END))) {
            hidePopupViews();
        }

    }
    public final synchronized void removeListener(@NonNull TaggedHolder taggedHolder) {
        listenerMap.remove(taggedHolder);
    }
    public final synchronized void removeAdWithKey(@NonNull TaggedHolder taggedHolder, @NonNull String tag) {
        removeAd(taggedHolder);
    }
    public final void checkKeyboardHeight() {
        if (AbstractDrainSubscriber.getCurrentActivity() != null && AbstractDrainSubscriber.getCurrentActivity().getWindow() != null) {
            View rootView = AbstractDrainSubscriber.getCurrentActivity().getWindow().getDecorView();
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);

            // Height lost from the decor view's visible frame. Example: a 2000-pixel root with a
            // frame from 100 to 1300 gives 2000 - 1200 = 800, which is above 200, so popups are
            // hidden.
            int heightDiff = rootView.getHeight() - (r.bottom - r.top);

            if (heightDiff > 200) {
                hidePopupViews();
            }
        }
    }
    /**
     * Cancels the queued runnable on TaskExecutor and forgets it; a holder with no task is left as
     * it is.
     */
    public final synchronized void cancelScheduled(@NonNull TaggedHolder taggedHolder) {
        if (pendingTasks2.get(taggedHolder) != null) {
            TaskExecutor.getInstance().cancel(pendingTasks2.get(taggedHolder));
            pendingTasks2.remove(taggedHolder);
        }
    }
    public final synchronized void putTag(@NonNull TaggedHolder taggedHolder, @NonNull String newTag) {
        tagMap.put(taggedHolder, newTag);
    }
    public final synchronized void removeCallback(String tag) {
        callbackMap.remove(tag);
    }
    public final synchronized void removeState(String key) {
        stateMap.remove(key);
    }
    /**
     * Only the holder's tag mapping is dropped; its state, loaded ad, listener and callback
     * entries stay.
     */
    @Override
    public final void destroyAd(@NonNull TaggedHolder taggedHolder) {
        removeTag(taggedHolder);
    }
    /**
     * Returns -1 when no type was recorded; the tag argument is not used.
     */
    public final synchronized int getType(@NonNull TaggedHolder taggedHolder, @NonNull String tag) {
        if (typeMap.get(taggedHolder) == null)
            return -1;
        else return typeMap.get(taggedHolder);
    }
    public final synchronized ViewHolderState getLoadedAd(String key) {
        return loadedAds.get(key);
    }
    /**
     * Searches depth-first and returns the first DrawerLayout found, which can be the root itself.
     */
    public final DrawerLayout findDrawerLayout(View rootView) {
        if (rootView == null) return null;

        if (rootView instanceof DrawerLayout) {
            return (DrawerLayout) rootView;
        }

        if (rootView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
                DrawerLayout result = findDrawerLayout(((ViewGroup) rootView).getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }
}
