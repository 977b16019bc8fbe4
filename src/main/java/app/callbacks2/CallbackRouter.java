/*
 * One class stands in for many small callbacks. Each instance pairs an integer kind with a target
 * object, and most interface methods cast the target to the type that kind expects and act on it.
 * A caller must build an instance whose kind matches both the interface it is registered under and
 * the real type of the target, or the cast fails with ClassCastException only when the callback
 * fires. The work covers main-thread delivery of ad scopes, datatransport event-store upkeep
 * inside SQLite transactions, the gzip JSON upload, and remote-control screen callbacks. Kind
 * numbers are read per method, so the same number can pick different branches in different
 * methods.
 */
package app.callbacks2;

import app.callbacks.TaskDispatcher;

import app.fire.StatusCallback;

import app.connect.ConnectCallback;

import android.animation.Animator;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function2;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.R0;
import com.inmobi.media.S0;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.LanguageActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionStatusListener;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.VolumeGroupVisibilityTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import app.remote.launch.UniIrClickListener;
import app.remote.launch.ConnectTimeoutTimer;

import app.remote.listeners.ConnectTimer;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import ads.adapter.AdCallback;
import ads.adapter.AdEventAdapter;

import adcore.LoadedAd;
import adcore.Scope;

import appset.AppSetIdFetcher;

import app.remote.keys.ActionCallback;
import app.remote.keys.RemoteUtils;

import adapters.MultiDispatchAdapter;

import handlers.CursorHandler;

import remote.DispatchRunnable;

import app.lifecycle.UsbControlHub;

import adcore.ScopeCallback;

import ads2.TaskRunnable;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class CallbackRouter implements OnSuccessListener, FragmentResultListener, AnimatableView.Listener, StaticLayoutBuilderConfigurer, AdCallback, ActionCallback, StatusCallback, ConnectCallback, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, ScopeCallback, ComponentFactory, listener.LanguageSelectListener {
    /**
     * Picks the branch inside each method. Every switch here has a default arm, so an unexpected
     * value runs that arm instead of failing.
     */
    public final int kind;
    /**
     * This is the one object every branch acts on. It is stored as Object and cast on each call,
     * and the router keeps no other state.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, which is the reverse of the field order.
     */
    public CallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Hands a ready Scope to its consumer on the main thread, using ArchTaskExecutor to test for
     * and post to the main thread.
     */
    @Override
    public void onScopeReady(Scope scope) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 23 calls the TaskDispatcher directly when already on the main thread, so
            // delivery is synchronous there. From any other thread it posts a TaskRunnable with
            // mode 1 that wraps the same dispatcher and scope.
            case 23:
                if (ArchTaskExecutor.getInstance().isMainThread()) {
                    ((TaskDispatcher) obj).onScopeReady(scope);
                    return;
                } else {
                    ArchTaskExecutor.getInstance().postToMainThread(new TaskRunnable(1, (TaskDispatcher) obj, scope));
                    return;
                }
            // Kind 24 always posts, even from the main thread, so the ScopeCallback target runs on
            // a later turn of the main loop and never inside this call.
            case 24:
                ArchTaskExecutor.getInstance().postToMainThread(new TaskRunnable(0, (ScopeCallback) obj, scope));
                return;
            // Any other kind posts a DispatchRunnable built from a MultiDispatchAdapter target.
            default:
                ArchTaskExecutor.getInstance().postToMainThread(new DispatchRunnable((MultiDispatchAdapter) obj, scope));
                return;
        }
    }

    /**
     * This is the cursor handler for the count query in execute kind 18, where it is built with
     * kind 22; kind is not read here. Each row gives a count in column 0 and a transport name in
     * column 1, and the row becomes a dropped-event record with reason MESSAGE_TOO_OLD. For
     * example, three expired events for transport t yield one row (3, t), which records 3 drops
     * for t. An empty cursor records nothing. The result is null because only the side effect
     * matters.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    /**
     * Ignores the container and returns the same target each time, so every resolution of this
     * component shares one instance.
     */
    @Override
    public Object create(ComponentContainer container) {
        return this.target;
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub usbControlHub) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Passes the target and the builder to LibraryLambda.run. TextInputLayout and
     * lambda$updateEditTextHeight$2 are named only as a class literal and a string, so the
     * compiler cannot check that this lambda still exists.
     */
    @Override
    public void configure(StaticLayout.Builder builder) {
        app.dispatch.LibraryLambda.run(TextInputLayout.class, "lambda$updateEditTextHeight$2", this.target, builder);
    }

    @Override
    public void onAdLoaded(LoadedAd loadedAd) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Kind 8 opens a number dialog for a UniIrActivity that is built on first use. Any other kind
     * asks a SamsungActivity target to show its own number dialog.
     */
    @Override
    public void onAction() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 8:
                UniIrActivity uniIrActivity = (UniIrActivity) obj;
                // The dialog is created once and cached in mDialog, so its content and click
                // listeners are set up only on the first call; later calls just show it again.
                if (uniIrActivity.mDialog == null) {
                    uniIrActivity.mDialog = new Dialog(uniIrActivity, 2131951913);
                    View inflate = View.inflate(uniIrActivity, 2131493170, null);
                    uniIrActivity.mDialog.setContentView(inflate);
                    Window window = uniIrActivity.mDialog.getWindow();
                    // Gravity 80 is Gravity.BOTTOM, and the layout (-1, -2) is MATCH_PARENT wide
                    // by WRAP_CONTENT high, which gives a full-width dialog anchored to the bottom
                    // of the screen.
                    window.setGravity(80);
                    window.setWindowAnimations(2131952932);
                    window.setLayout(-1, -2);
                    // The ten views are taken in rising id order and get UniIrClickListener codes
                    // 5, 6, 7, 8, 9, 10, 0, 1, 2, 3. The listener receives the code, not the view
                    // id.
                    uniIrActivity.mDialog.findViewById(2131297369).setOnClickListener(new UniIrClickListener(uniIrActivity, 5));
                    uniIrActivity.mDialog.findViewById(2131297370).setOnClickListener(new UniIrClickListener(uniIrActivity, 6));
                    uniIrActivity.mDialog.findViewById(2131297371).setOnClickListener(new UniIrClickListener(uniIrActivity, 7));
                    uniIrActivity.mDialog.findViewById(2131297372).setOnClickListener(new UniIrClickListener(uniIrActivity, 8));
                    uniIrActivity.mDialog.findViewById(2131297373).setOnClickListener(new UniIrClickListener(uniIrActivity, 9));
                    uniIrActivity.mDialog.findViewById(2131297374).setOnClickListener(new UniIrClickListener(uniIrActivity, 10));
                    uniIrActivity.mDialog.findViewById(2131297375).setOnClickListener(new UniIrClickListener(uniIrActivity, 0));
                    uniIrActivity.mDialog.findViewById(2131297376).setOnClickListener(new UniIrClickListener(uniIrActivity, 1));
                    uniIrActivity.mDialog.findViewById(2131297377).setOnClickListener(new UniIrClickListener(uniIrActivity, 2));
                    uniIrActivity.mDialog.findViewById(2131297378).setOnClickListener(new UniIrClickListener(uniIrActivity, 3));
                }
                uniIrActivity.mDialog.show();
                return;
            default:
                int i2 = SamsungActivity.ANIM_NONE;
                ((SamsungActivity) obj).showNumberDialog();
                return;
        }
    }

    /**
     * This runs as a SynchronizationGuard critical section. Each branch opens its own SQLite
     * transaction and ends it in finally. setTransactionSuccessful is reached only if no exception
     * is thrown, so a failure rolls the branch's writes back.
     */
    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 17 builds a ClientMetrics from the log_event_dropped table. It starts from an
            // empty builder and hands the store, a fresh map and the builder to a CursorHandler
            // with mode 14, which produces the result.
            case 17: {
                SQLiteEventStore metricsStore = (SQLiteEventStore) ((ClientHealthMetricsStore) obj);
                ClientMetrics.Builder builder = ClientMetrics.newBuilder();
                builder.window = null;
                builder.logSourceMetricsList = new ArrayList();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = metricsStore.getDb();
                database.beginTransaction();
                try {
                    // The transaction is marked successful only after the handler returns, so an
                    // exception from the query or the handler ends it unmarked and propagates.
                    ClientMetrics metrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(metricsStore, hashMap, builder, 14));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 18 purges events older than the configured clean-up age, using cutoff = now -
            // age. For example, now at 1,000,000 ms and an age of 600,000 ms give a cutoff of
            // 400,000, so rows with timestamp_ms below 400,000 go.
            case 18: {
                SQLiteEventStore eventStore = (SQLiteEventStore) ((EventStore) obj);
                long cutoff = eventStore.wallClock.getTime() - eventStore.config.getEventCleanUpAge();
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    String valueOf = String.valueOf(cutoff);
                    // The per-transport count runs before the delete and inside the same
                    // transaction, so apply (kind 22) records every row about to be removed and
                    // both steps commit or roll back together. Deleting first would leave nothing
                    // to count.
                    SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", new String[]{valueOf}), new CallbackRouter(eventStore, 22));
                    int delete = database.delete("events", "timestamp_ms < ?", new String[]{valueOf});
                    database.setTransactionSuccessful();
                    // The number of deleted rows is returned boxed as the critical section's
                    // result.
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 19 clears all dropped-event counters and sets last_metrics_upload_ms to the
            // current wall-clock time. Both run in one transaction, so one cannot be kept without
            // the other.
            case 19: {
                SQLiteEventStore eventStore = (SQLiteEventStore) ((Uploader) obj).clientHealthMetricsStore;
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            // The default treats the target as a WorkInitializer. It reads each transport context
            // that still has at least one event; the join with DISTINCT lists each context once
            // however many events it has. It then passes each one to the scheduler with arguments
            // 1 and false.
            default: {
                WorkInitializer uploader = (WorkInitializer) obj;
                SQLiteDatabase database = ((SQLiteEventStore) uploader.store).getDb();
                database.beginTransaction();
                List<TransportContext> list;
                try {
                    list = (List) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiDispatchAdapter(24));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after endTransaction, so no database transaction is held
                // during scheduler calls. If the query throws, list is never assigned and the
                // exception leaves before this loop.
                for (TransportContext transportContext : list) {
                    uploader.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Reads isVolumeControlsSupported from the response JSON, defaulting to false when the key is
     * absent. It hands the visibility update to runOnUiThread, which runs it at once on the UI
     * thread and posts it from any other thread. A null or empty response, or JSON that fails to
     * parse, changes nothing.
     */
    @Override
    public void onResult(String response, boolean status) {
        int i = FireTvActivity.PERMISSION_REQUEST_CODE;
        FireTvActivity fireTvActivity = (FireTvActivity) this.target;
        if (!TextUtils.isEmpty(response)) {
            try {
                boolean volumeSupported = new JSONObject(response).optBoolean("isVolumeControlsSupported", false);
                fireTvActivity.runOnUiThread(new VolumeGroupVisibilityTask(fireTvActivity, volumeSupported));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Sends one gzip-compressed JSON POST of the batched log request. It maps the outcome to an
     * HttpResponse holding a status code, an optional redirect URL and a wait in milliseconds
     * before the next request.
     */
    public CctTransportBackend.HttpResponse sendRequest(Object obj) throws IOException {
        CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
        CctTransportBackend backend = (CctTransportBackend) this.target;
        URL url = request.url;
        if (Log.isLoggable(Logging.getTag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's readTimeout.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the code below and go back to
        // the caller with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is added only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Data flows from the body through the JSON encoder context, a BufferedWriter,
        // GZIPOutputStream and the connection stream. Flushing the writer and then closing the
        // try-with-resources streams writes the gzip trailer before the response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            AdEventAdapter encoderHolder = (AdEventAdapter) backend.dataEncoder;
            BatchedLogRequest body = request.requestBody;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonDataEncoderBuilder encoderConfig = (JsonDataEncoderBuilder) encoderHolder.target;
            JsonValueObjectEncoderContext encoderContext = new JsonValueObjectEncoderContext(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoderContext.add(body, false);
            encoderContext.close();
            encoderContext.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logging.getTag("CctTransportBackend");
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.getTag("CctTransportBackend");
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(Logging.getTag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", Integer.valueOf(responseCode));
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects. Any other code except 200 is returned as is,
        // with the body left unread.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                return new CctTransportBackend.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis());
            }
        } else {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
        }
    }

    /**
     * Runs when an ad finishes. Kind 6 sends BrandTestActivity back, kind 9 finishes the
     * UniIrActivity held inside an AdEventAdapter target, and any other kind counts the ad and
     * then runs the wrapped action.
     */
    @Override
    public void onAdFinished(boolean shown) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                BrandTestActivity.goBack((BrandTestActivity) obj);
                return;
            case 9:
                ((UniIrActivity) ((AdEventAdapter) obj).target).finish();
                return;
            default:
                // Both counters rise only when the ad was shown; for example, adCounter 2 and
                // adShowCount 5 become 3 and 6. The follow-up action runs whether or not the ad
                // was shown.
                if (shown) {
                    RemoteUtils.adCounter++;
                    RemoteUtils.adShowCount++;
                }
                ActionCallback actionCallback = (ActionCallback) obj;
                // A null target is allowed in this branch: the counting still happens and nothing
                // else runs.
                if (actionCallback != null) {
                    actionCallback.onAction();
                    return;
                }
                return;
        }
    }

    /**
     * Starts the target Animator when the view's animation ends, which chains the two animations.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public void onAdClicked() {
        int i = this.kind;
    }

    @Override
    public void onAdClosed() {
        int i = this.kind;
    }

    @Override
    public void onAdImpression() {
        int i = this.kind;
    }

    @Override
    public void onAdShowed() {
        int i = this.kind;
    }

    /**
     * Passes the request key and result bundle straight to the Kotlin Function2 target and drops
     * whatever it returns.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        ((Function2) this.target).invoke(str, bundle);
    }

    /**
     * Kind 0 passes the R0 target and the success value to S0.a. Any other kind casts the value to
     * AppSetIdInfo and hands it to AppSetIdFetcher.onAppSetIdInfo with the target.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                S0.a((R0) this.target, obj);
                return;
            default:
                AppSetIdFetcher.onAppSetIdInfo((AppSetIdFetcher) this.target, (AppSetIdInfo) obj);
                return;
        }
    }

    /**
     * Kinds 11 to 13 refresh an LgActivity's channel list, and any other kind refreshes a
     * UniversalActivity's. The kinds differ only in how the activity is reached from the target.
     */
    @Override
    public void onSuccess() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                // Kind 11 unwraps two levels: the ConnectionStatusListener's target is an
                // AdEventAdapter, and that adapter's own target is the LgActivity.
                LgActivity lgActivity = (LgActivity) ((AdEventAdapter) ((ConnectionStatusListener) obj).target).target;
                int i2 = LgActivity.DEFAULT_VALUE;
                lgActivity.updateChannelList();
                return;
            case 12:
                ConnectTimer connectCallback = (ConnectTimer) obj;
                int i3 = LgActivity.DEFAULT_VALUE;
                connectCallback.activity.updateChannelList();
                return;
            // Kinds 12 and 13 run the same code; both read the activity field of a ConnectTimer.
            case 13:
                ConnectTimer connectCallback2 = (ConnectTimer) obj;
                int i4 = LgActivity.DEFAULT_VALUE;
                connectCallback2.activity.updateChannelList();
                return;
            default:
                ConnectTimeoutTimer universalCallback = (ConnectTimeoutTimer) obj;
                int i5 = UniversalActivity.DEFAULT_STATE;
                ((UniversalActivity) universalCallback.activity).refreshChannelList();
                return;
        }
    }

    /** Kind 7: the language list's pick becomes the LanguageActivity's choice, saved on its save button. */
    @Override
    public void onSelectedLanguage(String language) {
        ((LanguageActivity) this.target).selectedLanguage = language;
    }
}
