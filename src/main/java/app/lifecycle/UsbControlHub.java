/*
 * Serves as one shared implementation of many unrelated callback and provider interfaces, with the
 * int type field choosing which collection construct builds and what toString returns. getInstance
 * lazily creates a single type-0 object in INSTANCE using double-checked locking. For USB,
 * isTargetDevice filters attached devices and requestUsbPermissions asks the system for access to
 * each match, with the answer coming back through a broadcast PendingIntent. The logging methods
 * map java.util.logging levels onto Android log priorities through toLogPriority. get builds a
 * per-priority scheduler config and fails unless every Priority constant has an entry.
 */
package app.lifecycle;

import adapters.MultiDispatchAdapter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.LinkedTreeMap;

import com.airbnb.lottie.value.Keyframe;

import com.google.android.datatransport.runtime.time.WallTimeClock;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.aldenex.fire.control.common.FireNetManager;

import com.bumptech.glide.manager.Lifecycle;

import app.dialogs.DialogCallback;

import digest.DigestWrapper;

import dispatch.Dispatcher;
import dispatch.Filter;

import app.net.request.ServiceError;

import com.google.android.datatransport.Priority;

import app.fire.FireCacheManager;
import app.fire.FlagCallback;
import app.fire.StatusCallback;

import app.firetv.FireTvManager;

import format.Stringifier;

import app.inject.ScopedProvider;

import java.io.IOException;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;

import com.bumptech.glide.manager.LifecycleListener;
import lifecycle.Receiver;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import org.greenrobot.eventbus.Logger;

import com.connectsdk.core.Util;

import app.misc.MultiCallback;

import pool.ObjectFactory;

import protocol.Protocol;
import protocol.ProtocolHandler;
import protocol.ProtocolProvider;

import remote.ConfigListener;
import remote.DispatchRunnable;

import resource.Cleanable;



import app.remote.listeners.StringUtils;

import transport.ProtocolConfig;

import app.billing.check.AppUtils;

public class UsbControlHub implements ProtocolProvider, ConfigListener, ObjectConstructor, StatusCallback, FlagCallback, Filter, Dispatcher, Logger, Stringifier, ObjectFactory, DialogCallback, ScopedProvider, Cleanable, Lifecycle, Receiver {
    /**
     * Fixed at construction; only construct and toString read it, so for every other method all
     * instances behave alike.
     */
    public final int type;

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, not one whose fields are still being written.
     */
    public static volatile UsbControlHub INSTANCE;
    public static UsbControlHub instance;
    public static UsbDeviceConnection connection;
    public static UsbEndpoint inEndpoint;
    public static UsbEndpoint outEndpoint;

    public UsbControlHub(int type) {
        this.type = type;
    }

    // Lazily created shared instance
    public static UsbControlHub getInstance() {
        // Copying the field to a local means the common path, once the instance exists, costs a
        // single volatile read and takes no lock.
        UsbControlHub inst = INSTANCE;
        if (inst == null) {
            synchronized (UsbControlHub.class) {
                // Re-read under the lock because another thread may have created the instance
                // between the first check and taking the monitor; without this second check two
                // instances could be made.
                inst = INSTANCE;
                if (inst == null) {
                    // The shared instance uses type 0, so its construct returns a LinkedTreeMap
                    // and its toString falls back to Object's.
                    inst = new UsbControlHub(0);
                    INSTANCE = inst;
                }
            }
        }
        return inst;
    }

    // True for a single-interface device with endpoints and one of the known vendor/product ids
    public static boolean isTargetDevice(UsbDevice device) {
        // The && chain short-circuits, so getInterface(0) is reached only after the count check
        // has confirmed exactly one interface; a device with none is rejected without an
        // exception.
        return device.getInterfaceCount() == 1
                && device.getInterface(0).getEndpointCount() != 0
                && ((device.getVendorId() == 0x10c4 && device.getProductId() == 0x8468)
                || (device.getVendorId() == 0x045e && device.getProductId() == 0x8468));
    }

    public static int toLogPriority(Level level) {
        // Thresholds follow the standard Level values: FINER (400) gives VERBOSE, FINE (500) and
        // CONFIG (700) give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and SEVERE
        // (1000) and above give ERROR. ALL, at Integer.MIN_VALUE, lands on VERBOSE.
        int v = level.intValue();
        if (v < 800) {
            return v < 500 ? Log.VERBOSE : Log.DEBUG;
        } else if (v < 900) {
            return Log.INFO;
        } else if (v < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    public static void requestUsbPermissions(Context context, UsbManager manager) {
        // Every attached device is checked, so several matching devices produce several separate
        // permission requests.
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (!isTargetDevice(device)) {
                continue;
            }

            PendingIntent pending = null;

            // From API 31 a PendingIntent must state its mutability; FLAG_MUTABLE lets the system
            // add the device and grant result as extras, and setPackage keeps the broadcast inside
            // this app.
            if (Build.VERSION.SDK_INT >= 31) {
                pending = PendingIntent.getBroadcast(
                        context,
                        0,
                        new Intent("com.android.usb.USB_PERMISSION").setPackage(context.getPackageName()),
                        PendingIntent.FLAG_MUTABLE
                );
            } else {
                // Older releases accept 0 as flags, and the intent stays implicit.
                pending = PendingIntent.getBroadcast(
                        context,
                        0,
                        new Intent("com.android.usb.USB_PERMISSION"),
                        0
                );
            }

            // All requests share request code 0 with equal intents, so a receiver tells them apart
            // through the UsbManager.EXTRA_DEVICE extra that the system adds to the broadcast.
            manager.requestPermission(device, pending);
        }
    }

    public static void writeNullSafe(StringWriter stringWriter, String value) throws IOException {
        // A null value is skipped, which leaves the writer untouched instead of letting write
        // throw.
        if (value == null) {
            return;
        }

        stringWriter.write(value);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public boolean setProgress(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object construct() {
        // Type 7 gives a TreeSet, type 8 a ConcurrentSkipListMap, and every other type a
        // LinkedTreeMap; each call returns a new, empty object.
        switch (this.type) {
            case 7:
                return new TreeSet();
            case 8:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override
    public Object create() {
        try {
            // Each call gets its own MessageDigest, so callers never share digest state; SHA-256
            // is an algorithm every Java platform must provide.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Keyframe getCacheEntry() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isReady(float f) {
        return false;
    }

    @Override
    public void onResult(String data, boolean ready) {
        // The data string is not read; only the ready flag chooses the path.
        if (ready) {
            AppUtils.runOnMainThread(new DispatchRunnable(7));
        } else {
            MyApplication app = MyApplication.instance;
            FireCacheManager manager = FireCacheManager.getInstance(AppUtils.getApplication());
            MultiDispatchAdapter adapter = new MultiDispatchAdapter(11);
            // The adapter is stored on the manager before the branch below, so it is in place
            // whichever path runs.
            manager.rootDir = adapter;
            // When mApiServices is null the adapter is told false at once; otherwise the
            // launchTurnstile call is enqueued with a callback bound to the manager.
            if (FireNetManager.mApiServices == null) {
                adapter.onChanged(false);
            } else {
                FireNetManager.mLaunchTurnstile.launchTurnstile().enqueue(new MultiCallback(manager, 6));
            }
        }
    }

    @Override
    public float getProgress() {
        return 0.0f;
    }

    @Override
    public Object get() {
        WallTimeClock responseCallback = new WallTimeClock();
        HashMap hashMap = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT and HIGHEST both get no flags and the same second value; they differ only in the
        // first argument, 30000 against 1000.
        hashMap.put(defaultPriority, new SchedulerConfig.ConfigValue(30000L, 86400000L, defaultFlags));
        Priority highestPriority = Priority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(highestPriority, new SchedulerConfig.ConfigValue(1000L, 86400000L, highestFlags));

        Priority priority = Priority.VERY_LOW;
        if (Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }

        // VERY_LOW is the only priority given a flag, DEVICE_IDLE, held in an unmodifiable set so
        // it can't be altered through the config.
        SchedulerConfig.Flag[] constraints = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(constraints)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }

        hashMap.put(priority, new SchedulerConfig.ConfigValue(86400000L, 86400000L, idleFlags));
        // The map has three keys here, so this passes only while Priority declares no more than
        // three constants; a new constant without an entry above makes every call throw.
        if (hashMap.keySet().size() >= Priority.values().length) {
            new HashMap();
            return SchedulerConfig.create(responseCallback, hashMap);
        }
        throw new IllegalStateException("Not all priorities have been configured");
    }

    @Override
    public Protocol getProtocol(ProtocolConfig transport) {
        // No handler is cached; each call wraps the given config in a new ProtocolHandler.
        return new ProtocolHandler(0, transport);
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public void onTextEntered(String text) {
        // The text is passed unchanged, with no trimming or check for empty input.
        FireTvManager.submitPin(text);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            // Android's getStackTraceString returns an empty string for a null throwable, so a
            // null leaves just the message and a trailing newline.
            Log.println(toLogPriority(level), "EventBus", new StringBuilder().append(message).append("\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    @Override
    public void log(Level level, String message) {
        // OFF is dropped here as well; without this check it would map to ERROR, because its value
        // is Integer.MAX_VALUE.
        if (level != Level.OFF) {
            Log.println(toLogPriority(level), "EventBus", message);
        }
    }

    @Override
    public void addListener(LifecycleListener listenerAdapter) {
        // A listener is started as soon as it is added; since removeListener does nothing, this
        // class never calls onStop.
        listenerAdapter.onStart();
    }

    @Override
    public void reportError() {
        new ServiceError("Unable to get duration", null);
        Handler handler = Util.mainHandler;
    }

    @Override
    public void removeListener(LifecycleListener listenerAdapter) {
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // The source must be an AssetFileDescriptor, or the cast throws ClassCastException; the
        // offset and length limit reading to the asset's slice of the underlying file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Bitmap createScaledBitmap(int width, int height, Bitmap.Config config) {
        // Allocates a new bitmap of exactly the requested size, the same as createBitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onProgress(long current, long total) {
        Handler handler = Util.mainHandler;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public void onChanged(boolean value) {
    }

    @Override
    public boolean test(Object value) {
        return false;
    }

    @Override
    public String toString() {
        // Only type 4 has its own text; every other type uses Object's class-name-and-hash form.
        switch (this.type) {
            case 4:
                return "H(s | H(I | \":\" | P))";
            default:
                return super.toString();
        }
    }
}
