/*
 * Packs many unrelated roles into one class: the int type picks the role and target holds the
 * object that role works on, so each method casts target to what it needs and only works on a
 * holder built for that role. Type 15 keeps a 4-byte buffer for digest updates, type 16 an
 * ArrayDeque used as a pool of GIF header parsers, and type 3 wraps a BER input stream that
 * readBerObject and readBerSequence consume. Other holders carry an Observer, Gson Type, file
 * descriptor, deferred, activity, service or preload thread. The static buildProxyUrl and the
 * singleton from getInstance set up and use the local video proxy cache.
 */
package app.model;

import airplay.AirPlayListener;

import ads.adapter.AdCallback;
import adcore.LoadedAd;

import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.billing.BillingResult;
import app.fetch.SetupClient;
import app.firetv.AnimatedTransform;
import app.firetv.DeviceCallback;
import app.lifecycle.UsbControlHub;
import app.net.request.ServiceError;
import app.option.DigestUpdater;

import asn1.ApplicationObject;
import asn1.ApplicationParser;
import asn1.BerEntry;
import asn1.BerUtil;
import asn1.BoundedInputStream;
import asn1.ConstructedParser;
import asn1.DefiniteInputStream;
import asn1.IndefiniteInputStream;
import asn1.OctetStringParser;
import asn1.TaggedParser;
import asn1.UnknownTagObject;

import kotlinx.coroutines.CompletableDeferred;

import cache.VideoCache;

import callbacks.CallbackHolder;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.connectsdk.service.AirPlayService;
import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import core.AppContext;

import files.ResourceProvider;

import hashutil.KeyUtils;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import listener.StateListener;

import media.VideoFrame;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import preload.PreloadThread;

import proxy.Preloader;
import proxy.ProxyConfig;
import proxy.ProxyServerManager;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;

import com.connectsdk.core.Util;
import device.DiscoveredDevice;

import com.connectsdk.service.ServiceErrorNotifier;

import textutil.CharTables;

import urlutil.UrlLists;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

public final class MultiHolder implements AirPlayListener, ResourceProvider, ObjectConstructor, Predicate, AdCallback, Consumer, DeviceCallback, DigestUpdater, StateListener {
    /**
     * Lazily created by getInstance; that holder has type 0 and a null target until initProxyCache
     * stores the preload thread in it.
     */
    public static MultiHolder instance;
    /**
     * Role selector, fixed at construction; besides the constructor switch only toString reads it
     * here.
     */
    public final int type;
    /**
     * Role object; its runtime class must match what the called method casts it to, or a
     * ClassCastException follows.
     */
    public Object target;

    /**
     * Builds a holder that owns its target: 15 gets a 4-byte ByteBuffer for update, 16 an empty
     * ArrayDeque for recycle, and every other value an empty HashMap.
     */
    public MultiHolder(int i) {
        this.type = i;
        switch (i) {
            case 15:
                this.target = ByteBuffer.allocate(4);
                return;
            case 16:
                {
                    char[] chars = CharTables.chars;
                    this.target = new ArrayDeque<>(0);
                    return;
                }
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    /**
     * Leaves target null; getInstance uses this so initProxyCache can treat a null target as not
     * yet started.
     */
    public MultiHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * Wraps an existing object, e.g. a BER sub-stream with type 3 or an activity for the callback
     * methods.
     */
    public MultiHolder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Turns a video URL into a URL on the local caching proxy, or returns the original URL when
     * the proxy isn't ready or the query can't be made short enough.
     */
    public static String buildProxyUrl(VideoFrame videoFrame) {
        // Despite its name this is true when the cache key is non-empty, since XOR with true
        // negates TextUtils.isEmpty.
        boolean isEmpty = true ^ TextUtils.isEmpty(videoFrame.getCacheKey());
        // With a cache key, it is sent unchanged as both rk and k below; without one, the video
        // URL becomes rk and its KeyUtils.toKey form becomes k.
        String key = isEmpty ? videoFrame.getCacheKey() : videoFrame.getUrl();
        ProxyServerManager proxyServer = ProxyServerManager.getInstance();
        String[] strArr = {videoFrame.getUrl()};
        proxyServer.getClass();
        // The proxy is used only when the key is non-empty, both cache structures exist and the
        // server state reads 1; any other case returns the plain URL.
        if (!TextUtils.isEmpty(key) && proxyServer.cache != null && proxyServer.cacheIndex != null && proxyServer.state.get() == 1) {
            ArrayList urls = UrlLists.fromArray(strArr);
            if (urls != null) {
                String hashedKey = isEmpty ? key : KeyUtils.toKey(key);
                StringBuilder sb = new StringBuilder(512);
                String str = null;
                String query = null;
                // drops trailing urls until the query fits
                while (true) {
                    // The first pass has query null and keeps every URL; later passes run only
                    // after a query over 3072 characters, and stop once a single URL is left.
                    if (query != null) {
                        if (urls.size() == 1) {
                            break;
                        }
                        urls.remove(urls.size() - 1);
                    }
                    // The builder is reused, so it is cleared before each attempt.
                    sb.delete(0, sb.length());
                    sb.append("rk=").append(Uri.encode(key));
                    sb.append("&k=").append(Uri.encode(hashedKey));
                    int size = urls.size();
                    for (int i = 0; i < size; i++) {
                        // Each URL becomes u0, u1 and so on in list order, percent-encoded by
                        // Uri.encode.
                        sb.append("&u").append(i).append("=").append(Uri.encode((String) urls.get(i)));
                    }
                    query = sb.toString();
                    // The 3072-character limit applies to the query part alone; e.g. a
                    // 3100-character query with one URL leaves str null and the plain URL is
                    // returned.
                    if (query.length() <= 3072) {
                        str = query;
                        break;
                    }
                }
                if (str == null) {
                    return strArr[0];
                }
                // the local proxy is reached over plain http
                return ("https://" + ProxyServerManager.getHost() + ":" + proxyServer.port + "?" + str).replaceFirst("s", "");
            }
        }
        return strArr[0];
    }

    /**
     * Synchronized so concurrent first calls still create a single shared holder.
     */
    public static synchronized MultiHolder getInstance() {
        if (instance == null) {
            instance = new MultiHolder(0, false);
        }
        return instance;
    }

    /**
     * Consumer role: passes each value straight to the Observer held in target.
     */
    @Override
    public void accept(Object obj) {
        ((Observer) this.target).onNext(obj);
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub usbControlHub) {
    }

    /**
     * Gson constructor for EnumSet fields: target must be a parameterized Type whose argument is a
     * Class, e.g. EnumSet<TimeUnit> yields EnumSet.noneOf(TimeUnit.class); a raw EnumSet or a
     * wildcard argument throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(type2 instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Class cls = (Class) type2;
        return EnumSet.noneOf(cls);
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
    }

    @Override
    public void onDeviceRemoved(DiscoveredDevice device) {
    }

    /**
     * Starts the proxy cache once: returns true at once if the preload thread already exists, and
     * false if the disk cache or the preloader setup fails.
     */
    public boolean initProxyCache() {
        if (((PreloadThread) this.target) != null) {
            return true;
        }
        // The disk cache lives in a proxy_cache folder under the app cache directory.
        File file = new File(AppContext.context.getCacheDir(), "proxy_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        VideoCache videoCache = null;
        try {
            videoCache = new VideoCache(file);
            // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB cap.
            videoCache.maxSize = 104857600L;
            Handler handler = videoCache.handler;
            Runnable trimTask = videoCache.trimTask;
            // Removing before posting keeps only one pending trim, which runs 10 seconds later.
            handler.removeCallbacks(trimTask);
            handler.postDelayed(trimTask, 10000L);
        } catch (IOException unused) {
        }
        // An IOException from VideoCache leaves this null, so setup stops before any config flag
        // or thread changes.
        if (videoCache == null) {
            return false;
        }
        ProxyConfig.cacheEnabled = true;
        ProxyConfig.preloadEnabled = true;
        ProxyConfig.mode = 1;
        ProxyServerManager proxyServer = ProxyServerManager.getInstance();
        // compareAndSet lets only the first caller start the server thread, even across different
        // holders.
        if (proxyServer.started.compareAndSet(false, true)) {
            Thread thread = new Thread(proxyServer.serverTask);
            thread.setName("csj_proxy_server");
            thread.start();
        }
        try {
            // Storing the thread here is what makes later calls return early at the first check.
            this.target = new PreloadThread();
            ((PreloadThread) this.target).setName("csj_video_cache_preloader");
            ((PreloadThread) this.target).start();
            ProxyConfig.init(videoCache, AppContext.context);
            Preloader.getInstance();
        } catch (Exception unused2) {
            return false;
        }
        // 10485759 is one byte under 10 MiB (10 × 1048576 = 10485760).
        Preloader.getInstance().maxPreloadSize = 10485759;
        if (!ProxyConfig.debug) {
            return true;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("MaxPreloadSize: ");
        sb.append(10485759);
        return true;
    }

    /**
     * Opens a channel on the descriptor in target; getStatSize returns -1 when the descriptor
     * isn't a regular file, and then it is closed and rejected.
     */
    @Override
    public FileChannel getChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The auto-close stream takes ownership, so closing it also closes the descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    /**
     * Billing role: completes the deferred in target with the result; CompletableDeferred.complete
     * succeeds only once, so later calls change nothing.
     */
    public void resolveDeferred(BillingResult billingResult) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        deferred.complete(billingResult);
    }

    /**
     * Only 1 and 2 act: 1 renames the item at pendingRemovePosition to brandFilter and redraws it,
     * 2 removes the pending item, any other value does nothing.
     */
    public void handleAction(int i) {
        if (i == 1) {
            RemoteListAdapter adapter = ((MainActivity) this.target).remoteAdapter;
            // Locking the adapter keeps the position and item list consistent between the rename
            // and the notify.
            synchronized (adapter) {
                ((Remote) adapter.items.get(adapter.pendingRemovePosition)).setRemoteName(adapter.brandFilter);
                adapter.notifyItemChanged(adapter.pendingRemovePosition);
            }
        }
        if (i == 2) {
            ((MainActivity) this.target).remoteAdapter.removePendingItem();
        }
    }

    /**
     * Disconnects the AirPlay service first, then posts the error notification to the UI thread.
     */
    public void disconnectAirPlay(ServiceError error) {
        ((AirPlayService) this.target).disconnect();
        Util.runOnUI(new ServiceErrorNotifier(this, error));
    }

    /**
     * Reads one BER element from the stream in target and returns a parser or object for it, or
     * null at end of stream. Nested parsers get a new type-3 holder over a sub-stream, so they
     * read their children through this same method.
     */
    public BerEntry readBerObject() throws IOException {
        int read = ((BoundedInputStream) this.target).read();
        if (read == -1) {
            return null;
        }
        InputStream inputStream = (BoundedInputStream) this.target;
        if (inputStream instanceof IndefiniteInputStream) {
            ((IndefiniteInputStream) inputStream).setEofOnTerminator(false);
        }
        int i = BerUtil.readTagNumber(inputStream, read);
        // Bit 0x20 of the identifier marks constructed encoding; e.g. 0x30 is a constructed
        // SEQUENCE (tag 16) and 0x04 a primitive OCTET STRING (tag 4).
        boolean z = (read & 32) != 0;
        // A negative length means the indefinite form, whose contents end at an end-of-contents
        // marker rather than after a byte count.
        int length = BerUtil.readLength(inputStream, Integer.MAX_VALUE);
        if (length < 0) {
            // The indefinite form is only accepted for constructed encodings.
            if (!z) {
                throw new IOException("indefinite length primitive encoding encountered");
            }
            IndefiniteInputStream indefiniteInputStream = new IndefiniteInputStream(inputStream);
            // Bit 0x40 is tested before 0x80, so private-class tags, which have both bits set,
            // take the application branch.
            if ((read & 64) != 0) {
                return new ApplicationParser(i, new MultiHolder(indefiniteInputStream, 3));
            }
            if ((read & 128) != 0) {
                return new TaggedParser(read, i, indefiniteInputStream);
            }
            MultiHolder multiHolder = new MultiHolder(indefiniteInputStream, 3);
            // Universal tags 4, 16 and 17 (OCTET STRING, SEQUENCE, SET) are the only ones accepted
            // in indefinite form; any other throws.
            if (i != 4) {
                if (i != 16) {
                    if (i == 17) {
                        return new ConstructedParser(multiHolder);
                    }
                    throw new IOException("unknown BER object encountered");
                }
                ConstructedParser sequenceParser = new ConstructedParser(0);
                sequenceParser.parser = multiHolder;
                return sequenceParser;
            }
            return new OctetStringParser(multiHolder);
        }
        // Definite length: the sub-stream is limited to exactly length bytes, so reading it stops
        // before the next element.
        DefiniteInputStream v = new DefiniteInputStream(inputStream, length);
        if ((read & 64) != 0) {
            return new ApplicationObject(z, i, v.toByteArray());
        }
        if ((read & 128) != 0) {
            return new TaggedParser(read, i, v);
        }
        // Constructed definite elements: tags 4, 16 and 17 get streaming parsers; any other tag is
        // kept as raw bytes in UnknownTagObject.
        if (z) {
            if (i != 4) {
                if (i != 16) {
                    if (i != 17) {
                        return new UnknownTagObject(true, i, v.toByteArray());
                    }
                    ConstructedParser setParser = new ConstructedParser(3);
                    setParser.parser = new MultiHolder(v, 3);
                    return setParser;
                }
                ConstructedParser sequenceParser = new ConstructedParser(2);
                sequenceParser.parser = new MultiHolder(v, 3);
                return sequenceParser;
            }
            return new OctetStringParser(new MultiHolder(v, 3));
        } else if (i != 4) {
            return BerUtil.createPrimitive(i, v.toByteArray());
        } else {
            OctetStringParser octetStringParser = new OctetStringParser();
            octetStringParser.source = v;
            return octetStringParser;
        }
    }

    /**
     * Reads elements until readBerObject returns null and converts each with toObject; an empty
     * stream yields an empty list.
     */
    public ArrayList readBerSequence() throws IOException {
        ArrayList setupClient = new ArrayList(2);
        for (BerEntry entry = readBerObject(); entry != null; entry = readBerObject()) {
            setupClient.add(entry.toObject());
        }
        return setupClient;
    }

    @Override
    public void onDeviceAdded(DiscoveredDevice device) {
        // Connects only for a device of type 5 (Android TV) whose ip equals the activity's mRemoteIp.
        if (device.type == 5) {
            String str = ((AndroidTvActivity) this.target).mRemoteIp;
            if (device.ip.equals(str)) {
                AnimatedTransform.getInstance().connect(device, new CallbackHolder(this, device, false, 20));
            }
        }
    }

    /**
     * Returns a parser to the pool in target (type 16); clearing first drops its old state before
     * reuse, and synchronized guards the ArrayDeque, which is not thread-safe.
     */
    public synchronized void recycle(GifHeaderParser parser) {
        parser.clear();
        ((ArrayDeque) this.target).offer(parser);
    }

    /**
     * Finishes the subscribe screen only when z is false, whereas onAdShowed finishes it in every
     * case.
     */
    @Override
    public void onAdFinished(boolean z) {
        if (!z) {
            ((SubscribeActivity) this.target).finish();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
        ((SubscribeActivity) this.target).finish();
    }

    /**
     * Predicate role: matches values equal to target, null-safe through ObjectHelper.equals.
     */
    @Override
    public boolean test(Object obj) {
        return ObjectHelper.equals(obj, this.target);
    }

    @Override
    public String toString() {
        // Only type 17 adds the fragment held in target to the text.
        switch (type) {
            case 17:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Digest role (type 15): feeds bArr and then obj as a 4-byte big-endian int into the digest,
     * e.g. 258 adds 00 00 01 02; a null obj adds nothing, not even bArr.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num != null) {
            messageDigest.update(bArr);
            // The buffer is shared by all callers, so it is locked and rewound to position 0;
            // without the rewind a second putInt would overflow the 4-byte buffer.
            synchronized ((ByteBuffer) this.target) {
                ((Buffer) (ByteBuffer) this.target).position(0);
                messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            }
        }
    }
}
