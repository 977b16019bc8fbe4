/*
 * Wraps one deferred call as a Runnable so it can be posted to an executor or handler and run
 * later. The int kind chooses which of run()'s 30 branches (cases 0 to 28 plus default) executes,
 * and owner, firstArg and secondArg are cast inside that branch to the types it needs. Most
 * branches pass these values straight to a static helper on another class. Kinds 13, 22, 28 and
 * the default do their own work: loading stored config, handling an intent, and two client
 * requests that report through callbacks. Because the casts happen only in run(), a kind paired
 * with the wrong argument types fails with ClassCastException when the task runs, not when it is
 * built.
 */
package app.dispatch;

import app.billing.TaggedHolder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.InputEvent;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import com.google.common.util.concurrent.ListenableFuture;
import device.RokuDeviceInfo;
import app.api.QueryRequest;
import app.parser.ResponseParser;
import app.bitmap.BitmapLoader;
import app.discovery.DispatchTask;
import executor.TaskExecutor;
import app.lifecycle.BaseApplication;
import com.google.firebase.messaging.EnhancedIntentService;
import app.net.UrlHttpConnection;
import app.net.request.ServiceError;
import app.roku.ResultCallback;
import app.roku.RokuClient;
import config.LoadListener;
import app.ui.ConfigLoadListener;
import app.ui.ConfigLoader;
import app.version.MultiCallbackHolder;
import remote.util.RemoteHelper;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r0;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.q;
import com.applovin.impl.t4_2;
import com.applovin.impl.u2_2;
import com.applovin.impl.u4_2;
import com.applovin.impl.v0;
import com.applovin.impl.v3;
import com.applovin.impl.y1;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Any value outside 0 to 28, negative ones included, falls to the
     * default client lookup.
     */
    public final int kind;
    /**
     * The receiver or first parameter of the chosen call. Each branch casts it to a different
     * type, and kind 13's getClass() call throws NullPointerException if it is null.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(Object owner, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind to 2 so the fields match case 2's casts. The parameters arrive as error before
     * message, but the error goes to secondArg and the message to firstArg.
     */
    public DispatchRunnable(LoadOperationState owner, UnityAds.UnityAdsLoadError secondArg, String firstArg) {
        this.kind = 2;
        this.owner = owner;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String query = (String) this.firstArg;
                Object[] arguments = (Object[]) this.secondArg;
                // The class, a method name, null and then the owner and arguments are handed to
                // LibraryLambda.run, which makes the call. Cases 1 and 18 and the other two
                // runnable classes use the same pattern.
                LibraryLambda.run(QueryInterceptorDatabase.class, "query$lambda$7", null, this.owner, query, arguments);
                return;
            }
            case 1: {
                List listener = (List) this.secondArg;
                LibraryLambda.run(QueryInterceptorDatabase.class, "execSQL$lambda$12", null, this.owner, this.firstArg, listener);
                return;
            }
            case 2: {
                UnityAds.UnityAdsLoadError error = (UnityAds.UnityAdsLoadError) this.secondArg;
                String message = (String) this.firstArg;
                LoadOperationState.b((LoadOperationState) this.owner, error, message);
                return;
            }
            case 3: {
                com.applovin.impl.sdk.ad.b_2 adStatsManager = (com.applovin.impl.sdk.ad.b_2) this.firstArg;
                CustomTabsSession session = (CustomTabsSession) this.secondArg;
                b1_2.a((b1_2) this.owner, adStatsManager, session);
                return;
            }
            case 4: {
                List linkedAds = (List) this.firstArg;
                CustomTabsSession session = (CustomTabsSession) this.secondArg;
                b1_2.b((b1_2) this.owner, linkedAds, session);
                return;
            }
            case 5: {
                com.applovin.impl.sdk.network.e request = (com.applovin.impl.sdk.network.e) this.firstArg;
                AppLovinPostbackListener listener = (AppLovinPostbackListener) this.secondArg;
                b8_2.e((b8_2) this.owner, request, listener);
                return;
            }
            case 6: {
                u4_2 downloadTask = (u4_2) this.firstArg;
                t4_2.a_2 previousDownloadStatus = (t4_2.a_2) this.secondArg;
                g5.e((g5) this.owner, downloadTask, previousDownloadStatus);
                return;
            }
            case 7: {
                Executor executor = (Executor) this.firstArg;
                j4_2.b_2 future = (j4_2.b_2) this.secondArg;
                j4_2.d((j4_2) this.owner, executor, future);
                return;
            }
            case 8: {
                String entitlement = (String) this.firstArg;
                MaxAd ad = (MaxAd) this.secondArg;
                // Unlike the neighbouring cases, the owner is cast to the listener interface, not
                // to the class whose static method is called.
                l2_2.B((MaxAdReviewListener) this.owner, entitlement, ad);
                return;
            }
            case 9: {
                r0 mediationAdapterWrapper = (r0) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                v0.b((v0) this.owner, mediationAdapterWrapper, activity);
                return;
            }
            case 10: {
                View rootView = (View) this.firstArg;
                List<View> clickableViews = (List<View>) this.secondArg;
                v3.b((v3) this.owner, rootView, clickableViews);
                return;
            }
            case 11: {
                String videoUrl = (String) this.firstArg;
                Runnable onPreparedListener = (Runnable) this.secondArg;
                v3.c((v3) this.owner, videoUrl, onPreparedListener);
                return;
            }
            case 12: {
                y1 interstitialFullscreenAd = (y1) this.firstArg;
                List token = (List) this.secondArg;
                z1_2.b((z1_2) this.owner, interstitialFullscreenAd, token);
                return;
            }
            case 13: {
                // Starts empty, so if reading the preferences or decrypting throws, parseEntries
                // still receives a string and loading continues.
                String jsonString = "";
                ConfigLoader loader = (ConfigLoader) this.owner;
                // Calling getClass() throws NullPointerException on a null loader before any state
                // or callback is touched.
                loader.getClass();
                LoadListener callback = (LoadListener) this.secondArg;
                BaseApplication application = (BaseApplication) this.firstArg;
                // With no application, state is set to 2 and the callback gets onCancel. Nothing is
                // parsed or submitted.
                if (application == null) {
                    loader.state.set(2);
                    callback.onCancel();
                    return;
                }
                try {
                    SharedPreferences prefs = application.getSharedPreferences(RemoteHelper.getPreferencesName(application), 0);
                    // If the preferences have no "config_json" key, an empty string goes to
                    // decrypt instead of a missing value.
                    jsonString = BitmapLoader.decrypt(prefs.contains("config_json")
                            ? prefs.getString("config_json", "")
                            : "", BitmapLoader.key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when reading or decryption failed, so parseEntries must cope with
                // empty input.
                ArrayList entries = ConfigLoader.parseEntries(jsonString, application);
                ConfigLoadListener innerCallback = new ConfigLoadListener(loader, application, callback);
                // The parsed entries go to a kind-6 DispatchTask that is posted on the
                // TaskExecutor singleton. The remaining load and the callbacks therefore run
                // later, not inside this run().
                TaskExecutor.getInstance().post(new DispatchTask(callback, entries, application, innerCallback, 6));
                return;
            }
            case 14: {
                String oldSdkKey = (String) this.firstArg;
                String newSdkKey = (String) this.secondArg;
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.owner, oldSdkKey, newSdkKey);
                return;
            }
            case 15: {
                Runnable runnable2 = (Runnable) this.secondArg;
                com.applovin.impl.mediation.g_2.d((com.applovin.impl.mediation.g_2) this.owner, (u2_2) this.firstArg, runnable2);
                return;
            }
            case 16: {
                String cacheKey = (String) this.firstArg;
                Runnable runnable1 = (Runnable) this.secondArg;
                com.applovin.impl.mediation.g_2.c((com.applovin.impl.mediation.g_2) this.owner, cacheKey, runnable1);
                return;
            }
            case 17: {
                u2_2 parameters = (u2_2) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                com.applovin.impl.mediation.g_2.v((com.applovin.impl.mediation.g_2) this.owner, parameters, activity);
                return;
            }
            case 18: {
                WorkerWrapper workerWrapper = (WorkerWrapper) this.secondArg;
                // firstArg must be a ListenableFuture and secondArg a WorkerWrapper.
                LibraryLambda.run(Processor.class, "lambda$startWork$1", this.owner, (ListenableFuture) this.firstArg, workerWrapper);
                return;
            }
            case 19: {
                StartStopToken startStopToken = (StartStopToken) this.firstArg;
                WorkerParameters.RuntimeExtras runtimeExtras = (WorkerParameters.RuntimeExtras) this.secondArg;
                ((WorkLauncherImpl) this.owner).getProcessor().startWork(startStopToken, runtimeExtras);
                return;
            }
            case 20: {
                com.applovin.impl.mediation.ads.a_2.a_3 adWrapper = (com.applovin.impl.mediation.ads.a_2.a_3) this.firstArg;
                com.applovin.impl.mediation.d.b_2 resultWrapper = (com.applovin.impl.mediation.d.b_2) this.secondArg;
                MaxAdViewImpl.b((MaxAdViewImpl) this.owner, adWrapper, resultWrapper);
                return;
            }
            case 21: {
                String fallbackAdUnitId = (String) this.firstArg;
                MaxError error = (MaxError) this.secondArg;
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.owner, fallbackAdUnitId, error);
                return;
            }
            case 22: {
                Intent intent = (Intent) this.firstArg;
                TaskCompletionSource<Void> completionSource = (TaskCompletionSource<Void>) this.secondArg;
                EnhancedIntentService handler = (EnhancedIntentService) this.owner;
                handler.getClass();
                try {
                    // The finally block sets the completion source's result even when handleIntent
                    // throws, so anything waiting on its Task still finishes. The exception still
                    // propagates out of run().
                    handler.handleIntent(intent);
                } finally {
                    completionSource.setResult(null);
                }
                return;
            }
            case 23: {
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.firstArg;
                AppLovinAd ad = (AppLovinAd) this.secondArg;
                // firstArg holds the listener and secondArg the ad, but the helper takes them in
                // the opposite order. Case 24 keeps its own order.
                AppLovinAdServiceImpl.g((AppLovinAdServiceImpl) this.owner, ad, listener);
                return;
            }
            case 24: {
                AppLovinError error = (AppLovinError) this.firstArg;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.secondArg;
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.owner, error, listener);
                return;
            }
            case 25: {
                com.applovin.impl.sdk.ad.b_2 adStatsManager = (com.applovin.impl.sdk.ad.b_2) this.firstArg;
                com.applovin.impl.sdk.c.b_2 videoView = (com.applovin.impl.sdk.c.b_2) this.secondArg;
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.owner, adStatsManager, videoView);
                return;
            }
            case 26: {
                Long timeoutMillis = (Long) this.firstArg;
                Object eventObject = this.secondArg;
                m_2.b((m_2) this.owner, timeoutMillis, eventObject);
                return;
            }
            case 27: {
                List pendingEvents = (List) this.firstArg;
                InputEvent callback = (InputEvent) this.secondArg;
                q.d((q) this.owner, pendingEvents, callback);
                return;
            }
            case 28: {
                String mediaUri = (String) this.firstArg;
                ResultCallback callback = (ResultCallback) this.secondArg;
                RokuClient client = (RokuClient) this.owner;
                client.getClass();
                try {
                    // A malformed string makes the URI constructor throw, and that error reaches
                    // onFailed through the catch below with the "queryMediaPlayInfo: " prefix.
                    URI endpoint = new URI(mediaUri);
                    UrlHttpConnection httpRequest = new UrlHttpConnection(endpoint);
                    httpRequest.connection.setRequestMethod("GET");
                    httpRequest.execute();
                    int responseCode = httpRequest.responseCode;
                    // Only 200 and 201 count as success. For example, a 404 skips parsing and its
                    // message comes from ServiceError.fromStatusCode(404).
                    if (responseCode == 200 || responseCode == 201) {
                        callback.onSuccess(RokuClient.parsePlayerStatus(httpRequest.responseBody));
                    } else {
                        String errorMessage = ServiceError.fromStatusCode(responseCode).getMessage();
                        callback.onFailed(errorMessage);
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Every exception reaches this point, including one thrown by onSuccess
                    // itself, so a failing success handler also triggers onFailed. If the
                    // exception has no message, the text ends in "null".
                    callback.onFailed("queryMediaPlayInfo: " + e.getMessage());
                }
                return;
            }
            default: {
                String ipAddress = (String) this.firstArg;
                MultiCallbackHolder callback = (MultiCallbackHolder) this.secondArg;
                RokuClient client = (RokuClient) this.owner;
                try {
                    // The address is turned into a base URL first. An exception here or in
                    // sendRequest skips the state change and reaches onFailed.
                    String baseUrl = RokuClient.buildBaseUrl(ipAddress);
                    QueryRequest request = new QueryRequest(baseUrl, 1);
                    ResponseParser parser = new ResponseParser(1);
                    TaggedHolder holder = new TaggedHolder(request, parser, false, 17);
                    // A result of another type throws ClassCastException, which the catch also
                    // reports through onFailed.
                    RokuDeviceInfo result = (RokuDeviceInfo) holder.sendRequest().data;
                    // host and connection change only after sendRequest returns, so a failed attempt
                    // keeps the previous values. They are set before onSuccess so the callback
                    // sees the new state.
                    client.host = ipAddress;
                    client.connection = result;
                    callback.onSuccess(result);
                } catch (Exception e) {
                    // onFailed receives the raw exception message, which may be null, with no
                    // prefix, unlike kind 28.
                    callback.onFailed(e.getMessage());
                }
            }
        }
    }
}
