/*
 * One object stands in for many unrelated listener, factory and function interfaces, and each call
 * is forwarded to the object held in target. kind is fixed at construction and picks a branch only
 * in the methods that several users share: run, onComplete, apply and the three-argument a. Every
 * other method ignores kind and casts target to the one type it expects, so a mismatched target
 * fails with ClassCastException on first use. argument carries a second value for the combiner
 * path in apply and for the extraction callbacks, where onError and onSucceed read target as a
 * TaggedHolder and argument as the archive file.
 */
package app.callback;

import app.billing.BillingResult;
import app.billing.PurchasesListener;

import adcore.LoadedAd;

import app.messaging.WakefulIntents;
import app.messaging.PendingRequest;
import app.messaging.SessionCallbacks;
import app.messaging.RemoteSession;

import adapters.AdResultFunction;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import billing.pay.BillingHandler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import app.firetv.FireTvManager;

import com.applovin.impl.e0_2;
import com.applovin.impl.e7_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.k3;
import com.applovin.impl.m3;
import com.applovin.impl.p1_2;
import com.applovin.impl.q0;
import com.applovin.impl.sdk.c;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u2_2;
import com.applovin.impl.y4;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hzy.lib7z.IExtractCallback;
import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.TutorialActivity;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.aldenex.fire.control.common.FireNetManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import app.lifecycle.UsbControlHub;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.PrefsUtils;

import app.misc.MultiCallback;

import app.fire.FireCacheManager;

import adapters.MultiDispatchAdapter;

import app.billing.check.AppUtils;

import app.billing.TaggedHolder;

import app.files.FileScanCallback;

import io.reactivex.functions.BiFunction;
import io.reactivex.internal.util.ExceptionHelper;

import app.dispatch.LibraryLambda;

public final class TaggedCallback implements EventListener.Factory, Interpolator, Function, j4_2.b_2, k3.a_2, e0_2.c, q0.b_2, MaxAdapter.OnCompletionListener, SupportSQLiteOpenHelper.Factory, OnSuccessListener, Continuation, OnCompleteListener, c.b_2, SuccessContinuation, AccessibilityViewCommand, CanvasCompat.CanvasOperation, InputConnectionCompat.OnCommitContentListener, PurchasesListener, FireNetManager.IInitOkListener, IUnityAdsTokenListener, io.reactivex.functions.Function, IExtractCallback {
    // kind selects which of the forwarded calls this shared instance performs
    public final int kind;
    /**
     * Its expected type depends on which interface method is called and, in the shared methods, on
     * kind; nothing checks it before the cast.
     */
    public final Object target;
    // Kind 14: the outer value handed to the combiner; kind 8: the archive being extracted.
    public Object argument;

    /**
     * Leaves argument null, so apply with kind 14, onError and onSucceed need one of the other
     * constructors.
     */
    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * With kind 14, apply later calls combiner.apply(value, item) for each incoming item.
     */
    public TaggedCallback(int i, BiFunction combiner, Object value) {
        this.kind = i;
        this.target = combiner;
        this.argument = value;
    }

    /**
     * flag is not kept; the file goes to argument so that onError and onSucceed can delete it once
     * extraction ends.
     */
    public TaggedCallback(Object obj, Object file, boolean flag, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = file;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Passes null where other LibraryLambda.run calls pass a receiver, with target cast to
        // String as the first argument; the Float result is unboxed, so a null result throws
        // NullPointerException.
        return (Float) LibraryLambda.run(Transition.class, "lambda$getInterpolator$0", null, (String) this.target, f);
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // target must be a Context; it and the configuration go to WorkDatabase's companion
        // lambda, whose result is returned as the helper.
        return (SupportSQLiteOpenHelper) LibraryLambda.run(WorkDatabase.Companion.class, "create$lambda$0", null, (Context) this.target, configuration);
    }

    @Override
    public final void run(Canvas canvas) {
        // Kind 22 draws for a MaskableFrameLayout, and any other kind assumes a NavigationView, so
        // a wrong kind fails at the cast rather than drawing the wrong view.
        switch (this.kind) {
            case 22:
                LibraryLambda.run(MaskableFrameLayout.class, "lambda$dispatchDraw$1", (MaskableFrameLayout) this.target, canvas);
                return;
            default:
                LibraryLambda.run(NavigationView.class, "lambda$dispatchDraw$0", (NavigationView) this.target, canvas);
                return;
        }
    }

    // MaterialShapeDrawable.OnCornerSizeChangeListener and this lambda are in material 1.13, not in the served 1.11.
    public final void onCornerSizeChange(float f) {
        LibraryLambda.run(MaterialButton.class, "lambda$setOpticalCenterEnabled$0", (MaterialButton) this.target, f);
    }

    /**
     * The premium flag is stored globally before navigation, so the next screen can read it.
     */
    public final void openNextScreen(boolean premium) {
        SubscribeActivity.Companion companion = SubscribeActivity.Companion;
        ComponentActivity activity = (SubscribeActivity) this.target;
        // Throws if target is null, before the premium flag or preferences are touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.premiumChecked = premium;
        Intent intent;
        // showTutorial defaults to true. The first call therefore opens TutorialActivity and
        // clears the flag, and every later call opens MainActivity.
        if (PrefsUtils.getBoolean(activity, "showTutorial", true)) {
            intent = new Intent(activity, (Class<?>) TutorialActivity.class);
            PrefsUtils.putBoolean(activity, "showTutorial", false);
        } else {
            intent = new Intent(activity, (Class<?>) MainActivity.class);
        }
        // Both branches use the same request code, so SubscribeActivity receives either result
        // under one code.
        activity.startActivityForResult(intent, 666);
    }

    /**
     * Starts a sync right away only when auto-init is enabled, the store has a pending entry and no sync is
     * running.
     */
    @Override
    public final void onSuccess(Object obj) {
        RemoteSession remoteSession = (RemoteSession) obj;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        // The condition short-circuits: if auto-init is off, the store is never read.
        if (firebaseMessaging.isAutoInitEnabled() && remoteSession.store.getCredentials() != null) {
            boolean syncing;
            // syncing is read while holding the session's monitor, so a value set by code holding
            // the same lock is seen here.
            synchronized (remoteSession) {
                syncing = remoteSession.syncing;
            }
            if (!syncing) {
                remoteSession.scheduleSync(0L);
            }
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // target must be the BottomSheetDragHandleView; the lambda's Boolean is unboxed as the
        // command's handled flag.
        return (Boolean) LibraryLambda.run(BottomSheetDragHandleView.class, "lambda$onBottomSheetStateChanged$0", (BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Like getInterpolation, this passes null as the receiver, with target cast to View as the
        // first argument.
        return (Boolean) LibraryLambda.run(InputConnectionCompat.class, "lambda$createOnCommitContentListenerUsingPerformReceiveContent$0", null, (View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Ignores the incoming value and completes at once with the container held in target, so
        // the chained task yields that container whatever the previous step produced.
        return Tasks.forResult((ConfigContainer) this.target);
    }

    public final void onSignal(UsbControlHub hub) {
    }

    /**
     * The ad lifecycle callbacks here take no action.
     */
    public final void onAdShowed() {
    }

    public final void onAdClicked() {
    }

    public final void onAdImpression() {
    }

    public final void onAdClosed() {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The task's result is never read, so each branch runs the same way whether the task
        // succeeded, failed or was cancelled.
        switch (this.kind) {
            case 13:
                WakefulIntents.complete((Intent) this.target);
                return;
            case 14:
                PendingRequest request = (PendingRequest) this.target;
                // trySetResult does not throw when the source is already complete, so a second
                // completion does nothing.
                request.taskSource.trySetResult(null);
                return;
            // cancel(false) stops a future that has not started but lets a running one finish
            // uninterrupted.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final Object a(Object obj) {
        // Both target and the incoming value must be Long, or the cast throws before m3.b runs.
        return m3.b((Long) this.target, (Long) obj);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kinds 2, 8, 14 and 17 have their own handlers; every other kind, listed or not, falls to the
        // native ad handler.
        switch (this.kind) {
            case 14:
                // Pairs the outer value with each inner one through the combiner.
                try {
                    return ((BiFunction) this.target).apply(this.argument, obj);
                } catch (Exception e) {
                    // wrapOrThrow turns a checked exception from the combiner into an unchecked
                    // one, because this apply cannot declare checked exceptions.
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            // Each remaining branch casts the incoming item to y4 and passes it to a static method
            // together with target.
            case 2:
                return e7_2.d1((e7_2) this.target, (y4) obj);
            case 8:
                return u2_2.y((u2_2) this.target, (y4) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.a((AdResultFunction) this.target, (y4) obj);
            default:
                return AppLovinNativeAdImpl.c((AppLovinNativeAdImpl) this.target, (y4) obj);
        }
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
        // Kind 3 expects target to be a Runnable, and any other kind a j4_2.a_2; both pass the
        // flag and the two values on unchanged.
        switch (this.kind) {
            case 3:
                j4_2.b((Runnable) this.target, flag, first, second);
                return;
            default:
                j4_2.e((j4_2.a_2) this.target, flag, first, second);
                return;
        }
    }

    @Override // com.applovin.impl.sdk.c.b_2
    public final void a(c.a_2 a_2Var) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, a_2Var);
    }

    public final void rejectRequest(LoadedAd loadedAd) {
        throw null;
    }

    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        // target must be a j4_2 here; the status and message go on unchanged.
        com.applovin.impl.mediation.e.b((j4_2) this.target, initializationStatus, str);
    }

    @Override
    public final void a(View view) {
        p1_2.g((p1_2) this.target, view);
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        // The billing result and purchase list go to the handler in target as received, with no
        // filtering here.
        BillingHandler.handlePurchases((BillingHandler) this.target, billingResult, list);
    }

    @Override // com.applovin.impl.q0.b_2
    public final void a(q0.a_2 a_2Var) {
        q0.b((q0) this.target, a_2Var);
    }

    /**
     * Turns the response bundle into a token string or an IOException. registration_id wins, then
     * unregistered; if neither is present, the error value decides the exception.
     */
    @Override
    public final Object then(Task task) throws IOException {
        ((SessionCallbacks) this.target).getClass();
        // getResult(IOException.class) rethrows an IOException that the task failed with as it is;
        // other failures come out wrapped as unchecked exceptions.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String string2 = bundle.getString("error");
                    // Example: an error of "RST" gives INSTANCE_ID_RESET, an error of "TIMEOUT"
                    // gives an IOException with message TIMEOUT, and no error value at all gives
                    // SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 == null) {
                        bundle.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException(string2);
                }
            }
            // An unregistered value is returned exactly like a registration id, so callers get a
            // plain string either way.
            return string;
        }
        // A null bundle gets the same message as a bundle with no recognised key.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // target and the call go to EventListener's factory lambda with a null receiver, and the
        // listener it returns is used for that call.
        return (EventListener) LibraryLambda.run(EventListener.class, "lambda$factory$0", null, (EventListener) this.target, call);
    }

    @Override // com.aldenex.fire.control.common.FireNetManager.IInitOkListener
    public final void onInitOk() {
        FireTvManager fireTvManager = (FireTvManager) this.target;
        Intrinsics.checkNotNullParameter(fireTvManager, "this$0");
        MyApplication app = MyApplication.instance;
        // Each call installs a new MultiDispatchAdapter as cacheManager.rootDir, replacing any
        // earlier one.
        FireCacheManager cacheManager = FireCacheManager.getInstance(AppUtils.getApplication());
        MultiDispatchAdapter multiDispatchAdapter = new MultiDispatchAdapter(11);
        cacheManager.rootDir = multiDispatchAdapter;
        // With no API service, the adapter is told false at once and no request is made. Otherwise
        // the launch request is queued, and its outcome goes to a MultiCallback holding the cache
        // manager.
        if (FireNetManager.mApiServices == null) {
            multiDispatchAdapter.onChanged(false);
        } else {
            FireNetManager.mLaunchTurnstile.launchTurnstile().enqueue(new MultiCallback(cacheManager, 6));
        }
    }

    @Override
    public final void onUnityAdsTokenReady(String s) {
        // A null token is forwarded as an empty string, so onSuccess never receives null.
        if (s == null) {
            s = "";
        }
        ((SignalCallbacks) this.target).onSuccess(s);
    }

    // Kind 8 follows an archive that TaggedHolder.extract unpacks next to its destination.
    @Override // com.hzy.lib7z.IExtractCallback
    public final void onStart() {
    }

    /**
     * Start, file count and progress are not tracked; only onError and onSucceed act.
     */
    @Override // com.hzy.lib7z.IExtractCallback
    public final void onGetFileNum(int fileNum) {
    }

    @Override // com.hzy.lib7z.IExtractCallback
    public final void onProgress(String name, long size) {
    }

    /**
     * Like a missing extractor: the archive and the destination are deleted and the failure is
     * reported.
     */
    @Override // com.hzy.lib7z.IExtractCallback
    public final void onError(int errorCode, String message) {
        TaggedHolder holder = (TaggedHolder) this.target;
        ((File) this.argument).delete();
        // The holder's target is the destination File and its payload the FileScanCallback. The
        // destination is removed with its contents before the failure is reported.
        AppUtils.deleteRecursively((File) holder.target);
        ((FileScanCallback) holder.payload).onFailure();
    }

    /**
     * The archive is no longer needed once unpacked; the destination is reported as the one file found.
     */
    @Override // com.hzy.lib7z.IExtractCallback
    public final void onSucceed() {
        TaggedHolder holder = (TaggedHolder) this.target;
        ((File) this.argument).delete();
        // The list always has exactly one element, the destination's absolute path, whatever the
        // archive contained.
        ArrayList files = new ArrayList();
        files.add(((File) holder.target).getAbsolutePath());
        ((FileScanCallback) holder.payload).onFilesFound(files);
    }
}
