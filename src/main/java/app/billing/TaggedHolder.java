package app.billing;

import analytics.Analytics;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.banner.BannerLoader;

import cache.CacheEntry;
import cache.ClassValueCache;

import app.misc.MultiCallback;

import com.google.android.datatransport.cct.CCTDestination;

import app.remote.RemoteHelper;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;
import com.hzy.lib7z.Z7Extractor;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;

import app.analytics.PrefsUtils;

import app.ui.AdEvent;
import app.ui.ConfigLoader;
import config.LoadListener;

import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ReflectionAccessFilterHelper;
import constructors.UnsafeConstructor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import decode.ByteArrayResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import app.ads2.AdDelegate;

import device.DiscoveredDevice;

import io.reactivex.disposables.Disposable;

import download.AdFormat2;
import download.Response;

import com.google.android.datatransport.Encoding;

import db.QueuedEvent;

import org.jdom2.JDOMException;


import app.xml.NodeFactory;

import kotlin.jvm.internal.Lambda;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import app.callback.TaggedCallback;

import app.model.MultiHolder;

import http.HttpCall;
import http.Result;

import io.reactivex.internal.functions.ObjectHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function1;

import listeners.IdleListener;

import logging.BillingTransport;

import app.billing.check.AppUtils;

import org.jdom2.Document;

import io.reactivex.internal.operators.observable.ObservableMap;

import com.bumptech.glide.load.Options;

import org.litepal.LitePal;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import parser.ParseHandler;
import org.jdom2.input.sax.SAXHandler;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MultiClassKey;
import pool.LinkedEntry;
import pool.Poolable;

import app.ads4.ProxyHandler;

import app.dialogs.SelectionCallback;

import com.google.gson.internal.reflect.ReflectionHelper;

import holder.RemoteHolder;

import app.ir.IrTransmitterBase;

import adcore.AdResponse;

import app.callback.ResponseCallback;

import com.google.android.datatransport.runtime.TransportRuntime;

import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

import io.reactivex.schedulers.Timed;

import app.files.FileScanCallback;

import app.firetv.FireTvListener;

import kotlinx.serialization.KSerializer;

import settings.Settings;

import store.Store;

import ads2.AdsManager;
import support.ErrorConstructor;

import tasks.LoadCodesTask;
import app.remote.launch.XmIrRunnable;

import com.google.gson.reflect.TypeToken;

import kotlin.reflect.KClass;

import app.lifecycle.UsbControlHub;


public class TaggedHolder implements IdleListener, FireTvListener, LoadListener, Function, SingleObserver, FileScanCallback, SelectionCallback, ParseHandler, DecodeCallbacks {
    public final int kind;
    public Object payload;
    public Object target;

    public TaggedHolder(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.payload = new SparseArray<>();
                this.target = "";
                return;
            case 18:
                this.target = new LinkedEntry(null);
                this.payload = new HashMap<>();
                return;
            case 25: {
                // Loads the bundled asset and unscrambles it with a rolling XOR key.
                byte[] raw = null;
                this.payload = null;
                this.target = new ResponseCallback(26);
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                if (contextClassLoader == null) {
                    contextClassLoader = Class.class.getClassLoader();
                }
                InputStream resourceAsStream = contextClassLoader.getResourceAsStream("assets/util");
                if (resourceAsStream != null) {
                    byte[] decoded;
                    try {
                        int available = resourceAsStream.available();
                        raw = new byte[available];
                        resourceAsStream.read(raw);
                        resourceAsStream.close();
                        decoded = new byte[available];
                        int keyIndex = 18;
                        for (int index = 0; index < available; index++) {
                            decoded[index] = (byte) (raw[index] ^ ((byte) "\u00017954ndsfjkhaklfdjkl4e798\t4 .\"~154f\njhfkhg87498htQQ42293".charAt(keyIndex % 56)));
                            keyIndex++;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        decoded = raw;
                    }
                    if (decoded != null && decoded.length > 0) {
                        this.payload = decoded;
                    }
                }
                return;
            }
            default:
                this.target = new AtomicReference<>();
                this.payload = new ArrayMap<>();
                return;
        }
    }

    public void put(Class modelClass, Class resourceClass, Class transcodeClass, List list) {
        synchronized ((ArrayMap) this.payload) {
            ((ArrayMap) this.payload).put(new MultiClassKey(modelClass, resourceClass, transcodeClass), list);
        }
    }

    public void addValue(Poolable key, Object value) {
        HashMap map = (HashMap) this.payload;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.target;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    public Object removeLast() {
        LinkedEntry head = (LinkedEntry) this.target;
        for (LinkedEntry last = head.prev; !last.equals(head); last = last.prev) {
            ArrayList values = last.values;
            Object removed = null;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = last.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            LinkedEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            ((HashMap) this.payload).remove(last.key);
            last.key.offer();
        }
        return null;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 12: {
                TimeUnit timeUnit = (TimeUnit) this.target;
                long now = Schedulers.trampoline().now(timeUnit);
                return new Timed(obj, now, timeUnit);
            }
            default: {
                Object source = ((Function) this.payload).apply(obj);
                ObjectHelper.requireNonNull(source, "The mapper returned a null ObservableSource");
                BiFunction combiner = (BiFunction) this.target;
                TaggedCallback callback = new TaggedCallback(14, combiner, obj);
                return new ObservableMap((ObservableSource) source, callback);
            }
        }
    }

    public Result sendRequest() throws IOException {
        IrTransmitterBase spec = (IrTransmitterBase) this.target;
        String url = (String) spec.store + spec.getDescription();
        Response response = (spec.getName().equalsIgnoreCase("GET") ? new HttpCall(url, null, 1)
                : spec.getName().equalsIgnoreCase("POST") ? new HttpCall(url, "", 2)
                : spec.getName().equalsIgnoreCase("DISCOVERY") ? new HttpCall(url, null, 0) : null).execute();
        System.out.println("Request response: " + response.body);
        app.parser.ResponseParser parser = (app.parser.ResponseParser) this.payload;
        Object data = parser != null ? parser.convert(response) : null;
        Result result = new Result();
        result.data = data;
        return result;
    }

    public Document parse(StringReader reader) throws IOException, JDOMException {
        InputSource source = new InputSource(reader);
        SAXHandler builder = (SAXHandler) this.payload;
        try {
            ((XMLReader) this.target).parse(source);
            return builder.getDocument();
        } catch (SAXParseException e) {
            builder.getDocument().removeContent();
            String systemId = e.getSystemId();
            if (systemId != null) {
                throw new JDOMException("Error on line " + e.getLineNumber() + " of document " + systemId + ": "
                        + e.getMessage(), e);
            }
            throw new JDOMException("Error on line " + e.getLineNumber() + ": " + e.getMessage(), e);
        } catch (SAXException e) {
            throw new JDOMException("Error in building: " + e.getMessage(), e);
        } finally {
            builder.reset();
        }
    }

    public String getName(int id) {
        AdFormat2 task = getTask(id);
        return task == null ? "" : task.name;
    }

    public synchronized AdFormat2 getTask(int id) {
        return (AdFormat2) ((SparseArray) this.payload).get(id);
    }

    // Encrypts the loaded asset with a key derived from the current 5-second time window.
    public String encrypt() {
        byte[] data = (byte[]) this.payload;
        if (data == null) {
            return null;
        }
        System.currentTimeMillis();
        long seed = System.currentTimeMillis() / 5000;
        System.nanoTime();
        int[] words = new int[32];
        for (int index = 0; index < 32; index++) {
            seed = (seed >>> 32) + ((seed & 4294967295L) * 4294957665L);
            words[index] = (int) seed;
        }
        byte[] key = new byte[128];
        for (int index = 0; index < 32; index++) {
            int offset = index * 4;
            int word = words[index];
            key[offset] = (byte) word;
            key[offset + 1] = (byte) (word >>> 8);
            key[offset + 2] = (byte) (word >>> 16);
            key[offset + 3] = (byte) (word >>> 24);
        }
        AdDelegate cipher = new AdDelegate();
        cipher.delegate = new int[4];
        byte[] encrypted;
        try {
            encrypted = cipher.encrypt(key, data);
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = new byte[0];
        }
        return Base64.encodeToString(encrypted, 0);
    }

    public void extract(File file) {
        FileScanCallback callback = (FileScanCallback) this.payload;
        String absolutePath = file.getAbsolutePath();
        File destination = (File) this.target;
        String parent = destination.getParent();
        TaggedCallback extractListener = new TaggedCallback(this, file, false, 8);
        try {
            Z7Extractor.extractFile(absolutePath, parent, extractListener);
        } catch (UnsatisfiedLinkError e) {
            try {
                file.delete();
                AppUtils.deleteRecursively(destination);
                callback.onFailure();
            } catch (Exception cleanupError) {
                callback.onFailure();
            }
        }
    }

    public int getState(int id) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            return task.state;
        }
        return -1;
    }

    public boolean isTaskValid(int id) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            return task.isValid();
        }
        return false;
    }

    public void resetRetryCount(int id) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            task.failCount = 0;
        }
    }

    public long getStartTime(int id) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            return task.startTime;
        }
        return -1L;
    }

    public void save(int id) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            ((SparseArray) this.payload).put(id, task);
        }
    }

    public synchronized void enqueue(QueuedEvent pendingPost) {
        QueuedEvent tail = (QueuedEvent) this.payload;
        if (tail != null) {
            tail.next = pendingPost;
            this.payload = pendingPost;
        } else {
            if (((QueuedEvent) this.target) != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.payload = pendingPost;
            this.target = pendingPost;
        }
        notifyAll();
    }

    public ObjectConstructor getConstructor(TypeToken typeKey) {
        ObjectConstructor provider;
        String error;
        Map map = (Map) this.target;
        Type type = typeKey.getType();
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        Class rawType = typeKey.getRawType();
        if (map.get(rawType) != null) {
            throw new ClassCastException();
        }
        if (EnumSet.class.isAssignableFrom(rawType)) {
            provider = new MultiHolder(type, 6);
        } else if (rawType == EnumMap.class) {
            provider = new AdDelegate(type);
        } else {
            provider = null;
        }
        if (provider != null) {
            return provider;
        }
        ReflectionAccessFilterHelper.getFilterResult((List) this.payload, rawType);
        ObjectConstructor constructorProvider = null;
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor();
                Class<?> accessor = ReflectionHelper.class;
                try {
                    declaredConstructor.setAccessible(true);
                    error = null;
                } catch (Exception e) {
                    error = "Failed making constructor '" + ReflectionHelper.constructorToString(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
                }
                if (error != null) {
                    constructorProvider = new ErrorProvider(error, 5);
                } else {
                    constructorProvider = new MultiCallback(declaredConstructor, 7);
                }
            } catch (NoSuchMethodException e) {
                // No no-argument constructor; fall through to the other strategies.
            }
        }
        if (constructorProvider != null) {
            return constructorProvider;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                provider = new UsbControlHub(7);
            } else if (Set.class.isAssignableFrom(rawType)) {
                provider = new ProxyHandler(7);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                provider = new NodeFactory(8);
            } else {
                provider = new ResponseCallback(8);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                provider = new UsbControlHub(8);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                provider = new ProxyHandler(8);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                provider = new NodeFactory(9);
            } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom($Gson$Types.getRawType($Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0])))) {
                provider = new ResponseCallback(9);
            } else {
                provider = new UsbControlHub(9);
            }
        } else {
            provider = null;
        }
        if (provider != null) {
            return provider;
        }
        String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new ErrorConstructor(instantiationError);
        }
        return new UnsafeConstructor(rawType);
    }

    public BackendFactory getBackendFactory(String name) {
        if ((Map) this.payload == null) {
            Context context = (Context) this.target;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
            Map backends;
            if (metaData == null) {
                backends = Collections.emptyMap();
            } else {
                HashMap found = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            this.payload = backends;
        }
        String className = (String) ((Map) this.payload).get(name);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).asSubclass(BackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            new StringBuilder("Class ").append(className).append(" is not found.");
        } catch (IllegalAccessException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (InstantiationException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (NoSuchMethodException e) {
            "Could not instantiate ".concat(className);
        } catch (InvocationTargetException e) {
            "Could not instantiate ".concat(className);
        }
        return null;
    }

    public synchronized QueuedEvent poll() {
        QueuedEvent head = (QueuedEvent) this.target;
        if (head != null) {
            this.target = head.next;
            if (this.target == null) {
                this.payload = null;
            }
        }
        return head;
    }

    public synchronized QueuedEvent awaitPoll() throws InterruptedException {
        if ((QueuedEvent) this.target == null) {
            wait(1000);
        }
        return poll();
    }

    public Object poll(Poolable key) {
        HashMap map = (HashMap) this.payload;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            key.offer();
        }
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = (LinkedEntry) this.target;
        entry.next = ((LinkedEntry) this.target).next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size = values != null ? values.size() : 0;
        Object removed = null;
        if (size > 0) {
            removed = entry.values.remove(size - 1);
        }
        return removed;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return ((Map) this.target).toString();
            case 18:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.target;
                boolean hasEntries = false;
                for (LinkedEntry entry = head.next; !entry.equals(head); entry = entry.next) {
                    hasEntries = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList values = entry.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                }
                if (hasEntries) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void setTotal(int id, long total) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            task.total = total;
            ((SparseArray) this.payload).put(id, task);
        }
    }

    public void setName(int id, String name) {
        SparseArray tasks = (SparseArray) this.payload;
        AdFormat2 task;
        synchronized (this) {
            SparseArray current = (SparseArray) this.payload;
            AdFormat2 fallback = new AdFormat2();
            fallback.state = -1;
            fallback.current = -1L;
            fallback.startTime = -1L;
            fallback.total = -1L;
            fallback.failCount = 0;
            fallback.name = name;
            task = (AdFormat2) current.get(id, fallback);
        }
        task.name = name;
        tasks.put(id, task);
    }

    public void setCurrent(int id, long current) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            task.current = current;
            ((SparseArray) this.payload).put(id, task);
        }
    }

    /** Load state of an ad placement; AdsManager sets 1 (may load) once the consent step has run. */
    public int placementState;

    public void setState(int state) {
        this.placementState = state;
    }

    public void setState(int id, int state) {
        AdFormat2 task = getTask(id);
        if (task != null) {
            task.state = state;
            if (1 == state) {
                task.failCount = 0;
                task.startTime = System.currentTimeMillis();
            } else {
                task.startTime = -1L;
            }
            if (state == 2) {
                task.failCount++;
            }
            ((SparseArray) this.payload).put(id, task);
        }
    }

    public void logClientInfo(zzga event) {
        if (event == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.target);
            builder.zzl(event);
            ((BillingTransport) this.payload).log((zzhe) builder.zzf());
        } catch (Throwable th) {
            zzb.zzl("BillingLogger", "Unable to log.", th);
        }
    }

    public void logEventExtension(zzge event) {
        if (event == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.target);
            builder.zzm(event);
            ((BillingTransport) this.payload).log((zzhe) builder.zzf());
        } catch (Throwable th) {
            zzb.zzl("BillingLogger", "Unable to log.", th);
        }
    }

    public KSerializer getCachedValue(KClass classRef) {
        switch (this.kind) {
            case 23:
                Class javaClass = JvmClassMappingKt.getJavaClass(classRef);
                return ((CacheEntry) ((ClassValueCache) this.payload).get(javaClass)).value;
            default:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.payload;
                Class javaClass2 = JvmClassMappingKt.getJavaClass(classRef);
                Object cached = concurrentHashMap.get(javaClass2);
                if (cached == null) {
                    CacheEntry entry = new CacheEntry((KSerializer) ((Function1) this.target).invoke(classRef));
                    Object existing = concurrentHashMap.putIfAbsent(javaClass2, entry);
                    cached = existing == null ? entry : existing;
                }
                return ((CacheEntry) cached).value;
        }
    }

    @Override
    public void onObtainBounds() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.target;
        synchronized (stream) {
            stream.fixMarkLimit();
        }
    }

    @Override
    public void onFailure() {
        XmIrActivity xmIrActivity = (XmIrActivity) this.payload;
        xmIrActivity.runOnUiThread(new XmIrRunnable(xmIrActivity, 1));
    }

    public TaggedHolder(String json, Date date) {
        this.kind = 2;
        if (json == null) {
            throw new NullPointerException("The JSON may not be null.");
        }
        this.target = json;
        this.payload = date;
    }

    public static String getInstantiationError(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
        }
        return null;
    }

    @Override
    public void onCancel() {
        ((ConfigLoader) this.payload).state.set(2);
        synchronized (this) {
            if (!TextUtils.isEmpty(((ConfigLoader) this.payload).activeKey) && ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey) != null) {
                ((BannerLoader) ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey)).onAdFailedToLoad(null);
            }
        }
    }

    @Override
    public void onDisconnected() {
        WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) this.payload;
        if (wifiSearchActivity.isFinishing()) {
            return;
        }
        boolean fireTvMode = WifiSearchActivity.isNewRemote;
        wifiSearchActivity.runOnUiThread(new app.remote.launch.ActionRunnable(wifiSearchActivity, 0));
    }

    public static ByteArrayResource decodeAnimatedWebp(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new ByteArrayResource((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    public TaggedHolder(Context context) {
        this.kind = 19;
        this.payload = null;
        this.target = context;
    }

    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedHolder(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaggedHolder(Context context, zzgu clientInfo) {
        this.kind = 4;
        BillingTransport transport = new BillingTransport();
        try {
            TransportRuntime.initialize(context);
            transport.sink = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", Encoding.of("proto"), new ResponseCallback(2));
        } catch (Throwable th) {
            transport.disabled = true;
        }
        this.payload = transport;
        this.target = clientInfo;
    }

    public TaggedHolder(int kind, Function1 factory) {
        this.kind = kind;
        switch (kind) {
            case 24:
                this.target = (Lambda) factory;
                this.payload = new ConcurrentHashMap<>();
                return;
            default:
                this.target = (Lambda) factory;
                this.payload = new ClassValueCache(this);
                return;
        }
    }

    public TaggedHolder(Settings settings) {
        this.kind = 8;
        this.payload = Store.create();
        this.target = settings;
    }

    @Override
    public void onSuccess(Object obj) {
        Object result;
        try {
            result = ((AdDelegate) this.payload).apply(obj);
            ObjectHelper.requireNonNull(result, "The mapper function returned a null value.");
        } catch (Throwable th) {
            AppUtils.rethrowIfFatal(th);
            onError(th);
            return;
        }
        ((SingleObserver) this.target).onSuccess(result);
    }

    @Override
    public void onConnected() {
        boolean fireTvMode = WifiSearchActivity.isNewRemote;
        DiscoveredDevice device = (DiscoveredDevice) this.target;
        WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) this.payload;
        if (fireTvMode) {
            wifiSearchActivity.saveRemoteAndConnect(5, "Fire TV", wifiSearchActivity.brandName, device.name, device.ip);
            ConnectStage connectStage = ConnectStage.LIST;
            Analytics.logEvent("connect_success_brand", "amazon_fire");
            Analytics.logEvent("connect_success_brand_new", "amazon");
            Analytics.logEvent("connect_success_system", "fire");
            RemoteUtils.connectedDevice = null;
            return;
        }
        String[] conditions = new String[2];
        conditions[0] = "remoteName=?";
        Remote remote = RemoteHolder.getInstance().remote;
        ContentValues contentValues = new ContentValues();
        contentValues.put("ip", device.ip);
        conditions[1] = remote.getRemoteName();
        LitePal.updateAll((Class<?>) Remote.class, contentValues, conditions);
        RemoteHolder.getInstance().remote.setIp(device.ip);
        wifiSearchActivity.onBackPressed();
    }

    @Override
    public void onError(Throwable th) {
        ((SingleObserver) this.target).onError(th);
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        ((SingleObserver) this.target).onSubscribe(subscription);
    }

    @Override
    public void onSearchResults(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            ((ConfigLoader) this.payload).state.set(1);
            ((ConfigLoader) this.payload).configs.clear();
            ((ConfigLoader) this.payload).configs.addAll(arrayList);
            synchronized (this) {
                if (!TextUtils.isEmpty(((ConfigLoader) this.payload).activeKey) && ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey) != null) {
                    AdEvent callback = new AdEvent(arrayList);
                    System.currentTimeMillis();
                    ((BannerLoader) ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey)).onAdLoaded(callback);
                    AdResponse builtResponse = ((BannerLoader) ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey)).buildResponse(arrayList);
                    AdResponse adResponse = builtResponse;
                    if (builtResponse == null) {
                        AdsManager.INSTANCE.getSettings();
                        adResponse = null;
                    }
                    if (adResponse != null) {
                        String tag = ((ConfigLoader) this.payload).tag;
                        ((ConfigLoader) this.payload).show((ViewGroup) ((WeakReference) this.target).get(), ((ConfigLoader) this.payload).configs, adResponse);
                    }
                }
            }
            return;
        }
        ((ConfigLoader) this.payload).state.set(2);
        synchronized (this) {
            if (!TextUtils.isEmpty(((ConfigLoader) this.payload).activeKey) && ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey) != null) {
                ((BannerLoader) ((ConfigLoader) this.payload).bannerLoaders.get(((ConfigLoader) this.payload).activeKey)).onAdFailedToLoad(null);
            }
        }
    }

    @Override
    public void onFilesFound(ArrayList list) {
        XmIrActivity xmIrActivity = (XmIrActivity) this.payload;
        xmIrActivity.runOnUiThread(new XmIrRunnable(xmIrActivity, 0));
        if (list.isEmpty()) {
            return;
        }
        String str = (String) list.get(0);
        if (str != null && str.length() != 0) {
            xmIrActivity.commandMap = RemoteHelper.loadKeyMap(str);
            if (xmIrActivity.startFromList) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(xmIrActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCodesTask((String) this.target, xmIrActivity, null));
            }
        }
    }

    @Override
    public void onAction() {
        BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) this.payload;
        PrefsUtils.putBoolean(brandSearchIrActivity, "remote_has_rated", true);
        brandSearchIrActivity.showInterstitialThenOpen((String) this.target);
    }

    @Override
    public void onSelected(int rating) {
        String str = (String) this.target;
        BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) this.payload;
        if (rating == 5 || rating == 4) {
            PrefsUtils.putBoolean(brandSearchIrActivity, "CanShowDialog", false);
            Toast.makeText(brandSearchIrActivity, brandSearchIrActivity.getString(R.string.thank_you_for_your_feedback), 1).show();
            brandSearchIrActivity.openBrandRemote(str);
            PrefsUtils.putBoolean(brandSearchIrActivity, "remote_has_rated", true);
            AppUtils.openAppStore(brandSearchIrActivity, brandSearchIrActivity.getPackageName());
            RateDialog.instance.dismiss();
        }
        if (rating == 3 || rating == 2 || rating == 1) {
            RateDialog.instance.dismiss();
            PrefsUtils.putBoolean(brandSearchIrActivity, "CanShowDialog", false);
            Toast.makeText(brandSearchIrActivity, brandSearchIrActivity.getString(R.string.feedback_has_been_sent_developers), 0).show();
            brandSearchIrActivity.showInterstitialThenOpen(str);
        }
    }

    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
        IOException exception = ((ExceptionPassthroughInputStream) this.payload).getException();
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            // Rethrows the checked IOException without declaring it.
            throw rethrowUnchecked(exception);
        }
    }

    @Override
    public void onIdle() {
    }
}
