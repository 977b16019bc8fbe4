/*
 * Gathers many small, unrelated callback implementations in one class. The int type chooses the
 * collection construct returns and the name toString gives. listener, set only by the two-argument
 * constructor, is handed to the runnables that onSuccess and onFailed post to the UI thread.
 * packBytes is pure limb arithmetic and shares no state with any other member. Several callbacks
 * have empty bodies and ignore their input.
 */
package app.ads4;

import protocol.Protocol;
import protocol.ProtocolHandler;
import protocol.ProtocolProvider;

import transport.ProtocolConfig;

import com.bumptech.glide.RequestManager;

import app.fire.FireCacheManager;
import app.fire.FlagCallback;

import app.files.FileScanCallback;


import app.lifecycle.UsbControlHub;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.google.gson.internal.ObjectConstructor;

import app.option.Options;
import app.option.PrioritizedFileHandler;

import app.roku.ResultCallback;

import remote.ErrorRunnable;
import remote.WolRunnable;

import resources.ResourceProvider;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import media.VideoFrame;

import dispatch.Filter;
import io.reactivex.functions.Function;

import util.ByteReader;
import org.greenrobot.eventbus.Logger;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.engine.Resource;

import media.BufferDataSource;
import lifecycle.Receiver;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import adapter.Adapter;
import adapter.ResultListener;

import app.preload.PreloadEntry;
import app.preload.PreloadCache;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProxyHandler implements ProtocolProvider, ResultCallback, Adapter, Callback, ResourceProvider, FlagCallback, Filter, Function, Logger, FileScanCallback, Receiver, PrioritizedFileHandler, RequestManagerRetriever.RequestManagerFactory, ObjectConstructor {
    public static ProxyHandler instance;
    public final int type;
    /** Type 3's caller (NewRokuService.getDuration), told of the duration or the failure. */
    public ResponseListener listener;

    /**
     * Reduces a 64-byte little-endian value modulo the Ed25519 group order into 32 bytes.
     */
    public static byte[] packBytes(byte[] input) {
        // The input is split into 24 limbs, s0 to s23, and limb k holds bits 21k to 21k+20; the
        // byte offset and shift find that bit, e.g. s1 uses byte 2 shifted 5 (16+5=21), and s3
        // uses byte 7 shifted 7 (56+7=63). 2097151 is 2^21−1, which keeps 21 bits. The input needs
        // at least 64 bytes, since the last read starts at offset 60.
        long s0 = ByteReader.load3(0, input) & 2097151;
        long s1 = (ByteReader.load4(2, input) >> 5) & 2097151;
        long s2 = (ByteReader.load3(5, input) >> 2) & 2097151;
        long s3 = (ByteReader.load4(7, input) >> 7) & 2097151;
        long s4 = (ByteReader.load4(10, input) >> 4) & 2097151;
        long s5 = (ByteReader.load3(13, input) >> 1) & 2097151;
        long s6 = (ByteReader.load4(15, input) >> 6) & 2097151;
        long s7 = (ByteReader.load3(18, input) >> 3) & 2097151;
        long s8 = ByteReader.load3(21, input) & 2097151;
        long s9 = (ByteReader.load4(23, input) >> 5) & 2097151;
        long s10 = (ByteReader.load3(26, input) >> 2) & 2097151;
        long s11 = (ByteReader.load4(28, input) >> 7) & 2097151;
        long s12 = (ByteReader.load4(31, input) >> 4) & 2097151;
        long s13 = (ByteReader.load3(34, input) >> 1) & 2097151;
        long s14 = (ByteReader.load4(36, input) >> 6) & 2097151;
        long s15 = (ByteReader.load3(39, input) >> 3) & 2097151;
        int s16 = ByteReader.load3(42, input) & 2097151;
        long s17 = (ByteReader.load4(44, input) >> 5) & 2097151;
        int s18Bits = (ByteReader.load3(47, input) >> 2) & 2097151;
        long s19 = (ByteReader.load4(49, input) >> 7) & 2097151;
        long s20 = (ByteReader.load4(52, input) >> 4) & 2097151;
        int s21Bits = (ByteReader.load3(55, input) >> 1) & 2097151;
        // These ints are masked to 21 bits, so widening them to long keeps them exact and
        // non-negative.
        long s18 = s18Bits;
        long s21 = s21Bits;
        long s22 = (ByteReader.load4(57, input) >> 6) & 2097151;
        // s23 is not masked: it takes every bit from bit 483 up, the top 29 bits of a 64-byte
        // input.
        long s23 = ByteReader.load4(60, input) >> 3;
        // Folding: a limb at index k is multiplied by six fixed constants and added into limbs
        // k−12 to k−7 (666643 at k−12, 470296 at k−11, 654183 at k−10, −997805 at k−9, 136657 at
        // k−8, −683901 at k−7). Here s23 feeds s11 to s16, s22 feeds s10 to s15, and so on down to
        // s18, which feeds s6 to s11.
        long s16a = s16 - s23 * 683901L;
        long s15a = s23 * 136657L + s15 - s22 * 683901L;
        long s14a = s22 * 136657L + (s14 - s23 * 997805L) - s21 * 683901L;
        long s13a = s21 * 136657L + (s23 * 654183L + s13 - s22 * 997805L) - s20 * 683901L;
        long s12a = s20 * 136657L + (s22 * 654183L + (s23 * 470296L + s12) - s21 * 997805L) - s19 * 683901L;
        long s6a = s18 * 666643L + s6;
        long s8a = s18 * 654183L + (s19 * 470296L + (s20 * 666643L + s8));
        long s10a = s18 * 136657L + (s20 * 654183L + (s21 * 470296L + (s22 * 666643L + s10)) - s19 * 997805L);
        // Carries are rounded: adding 2^20 (1048576) before the arithmetic shift by 21 leaves each
        // limb in −2^20..2^20−1, so a limb can be negative between folds. Example: s6a = 1,572,864
        // gives a carry of (1,572,864+1,048,576)>>21 = 1 and a remainder of 1,572,864−2,097,152 =
        // −524,288.
        long carry6a = s6a + 1048576L >> 21;
        long s7a = s18 * 470296L + (s19 * 666643L + s7) + carry6a;
        long s6b = s6a - (carry6a << 21);
        long carry8a = s8a + 1048576L >> 21;
        long s9a = s19 * 654183L + (s20 * 470296L + (s21 * 666643L + s9)) - s18 * 997805L + carry8a;
        long carry10a = s10a + 1048576L >> 21;
        long s11a = s19 * 136657L + (s21 * 654183L + (s22 * 470296L + (s23 * 666643L + s11)) - s20 * 997805L)
                - s18 * 683901L + carry10a;
        long s10b = s10a - (carry10a << 21);
        long carry12a = s12a + 1048576L >> 21;
        long s13b = s13a + carry12a;
        long carry14a = s14a + 1048576L >> 21;
        long s15b = s15a + carry14a;
        long carry16a = s16a + 1048576L >> 21;
        long s17a = s17 + carry16a;
        // The odd-indexed carries come after the even ones, so each limb has taken its lower
        // neighbour's carry before its own carry is split off.
        long carry7a = s7a + 1048576L >> 21;
        long s8b = s8a - (carry8a << 21) + carry7a;
        long s7b = s7a - (carry7a << 21);
        long carry9a = s9a + 1048576L >> 21;
        long carry11a = s11a + 1048576L >> 21;
        long s12b = s12a - (carry12a << 21) + carry11a;
        long s11b = s11a - (carry11a << 21);
        long carry13a = s13b + 1048576L >> 21;
        long s14b = s14a - (carry14a << 21) + carry13a;
        long s13c = s13b - (carry13a << 21);
        long carry15a = s15b + 1048576L >> 21;
        long s16b = s16a - (carry16a << 21) + carry15a;
        long s15c = s15b - (carry15a << 21);
        // Second fold: s17a down to s12b, which already include the first round's carries, are
        // folded with the same six constants into s0 to s11. For example, s17a reaches s5 to s10.
        long s10c = s10b + carry9a - s17a * 683901L;
        long s9b = s17a * 136657L + (s9a - (carry9a << 21)) - s16b * 683901L;
        long s8c = s16b * 136657L + (s8b - s17a * 997805L) - s15c * 683901L;
        long s7c = s15c * 136657L + (s17a * 654183L + s7b - s16b * 997805L) - s14b * 683901L;
        long s6c = s14b * 136657L + (s16b * 654183L + (s17a * 470296L + s6b) - s15c * 997805L) - s13c * 683901L;
        long s0a = s12b * 666643L + s0;
        long s2a = s12b * 654183L + (s13c * 470296L + (s14b * 666643L + s2));
        long s4a = s12b * 136657L + (s14b * 654183L + (s15c * 470296L + (s16b * 666643L + s4)) - s13c * 997805L);
        long carry0a = s0a + 1048576L >> 21;
        long s1a = s12b * 470296L + (s13c * 666643L + s1) + carry0a;
        long s0b = s0a - (carry0a << 21);
        long carry2a = s2a + 1048576L >> 21;
        long s3a = s13c * 654183L + (s14b * 470296L + (s15c * 666643L + s3)) - s12b * 997805L + carry2a;
        long s2b = s2a - (carry2a << 21);
        long carry4a = s4a + 1048576L >> 21;
        long s5a = s13c * 136657L + (s15c * 654183L + (s16b * 470296L + (s17a * 666643L + s5)) - s14b * 997805L)
                - s12b * 683901L + carry4a;
        long s4b = s4a - (carry4a << 21);
        // The rounded carries run across s0 to s11 again, and s11 is split into limb plus
        // carry11b, which holds everything from bit 252 up.
        long carry6b = s6c + 1048576L >> 21;
        long s7d = s7c + carry6b;
        long s6d = s6c - (carry6b << 21);
        long carry8b = s8c + 1048576L >> 21;
        long s9c = s9b + carry8b;
        long s8d = s8c - (carry8b << 21);
        long carry10b = s10c + 1048576L >> 21;
        long s11c = s11b + carry10b;
        long s10d = s10c - (carry10b << 21);
        long carry1a = s1a + 1048576L >> 21;
        long s2c = s2b + carry1a;
        long s1b = s1a - (carry1a << 21);
        long carry3a = s3a + 1048576L >> 21;
        long s4c = s4b + carry3a;
        long s3b = s3a - (carry3a << 21);
        long carry5a = s5a + 1048576L >> 21;
        long s6e = s6d + carry5a;
        long carry7b = s7d + 1048576L >> 21;
        long s8e = s8d + carry7b;
        long s7e = s7d - (carry7b << 21);
        long carry9b = s9c + 1048576L >> 21;
        long s10e = s10d + carry9b;
        long s9d = s9c - (carry9b << 21);
        long carry11b = s11c + 1048576L >> 21;
        long s11d = s11c - (carry11b << 21);
        // carry11b is folded into s0 to s5 with the same constants, so no weight is left above
        // s11.
        long s0c = carry11b * 666643L + s0b;
        long s5b = s5a - (carry5a << 21) - carry11b * 683901L;
        // From here on, carries use a plain shift with no rounding, so each limb ends in
        // 0..2^21−1. The chain must go from s0 to s11 in order, because each step uses the carry
        // just made.
        long carry0b = s0c >> 21;
        long s1c = carry11b * 470296L + s1b + carry0b;
        long s0d = s0c - (carry0b << 21);
        long carry1b = s1c >> 21;
        long s2d = carry11b * 654183L + s2c + carry1b;
        long s1d = s1c - (carry1b << 21);
        long carry2b = s2d >> 21;
        long s3c = s3b - carry11b * 997805L + carry2b;
        long s2e = s2d - (carry2b << 21);
        long carry3b = s3c >> 21;
        long s4d = carry11b * 136657L + s4c + carry3b;
        long s3d = s3c - (carry3b << 21);
        long carry4b = s4d >> 21;
        long s5c = s5b + carry4b;
        long s4e = s4d - (carry4b << 21);
        long carry5b = s5c >> 21;
        long s6f = s6e + carry5b;
        long s5d = s5c - (carry5b << 21);
        long carry6c = s6f >> 21;
        long s7f = s7e + carry6c;
        long s6g = s6f - (carry6c << 21);
        long carry7c = s7f >> 21;
        long s8f = s8e + carry7c;
        long s7g = s7f - (carry7c << 21);
        long carry8c = s8f >> 21;
        long s9e = s9d + carry8c;
        long s8g = s8f - (carry8c << 21);
        long carry9c = s9e >> 21;
        long s10f = s10e + carry9c;
        long s9f = s9e - (carry9c << 21);
        long carry10c = s10f >> 21;
        long s11e = s11d + carry10c;
        long s10g = s10f - (carry10c << 21);
        // The ripple can push s11 over 21 bits again, so that carry is folded into s0 to s5 once
        // more and rippled a final time.
        long carry11c = s11e >> 21;
        long s11f = s11e - (carry11c << 21);
        long s0e = 666643L * carry11c + s0d;
        long s5e = s5d - carry11c * 683901L;
        long carry0c = s0e >> 21;
        long s1e = 470296L * carry11c + s1d + carry0c;
        long s0f = s0e - (carry0c << 21);
        long carry1c = s1e >> 21;
        long s2f = 654183L * carry11c + s2e + carry1c;
        long s1f = s1e - (carry1c << 21);
        long carry2c = s2f >> 21;
        long s3e = s3d - 997805L * carry11c + carry2c;
        long s2g = s2f - (carry2c << 21);
        long carry3c = s3e >> 21;
        long s4f = 136657L * carry11c + s4e + carry3c;
        long s3f = s3e - (carry3c << 21);
        long carry4c = s4f >> 21;
        long s5f = s5e + carry4c;
        long s4g = s4f - (carry4c << 21);
        long carry5c = s5f >> 21;
        long s6h = s6g + carry5c;
        long s5g = s5f - (carry5c << 21);
        long carry6d = s6h >> 21;
        long s7h = s7g + carry6d;
        long s6i = s6h - (carry6d << 21);
        long carry7d = s7h >> 21;
        long s8h = s8g + carry7d;
        long s7i = s7h - (carry7d << 21);
        long carry8d = s8h >> 21;
        long s9g = s9f + carry8d;
        long s8i = s8h - (carry8d << 21);
        long carry9d = s9g >> 21;
        long s10h = s10g + carry9d;
        long s9h = s9g - (carry9d << 21);
        long carry10d = s10h >> 21;
        long s10i = s10h - (carry10d << 21);
        // The last carry from s10 is added to s11 without splitting s11, which stays as the top
        // limb.
        long s11g = s11f + carry10d;
        // Packs twelve 21-bit limbs (252 bits) into 32 little-endian bytes. A byte that spans two
        // limbs ORs the high bits of one limb with the shifted low bits of the next, e.g. byte 2
        // is bits 16–20 of s0f with the low 3 bits of s1f shifted up 5. The (byte) cast keeps the
        // low 8 bits of each expression.
        return new byte[]{(byte) s0f, (byte) (s0f >> 8), (byte) ((s0f >> 16) | (s1f << 5)), (byte) (s1f >> 3), (byte) (s1f >> 11), (byte) ((s1f >> 19) | (s2g << 2)), (byte) (s2g >> 6), (byte) ((s2g >> 14) | (s3f << 7)), (byte) (s3f >> 1), (byte) (s3f >> 9), (byte) ((s3f >> 17) | (s4g << 4)), (byte) (s4g >> 4), (byte) (s4g >> 12), (byte) ((s4g >> 20) | (s5g << 1)), (byte) (s5g >> 7), (byte) ((s5g >> 15) | (s6i << 6)), (byte) (s6i >> 2), (byte) (s6i >> 10), (byte) ((s6i >> 18) | (s7i << 3)), (byte) (s7i >> 5), (byte) (s7i >> 13), (byte) s8i, (byte) (s8i >> 8), (byte) ((s8i >> 16) | (s9h << 5)), (byte) (s9h >> 3), (byte) (s9h >> 11), (byte) ((s9h >> 19) | (s10i << 2)), (byte) (s10i >> 6), (byte) ((s10i >> 14) | (s11g << 7)), (byte) (s11g >> 1), (byte) (s11g >> 9), (byte) (s11g >> 17)};
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // Each call builds a new RequestManager from the given Glide, lifecycle and tree node.
        return new RequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public Object apply(Object obj) {
        // Returns its argument unchanged; for type 13, toString calls it IdentityFunction.
        return obj;
    }

    /**
     * Keeps at most one ServiceEntry per frame cache key, guarded by the ServiceRegistry class
     * lock. Entries are only created and registered on API 23 and up. The listener is added to a
     * new or an existing entry alike. Old files are trimmed whenever FireCacheManager.instance is set,
     * even with a null frame.
     */
    public void initialize(Context context, VideoFrame videoFrame, ResultListener adapterListener) {
        ConcurrentHashMap instances = PreloadCache.entries;
        synchronized (PreloadCache.class) {
            if (videoFrame != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    ConcurrentHashMap entries = PreloadCache.entries;
                    // The lookup and the put both happen inside the class lock, so callers with
                    // the same cache key that take that lock share one entry instead of each
                    // making one.
                    PreloadEntry serviceEntry = (PreloadEntry) entries.get(videoFrame.getCacheKey());
                    if (serviceEntry == null) {
                        serviceEntry = new PreloadEntry(context, videoFrame);
                        entries.put(videoFrame.getCacheKey(), serviceEntry);
                        videoFrame.getUrl();
                        videoFrame.getCacheKey();
                    }
                    serviceEntry.register(adapterListener);
                }
                videoFrame.getUrl();
                videoFrame.getCacheKey();
            }
        }
        // Trimming runs after the lock is released, so it does not delay other registrations.
        FireCacheManager storageHandle = FireCacheManager.instance;
        if (storageHandle != null) {
            ((FireCacheManager) storageHandle).trimOldFiles();
        }
    }

    public void validateArguments(KClass kClass, List list) {
        // Only rejects null arguments; nothing is checked further or stored.
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
    }

    @Override
    public Object construct() {
        // Type 7 gives an empty LinkedHashSet, which keeps insertion order. Every other type gives
        // an empty ConcurrentHashMap, including type 6 from the UsbControlHub constructor.
        switch (this.type) {
            case 7:
                return new LinkedHashSet();
            default:
                return new ConcurrentHashMap();
        }
    }

    @Override
    public int getPriority(Options options) {
        // The priority is always 1, whatever the options.
        return 1;
    }

    @Override
    public boolean handle(Object obj, File file, Options options) {
        try {
            // obj must be a Resource holding a GifDrawable, or this throws ClassCastException.
            // The read-only view has its own position, so writing it leaves the decoder's buffer
            // position unchanged.
            ByteBufferUtil.toFile(((GifDrawable) ((Resource) obj).get()).getBuffer(), file);
            return true;
        } catch (IOException e) {
            // An IOException from the write becomes false, while other exceptions, such as a
            // ClassCastException, still propagate.
            return false;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Posts an ErrorRunnable holding the value and listener to the UI thread, and listener is
        // null unless the two-argument constructor set it.
        Util.runOnUI(new ErrorRunnable(obj, this.listener, 0));
    }

    @Override
    public boolean test(Object obj) {
        throw null;
    }

    @Override
    public String toString() {
        // Only type 13 has its own name; every other type falls back to Object's
        // class-name-and-hash form.
        switch (this.type) {
            case 13:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public Protocol getProtocol(ProtocolConfig protocolConfig) {
        // Each call makes a new ProtocolHandler with a fixed first argument of 1 and the caller's
        // config.
        return new ProtocolHandler(1, protocolConfig);
    }

    @Override
    public void log(Level level, String str, Throwable th) {
        // The message goes to standard output, followed by th's stack trace on the same stream, so
        // th must be non-null.
        PrintStream printStream = System.out;
        printStream.println("[" + level + "] " + str);
        th.printStackTrace(printStream);
    }

    @Override
    public void log(Level level, String str) {
        System.out.println("[" + level + "] " + str);
    }

    @Override
    public void onFailed(String str) {
        // Like onSuccess, but posts a WolRunnable holding the message and listener.
        Util.runOnUI(new WolRunnable(str, this.listener, 0));
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.code() != 200) {
            response.code();
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void onFilesFound(ArrayList arrayList) {
    }

    @Override
    public void onChanged(boolean value) {
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer, and the retriever reads media from it through
        // BufferDataSource.
        mediaMetadataRetriever.setDataSource(new BufferDataSource((ByteBuffer) obj));
    }

    /**
     * The UsbControlHub argument is not kept; the type is fixed at 6, and no listener is set.
     */
    public ProxyHandler(UsbControlHub usbControlHub) {
        this.type = 6;
    }

    public ProxyHandler(int type) {
        // The listener stays null, so onSuccess and onFailed pass null to their runnables.
        this.type = type;
    }

    public ProxyHandler(int type, ResponseListener listener) {
        this.type = type;
        this.listener = listener;
    }
}
