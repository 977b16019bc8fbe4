/*
 * Base for loaders that fetch one ad per TaggedHolder, using index 4 of the holder, and report it
 * to an AdLoadCallback2. requestLoad chooses between a fresh load, parking the callback, or
 * answering at once from a stored ad. loadAdSafe checks its inputs and the SDK switch under the
 * inherited lock, then passes the work to the subclass's createAdRequest and performLoad. Unity
 * load listeners are kept per holder in loadCallbacks, guarded by that map's own monitor.
 */
package ads;

import app.billing.TaggedHolder;

import download.AdFormat2;
import adcore.AdLoadCallback2;
import adcore.AdRequest2;

import ads2.AdsSdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.ads.IUnityAdsLoadListener;

import java.lang.ref.WeakReference;

public abstract class AdLoader extends AdController {
    /** Set while a shown ad is on screen. */
    public static boolean isShowing;
    /** Time at which the last counted show ended. */
    public static long lastShownTime;

    /**
     * Only the latest parked callback is kept: requestLoad overwrites it each time the holder's
     * state at index 4 is 0.
     */
    public AdLoadCallback2 pendingCallback;
    public final ArrayMap<TaggedHolder, IUnityAdsLoadListener> loadCallbacks;
    public AdLoader() {
        super(0);
        pendingCallback = null;
        loadCallbacks = new ArrayMap<>();
    }
    public final void loadAdSafe(@Nullable Context context, @Nullable TaggedHolder taggedHolder, @Nullable AdLoadCallback2 callback) {
        synchronized (lock) {
            WeakReference<Context> ref = new WeakReference<>(context);
            // The context is read through the weak reference at once; a null context, a null
            // holder or an empty name at index 4 all fail the callback with a null error.
            if (ref.get() == null || taggedHolder == null ||
                    TextUtils.isEmpty(taggedHolder.getName(4))) {
                if (callback != null) callback.onAdFailedToLoad(null);
                return;
            }
            // Only the application context is passed on to the load, never the caller's context.
            Context context1 = ref.get().getApplicationContext();

            if (!AdsSdk.INSTANCE.isEnabled()) {
                if (callback != null) callback.onAdFailedToLoad(null);
                return;
            }
            final AdRequest2 adRequest = createAdRequest(taggedHolder);
            performLoad(context1, adRequest, callback);
        }
    }
    public abstract AdRequest2 createAdRequest(@NonNull TaggedHolder taggedHolder);

    public abstract void performLoad(@NonNull Context context, @NonNull AdRequest2 adRequest, @Nullable AdLoadCallback2 callback);

    public final void requestLoad(Context context, @Nullable TaggedHolder taggedHolder, @Nullable final AdLoadCallback2 callback) {


        WeakReference<Context> ref = new WeakReference<>(context);
        if (ref.get() != null && taggedHolder != null && !TextUtils.isEmpty(taggedHolder.getName(4))) {
            AdFormat2 adFormat = taggedHolder.getTask(4);
            // A task state of -1 or 2, or a valid task, forces a fresh load even when an ad is
            // already stored.
            if (adFormat != null && (adFormat.state == -1 || adFormat.state == 2 || adFormat.isValid())) {
                loadAdSafe(ref.get(), taggedHolder, callback);
                return;
            }
            // State 0 takes precedence over a stored ad: the callback is parked rather than
            // answered.
            if (taggedHolder.getState(4) == 0 || getAd(taggedHolder) != null) {
                if (taggedHolder.getState(4) == 0) {

                    pendingCallback = callback;
                    return;
                }

                if (callback != null) callback.onAdLoaded(getAd(taggedHolder));
                return;
            }
            loadAdSafe(ref.get(), taggedHolder, callback);
        } else if (callback != null) callback.onAdFailedToLoad(null);
    }
    public final IUnityAdsLoadListener removeLoadCallback(@NonNull TaggedHolder taggedHolder) {
        synchronized (loadCallbacks) {
            return loadCallbacks.remove(taggedHolder);
        }
    }
    /**
     * True only when an ad is stored, the state at index 4 is 1 (which UnityLoadListener sets on
     * success), and the task at index 4 is not valid.
     */
    public boolean canShow(@NonNull TaggedHolder taggedHolder) {
        return getAd(taggedHolder) != null && taggedHolder.getState(4) == 1
                && !taggedHolder.isTaskValid(4);
    }
    public final IUnityAdsLoadListener getLoadCallback(@NonNull TaggedHolder taggedHolder) {
        synchronized (loadCallbacks) {
            return loadCallbacks.get(taggedHolder);
        }
    }
    public final void putLoadCallback(@NonNull TaggedHolder taggedHolder, @NonNull UnityLoadListener callback) {
        synchronized (loadCallbacks) {
            loadCallbacks.put(taggedHolder, callback);
        }
    }
}
