/*
 * Bundles one deferred call as a Runnable: the constructor stores an integer kind and a target
 * object, and run() switches on the kind to cast the target and make the matching call, so a
 * single Runnable type carries unrelated jobs for ad SDKs, Roku control, Room, widgets and
 * preferences. Both fields are final, so an instance repeats the same call every time it runs. The
 * kind and the target's type must agree, since the target is cast only inside run().
 */
package app.dispatch;

import app.ui.AdOverlayHelper;
import app.ads.dialog.AdController;
import app.misc.MultiCallback;
import app.roku.RokuClient;
import app.ui.HouseAdItem;
import container.ContainerHolder;
import app.net.request.Request2;
import app.roku.ControlListener;
import listeners.BannerListener;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.room.InvalidationTracker;

import kotlinx.coroutines.Job;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.c5_2;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.h3;
import com.applovin.impl.k2_2;
import com.applovin.impl.p1_2;
import com.applovin.impl.v4_2;
import com.applovin.impl.v_2;
import com.applovin.impl.w1;
import com.applovin.impl.w5_2;
import com.applovin.impl.x5_2;
import com.applovin.impl.y5_2;
import com.applovin.impl.z0_2;
import com.connectsdk.service.NewRokuService;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.Timer;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 each have their own case, while 29 and any value
     * outside that range reach the default branch.
     */
    public final int kind;
    /**
     * Typed only as Object; a target whose class does not match its kind throws ClassCastException
     * when run() executes, not when the instance is built.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind at 26; the listener must also implement Function0, or the cast throws here at
     * construction instead of later in run().
     */
    public ActionRunnable(BannerListener listener) {
        this.kind = 26;
        this.target = (Function0) listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LibraryLambda.run(InvalidationTracker.class, "onAutoCloseCallback", this.target);
                return;
            case 1:
                // Kind 1 expects a MultiCallback whose target field holds the AdController.
                AdController controller = (AdController) ((MultiCallback) target).target;
                // A dialog that exists but is not showing is left alone and its field is kept.
                if (controller.dialog != null && controller.dialog.isShowing()) {
                    // A failing dismiss is only printed, so the field is still cleared below and a
                    // later run finds null and does nothing.
                    try {
                        controller.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    controller.dialog = null;
                }
                return;
            case 2:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                return;
            case 3:
                UnityAdsImplementation.b((IUnityAdsTokenListener) target);
                return;
            case 4:
                NewRokuService.executeSendCommand((Request2) target);
                return;
            case 5:
                NewRokuService.notifyConnectFailure((NewRokuService) this.target);
                return;
            case 6:
                ArrayList requests1;
                // Kind 6 reads the request list from the shared RokuClient instance and hands it
                // to the ControlListener target; the cast needs that list to be an ArrayList.
                RokuClient rokuClient = RokuClient.getInstance();
                requests1 = (ArrayList) rokuClient.requests;
                ((ControlListener) target).onSuccess(requests1);
                return;
            case 7:
                LibraryLambda.run(Carousel.class, "lambda$updateItems$0", target);
                return;
            case 8:
                BiddingBaseManager.c((BiddingBaseManager) target);
                return;
            case 9:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 10:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 11:
                c5_2.e((c5_2) this.target);
                return;
            case 12:
                ((h3) this.target).notifyDataSetChanged();
                return;
            case 13:
                ((k2_2) this.target).notifyDataSetChanged();
                return;
            case 14:
                p1_2.e((p1_2) this.target);
                return;
            // Kind 15 commits the editor synchronously on whatever thread runs this, and the
            // boolean result of commit() is dropped.
            case 15:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 16:
                ((com.applovin.impl.a_2) target).b();
                return;
            case 17:
                v_2.k((v_2) this.target);
                return;
            case 18:
                v4_2.b((v4_2) this.target);
                return;
            case 19:
                w1.a((w1) this.target);
                return;
            case 20:
                w5_2.e((w5_2) this.target);
                return;
            case 21:
                x5_2.l((x5_2) this.target);
                return;
            case 22:
                y5_2.h((y5_2) this.target);
                return;
            case 23:
                ((z0_2) this.target).notifyDataSetChanged();
                return;
            case 24:
                // Kind 24 rotates a house ad: while the helper's view is attached it publishes the
                // item at retryCount as adData and advances the index, wrapping to 0; once the
                // view is detached it cancels the helper's timer and leaves adData unchanged.
                AdOverlayHelper helper = (AdOverlayHelper) ((ContainerHolder) target).helper;
                int index = helper.retryCount;
                if (!helper.isViewAttached()) {
                    Timer timer = helper.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                } else {
                    index = helper.retryCount;
                    // Resets an out-of-range index before reading, for example after the item list
                    // shrank; an empty list still makes the get below throw.
                    if (index < 0 || index >= helper.items.size()) {
                        helper.retryCount = 0;
                    }

                    // The picked item becomes the helper's ad, the one that a click on it opens.
                    HouseAdItem ad = (HouseAdItem) helper.items.get(helper.retryCount);
                    helper.adData = ad;

                    // With three items and retryCount 2, item 2 is shown, the count becomes 3,
                    // falls out of range and wraps to 0 for the next run.
                    helper.retryCount++;
                    index = helper.retryCount;
                    if (index < 0 || index >= helper.items.size()) {
                        helper.retryCount = 0;
                    }
                }

                return;
            case 25:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 26:
                ((BannerListener) (Function0) this.target).invoke();
                return;
            case 27:
                BannerView.a((BannerView) this.target);
                return;
            // Kind 28 cancels the coroutine Job with a null cause, so the Job builds its default
            // cancellation exception.
            case 28:
                ((Job) this.target).cancel((java.util.concurrent.CancellationException) null);
                return;
            // Kind 29 shares the default branch, so an unknown kind also runs this call and needs
            // a g_2 target.
            case 29:
            default:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) this.target);
        }
    }
}
