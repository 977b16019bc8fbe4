/*
 * Carries a deferred call with two stored operands: run() switches on kind, casts target to the
 * receiver or listener type that kind expects, and passes argument, cast to its own expected type,
 * as the single parameter. Kinds 0 and 1 drive Room invalidation and transaction queuing, kind 4
 * turns a string into a ServiceError failure, kind 7 goes through LibraryLambda.run, and the rest
 * forward to Unity Ads and AppLovin members. The operands are checked only when run() casts them.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TransactionExecutor;

import app.net.request.ServiceError;
import result.ResultListener;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.b5_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.c0_2;
import com.applovin.impl.d3;
import com.applovin.impl.e0_2;
import com.applovin.impl.f3;
import com.applovin.impl.h2_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.p1_2;
import com.applovin.impl.q0;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.t1_2;
import com.applovin.impl.v3;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class BinaryActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * Its expected type varies by kind, from String[] and Long to WebView, Context or a listener
     * payload; a null passes the casts and reaches the callee as null.
     */
    public final Object argument;

    /**
     * Takes the kind first, whereas ActionRunnable's constructor takes the target first.
     */
    public BinaryActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 passes the table-name array to the client's invalidation tracker, which
            // notifies its observers of those tables.
            case 0:
                ((MultiInstanceInvalidationClient) target).getInvalidationTracker().notifyObserversByTableNames((String[]) this.argument);
                return;
            case 1:
                // The finally block makes the TransactionExecutor schedule its next task even when
                // this one throws, so its queue keeps moving; the exception still propagates after
                // scheduling.
                try {
                    ((Runnable) target).run();
                } finally {
                    ((TransactionExecutor) this.argument).scheduleNext();
                }
                return;
            case 2:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) target, (String) this.argument);
                return;
            case 3:
                UnityAdsImplementation.a((IUnityAdsLoadListener) target, (String) this.argument);
                return;
            case 4:
                // Kind 4 wraps the string in a new ServiceError and reports it through the
                // listener's onFailure.
                ServiceError error = new ServiceError((String) this.argument);
                ((ResultListener) target).onFailure(error);
                return;
            case 5:
                BiddingSignals signals = (BiddingSignals) this.argument;
                BiddingBaseManager.a((BiddingBaseManager) target, signals);
                return;
            case 6:
                BiddingBaseManager.b((BiddingBaseManager) target, (String) this.argument);
                return;
            case 7:
                // This branch passes target and argument directly, with no null placed ahead of
                // them.
                LibraryLambda.run(ViewTransition.class, "lambda$applyTransition$0", target, (Object) this.argument);
                return;
            case 8: {
                Long value = (Long) this.argument;
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target, value);
                return;
            }
            case 9:
                ShowOperationState.b((ShowOperationState) target, (String) this.argument);
                return;
            case 10:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            case 11: {
                d3 value = (d3) this.argument;
                b5_2.e((b5_2) target, value);
                return;
            }
            case 12: {
                WebView value = (WebView) this.argument;
                b8_2.a((b8_2) target, value);
                return;
            }
            case 13:
                b8_2.c((b8_2) target, (String) this.argument);
                return;
            case 14:
                c0_2.a((c0_2) target, (SensorEventListener) this.argument);
                return;
            case 15:
                e0_2.k((e0_2) target, (View) this.argument);
                return;
            case 16:
                f3.b((f3) target, (Context) this.argument);
                return;
            case 17:
                h2_2.e((h2_2) target, (AppLovinAd) this.argument);
                return;
            case 18:
                h2_2.a((h2_2) target, (Context) this.argument);
                return;
            case 19:
                j4_2.c((j4_2) target, (j4_2.b_2) this.argument);
                return;
            case 20:
                // Kinds 20 to 25 take an SDK listener as target and hand it, with the string,
                // error, ad or native ad held in argument, to a static l2_2 member.
                l2_2.k((AppLovinPostbackListener) target, (String) this.argument);
                return;
            case 21:
                l2_2.u((AppLovinNativeAdLoadListener) target, (AppLovinError) this.argument);
                return;
            case 22:
                l2_2.j((AppLovinAdClickListener) target, (AppLovinAd) this.argument);
                return;
            case 23:
                l2_2.f((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) this.argument);
                return;
            case 24:
                l2_2.D((AppLovinAdDisplayListener) target, (String) this.argument);
                return;
            case 25:
                l2_2.n((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) this.argument);
                return;
            case 26:
                p1_2.a((p1_2) target, (String) this.argument);
                return;
            case 27:
                q0.a((q0) target, (Activity) this.argument);
                return;
            case 28:
                t1_2.D((t1_2) target, (String) this.argument);
                return;
            // Every kind outside 0 to 28 lands here and needs a v3 target with a WebView argument.
            default:
                v3.a((v3) target, (WebView) this.argument);
        }
    }
}
