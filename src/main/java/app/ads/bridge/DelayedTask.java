/*
 * Holds up to six arguments for one deferred call and replays it in run(), with type choosing the
 * target. Types 0 and 4 close the shared loading dialog and then show a loaded ad, types 1 to 3
 * forward to static methods in the mediation classes, and any other type loads a web request. The
 * field names fit the ad-show branches only; the other branches reuse the slots for unrelated
 * values, so each branch's casts are the real contract for what the caller must store where.
 */
package app.ads.bridge;

import ads.adapter.AdCallback;
import adcore.AdEventListener;
import adsdk2.AdObject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.j4_2;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.u4_2;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

import java.lang.ref.WeakReference;

import webcallback.WebCallback;
import webloader.WebViewLoader;
import webrequest.WebRequest;

public final class DelayedTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object data;
    public final Object ref;
    public final Object activity;
    public final Object params;
    public final Object extra;

    /**
     * General constructor: the caller supplies the type and must fill each slot with what that
     * type's branch casts it to.
     */
    public DelayedTask(Object target, Object data, Object ref, Object activity, Object params, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.ref = ref;
        this.activity = activity;
        this.params = params;
        this.extra = extra;
    }

    /**
     * Fixes type 1 and stores the arguments in the slots case 1 reads back; the activity, taken
     * last, lands in the activity field, not in extra.
     */
    public DelayedTask(MediationServiceImpl mediationService, j4_2 appLovinAdImpl, com.applovin.impl.mediation.g_2 appLovinRewardedAd, MaxAdapterParametersImpl parametersImpl, u4_2 reward, Activity activity) {
        this.type = 1;
        this.target = mediationService;
        this.data = appLovinAdImpl;
        this.ref = appLovinRewardedAd;
        this.params = parametersImpl;
        this.extra = reward;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                AdManager adManager = (AdManager) data;
                InterstitialAdLoader loader = (InterstitialAdLoader) target;
                try {
                    // Same dialog handling as ActionRunnable.dismissAndNotify: a dialog on a null
                    // or restricted context is made cancelable instead of dismissed, and any
                    // exception, including one from a null loadingDialog, is printed and ignored
                    // so the show-or-fail step below always runs.
                    Dialog dialog = adManager.loadingDialog;
                    Context context = dialog.getContext();
                    if (dialog.isShowing()) {
                        if (context != null && !context.isRestricted()) {
                            dialog.dismiss();
                        } else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If ref's referent has been collected, the ad is not shown. The callback then
                // gets onAdFailedToLoad(null) followed by onAdFinished(false), in that order.
                if (((WeakReference<?>) ref).get() != null) {
                    ForwardingAdListener listener = (ForwardingAdListener) params;
                    // params must hold the ForwardingAdListener that relays the ad's events from
                    // here on.
                    loader.showLoadedAd((Activity) activity, adManager, listener);
                } else {
                    AdEventListener callback = (AdCallback) extra;
                    callback.onAdFailedToLoad(null);
                    callback.onAdFinished(false);
                }
                break;
            }
            case 1: {
                j4_2 appLovinAdImpl = (j4_2) this.data;
                com.applovin.impl.mediation.g_2 appLovinRewardedAd = (com.applovin.impl.mediation.g_2) this.ref;
                MaxAdapterParametersImpl parametersImpl = (MaxAdapterParametersImpl) this.params;
                u4_2 reward = (u4_2) this.extra;
                Activity activity = (Activity) this.activity;
                // Arguments go out in the slot order target, data, ref, params, extra, activity.
                com.applovin.impl.mediation.MediationServiceImpl.a((MediationServiceImpl) this.target, appLovinAdImpl, appLovinRewardedAd, parametersImpl, reward, activity);
                break;
            }
            case 2: {
                com.applovin.impl.mediation.g_2 wrapper = (com.applovin.impl.mediation.g_2) this.target;
                MaxSignalProvider adapterWrapper = (MaxSignalProvider) this.data;
                MaxAdapterSignalCollectionParameters parametersImpl = (MaxAdapterSignalCollectionParameters) this.ref;
                Activity activity = (Activity) this.activity;
                u4_2 listener = (u4_2) this.params;
                j4_2 appLovinAdImpl = (j4_2) this.extra;
                // Here target is the receiver, and params holds the u4_2 value while extra holds
                // the j4_2 value, the reverse of where case 1 keeps them.
                com.applovin.impl.mediation.g_2.m(wrapper, adapterWrapper, parametersImpl, activity, listener, appLovinAdImpl);
                break;
            }
            case 3:
                // data and ref are both Strings and are passed in that order, so swapping them at
                // the caller would not be caught by the casts.
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.d((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) target, (String) data, (String) ref, (Activity) activity, (ViewGroup) params, (Lifecycle) extra);
                break;
            case 4: {
                AdManager adManager = (AdManager) data;
                AdObject adObject = (AdObject) target;
                try {
                    Dialog dialog = adManager.loadingDialog;
                    Context context = dialog.getContext();
                    if (dialog.isShowing()) {
                        if (context != null && !context.isRestricted()) {
                            dialog.dismiss();
                        } else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same as case 0, except that the AdObject in target shows the ad instead of an
                // InterstitialAdLoader.
                if (((WeakReference<?>) ref).get() != null) {
                    ForwardingAdListener listener = (ForwardingAdListener) params;
                    adObject.showAd((Activity) activity, adManager, listener);
                } else {
                    AdEventListener callback = (AdCallback) extra;
                    callback.onAdFailedToLoad(null);
                    callback.onAdFinished(false);
                }
                break;
            }
            default:
                // Slot mapping for this branch: target is the WebRequest, data a String, ref the
                // WebCallback, activity a Handler, params the WebViewLoader and extra the WebView.
                WebViewLoader.load((WebRequest) this.target, (String) data, (WebCallback) ref, (Handler) activity, (WebViewLoader) params, (WebView) extra);
                break;
        }
    }
}
