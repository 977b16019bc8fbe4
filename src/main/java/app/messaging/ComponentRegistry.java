/*
 * Serves several unrelated roles chosen by the kind field, with the four untyped fields
 * reinterpreted per kind. Kind 5 wraps a DependencyResolver and lets through only keys declared by
 * a ComponentBuilder, checking direct, provider and set requests against separate key sets before
 * delegating. Kind 3 keeps CacheReference entries tied to a ReferenceQueue and starts a
 * single-thread executor when built. Kind 2 is a load callback that decodes a bitmap file and
 * hands it to TaskExecutor, kind 1 formats four string fields, and the lazily created kind 0
 * singleton caches two permission checks.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;

import app.billing.ComponentContextHolder;
import app.firetv.FileUtils;
import app.marker.ComponentContext;
import app.model.TaskRunnable;
import components.ComponentBuilder;
import components.ComponentDependency;
import components.DependencyKey;
import components.DependencyResolver;
import components.NoOpDependency;
import components.ServiceListener;
import codec.ByteUtils;
import executor.TaskExecutor;
import imageload.LoadCallback;
import imaging.BitmapLoader;
import memcache.CacheListener;
import memcache.CacheReference;
import memcache.CacheResource;
import device.ConnectTask;
import threads.ThreadFactory2;
import util.StringBuildingUtils;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public final class ComponentRegistry implements LoadCallback, DependencyResolver {
    /**
     * Methods cast the untyped fields for the role they expect, so a method called on an instance
     * built for another kind can fail with ClassCastException or NullPointerException.
     */
    public final int kind;
    public static ComponentRegistry instance;
    /**
     * Kind 5: deferred provider keys; kind 3: key-to-reference map; kind 2: directory of the image
     * file; kind 0: cached wake-lock result.
     */
    public Object cache;
    /**
     * Kind 5: keys allowed as sets; kind 3: the ReferenceQueue; kind 2: the file whose existence
     * decides between decoding and ConnectTask; kind 0: cached network-state result.
     */
    public Object queue;
    /**
     * Kind 5: keys allowed for direct lookup; kind 3: the single-thread executor; kind 2: the
     * image file name.
     */
    public Object value;
    /**
     * Kind 5: resolver each allowed request goes to; kind 3: CacheListener for released resources;
     * kind 2: the ComponentContextHolder.
     */
    public Object delegate;

    public ComponentRegistry(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The method lock and the inner block both lock ComponentRegistry.class, so concurrent first
     * calls create only one kind 0 instance.
     */
    public static synchronized ComponentRegistry getInstance() {
        ComponentRegistry componentRegistry;
        synchronized (ComponentRegistry.class) {
            if (instance == null) {
                instance = new ComponentRegistry(0);
            }
            componentRegistry = instance;
        }
        return componentRegistry;
    }

    @Override
    public Object get(Class cls) {
        // Direct requests pass only for keys in the value set; a dependency declared with
        // injection 1 and type 0 lands in the provider set, so get on its class throws with code
        // 13 while getProvider succeeds.
        DependencyKey key = DependencyKey.of(cls);
        if (!((Set) this.value).contains(key)) {
            StringBuilder sb = new StringBuilder("Attempting to request an undeclared dependency ");
            sb.append(cls);
            sb.append(".");
            throw new ServiceListener(sb.toString(), 13);
        }
        // The delegate is queried before the class comparison, so a declared context dependency is
        // still resolved by the wrapped resolver.
        Object component = ((DependencyResolver) this.delegate).get(cls);
        if (!cls.equals(ComponentContext.class)) {
            return component;
        }
        // A requested context is handed out only as a restricted stand-in.
        ComponentContext componentContext = (ComponentContext) component;
        return new NoOpDependency();
    }

    @Override
    public Object getUnchecked(DependencyKey dependencyKey) {
        if (((Set) this.value).contains(dependencyKey)) {
            return ((DependencyResolver) this.delegate).getUnchecked(dependencyKey);
        }
        throw new ServiceListener("Attempting to request an undeclared dependency " + dependencyKey + ".", 13);
    }

    @Override
    public Provider getProvider(DependencyKey dependencyKey) {
        // Provider requests are checked against the cache set, which kind 5 fills with keys whose
        // injection is neither 0 nor 2 and whose type is not 2.
        if (!((Set) this.cache).contains(dependencyKey)) {
            throw new ServiceListener("Attempting to request an undeclared dependency Provider<" + dependencyKey + ">.", 13);
        }
        return ((DependencyResolver) this.delegate).getProvider(dependencyKey);
    }

    @Override
    public Set getSetProvider(DependencyKey dependencyKey) {
        // Set requests are checked against the queue set, which kind 5 fills with keys having
        // injection 0 and type 2.
        if (!((Set) this.queue).contains(dependencyKey)) {
            throw new ServiceListener("Attempting to request an undeclared dependency Set<" + dependencyKey + ">.", 13);
        }
        return ((DependencyResolver) this.delegate).getSetProvider(dependencyKey);
    }

    @Override
    public Provider getProviderByClass(Class cls) {
        return getProvider(DependencyKey.of(cls));
    }

    @Override
    public void onDone() {
        File file = new File((File) this.cache, (String) this.value);
        // When the queue file is missing, ConnectTask code 10 runs on TaskExecutor and nothing is
        // decoded or posted.
        if (!FileUtils.exists((File) this.queue)) {
            TaskExecutor.getInstance().execute(new ConnectTask(this, 10));
            return;
        }
        Bitmap bitmap = BitmapLoader.load(file, BitmapLoader.defaultOptions);
        // A failed decode posts nothing; a decoded bitmap goes to TaskExecutor inside TaskRunnable
        // code 21.
        if (bitmap != null) {
            TaskExecutor.getInstance().post(new TaskRunnable(this, bitmap, false, 21));
        }
    }

    public synchronized void put(Key key, CacheResource resource) {
        CacheReference reference = new CacheReference(key, resource, (ReferenceQueue) this.queue);
        CacheReference previous = (CacheReference) ((HashMap) this.cache).put(key, reference);
        // A replaced entry for the same key drops its resource and is cleared, so it no longer
        // holds the old resource.
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public void cleanUp(CacheReference reference) {
        Resource entry;
        // The entry is removed under the lock first, so it leaves the map even when the early
        // returns below release nothing.
        synchronized (this) {
            ((HashMap) this.cache).remove(reference.key);
            // Non-cacheable references and ones whose resource was dropped by put end here without
            // notifying the listener.
            if (!reference.cacheable) {
                return;
            }
            entry = reference.resource;
            if (entry == null) {
                return;
            }
        }
        // The listener is called after the lock is released, with a fresh CacheResource around the
        // same resource and key.
        CacheResource resource = new CacheResource(entry, true, false, reference.key, (CacheListener) this.delegate);
        ((CacheListener) this.delegate).release(reference.key, resource);
    }

    public boolean hasNetworkStatePermission(Context context) {
        // The first call asks Android and stores the result in queue (0 is PERMISSION_GRANTED);
        // later calls reuse it, so a permission change while the process runs is not seen.
        if (((Boolean) this.queue) == null) {
            this.queue = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        ((Boolean) this.queue).booleanValue();
        return ((Boolean) this.queue).booleanValue();
    }

    public boolean hasWakeLockPermission(Context context) {
        // Same lazy caching as the network-state check, stored in cache.
        if (((Boolean) this.cache) == null) {
            this.cache = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        ((Boolean) this.cache).booleanValue();
        return ((Boolean) this.cache).booleanValue();
    }

    public Set getSetByClass(Class cls) {
        return getSetProvider(DependencyKey.of(cls));
    }

    @Override
    public String toString() {
        // Only kind 1 has a custom form: four decoded prefixes, each followed by a string field
        // and a quote, ending with a quote and brace.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(ByteUtils.decode(new byte[0], new byte[0]));
                sb.append((String) this.value);
                sb.append('\'');
                sb.append(ByteUtils.decode(new byte[0], new byte[0]));
                sb.append((String) this.cache);
                sb.append('\'');
                sb.append(ByteUtils.decode(new byte[0], new byte[0]));
                sb.append((String) this.queue);
                sb.append('\'');
                sb.append(ByteUtils.decode(new byte[0], new byte[0]));
                return StringBuildingUtils.appendAndBuild(sb, (String) this.delegate, "'}");
            default:
                return super.toString();
        }
    }

    public ComponentRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            // Fields are assigned before ConnectTask code 16 is submitted, so that task sees the
            // map, queue and executor already set.
            case 3:
                Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor(new ThreadFactory2(1));
                this.cache = new HashMap();
                this.queue = new ReferenceQueue();
                this.value = newSingleThreadExecutor;
                newSingleThreadExecutor.execute(new ConnectTask(this, 16));
                return;
            default:
                // Every other kind, the kind 0 singleton included, starts with null fields, which
                // the permission getters treat as not yet checked.
                this.value = null;
                this.cache = null;
                this.queue = null;
                this.delegate = new ArrayDeque();
                return;
        }
    }

    public ComponentRegistry(ComponentContextHolder componentContextHolder, File file, String str, File file2) {
        this.kind = 2;
        this.delegate = componentContextHolder;
        this.cache = file;
        this.value = str;
        this.queue = file2;
    }

    public ComponentRegistry(ComponentBuilder componentDefinition, DependencyResolver dependencyResolver) {
        this.kind = 5;
        HashSet<DependencyKey> mutableDependencies = new HashSet<DependencyKey>();
        HashSet<DependencyKey> mutableDeferredDependencies = new HashSet<DependencyKey>();
        HashSet<DependencyKey> mutableDeferredSetIncoming = new HashSet<DependencyKey>();
        HashSet<DependencyKey> mutableDirectSetIncoming = new HashSet<DependencyKey>();
        HashSet<DependencyKey> mutableSetDependencies = new HashSet<DependencyKey>();
        // Each dependency is sorted by injection and type: injection 0 with type 2 goes to direct
        // sets, other injection 0 keys to direct, injection 2 to deferred sets, remaining type 2
        // to set dependencies, the rest to deferred providers.
        for (ComponentDependency dependency : (Set<ComponentDependency>) componentDefinition.dependencies) {
            int injection = dependency.injection;
            boolean directInjected = injection == 0;
            int type = dependency.type;
            DependencyKey key = dependency.key;
            if (directInjected) {
                if (type == 2) {
                    mutableDirectSetIncoming.add(key);
                } else {
                    mutableDependencies.add(key);
                }
            } else if (injection == 2) {
                mutableDeferredSetIncoming.add(key);
            } else if (type == 2) {
                mutableSetDependencies.add(key);
            } else {
                mutableDeferredDependencies.add(key);
            }
        }
        // Components with events may request ComponentContext directly, which get then answers
        // through its context branch.
        if (!componentDefinition.events.isEmpty()) {
            mutableDependencies.add(DependencyKey.of(ComponentContext.class));
        }
        // The direct, deferred-provider and direct-set keys are kept as unmodifiable sets,
        // matching the checks in get and getUnchecked, getProvider and getSetProvider.
        this.value = Collections.unmodifiableSet(mutableDependencies);
        this.cache = Collections.unmodifiableSet(mutableDeferredDependencies);
        Collections.unmodifiableSet(mutableDeferredSetIncoming);
        this.queue = Collections.unmodifiableSet(mutableDirectSetIncoming);
        Collections.unmodifiableSet(mutableSetDependencies);
        this.delegate = dependencyResolver;
    }
}
