/*
 * One adapter class serves many unrelated callbacks and helpers: ad-view forwarding, a Gson
 * EnumMap constructor, a Glide buffer rewinder and stream-to-file writer, Retrofit and RxJava
 * callbacks, ad SDK listeners, pairing input, dependency-graph setup and a block cipher. Every
 * method reads the single delegate field and casts it to the type its role needs, so the
 * constructor used decides which methods can run. Calling a method for another role fails with
 * ClassCastException. Apart from the constructors, encrypt is the only code that assigns delegate,
 * overwriting it with the derived key words.
 */
package app.ads2;

import adcore.Player;
import app.adview.ViewTracker;
import app.billing.ActionDispatcher;
import app.billing.TaggedHolder;
import app.component.ComponentGraph;
import app.component.Constants;
import com.google.gson.internal.ObjectConstructor;
import app.context.ContextHolder;
import javax.inject.Provider;
import app.dialogs.DialogCallback;
import app.factory.SwitchingProvider;
import app.fetch.ResourceWrapper;
import app.fire.FireCacheManager;
import app.fire.FlagCallback;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import app.remote.keys.ThreadUtils;
import app.http.HttpRequest;
import app.inject.DoubleCheckProvider;
import app.lifecycle.UsbControlHub;
import app.misc.MultiCallback;
import app.option.FileHandler;
import app.option.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.gson.JsonIOException;
import app.registry.ServiceRegistry;
import app.remote.control.PairingThread;
import app.remote.control.RemoteManager;
import app.remote.launch.WifiConnectCallback2;
import com.bumptech.glide.load.data.DataRewinder;
import app.roku.RokuClient;
import app.storage.FileOpenException;

import remote.ConfigListener;
import com.connectsdk.service.sessions.LaunchSession;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectStatusRunnable;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.connectsdk.service.AirPlayService;
import com.google.ads.mediation.mintegral.MintegralConstants;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdDelegate implements ActivityAdLoader, ConfigListener, Callback, DataRewinder, SDKInitStatusListener, BiFunction, PAGAppOpenAdInteractionListener, Function, DialogCallback, FileHandler, ObjectConstructor {
    /**
     * Volatile so that a thread seeing a non-null value in getInstance's unlocked check also sees
     * the writes of the finished constructor.
     */
    public static volatile AdDelegate instance;
    /**
     * Holds whatever object the current role wraps, and its runtime type must match the cast in
     * each method called. A null value is handled only by the ad-view forwarding methods, showAd,
     * the Retrofit callbacks and closeFile; createComponents rejects it with
     * IllegalStateException.
     */
    public Object delegate;

    public AdDelegate(Object obj) {
        this.delegate = obj;
    }

    /**
     * Builds the shared instance lazily with double-checked locking. The literal 0 is an int, so
     * new AdDelegate(0) picks the int constructor rather than the Object one, and the instance
     * wraps the default player's source.
     */
    public static AdDelegate getInstance() {
        if (instance == null) {
            synchronized (AdDelegate.class) {
                if (instance == null) {
                    instance = new AdDelegate(0);
                }
            }
        }
        return instance;
    }

    public final void onStart() {
    }

    /**
     * Hands both arguments to the wrapped BiConsumer for its side effect and returns the first
     * argument unchanged, so the function passes obj straight through.
     */
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) throws Exception {
        Object session = obj2;
        ((BiConsumer) this.delegate).accept(obj, session);
        return obj;
    }

    /**
     * Forwards to the wrapped loader when one is set; with a null delegate the event is dropped,
     * and onAdShown and onAdHidden follow the same pattern.
     */
    @Override // app.adview.ViewTracker
    public final void onBannerLoaded(ViewGroup viewGroup) {
        ViewTracker viewTracker = (ActivityAdLoader) this.delegate;
        if (viewTracker != null) {
            viewTracker.onBannerLoaded(viewGroup);
        }
    }

    /**
     * Resets the wrapped buffer's position to 0 and returns that same buffer, so it can be read
     * again from the start; the limit is left as it was.
     */
    @Override // com.bumptech.glide.load.data.DataRewinder
    public final Object rewindAndGet() {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        byteBuffer.position(0);
        return byteBuffer;
    }

    /**
     * Posts a ConnectStatusRunnable to the UI thread of the activity held by the
     * WifiConnectCallback2 delegate, then stops the remote manager on the calling thread. Unless
     * the caller is already on the UI thread, the stop can run before the posted runnable.
     */
    @Override
    public final void cancel() {
        AndroidTvActivity activity = (AndroidTvActivity) ((WifiConnectCallback2) this.delegate).activity;
        activity.runOnUiThread(new ConnectStatusRunnable(activity, 0));
        RemoteManager.getInstance().stop();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        Type type = (Type) this.delegate;
        // EnumMap needs its key class. A raw type, or a type argument that is not a Class (a
        // wildcard or a type variable), is rejected with JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        // The first type argument is the key type: for EnumMap<Day, String> it is Day.class, and
        // the new empty map is keyed by that enum.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap((Class) elementType);
    }

    /**
     * When no loader is set, only the callback is used; the activity, view group, holder and
     * string are ignored.
     */
    @Override // app.ads2.ActivityAdLoader
    public final void showAd(Activity activity, ViewGroup viewGroup, TaggedHolder taggedHolder, String str, AdCallback adCallback) {
        ActivityAdLoader activityAdLoader = (ActivityAdLoader) this.delegate;
        if (activityAdLoader != null) {
            activityAdLoader.showAd(activity, viewGroup, taggedHolder, str, adCallback);
        } else {
            byte[] bArr = {-41, 10, 73, -26, 31, 6, 78, -61, -5, 39, 70, -26, 31, 9, 76, -44, -56, 99, 98, -12, 81, 6, 94, -35, -42};
            byte[] bArr2 = {-70, 67, 11, -121, 113, 104, 43, -79};
            // Decodes an obfuscated message in place; the resulting string is not used.
            int i = 0;
            int i2 = 0;
            while (i < 25) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bArr[i] ^= bArr2[i2];
                i++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bArr, charset);
            // With no loader set, the callback still gets a failure, so callers are not left
            // waiting.
            adCallback.onAdFailedToLoad(new UsbControlHub(2));
        }
    }

    /**
     * Copies the input stream into the file through a 64 KiB buffer borrowed from the wrapped
     * ArrayPool. It returns true only if every read, every write and the close succeeded; any
     * IOException is swallowed and yields false. The input stream is not closed here, so its
     * caller keeps ownership of it.
     */
    @Override // app.option.FileHandler
    public final boolean handle(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.delegate;
        byte[] bArr = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean z = false;
        try {
            try {
                // Opening the stream creates or truncates the file; if the file cannot be opened,
                // the exception lands in the catch and the method returns false.
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                // Closing inside the try makes a failed close count as a failed copy; the second
                // close in finally does nothing on a stream that is already closed.
                outputStream.close();
                z = true;
            } catch (IOException unused) {
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            // Returning the buffer in finally gives the array back to the pool even when the copy
            // fails.
            arrayPool.put(bArr);
        }
        return z;
    }

    /**
     * Syncs the file's data to the storage device before closing, so written bytes are flushed. A
     * null delegate is skipped, and any error from sync or close is swallowed.
     */
    public final void closeFile() {
        RandomAccessFile randomAccessFile = (RandomAccessFile) this.delegate;
        Handler handler = ThreadUtils.mainHandler;
        if (randomAccessFile != null) {
            try {
                randomAccessFile.getFD().sync();
                randomAccessFile.close();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Wires the component graph from the wrapped Context and throws IllegalStateException when it
     * is null. The context holder is built first because the resource wrapper, the callbacks and
     * the HTTP request all take it. The single callbackProvider is then passed into every slot
     * that needs a callback provider, so all those consumers share one provider object.
     */
    public final ComponentGraph createComponents() {
        Context context = (Context) this.delegate;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ComponentGraph componentGraph = new ComponentGraph();
        componentGraph.constantsProvider = DoubleCheckProvider.of(Constants.INSTANCE);
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.context = context;
        componentGraph.contextHolder = contextHolder;
        ResourceWrapper resourceWrapper = new ResourceWrapper(contextHolder, 10);
        componentGraph.resourceProvider = DoubleCheckProvider.of(new SwitchingProvider(19, contextHolder, resourceWrapper));
        ContextHolder contextHolder2 = componentGraph.contextHolder;
        componentGraph.multiCallback = new MultiCallback(contextHolder2, 17);
        Provider dispatcherProvider = DoubleCheckProvider.of(new ActionDispatcher(contextHolder2, 12));
        MultiCallback multiCallback = componentGraph.multiCallback;
        Provider callbackProvider = DoubleCheckProvider.of(new SwitchingProvider(25, multiCallback, dispatcherProvider));
        componentGraph.callbackProvider = callbackProvider;
        UsbControlHub usbControlHub = new UsbControlHub(21);
        ContextHolder contextHolder3 = componentGraph.contextHolder;
        HttpRequest httpRequest = new HttpRequest(contextHolder3, callbackProvider, usbControlHub, 14);
        Provider constantsProvider = componentGraph.constantsProvider;
        Provider resourceProvider = componentGraph.resourceProvider;
        FireCacheManager fireCacheManager = new FireCacheManager(constantsProvider, resourceProvider, httpRequest, callbackProvider, callbackProvider);
        // The registry gets the same context, providers and request as the cache manager, and its
        // second and third callback providers are the same object as the first.
        ServiceRegistry serviceRegistry = new ServiceRegistry();
        serviceRegistry.contextHolder = contextHolder3;
        serviceRegistry.resourceProvider = resourceProvider;
        serviceRegistry.callbackProvider = callbackProvider;
        serviceRegistry.httpRequest = httpRequest;
        serviceRegistry.constantsProvider = constantsProvider;
        serviceRegistry.secondCallbackProvider = callbackProvider;
        serviceRegistry.thirdCallbackProvider = callbackProvider;
        RokuClient rokuClient = new RokuClient(constantsProvider, callbackProvider, httpRequest, callbackProvider);
        // The graph's request provider wraps a second HttpRequest built from the cache manager,
        // the registry and RokuClient, not the request created earlier.
        componentGraph.requestProvider = DoubleCheckProvider.of(new HttpRequest(fireCacheManager, serviceRegistry, rokuClient, 13));
        return componentGraph;
    }

    /**
     * Hands the entered text to the current pairing thread as its secret. The write and the notify
     * happen under that thread object's monitor, which wakes one thread waiting on it. Only the
     * first entry is kept, because a secret that is already set is never replaced. With no pairing
     * thread, the text is dropped.
     */
    @Override // app.dialogs.DialogCallback
    public final void onTextEntered(String str) {
        PairingThread pairingThread = RemoteManager.getInstance().pairingThread;
        if (pairingThread != null) {
            synchronized (pairingThread) {
                if (pairingThread.secret == null) {
                    pairingThread.secret = str;
                    pairingThread.notify();
                }
            }
        }
    }

    @Override // app.adview.ViewTracker
    public final void onAdShown(ViewGroup viewGroup) {
        ViewTracker viewTracker = (ActivityAdLoader) this.delegate;
        if (viewTracker != null) {
            viewTracker.onAdShown(viewGroup);
        }
    }

    @Override // app.adview.ViewTracker
    public final void onAdHidden(ViewGroup viewGroup) {
        ViewTracker viewTracker = (ActivityAdLoader) this.delegate;
        if (viewTracker != null) {
            viewTracker.onAdHidden(viewGroup);
        }
    }

    // TEA-style rounds over the length-prefixed input, using a 128-bit little-endian key.
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) {
        // The key must hold at least 16 bytes; only the first 16 are used and any extra bytes are
        // ignored.
        if (bArr2 == null) {
            throw new RuntimeException("Invalid key: Key was null");
        }
        if (bArr2.length < 16) {
            throw new RuntimeException("Invalid key: Length was less than 16 bytes");
        }
        // Stores the four key words in delegate and replaces whatever the instance wrapped before,
        // so after this call the instance can no longer serve its earlier role.
        this.delegate = new int[4];
        int i3 = 0;
        // Each word reads four key bytes in little-endian order: bytes 01 02 03 04 give the word
        // 0x04030201.
        for (int i4 = 0; i4 < 4; i4++) {
            ((int[]) this.delegate)[i4] = ((bArr2[i3 + 3] & 255) << 24) | ((bArr2[i3 + 2] & 255) << 16) | ((bArr2[i3 + 1] & 255) << 8) | (bArr2[i3] & 255);
            i3 += 4;
        }
        // The block count rounds up to whole 8-byte blocks. For a 5-byte input, length is 1 and i5
        // is 3 ints: one length word plus two data words.
        int length = (bArr.length / 8) + (bArr.length % 8 == 0 ? 0 : 1);
        int i5 = (length * 2) + 1;
        int[] iArr = new int[i5];
        // Word 0 holds the plain byte length and is never enciphered, because the round loop
        // starts at index 1, so the first four output bytes are that length in big-endian order.
        iArr[0] = bArr.length;
        iArr[1] = 0;
        int i6 = 1;
        int i7 = 24;
        // Packs the input bytes big-endian into the data words, so the first byte lands in bits 24
        // to 31 of iArr[1]. With 5 bytes, iArr[1] takes bytes 0 to 3 and iArr[2] takes byte 4 in
        // its top byte, leaving its lower three bytes zero as padding.
        for (int i8 = 0; i8 < bArr.length; i8++) {
            iArr[i6] = ((bArr[i8] & 255) << i7) | iArr[i6];
            if (i7 == 0) {
                i6++;
                if (i6 < i5) {
                    iArr[i6] = 0;
                }
                i7 = 24;
            } else {
                i7 -= 8;
            }
        }
        // Enciphers each pair of data words as one block over 32 rounds. The running sum i14 gains
        // 0x9E3779B9 per round, since subtracting 1640531527 wraps to that value in 32-bit
        // arithmetic.
        int i9 = 1;
        while (i9 < i5) {
            int i10 = iArr[i9];
            int i11 = i9 + 1;
            int i12 = iArr[i11];
            int i13 = 32;
            int i14 = 0;
            while (true) {
                int i = i13 - 1;
                if (i13 <= 0) {
                    break;
                }
                i14 -= 1640531527;
                // Each half mixes the other half, shifted left by 4 and unsigned right by 5, with
                // two key words; int overflow wraps, and the mixing depends on that wrap.
                i10 += (((i12 << 4) + ((int[]) this.delegate)[0]) ^ i12) + (i14 ^ (i12 >>> 5)) + ((int[]) this.delegate)[1];
                i12 += (((i10 << 4) + ((int[]) this.delegate)[2]) ^ i10) + (i14 ^ (i10 >>> 5)) + ((int[]) this.delegate)[3];
                i13 = i;
            }
            iArr[i9] = i10;
            iArr[i11] = i12;
            i9 += 2;
        }
        // Writes every word, the length word included, as four big-endian bytes, so a 5-byte input
        // yields 12 output bytes.
        int i15 = i5 * 4;
        byte[] bArr3 = new byte[i15];
        int i16 = 0;
        int i17 = 0;
        for (int i18 = 0; i18 < i15; i18++) {
            bArr3[i18] = (byte) ((iArr[i16] >> (24 - (i17 * 8))) & 255);
            i17++;
            if (i17 == 4) {
                i16++;
                i17 = 0;
            }
        }
        return bArr3;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public final void cleanup() {
    }

    /**
     * Reports a click to the wrapped app-open ad's mediation callback if that callback is set;
     * onAdDismissed uses the same null check and reports the ad as closed.
     */
    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public final void onAdClicked() {
        MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.delegate).g;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public final void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.delegate).g;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    /**
     * Reports the ad as opened before logging its impression; both calls are skipped when the
     * mediation callback is not set.
     */
    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public final void onAdShowed() {
        PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.delegate;
        MediationAdCallback mediationAdCallback = pangleAppOpenAd.g;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdOpened();
            pangleAppOpenAd.g.reportAdImpression();
        }
    }

    /**
     * A failed request reports false to the flag callback, and a null callback is skipped.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        FlagCallback flagCallback = (FlagCallback) this.delegate;
        if (flagCallback != null) {
            flagCallback.onChanged(false);
        }
    }

    /**
     * Turns the SDK's failure text into an ad error with code 105 and passes that error's message
     * to the initialization callback.
     */
    @Override // com.mbridge.msdk.out.SDKInitStatusListener
    public final void onInitFail(String str) {
        AdError createSdkError = MintegralConstants.createSdkError(105, str);
        String message = createSdkError.getMessage();
        ((InitializationCompleteCallback) this.delegate).onInitializationFailed(message);
        createSdkError.toString();
    }

    @Override // com.mbridge.msdk.out.SDKInitStatusListener
    public final void onInitSuccess() {
        ((InitializationCompleteCallback) this.delegate).onInitializationSucceeded();
    }

    /**
     * Only HTTP 403 reports false; 200 and every other status, such as 404 or 500, report true.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        FlagCallback flagCallback = (FlagCallback) this.delegate;
        if (flagCallback == null) {
            return;
        }
        if (response.code() == 200) {
            flagCallback.onChanged(true);
        } else if (response.code() == 403) {
            flagCallback.onChanged(false);
        } else {
            flagCallback.onChanged(true);
        }
    }

    /**
     * Stops the timer of the service behind the wrapped launch session once the second value
     * reaches or passes the first: (100, 100) stops it, and (100, 40) does not.
     */
    @Override
    public final void onProgress(long j, long j2) {
        if (j2 >= j) {
            ((AirPlayService) ((LaunchSession) this.delegate).service).stopTimer();
        }
    }

    /**
     * Any value other than 1, including the 0 used by getInstance, takes the default branch and
     * reads the source of the player held by ResourceWrapper.defaultInstance.
     */
    public AdDelegate(int i) {
        switch (i) {
            case 1:
                this.delegate = new ArrayList();
                return;
            default:
                this.delegate = ((Player) ResourceWrapper.defaultInstance.target).getSource();
                return;
        }
    }

    /**
     * Sorts the given list in place with the wrapped Comparator and returns the same list object,
     * not a copy.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        Collections.sort(list, (Comparator) this.delegate);
        return list;
    }

    /**
     * Opens the file with the given RandomAccessFile mode, such as "r" or "rw"; a missing or
     * unopenable file surfaces as a FileOpenException wrapping the original exception.
     */
    public AdDelegate(File file, String str) throws FileOpenException {
        try {
            this.delegate = new RandomAccessFile(file, str);
        } catch (FileNotFoundException e) {
            throw new FileOpenException(e);
        }
    }

    /**
     * Leaves delegate null, which only the null-checking methods can handle.
     */
    public AdDelegate() {
    }
}
