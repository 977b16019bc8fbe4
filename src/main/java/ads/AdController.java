/*
 * Base for ad loaders that caches loaded ads per TaggedHolder and schedules retry tasks whose
 * delay grows exponentially with a holder's failure count. When the device is offline, it attaches
 * a listener to the process-wide NetworkMonitor connectivity receiver. scheduleTask is the entry
 * point: it cancels any pending task for the same key, may re-register connectivity, and posts a
 * RetryTask through TaskExecutor after the delay from getTimeoutMillis. The pendingTasks and
 * registrations maps are guarded by the instance monitor, while the ad cache is guarded by the map
 * itself. Subclasses supply the ad type, format and builder, and kind selects between two
 * behaviours for logging and timeouts.
 */
package ads;

import app.billing.TaggedHolder;

import adcore.AdHandler;
import adapi.AdReceiver;
import adcore.AdRequestBuilder;
import adcore.AdRequestConfig;
import download.AdFormat2;
import adcore.LoadedAd;
import adapi.RetryTask;

import adcore.AdRequestListener;

import analytics.AnalyticsSettings;

import app.fetch.ResourceWrapper;

import app.misc.ConfigHolder;

import mediation.EventReporter;

import network.ConnectivityCallback;
import network.ConnectivityReceiver;
import network.NetworkMonitor;

import executor.TaskExecutor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AdController implements AdHandler {
    /**
     * Keyed by the caller's key object; holds at most one RetryTask per key, since scheduleTask
     * cancels and replaces any earlier one.
     */
    public final HashMap<Object, RetryTask> pendingTasks;
    public final HashMap<Object, AdReceiver> receivers;
    /**
     * Keyed like pendingTasks; an entry lasts from registerConnectivity until
     * unregisterConnectivity removes it, and is stored even when the key or context is null.
     */
    public final HashMap<Object, AdReceiver> registrations;

    /**
     * 0 turns off analytics logging and makes getTimeoutMillis read task slot 4; any other value
     * logs events, resolves the ad key through Remote Config and reads task slot 1.
     */
    public final int kind;
    public final String simpleName;
    /**
     * ArrayMap is not thread-safe itself, so storeAd, getAd and removeAd each synchronize on the
     * map.
     */
    public final ArrayMap<TaggedHolder, LoadedAd> adMap;
    public final Object lock;
    /**
     * Static, so shared by all controllers, and guarded by the class lock; it remembers the last
     * value fetched from Remote Config so the lookup runs only when the configured key changes.
     */
    private static String resolvedAdKey;

    public AdController(final int kind) {
        this.kind = kind;
        this.simpleName = this.getClass().getSimpleName();
        this.lock = new Object();
        this.adMap = new ArrayMap();
        this.pendingTasks = new HashMap();
        this.receivers = new HashMap();
        this.registrations = new HashMap();
    }

    private final void trackAdEvent(final Context context, final TaggedHolder holder, final String adName, final String event) {}

    public final void registerConnectivity(final AdRequestListener AdListener, final AdRequestConfig requestConfig, final Context context, final Object o) {
        // The receiver holds only a weak reference to the context, so registering does not keep
        // the caller's component alive.
        final AdReceiver adReceiver = new AdReceiver(AdListener, requestConfig, this, o, new WeakReference<Context>(context));
        // Without a context or key nothing is registered with NetworkMonitor, yet the receiver is
        // still recorded in registrations below.
        if (context != null && o != null) {
            NetworkMonitor.listeners.put(o, adReceiver);
            // A single shared receiver serves all registered listeners.
            if (NetworkMonitor.receiver == null) {
                // Registered on the application context rather than the caller's, so it outlives
                // the component that triggered it; its callback is cleared and then replaced
                // before registration.
                final ConnectivityReceiver receiver = new ConnectivityReceiver();
                receiver.callback = null;
                NetworkMonitor.receiver = receiver;
                final IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                NetworkMonitor.receiver.callback = new ConnectivityCallback();
                context.getApplicationContext().registerReceiver(NetworkMonitor.receiver, filter);
            }
        }
        this.registrations.put(o, adReceiver);
    }

    public final void storeAd(final TaggedHolder mTaggedHolder, final LoadedAd ad) {
        synchronized (this.adMap) {
            this.adMap.put(mTaggedHolder, ad);
        }
    }

    /**
     * Sends an ad_android Firebase event carrying ad_name, ad_unit and ad_event parameters; kind 0
     * returns without logging.
     */
    public final void logAdEvent(final Context context, final TaggedHolder holder, final String adName, final String event) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                // Skips logging when analytics is turned off or any input is missing, including an
                // empty ad unit name at slot 1.
                if (!AnalyticsSettings.state.enabled.get() || context == null || holder == null || TextUtils.isEmpty(adName)
                        || TextUtils.isEmpty(holder.getName(1)) || TextUtils.isEmpty(event)) {
                    break;
                }
                final HashMap map = new HashMap(java.util.Collections.singletonMap("ad_name", adName));
                // Example: the 9-character unit "ab1234567" is reported as "34567".
                final String adUnit = holder.getName(1);
                // Only the last five characters of the ad unit are reported.
                map.put("ad_unit", adUnit.length() > 5 ? adUnit.substring(adUnit.length() - 5) : adUnit);
                map.put("ad_event", event);
                // Creates the shared EventReporter lazily under its class lock, so concurrent
                // callers build it only once.
                synchronized (EventReporter.class) {
                    if (EventReporter.instance == null) {
                        EventReporter.instance = new EventReporter(0);
                    }
                }
                if (!TextUtils.isEmpty("ad_android")) {
                    try {
                        final Bundle bundle = new Bundle();
                        // Copies each entry into a Bundle by runtime type, testing String before
                        // CharSequence and Serializable last, so the most specific put method wins
                        // and values of no listed type are dropped; every value here is a String.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            final String key = (String) entry.getKey();
                            final Object value = entry.getValue();
                            if (value instanceof Byte) {
                                bundle.putByte(key, (Byte) value);
                                continue;
                            }
                            if (value instanceof String) {
                                bundle.putString(key, (String) value);
                                continue;
                            }
                            if (value instanceof Character) {
                                bundle.putChar(key, (Character) value);
                                continue;
                            }
                            if (value instanceof Short) {
                                bundle.putShort(key, (Short) value);
                                continue;
                            }
                            if (value instanceof Float) {
                                bundle.putFloat(key, (Float) value);
                                continue;
                            }
                            if (value instanceof CharSequence) {
                                bundle.putCharSequence(key, (CharSequence) value);
                                continue;
                            }
                            if (value instanceof Parcelable) {
                                bundle.putParcelable(key, (Parcelable) value);
                                continue;
                            }
                            if (value instanceof Parcelable[]) {
                                bundle.putParcelableArray(key, (Parcelable[]) value);
                                continue;
                            }
                            if (value instanceof ArrayList) {
                                bundle.putParcelableArrayList(key, (ArrayList) value);
                                continue;
                            }
                            if (value instanceof SparseArray) {
                                bundle.putSparseParcelableArray(key, (SparseArray) value);
                                continue;
                            }
                            if (value instanceof Serializable) {
                                bundle.putSerializable(key, (Serializable) value);
                            }
                        }
                        FirebaseAnalytics.getInstance(context).logEvent("ad_android", bundle);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns null when no ad is cached for the holder.
     */
    public final LoadedAd getAd(final TaggedHolder mTaggedHolder) {
        synchronized (this.adMap) {
            return this.adMap.get(mTaggedHolder);
        }
    }

    /**
     * The retry delay is baseDelay times factor raised to the holder task's failCount, with 0
     * failures when the holder has no task; for example, base 1000, factor 2.0 and failCount 3
     * give 1000 * 8 = 8000 ms.
     */
    public final long getTimeoutMillis(final TaggedHolder mTaggedHolder) {
        final ResourceWrapper wrapper = ResourceWrapper.defaultInstance;
        final int noRetries = 0;
        switch (this.kind) {
            case 0: {
                final AdRequestBuilder config = wrapper.getConfig();
                if (config != null) {
                    // Exponential backoff: base delay times factor to the power of the retry count.
                    final long baseDelay = config.getBaseDelay();
                    final double factor = config.getBackoffFactor();
                    final AdFormat2 task = mTaggedHolder.getTask(4);
                    // The power is cast to long before multiplying, so fractional growth
                    // truncates: factor 1.5 with one failure gives 1.5, which casts to 1, so the
                    // delay stays at baseDelay.
                    return baseDelay * (long) Math.pow(factor, task != null ? task.failCount : noRetries);
                }
                // With no builder, kind 0 throws a NullPointerException whose message is built
                // from these bytes.
                final byte[] data = {-126, 79, 105, 111, 95, -20, -38, -84, -119, 73, 32, 109, 78, -27, -60, -96, -112, 86,
                        101, 98, 72, -20, -120, -1, -123, 78, 32, 97, 78, -32, -60, -24, -123, 72};
                final byte[] mask = {-32, 58, 0, 3, 59, -119, -88, -116};
                int index = 0;
                int maskIndex = 0;
                // Decodes the message by XOR with the repeating mask.
                while (index < 34) {
                    if (maskIndex >= 8) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                throw new NullPointerException(new String(data, StandardCharsets.UTF_8));
            }
            default: {
                final AdRequestBuilder config = wrapper.getConfig();
                if (config == null) {
                    throw new NullPointerException("builder is null,please set builder");
                }
                final String adKey = config.getAdKey();
                synchronized (AdController.class) {
                    // Resolves the key through Remote Config only when it differs from the last
                    // resolved value; writing the result back into the builder makes the next call
                    // see equal keys and skip the fetch.
                    if (!TextUtils.isEmpty(adKey) && !adKey.equals(resolvedAdKey)) {
                        resolvedAdKey = FirebaseRemoteConfig.getInstance().getString(adKey);
                        config.setAdKey(resolvedAdKey);
                    }
                }
                final long baseDelay = config.getBaseDelay();
                final double factor = config.getBackoffFactor();
                // The default kind reads the failure count from task slot 1, while kind 0 reads it
                // from slot 4.
                final AdFormat2 task = mTaggedHolder.getTask(1);
                return baseDelay * (long) Math.pow(factor, task != null ? task.failCount : noRetries);
            }
        }
    }

    public void destroyAd(final TaggedHolder mTaggedHolder) {}

    /**
     * Returns the removed ad, or null when none was cached.
     */
    public final LoadedAd removeAd(final TaggedHolder mTaggedHolder) {
        synchronized (this.adMap) {
            return this.adMap.remove(mTaggedHolder);
        }
    }

    /**
     * Does nothing when this controller has no registration for the key.
     */
    public final synchronized void unregisterConnectivity(final Object key) {
        if (this.registrations.get(key) != null) {
            final Context getAppContext = ResourceWrapper.defaultInstance.getAppContext();
            final AdReceiver AdRegistration = this.registrations.get(key);
            if (getAppContext != null && AdRegistration != null) {
                // The key is added to removedKeys rather than taken out of listeners; the shared
                // receiver is unregistered and its callback cleared only if listeners is already
                // empty.
                if (NetworkMonitor.listeners.containsKey(key)) {
                    NetworkMonitor.removedKeys.add(key);
                    if (NetworkMonitor.listeners.size() == 0) {
                        final ConnectivityReceiver receiver = NetworkMonitor.receiver;
                        if (receiver != null) {
                            receiver.callback = null;
                            getAppContext.getApplicationContext().unregisterReceiver(NetworkMonitor.receiver);
                            NetworkMonitor.receiver = null;
                        }
                    }
                }
            }
            // Runs even when the app context is missing, so the local record is dropped whether or
            // not NetworkMonitor was touched.
            this.registrations.remove(key);
        }
    }

    /**
     * Cancels and forgets the pending task for the key; a key with no task is a no-op.
     */
    public final synchronized void cancelTask(final Object key) {
        if (this.pendingTasks.get(key) != null) {
            TaskExecutor.getInstance().cancel(this.pendingTasks.get(key));
            this.pendingTasks.remove(key);
        }
    }

    public final synchronized void scheduleTask(final AdRequestListener AdListener, final AdRequestConfig requestConfig, final Context context, final Object o) {
        // Cancelling first keeps a key from having two posted tasks at once.
        this.cancelTask(o);
        // Nothing is scheduled until the shared ResourceWrapper is ready, but the earlier cancel
        // still takes effect.
        if (!ResourceWrapper.defaultInstance.isReady()) {
            return;
        }
        // The lock is held.
        final WeakReference<Context> weakReference = new WeakReference<Context>(context);
        // When offline and the config is not a ConfigHolder, the listener is registered again from
        // scratch on the app context so that it follows connectivity changes.
        if (!NetworkMonitor.isNetworkAvailable(weakReference.get()) && !(requestConfig instanceof ConfigHolder)) {
            this.unregisterConnectivity(o);
            this.registerConnectivity(AdListener, requestConfig, ResourceWrapper.defaultInstance.getAppContext(), o);
        }
        final RetryTask mTask = new RetryTask(AdListener, requestConfig, this, o, weakReference);
        this.pendingTasks.remove(o);
        // A null key or an empty string key is neither tracked nor posted, so the request is
        // dropped after its old task was cancelled.
        if (o == null || (o instanceof String && TextUtils.isEmpty(o.toString()))) {
            return;
        }

        this.pendingTasks.put(o, mTask);
        // requestConfig.holder must be a TaggedHolder or the cast throws; its task's failure count
        // sets the delay.
        TaskExecutor.getInstance().postDelayed(mTask, this.getTimeoutMillis((TaggedHolder) requestConfig.holder));
    }

    public abstract int getAdType();

    public abstract int getAdFormat();

    /** The loader's options (an AdPolicy, or the banner's config); each subclass names its own. */
    public abstract Object getBuilder();
}
