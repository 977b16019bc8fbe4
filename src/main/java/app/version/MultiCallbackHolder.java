/*
 * A single adapter class that implements many callback and reader interfaces and forwards each
 * call to one shared target object. The target's real type depends on which constructor built the
 * instance and on which interface it is used through. The target may be a list of transcoder
 * entries, a set of library versions, a big-endian ByteBuffer read as a byte stream, a rewarded or
 * interstitial ad adapter, a device-search or TV activity, a Roku service, a cache manager or a
 * range downloader. Most methods cast target to the type they expect, so calling a method meant
 * for another role throws ClassCastException.
 */
package app.version;

import com.connectsdk.core.Util;

import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;

import com.connectsdk.service.DeviceService.PairingType;

import com.connectsdk.service.capability.TextInputControl;

import app.roku.ResultCallback;

import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import android.content.Context;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.firetv.AnimatedTransform;
import app.firetv.ConnectCallback;
import app.firetv.DeviceCallback;

import app.fire.FireCacheManager;

import ads.adapter.AdEventAdapter;

import app.billing.ActionDispatcher;

import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.bytedance.sdk.component.LD.Lxb.LD_2;
import com.bytedance.sdk.component.LD.Lxb.VVE;
import com.bytedance.sdk.component.LD.Lxb.lk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.connectsdk.service.DlnaRenewTask;
import com.connectsdk.service.NewRokuService;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionStatusListener;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.vungle.mediation.VungleInterstitialAdapter;

import io.reactivex.internal.functions.ObjectHelper;


import kotlin.collections.CollectionsKt;

import download.RangeDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.remote.launch.WifiItemRunnable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reader.ByteReader;
import reader.EndOfDataException;

import transform.ResourceTransformer;
import transform.ByteBufferTransformer;
import transform.TranscoderEntry;

public final class MultiCallbackHolder implements ResultCallback, lk, Callback, Consumer, PAGRewardedAdInteractionListener, Function, DeviceCallback, ConnectCallback, ByteReader, BannerAdListener {
    /**
     * Volatile, so a write of a shared instance from one thread is visible to readers on other
     * threads without locking.
     */
    public static volatile MultiCallbackHolder INSTANCE;
    /**
     * Set once by a constructor and never reassigned; its runtime type decides which of the
     * methods below can run without a ClassCastException.
     */
    public final Object target;

    @Override
    public void onPairingRequired(ConnectableDevice entry, PairingType pairingType) {
    }

    /**
     * In the Consumer role, target must be an Action; the consumed value is ignored and the action
     * is simply run.
     */
    @Override
    public void accept(Object o) throws Exception {
        ((Action) this.target).run();
    }

    /**
     * In the Function role, the single input is wrapped in a one-element array before the call, so
     * the target function must accept an Object[]. A null result is rejected with a
     * NullPointerException carrying the combiner message.
     */
    @Override
    public Object apply(Object o) throws Exception {
        Object result = ((Function) this.target).apply(new Object[]{o});
        ObjectHelper.requireNonNull(result, "The combiner returned a null value");
        return result;
    }

    /**
     * Returns the identity transformer when cls already fits cls2. Otherwise it returns the first
     * registered entry whose source accepts cls and whose result fits cls2, so registration order
     * decides between several matches. This method shares this holder's lock with findTranscoders.
     */
    public synchronized ResourceTransformer findTranscoder(Class cls, Class cls2) {
        if (cls2.isAssignableFrom(cls)) {
            return ByteBufferTransformer.IDENTITY;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        // A missing match throws instead of returning null, so callers never need a null check on
        // the result.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    // 14 holds a list of transcoder entries; any other kind holds a set of library versions.
    public MultiCallbackHolder(int kind) {
        switch (kind) {
            case 14:
                // A list, because both transcoder lookups iterate target as TranscoderEntry items.
                this.target = new ArrayList<>();
                break;
            default:
                // Every other kind, for example 0 or 15, creates an empty HashSet, the form that
                // getUnmodifiableItems and LibraryVersionSet.describe lock on and read.
                this.target = new HashSet<>();
                break;
        }
    }

    public MultiCallbackHolder(Context context) {
        // The target is a new AdEventAdapter created over the given context.
        this.target = new AdEventAdapter(context, 13);
    }

    /**
     * Any object passed here becomes the target, with no type check until a method casts it.
     */
    public MultiCallbackHolder(Object obj) {
        this.target = obj;
    }

    public final Set getUnmodifiableItems() {
        Set unmodifiableSet;
        // Locks the set only while wrapping it; the returned view is live, so later additions to
        // the set show through it.
        synchronized ((HashSet) this.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.target);
        }
        return unmodifiableSet;
    }

    @Override
    public final int readUInt16() throws EndOfDataException {
        // Reads two bytes, high byte first, because Java evaluates the left operand first. For
        // example, bytes 0x12 then 0x34 give 0x1234 (4660). If data ends after the first byte, the
        // exception leaves that byte consumed.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final void onDeviceRemoved(DiscoveredDevice discoveredDevice) {
        // Dropped once the activity is finishing; otherwise the list change is posted to the UI
        // thread, with 1 (removal) here and 0 for additions.
        WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) this.target;
        if (wifiSearchActivity.isFinishing()) {
            return;
        }
        wifiSearchActivity.runOnUiThread(new WifiItemRunnable(this, discoveredDevice, 1));
    }

    /**
     * Unlike findTranscoder, this collects the reachable target classes rather than transcoders.
     * If cls already fits cls2, the result is just [cls2]. Otherwise each matching entry's toClass
     * is added once, in registration order, and finding no match gives an empty list instead of an
     * exception.
     */
    public final synchronized ArrayList findTranscoders(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * In the Roku role, any successful result, whatever its value, reports the service as
     * connected.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((NewRokuService) this.target).reportConnected(true);
    }

    /**
     * Copies up to byteCount bytes from the buffer's position into the start of buffer and returns
     * the count copied. It returns -1 when nothing remains or byteCount is 0. For example, asking
     * for 10 with 4 remaining copies 4 and returns 4.
     */
    @Override
    public final int readBytes(int byteCount, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = Math.min(byteCount, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public final void onDeviceAdded(DiscoveredDevice discoveredDevice) {
        WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) this.target;
        if (wifiSearchActivity.isFinishing()) {
            return;
        }
        wifiSearchActivity.runOnUiThread(new WifiItemRunnable(this, discoveredDevice, 0));
    }

    /**
     * In the Pangle rewarded role, each event is forwarded only when the callback field read from
     * the rewarded ad is non-null; events arriving before it is set are dropped.
     */
    @Override
    public final void onAdClicked() {
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = pangleRewardedAd.g;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = pangleRewardedAd.g;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    /**
     * In the Vungle interstitial role, each event goes to the object returned by
     * VungleInterstitialAdapter.k when that is non-null, with the adapter itself passed as the
     * source.
     */
    @Override
    public final void onAdEnd(BaseAd eventHandler) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdFailedToLoad(BaseAd eventHandler, VungleError payload) {
        // The Vungle error is converted to an AdError before it is forwarded to the load-failure
        // callback.
        AdError adError = VungleMediationAdapter.getAdError(payload);
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    /**
     * A play failure is converted but is not passed to any callback.
     */
    @Override
    public final void onAdFailedToPlay(BaseAd eventHandler, VungleError payload) {
        VungleMediationAdapter.getAdError(payload).toString();
    }

    /**
     * Impressions are not forwarded in this role.
     */
    @Override
    public final void onAdImpression(BaseAd eventHandler) {
    }

    @Override
    public final void onAdLeftApplication(BaseAd eventHandler) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdLoaded(BaseAd eventHandler) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdShowed() {
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = pangleRewardedAd.g;
        if (mediationAdCallback != null) {
            // Opening is reported before the impression, and both go to the same callback.
            mediationAdCallback.onAdOpened();
            pangleRewardedAd.g.reportAdImpression();
        }
    }

    @Override
    public final void onAdStart(BaseAd eventHandler) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onConnected() {
        int state = LgActivity.DEFAULT_VALUE;
        LgActivity lgActivity = (LgActivity) this.target;
        // Subscribes the activity's text-input listener only while the activity is not finishing
        // and the shared AnimatedTransform's skewAngle is non-null; that value is then cast to
        // TextInputControl.
        if (!lgActivity.isFinishing() && AnimatedTransform.getInstance().skewAngle != null) {
            ((TextInputControl) AnimatedTransform.getInstance().skewAngle).subscribeTextInputStatus(lgActivity.mTextInputListener);
        }
    }

    @Override
    public final void onFailed(String str) {
        // The message is ignored; a DlnaRenewTask built with this holder and 1 is scheduled on a
        // background thread.
        Util.runInBackground(new DlnaRenewTask(this, 1));
    }

    /**
     * In the Retrofit role, a network failure marks the listener disconnected, but only when the
     * cache manager's splashDir holds an ActionDispatcher.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        ActionDispatcher actionDispatcher = (ActionDispatcher) ((FireCacheManager) this.target).splashDir;
        if (actionDispatcher != null) {
            ((ConnectionStatusListener) actionDispatcher.target).setConnected(false);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        FireCacheManager fireCacheManager = (FireCacheManager) this.target;
        // Nothing happens when no dispatcher is set, whatever the response code.
        if (((ActionDispatcher) fireCacheManager.splashDir) != null) {
            // HTTP 200 marks the listener connected and, when a body arrived, passes it a mutable
            // ArrayList copy of the list. A 403 marks it disconnected. Any other code, for example
            // 500, still marks it connected.
            if (response.code() == 200) {
                List list = (List) response.body();
                ((ConnectionStatusListener) ((ActionDispatcher) fireCacheManager.splashDir).target).setConnected(true);
                ConnectionStatusListener connectionStatusListener = (ConnectionStatusListener) ((ActionDispatcher) fireCacheManager.splashDir).target;
                if (list != null) {
                    connectionStatusListener.updateChannels((ArrayList) CollectionsKt.toMutableList((java.util.Collection) list));
                    return;
                }
                return;
            } else if (response.code() == 403) {
                ((ConnectionStatusListener) ((ActionDispatcher) fireCacheManager.splashDir).target).setConnected(false);
                return;
            } else {
                ((ConnectionStatusListener) ((ActionDispatcher) fireCacheManager.splashDir).target).setConnected(true);
                return;
            }
        }
        return;
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem rewardItem) {
        // The reward item is wrapped in an AdEventAdapter before it is passed to the rewarded
        // callback.
        AdEventAdapter adEventAdapter = new AdEventAdapter(rewardItem, 10);
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationRewardedAdCallback mediationRewardedAdCallback = pangleRewardedAd.g;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward(adEventAdapter);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int errorCode, String str) {
        // A reward failure builds an SDK error, but nothing receives it.
        PangleConstants.createSdkError(errorCode, "Failed to reward user: " + str).toString();
    }

    @Override
    public final short readUInt8() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // An empty buffer throws EndOfDataException rather than returning a sentinel. The mask
        // then turns a signed byte such as -1 into 255.
        if (byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final long skip(long total) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Skips at most the remaining bytes and returns how many were skipped. For example, total
        // 100 with 30 remaining moves the position by 30 and returns 30.
        int min = (int) Math.min(byteBuffer.remaining(), total);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public final void onAdClicked(BaseAd eventHandler) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    public MultiCallbackHolder(ByteBuffer byteBuffer) {
        this.target = byteBuffer;
        // The order is set on the caller's buffer itself, so that buffer stays big-endian after
        // construction.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * In the download role, a request-level IOException marks the RangeDownloader failed and sets
     * totalLength to -1.
     */
    @Override
    public void Lxb(LD_2 iLd, IOException iOException) {
        ((RangeDownloader) this.target).succeeded = false;
        ((RangeDownloader) this.target).totalLength = -1L;
    }

    @Override
    public void Lxb(LD_2 iLd, IeN iden) {
        // A null response counts as failure. totalLength -1 is the failure marker, which no file
        // length can match in the completion test below.
        if (iden == null) {
            ((RangeDownloader) this.target).succeeded = false;
            ((RangeDownloader) this.target).totalLength = -1L;
            return;
        }
        InputStream iis = null;
        VVE body = null;
        try {
            ((RangeDownloader) this.target).succeeded = iden.ZU();
            if (!((RangeDownloader) this.target).succeeded) {
                ((RangeDownloader) this.target).succeeded = false;
                ((RangeDownloader) this.target).totalLength = -1L;
                return;
            }
            body = iden.lc();
            if (((RangeDownloader) this.target).succeeded && body != null) {
                ((RangeDownloader) this.target).totalLength = body.Lxb() + ((RangeDownloader) this.target).startOffset;
                iis = body.lk();
            }
            // With no stream nothing is written, but the finally block still closes the response
            // and runs the completion check.
            if (iis == null) {
                return;
            }
            byte[] bytes = new byte[8192];
            long writeOffset = ((RangeDownloader) this.target).startOffset;
            long received = 0L;
            int buffered = 0;
            while (true) {
                // Each read continues filling the 8 KiB buffer from where the last one stopped.
                // Flushes happen only at multiples of 8192 received, so a full buffer always
                // coincides with a flush and a read never asks for zero bytes.
                int read = iis.read(bytes, buffered, 8192 - buffered);
                if (read == -1) {
                    break;
                }
                buffered += read;
                received += read;
                // Write out each full 8 KiB block and the final block once the expected length has arrived.
                boolean flush = received % 8192L == 0L || received == ((RangeDownloader) this.target).totalLength - ((RangeDownloader) this.target).startOffset;
                ((RangeDownloader) this.target).mediaInfo.STP();
                ((RangeDownloader) this.target).mediaInfo.NXR();
                if (flush) {
                    // The seek and write are done together while holding the downloader's lock, so
                    // code that takes the same lock never sees them interleaved.
                    synchronized (((RangeDownloader) this.target).lock) {
                        RandomAccessFile outputFile = ((RangeDownloader) this.target).outputFile;
                        ((RangeDownloader) this.target).mediaInfo.STP();
                        outputFile.seek(writeOffset);
                        outputFile.write(bytes, 0, buffered);
                        // The offset advances by what was buffered once the write has completed;
                        // a failed write ends the download as failed.
                        writeOffset += buffered;
                        buffered = 0;
                    }
                }
            }
            ((RangeDownloader) this.target).mediaInfo.NXR();
        } catch (Throwable th) {
            ((RangeDownloader) this.target).succeeded = false;
            ((RangeDownloader) this.target).totalLength = -1L;
        } finally {
            try {
                if (iis != null) {
                    iis.close();
                }
                if (body != null) {
                    body.close();
                }
                iden.close();
                // Completion is declared only while the flag is still true and the cache file
                // length equals totalLength. Errors thrown while closing or checking are
                // swallowed, so the callback itself never throws.
                if (((RangeDownloader) this.target).succeeded && ((RangeDownloader) this.target).cacheFile.length() == ((RangeDownloader) this.target).totalLength) {
                    RangeDownloader.onComplete((RangeDownloader) this.target);
                }
            } catch (Throwable unused) {
            }
        }
    }

}
