/*
 * Bridges many unrelated callback interfaces through one class: each instance wraps a single
 * target object, and the callbacks that do work cast target to the type they need. An instance
 * must therefore only receive the callbacks that match what it was built with, or a
 * ClassCastException results. The kind field, fixed at construction, picks the branch in
 * getAmount, getType and accept. In the int constructor it also decides whether target is a fresh
 * cache map or the AdRuntime scope. getInstance keeps one shared kind-0 instance, while getCached
 * and getOrPut work only on a kind-16 instance, whose target is a two-level cache.
 */
package ads.adapter;

import adcore.AdLoadCallback2;
import adcore.AdRequestConfig;
import adcore.AdRuntime;
import adcore.LoadedAd;

import app.media.PlaybackListener;

import proxy.ProxyConfig;
import proxy.ProxyServerManager;
import proxy.ProxyTask;

import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import io.reactivex.Notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;

import app.firetv.AnimatedTransform;
import app.firetv.DeviceCallback;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.connectsdk.service.DLNAService;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zzai;
import com.mbridge.msdk.out.RewardInfo;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionStatusListener;
import com.aldenex.fire.control.bean.Description;
import com.vungle.mediation.VungleInterstitialAdapter;

import billing.ClientHolder;
import com.bumptech.glide.load.engine.Resource;
import app.ads4.ProxyHandler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.functions.Consumer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import device.DiscoveredDevice;
import app.fire.FireCacheManager;
import kotlin.jvm.functions.Function0;
import app.lifecycle.UsbControlHub;
import com.google.gson.Gson;
import app.option.Options;
import app.analytics.PrefsUtils;
import app.fetch.ResourceWrapper;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import kotlin.jvm.internal.Intrinsics;
import app.callback.TaggedCallback;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import app.callbacks.ActionRunnable2;
import app.remote.keys.ThreadUtils;
import transform.ResourceTransformer;
import app.billing.check.AppUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import schema.CacheKey;
import schema.Keys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdEventAdapter implements
        AdController,
        PlaybackListener,
        AdCallback,
        Callback,
        RewardItem,
        Consumer,
        DeviceCallback,
        InterstitialAdListener,
        ResourceTransformer {
    /**
     * Lazily created shared instance; volatile so a thread that reads it outside the lock sees a
     * fully constructed object.
     */
    public static volatile AdEventAdapter instance;
    /**
     * Fixed at construction: 8 and 9 pick branches in getAmount, getType and accept, and 16 makes
     * the target a cache map.
     */
    public final int kind;
    /**
     * Wrapped object that each active callback casts to its own expected type; it may be null for
     * the delegate and TaggedCallback paths, which check for that.
     */
    public final Object target;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two racing threads from both constructing it; kind 0 takes the constructor's
     * AdRuntime-scope branch.
     */
    public static AdEventAdapter getInstance() {
        if (instance == null) {
            synchronized(AdEventAdapter.class){
                if (instance == null) {
                    instance = new AdEventAdapter(0);
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isReady() {
        // No delegate counts as not ready; a non-null target that is not an AdController throws
        // ClassCastException.
        AdController s = ((AdController)this.target);
        return s != null ? s.isReady() : false;
    }

    @Override
    public void show(final Activity activity,
                     final String adId,
                     final Dialog dialog,
                     final long timeoutMs,
                     final int type,
                     final boolean backToMain,
                     final AdCallback cb) {
        final AdController s = (AdController)this.target;
        if (s != null) {
            // the delegate is always shown with a fixed timeout, type and flag
            s.show(activity, adId, dialog, 1000L, 1, true, cb);
        } else {
            // With no delegate, cb receives onAdFailedToLoad with a UsbControlHub built from 2 and
            // then onAdFinished(false), in that order, so cb must not be null here.
            cb.onAdFailedToLoad(new UsbControlHub(2));
            cb.onAdFinished(false);
        }
    }

    @Override
    public int getAmount() {
        switch (kind) {
            // Target is a RewardInfo whose amount is text: "10" yields 10, while text that
            // parseInt rejects, such as "ten", is caught and yields 0.
            case 8: {
                int amount = 0;
                try {
                    amount = Integer.parseInt(((RewardInfo)this.target).getRewardAmount());
                } catch (Exception e) {
                }
                return amount;
            }
            // Every other kind treats target as a PAGRewardItem, which already reports an int.
            default:
                return ((PAGRewardItem)this.target).getRewardAmount();
        }
    }

    @Override
    public String getType() {
        // Same split as getAmount: kind 8 reads the RewardInfo name, and any other kind reads the
        // PAGRewardItem name.
        switch (kind) {
            case 8:
                return ((RewardInfo)this.target).getRewardName();
            default:
                return ((PAGRewardItem) this.target).getRewardName();
        }
    }

    @Override
    public boolean isLoading() {
        AdController s = (AdController) this.target;
        // Mirrors isReady: false without a delegate, with the same cast requirement.
        return s != null ? s.isLoading() : false;
    }

    @Override
    public void onAdEnd(BaseAd ad) {
        return;
    }

    @Override
    public void initHandler() {
        Handler mainHandler = ThreadUtils.mainHandler;
    }

    @Override
    public void onPlaybackUpdate(String response) {
        DLNAService service = (DLNAService) this.target;
        service.convertStrTimeFormatToLong(service.parseData(response, "RelTime"));
        Handler mainHandler = ThreadUtils.mainHandler;
    }

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        // The VungleError is translated to an AdError before forwarding; each event is forwarded
        // only while j yields a non-null object for the wrapped adapter, and is dropped silently
        // otherwise.
        AdError adError = VungleMediationAdapter.getAdError(error);
        adError.toString();
        if (VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target) != null) {
            VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target).onAdFailedToLoad((VungleInterstitialAdapter)this.target, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        adError.toString();
    }

    @Override
    public void onAdImpression(BaseAd ad)
    {
    }

    @Override
    public void onAdLeftApplication(BaseAd ad) {
        if (VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target) != null) {
            VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target).onAdLeftApplication((VungleInterstitialAdapter)this.target);
        }
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        if (VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target) != null) {
            VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target).onAdLoaded((VungleInterstitialAdapter)this.target);
        }
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        // A click is reported to the same receiver twice, first as clicked and then as opened.
        if (VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target) != null) {
            VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target).onAdClicked((VungleInterstitialAdapter)this.target);
            VungleInterstitialAdapter.j((VungleInterstitialAdapter)this.target).onAdOpened((VungleInterstitialAdapter) this.target);
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onDeviceAdded(DiscoveredDevice device) {

        // Target must be the LgActivity holding the stored IP; a null or empty mRemoteIp makes
        // every discovered device be ignored.
        LgActivity lg = ((LgActivity) this.target);

        if (TextUtils.isEmpty(lg.mRemoteIp)) {
            return;
        }
        // Only the device whose address matches the stored IP is connected, so device.ip must
        // not be null.
        if (device.ip.equals(lg.mRemoteIp)) {
            AnimatedTransform.getInstance().connect(device, new ConnectionStatusListener(this));
        }
    }

    @Override
    public void onAdFinished(boolean isSuccess) {
        // A null target makes this a no-op; otherwise the flag reaches openNextScreen unchanged.
        TaggedCallback iCallback = ((TaggedCallback) this.target);
        if (iCallback != null) {
            iCallback.openNextScreen(isSuccess);
        }
    }

    @Override
    public void onDeviceRemoved(DiscoveredDevice device) {

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A network failure is reported as (false, "") on the main thread, but only when
        // rewardFullDir is set; otherwise it is dropped.
        FireCacheManager fireCallback = ((FireCacheManager) this.target);
        if (fireCallback.rewardFullDir != null) {
            AppUtils.runOnMainThread(new ActionRunnable2(false, ""));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        FireCacheManager fireCallback = ((FireCacheManager)this.target);
        boolean isSuccess = true;
        // Only HTTP 200 is parsed; any other status gets the same failure report as onFailure.
        if (code == 200) {
            try {
                // The body's JSON is read into a Description whose description becomes the static
                // token. It is persisted under fire_tv_token before the listener check, so it is
                // stored even when no listener is waiting.
                String token = FireCacheManager.token = ((Description) new Gson()
                        .fromJson(((ResponseBody) response.body()).string(), Description.class)).getDescription();
                PrefsUtils.putValue(FireCacheManager.appContext, "fire_tv_token", token);
                ProxyHandler wrapper = (ProxyHandler) fireCallback.rewardFullDir;
                // With no listener registered, the token stays saved but nothing is reported.
                if (wrapper == null) {
                    return;
                }
                // A null or empty description reports failure while still passing the token along;
                // for example, an empty description gives (false, "").
                if (TextUtils.isEmpty(FireCacheManager.token)) {
                    isSuccess = false;
                }
                AppUtils.runOnMainThread(new ActionRunnable2(isSuccess, FireCacheManager.token));
            } catch (Exception e) {
                // Failures reading the body, JSON parsing errors, or a null body or parse result
                // land here and are reported as (false, "") when a listener exists.
                if (fireCallback.rewardFullDir != null) {
                    AppUtils.runOnMainThread(new ActionRunnable2(false, ""));
                }
            }
        } else if (fireCallback.rewardFullDir != null) {
            AppUtils.runOnMainThread(new ActionRunnable2(false, ""));
        }
    }

    public void load(final Context context, final AdRequestConfig config, final AdLoadCallback2 cb) {
        throw null;
    }

    public void afterExecute(ProxyTask proxyTask) {
        if (ProxyConfig.DEBUG) {
            "afterExecute, ProxyTask: ".concat(String.valueOf(proxyTask));
        }
        // Tasks are grouped in taskMap by key, and the finished task is removed from the set for
        // its key.
        int key = proxyTask.getKey();
        ProxyServerManager manager = (ProxyServerManager)this.target;
        // Holding the taskMap monitor serializes this removal with any other code that
        // synchronizes on the same map.
        synchronized (manager.taskMap) {
            Set set = (Set) manager.taskMap.get(key);
            // A key with no set means there is nothing to remove.
            if (set != null) {
                set.remove(proxyTask);
            }
        }
    }

    @Override
    public Resource transform(final Resource entry, final Options options) {
        // A null input yields null; otherwise the entry is wrapped using the Resources target.
        if (entry == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain((Resources)this.target, entry);
    }

    @Override
    public void onAdLoaded(LoadedAd record) {
        // The cast throws ClassCastException unless the loaded record also implements
        // AdUnitProvider.
        AdUnitProvider provider = (AdUnitProvider) record;

        if ((TaggedCallback)this.target != null) {
            provider.getAdUnitId();
        }
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub error) {
    }

    @Override
    public void accept(final Object value) throws Exception {
        switch (kind) {
            case 9: {
                // Kind 9 rejects a null value with a NullPointerException carrying "value is
                // null"; other values are wrapped as an onNext Notification for the target
                // Consumer.
                ObjectHelper.requireNonNull(value, "value is null");
                Notification wrapper = Notification.createOnNext(value);
                ((Consumer)this.target).accept(wrapper);
                return;
            }
            default: {
                // For every other kind, value is a Disposable to store once in the target
                // AtomicReference; if one is already set, setOnce disposes the new one instead of
                // replacing the old one.
                Disposable cancellable = (Disposable) value;
                AtomicReference ref = (AtomicReference)this.target;
                DisposableHelper.setOnce(ref, cancellable);
                return;
            }
        }
    }

    /**
     * Kind 2: target is the holder's client, cast to zzai, so a client of another type fails here.
     */
    public AdEventAdapter(final ClientHolder holder) {
        this.kind = 2;
        this.target = (zzai) holder.client;
    }
    public AdEventAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Kind 7: builds a new AppLovinAdView from the SDK, size and context, and keeps it as target.
     */
    public AdEventAdapter(AppLovinSdk appLovinSdk, AppLovinAdSize sizeBannerV2, Context context) {
        this.kind = 7;
        this.target = new AppLovinAdView(appLovinSdk, sizeBannerV2, context);
    }
    public AdEventAdapter(int kind) {
        this.kind = kind;
        // Kind 16 gets an empty map for getCached and getOrPut; any other kind takes the scope
        // from the AdRuntime held by ResourceWrapper.defaultInstance, which must already be set.
        switch (kind) {
            case 16: {
                this.target = new ConcurrentHashMap<>(1);
                break;
            }
            default : {
                this.target = ((AdRuntime) ResourceWrapper.defaultInstance.target).getScope();
                break;
            }
        }
    }

    /**
     * Two-level lookup from descriptor to a small map keyed by CacheKey; only Keys.DEFAULT_KEY is
     * used, so these methods keep one value per descriptor. A kind-16 instance is required.
     */
    public Object getCached(SerialDescriptor descriptor) {
        CacheKey key = Keys.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
        return map != null ? map.get(key) : null;
    }

    /**
     * Returns the cached value for the descriptor, computing and storing it when absent.
     */
    public Object getOrPut(SerialDescriptor descriptor, final Function0 value) {
        CacheKey key = Keys.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Fast path: an existing value is returned without invoking value.
        Object cached = getCached(descriptor);
        if (cached != null) {
            return cached;
        }
        final Object result = value.invoke();
        // A null result is rejected, so this method never caches null.
        Intrinsics.checkNotNullParameter(result, "value");
        ConcurrentHashMap cache = (ConcurrentHashMap) this.target;
        Object entries = cache.get(descriptor);
        // The per-descriptor map is created on the first store and sized for the single
        // DEFAULT_KEY entry.
        if (entries == null) {
            entries = new ConcurrentHashMap<>(1);
            cache.put(descriptor, entries);
        }
        ((Map) entries).put(key, result);
        return result;
    }
}
