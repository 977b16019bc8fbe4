/*
 * Ties image load requests and their targets to a lifecycle and to connectivity changes. The
 * constructor picks a connectivity watcher, registers itself and the watcher with the Subscriber,
 * copies default listeners and options from glide.c, and calls glide.d(this) at the end. Builders
 * made here carry this manager and its context. Lifecycle callbacks then pause, resume or clear
 * the requests in requestTracker and the targets in targetTracker. Most of the methods that change
 * this state are synchronized on this object.
 */
package app.analytics;

import com.bumptech.glide.util.Util;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.ads4.ProxyHandler;
import app.cache.CacheStrategy;
import app.lifecycle.ConnectivityWatcher;
import app.lifecycle.DefaultConnectivityWatcher;
import app.lifecycle.ManagerTreeNode;
import app.lifecycle.NoOpConnectivityWatcher;
import app.request.LoadOptions;
import app.request.LoadRequest;
import app.target.LoadTarget;
import app.tasks.ConnectTask;
import app.lifecycle.Subscriber;
import app.lifecycle.LifecycleListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lifecycle.RequestRegistry;
import app.lifecycle.TargetRegistry;

public class RequestManager implements ComponentCallbacks2, LifecycleListener {
    /**
     * Fixed option sets that asBitmap and asGif apply. lock() is called once here, and every
     * builder is given the same static instance.
     */
    public static final LoadOptions BITMAP_OPTIONS = (LoadOptions) ((LoadOptions) new LoadOptions().decodeAs(Bitmap.class)).lock();
    public static final LoadOptions GIF_OPTIONS = (LoadOptions) ((LoadOptions) new LoadOptions().decodeAs(GifDrawable.class)).lock();
    /**
     * A DefaultConnectivityWatcher when ACCESS_NETWORK_STATE is granted, otherwise a
     * NoOpConnectivityWatcher. It is added to the lifecycle in the constructor and removed again
     * in onDestroy, alongside this manager.
     */
    public final ConnectivityWatcher connectivityMonitor;
    /**
     * Set only through setRequestOptions, which the constructor calls with the shared defaults
     * from glide.c.
     */
    public LoadOptions requestOptions;
    public final Glide glide;
    public final ManagerTreeNode treeNode;
    public final RequestRegistry requestTracker;
    public final Subscriber lifecycle;
    /**
     * Starts as a copy of glide.c.defaultRequestListeners. Because it is copy-on-write, it can be
     * iterated while other threads change it.
     */
    public final CopyOnWriteArrayList requestListeners;
    public final Context context;
    public final TargetRegistry targetTracker = new TargetRegistry();
    /**
     * Posted to the UI thread when the constructor runs off it. onDestroy removes it, so a post
     * that has not run yet is not left queued.
     */
    public final ConnectTask mainThreadRunnable = new ConnectTask(this, 11);

    static {
        CacheStrategy strategy = CacheStrategy.DATA;
        LoadOptions options = (LoadOptions) ((LoadOptions) ((LoadOptions) new LoadOptions().diskCacheStrategy(strategy)).lowPriority()).skipMemoryCache();
    }

    /**
     * The order matters. All fields are set before the watcher and the lifecycle listeners see
     * this object, and glide.d(this) runs only after requestOptions has been set.
     */
    public RequestManager(Glide glide, Subscriber lifecycle, ManagerTreeNode treeNode, Context context) {
        RequestRegistry tracker = new RequestRegistry();
        ProxyHandler proxyHandler = glide.g;
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = tracker;
        this.context = context;
        Context applicationContext = context.getApplicationContext();
        ConnectivityListener connectivityListener = new ConnectivityListener(this, tracker);
        // Only dereferences glide.g, so a null value throws here before anything is registered.
        proxyHandler.getClass();
        // 0 is PackageManager.PERMISSION_GRANTED. Without this permission, connectivity changes
        // are not observed at all.
        boolean myNetwork = ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0;
        this.connectivityMonitor = myNetwork ? new DefaultConnectivityWatcher(applicationContext, connectivityListener) : new NoOpConnectivityWatcher();
        // Off the main thread, registration with the lifecycle is posted to the main thread.
        if (Util.isOnBackgroundThread()) {
            Util.postOnUiThread(mainThreadRunnable);
        } else {
            lifecycle.addListener(this);
        }
        lifecycle.addListener(connectivityMonitor);
        this.requestListeners = new CopyOnWriteArrayList(glide.c.defaultRequestListeners);
        GlideOptions glideOptions = glide.c;
        LoadOptions defaultOptions;
        // Creates the shared default options lazily, once, under the glideOptions lock, so
        // concurrent managers all end up with the same locked instance.
        synchronized (glideOptions) {
            if (glideOptions.defaultRequestOptions == null) {
                glideOptions.optionsFactory.getClass();
                LoadOptions newOptions = new LoadOptions();
                newOptions.locked = true;
                glideOptions.defaultRequestOptions = newOptions;
            }
            defaultOptions = glideOptions.defaultRequestOptions;
        }
        this.setRequestOptions(defaultOptions);
        glide.d(this);
    }

    /**
     * Base of the as* and load* helpers. Each call returns a new builder bound to this manager and
     * its context.
     */
    public RequestBuilder createBuilder(Class cls) {
        return new RequestBuilder(this.glide, this, cls, this.context);
    }

    public RequestBuilder asBitmap() {
        return this.createBuilder(Bitmap.class).apply(BITMAP_OPTIONS);
    }

    public RequestBuilder asDrawable() {
        return this.createBuilder(Drawable.class);
    }

    public RequestBuilder asGif() {
        return this.createBuilder(GifDrawable.class).apply(GIF_OPTIONS);
    }

    /**
     * Null targets are ignored. If this manager cannot remove the target's request, every manager
     * in glide.h is tried under that list's lock, and the method returns as soon as one of them
     * succeeds. Only when none does is the request unlinked and cleared here.
     */
    public final void clearTarget(LoadTarget target) {
        if (target == null) {
            return;
        }
        boolean removed = this.removeFromTracker(target);
        LoadRequest request = target.getRequest();
        if (!removed) {
            Glide glide = this.glide;
            ArrayList listeners;
            listeners = glide.h;
            l1: {
                synchronized (listeners) {
                    Iterator iterator = glide.h.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // No manager claimed the target, so leave the lock and clear the
                            // request directly below.
                            break l1;
                        }
                    } while (!((RequestManager) iterator.next()).removeFromTracker(target));
                    return;
                }
            }
            // Unlinks the request from the target before clearing it, so the target no longer
            // points at the cleared request.
            if (request != null) {
                target.setRequest(null);
                request.clear();
            }
        }
    }

    public RequestBuilder loadBitmap(Bitmap bitmap) {
        return this.asDrawable().load(bitmap);
    }

    public RequestBuilder loadFile(File file) {
        return this.asDrawable().load(file);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Clears the targets first, then any requests still registered. Both loops iterate over
     * snapshots because clearing removes entries from the same collections. The listeners and the
     * posted task are removed before glide.e(this) is called.
     */
    @Override
    public final synchronized void onDestroy() {

        TargetRegistry tracker = this.targetTracker;
        tracker.onDestroy();
        for (LoadTarget target : (ArrayList<LoadTarget>) Util.getSnapshot(tracker.targets)) {
            clearTarget(target);
        }
        // Targets whose requests were removed by another manager are still in the set, so the set
        // is emptied here.
        tracker.targets.clear();

        RequestRegistry requestTracker = this.requestTracker;
        for (LoadRequest request : (ArrayList<LoadRequest>) Util.getSnapshot((Set) requestTracker.requests)) {
            requestTracker.clearAndRemove(request);
        }
        // Requests recorded by pauseAll are forgotten as well.
        requestTracker.pendingRequests.clear();

        this.lifecycle.removeListener(this);
        this.lifecycle.removeListener(this.connectivityMonitor);
        ConnectTask runnable = this.mainThreadRunnable;
        Util.removeCallbacksOnUiThread(runnable);
        this.glide.e(this);
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final synchronized void onStart() {
        this.resumeAll();

        this.targetTracker.onStart();
    }

    @Override
    public final synchronized void onStop() {
        this.pauseAll();

        this.targetTracker.onStop();
    }

    @Override
    public final void onTrimMemory(int i) {
    }

    public RequestBuilder loadString(String string) {
        return this.asDrawable().load(string);
    }

    /**
     * Marks the registry as paused, then pauses only the running requests and records them in
     * pendingRequests. Finished and never-started requests are left as they are.
     */
    public final synchronized void pauseAll() {
        RequestRegistry tracker = this.requestTracker;
        tracker.paused = true;

        for (LoadRequest request : (ArrayList<LoadRequest>) Util.getSnapshot((Set) tracker.requests)) {
            if (request.isRunning()) {
                request.pause();
                tracker.pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears the paused flag and begins every request that is neither complete nor running, which
     * includes those paused by pauseAll. pendingRequests is emptied afterwards.
     */
    public final synchronized void resumeAll() {
        RequestRegistry taskQueue = this.requestTracker;
        taskQueue.paused = false;

        Iterator iterator = Util.getSnapshot((Set) taskQueue.requests).iterator();
        while (iterator.hasNext()) {
            LoadRequest request = (LoadRequest) iterator.next();
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        taskQueue.pendingRequests.clear();
    }

    /**
     * Stores the result of copy().autoClone() on the argument, not the argument itself.
     */
    public synchronized void setRequestOptions(LoadOptions toSet) {
        this.requestOptions = (LoadOptions) ((LoadOptions) toSet.copy()).autoClone();
    }

    /**
     * Returns true when the target has no request. It also returns true when clearAndRemove
     * succeeds, in which case the target is dropped from targetTracker and unlinked from its
     * request. On false, nothing is changed, and clearTarget goes on to try the other managers.
     */
    public final synchronized boolean removeFromTracker(LoadTarget target) {
        LoadRequest request = target.getRequest();
        if (request == null) {
            return true;
        }
        RequestRegistry requestTracker = this.requestTracker;
        if (requestTracker.clearAndRemove(request)) {
            this.targetTracker.targets.remove(target);
            target.setRequest(null);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final synchronized String toString() {
        return super.toString() + "{tracker=" + this.requestTracker + ", treeNode=" + this.treeNode + "}";
    }
}
