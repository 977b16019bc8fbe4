/*
 * Carries out one of many small deferred actions, chosen by an integer task type, so that one
 * Runnable class stands for all of them. Each instance holds a type, a final payload and a mutable
 * target. run() casts those two objects to whatever that type expects and then acts on them. The
 * actions cover billing-client error replies and timeouts, DIAL and socket HTTP requests whose
 * results are posted through Util, cover-art and image caching, SQLite header inserts, video
 * player messages, Glide image loads, event bus delivery, a coroutine event-loop drain and Rx
 * observer calls.
 */
package app.model;

import app.billing.ComponentContextHolder;
import app.billing.ActionDispatcher;
import app.billing.BillingConnector;
import app.billing.BillingResult;
import app.billing.ErrorFactory;
import app.billing.BillingResults;
import app.billing.ProductDetailsListener;
import app.billing.PurchasesListener;
import app.billing.TaggedHolder;
import app.fetch.ResourceWrapper;
import app.fetch.SetupClient;
import app.messaging.ComponentRegistry;
import app.net.HttpConnection;
import app.net.request.Request2;
import app.net.request.ServiceError;
import app.analytics.PrefsUtils;
import app.remote.RemoteHelper;
import app.ui.ConfigLoader;
import app.xml.NodeFactory;
import media.VideoFrame;
import imageload.FileLoader;
import util.StringBuildingUtils;
import ads.banner.BannerListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import async.FilterInput;
import async.Filter;
import kotlinx.coroutines.CoroutineDispatcher;
import handlers.ICallback;
import scheduling.EventLoopQueue;
import org.greenrobot.eventbus.EventBus;
import db.QueuedEvent;
import app.dialogs.SearchBarDialog;
import dialogbase.AlertDialogBuilder;
import airplay.AirPlayListener;
import airplay.AirPlaySession;
import headers.HttpHeaderRecord;
import headers.HeaderStatementWriter;
import com.connectsdk.service.capability.listeners.ResponseListener;
import player.VideoPlayer;
import reactive.ObserverChannel;
import io.reactivex.Observer;
import reactive.SourceSubscription;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.ResponseForwarder;
import com.connectsdk.core.ImageInfo;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Future;

import com.connectsdk.core.Util;
import components.ServiceListener;

/**
 * The type code alone decides how payload and target are cast in run(), so a mismatched pair is
 * only detected when run() executes, usually as a ClassCastException, not when the task is built.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken by run(); any value outside 0 to 28, negatives included, falls
     * through to the default branch.
     */
    public final int taskType;
    /**
     * Final argument object whose expected class depends on taskType.
     */
    public final Object payload;
    /**
     * Left non-final because type 26 overwrites it with each next task it pulls from the event
     * loop queue.
     */
    public Object target;

    /**
     * Argument order differs from the four-argument constructor: here the second parameter becomes
     * target and the third becomes payload, while that constructor takes payload first.
     */
    public TaskRunnable(int type, Object obj, Object arg) {
        this.taskType = type;
        this.target = obj;
        this.payload = arg;
    }

    /**
     * Every case returns as soon as its action is done, so no case falls into the next one;
     * exceptions not caught inside a case reach whoever runs this Runnable.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // Hands the payload to the listener in target as a successful result.
            case 0:
                ResponseListener rb = (ResponseListener) this.target;
                rb.onSuccess(this.payload);
                return;
            // Reports the payload, which must be a ServiceError, as a failure.
            case 1:
                ResponseListener rb1 = (ResponseListener) this.target;
                rb1.onError((ServiceError) this.payload);
                return;
            // Logs the default billing result under codes 24 and 8, then completes the
            // ActionDispatcher with that result and a null second value.
            case 2:
                BillingConnector billingClient2 = (BillingConnector) this.target;
                // Throws NullPointerException here when target is null, before anything is logged.
                billingClient2.getClass();
                BillingResult billingResult2 = BillingResults.defaultResult;
                billingClient2.logEvent(ErrorFactory.create(24, 8, billingResult2));
                ActionDispatcher actionDispatcherparams = (ActionDispatcher) this.payload;
                actionDispatcherparams.completeWith(billingResult2, null);
                return;
            // Same pattern as type 2 but with 9 as the second log code; the product details
            // listener receives the default result together with the value of zzai.zzk().
            case 3:
                BillingConnector clientHandle3 = (BillingConnector) this.target;
                BillingResult handleBillingError3 = BillingResults.defaultResult;
                clientHandle3.logEvent(ErrorFactory.create(24, 9, handleBillingError3));
                zzai emptyDetails3 = zzai.zzk();
                ProductDetailsListener listener = (ProductDetailsListener) this.payload;
                listener.onProductDetailsResponse(handleBillingError3, emptyDetails3);
                return;
            // Same pattern with code 7; the purchases listener gets a fresh empty ArrayList rather
            // than null, so it can iterate over the result directly.
            case 4:
                BillingConnector clientHandle4 = (BillingConnector) this.target;
                BillingResult handleBillingError4 = BillingResults.defaultResult;
                clientHandle4.logEvent(ErrorFactory.create(24, 7, handleBillingError4));
                ArrayList items4 = new ArrayList();
                PurchasesListener f2 = (PurchasesListener) this.payload;
                f2.onPurchasesResponse(handleBillingError4, items4);
                return;
            // Passes the payload result, with a null purchase list, to the purchases listener
            // stored on the connector's dispatcher; when no listener is set, the message is passed
            // to zzb.zzk instead.
            case 5:
                BillingConnector clientHandleBillingPurchases5 = (BillingConnector) this.target;
                BillingResult billingResult5 = (BillingResult) this.payload;
                if ((PurchasesListener) clientHandleBillingPurchases5.dispatcher.listener != null) {
                    ((PurchasesListener) clientHandleBillingPurchases5.dispatcher.listener).onPurchasesResponse(billingResult5, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            // Logs code 3 with the default result, then resolves the MultiHolder's deferred value
            // with that same result.
            case 6:
                BillingConnector clientHandleBillingRestart6 = (BillingConnector) this.target;
                BillingResult handleBillingError6 = BillingResults.defaultResult;
                clientHandleBillingRestart6.logEvent(ErrorFactory.create(24, 3, handleBillingError6));
                MultiHolder sworkerparams = (MultiHolder) this.payload;
                sworkerparams.resolveDeferred(handleBillingError6);
                return;
            // Target is a Future. Only a task that is neither done nor cancelled is cancelled,
            // with interruption, and only in that case does the optional payload Runnable run.
            case 7:
                Future timeTask7 = (Future) this.target;
                if (!timeTask7.isDone() && !timeTask7.isCancelled()) {
                    timeTask7.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable listener7 = (Runnable) this.payload;
                    // A null payload means the cancellation produces only the log message.
                    if (listener7 != null) {
                        listener7.run();
                    }
                }
                return;
            // Performs the HTTP request described by the Request2 in target, on a connection made
            // by the DIALService in payload, and posts the outcome to the request's callback.
            case 8:
                Request2 body8 = (Request2) this.target;
                Object bodyQ8 = body8.body;
                // The callback is read before the try so that the catch below can still report
                // failures to it.
                ResponseListener rb8 = body8.callback;
                try {
                    DIALService dIAL8 = (DIALService) this.payload;
                    String url8 = body8.url;
                    HttpConnection conn8 = dIAL8.createHttpConnection(url8);
                    // A non-null body selects method code 2 even when the request's method is not
                    // POST. A POST without a body also gets code 2, but no header or body. DELETE
                    // gets code 4, and any other method keeps the connection's default.
                    if (bodyQ8 != null || body8.method.equalsIgnoreCase("POST")) {
                        conn8.setMethod(2);
                        if (bodyQ8 != null) {
                            // The body is sent as its toString() text, labelled as UTF-8 plain
                            // text.
                            conn8.setHeader("Content-Type", "text/plain; charset=\"utf-8\"");
                            conn8.setBody(bodyQ8.toString());
                        }
                    } else if (body8.method.equalsIgnoreCase("DELETE")) {
                        conn8.setMethod(4);
                    }
                    conn8.execute();
                    int responseCode8 = conn8.getResponseCode();
                    // 200 returns the response body, while 201 returns the Location header value,
                    // so the callback's result depends on the status. Any other code, such as 404,
                    // becomes ServiceError.fromStatusCode(404).
                    if (responseCode8 == 200) {
                        Util.postSuccess(rb8, conn8.getBody());
                    } else if (responseCode8 == 201) {
                        String header8 = conn8.getHeader("Location");
                        Util.postSuccess(rb8, header8);
                    } else {
                        ServiceError error8 = ServiceError.fromStatusCode(responseCode8);
                        Util.postError(rb8, error8);
                    }
                } catch (Exception e8) {
                    ServiceError error28 = new ServiceError(e8.getMessage(), null);
                    Util.postError(rb8, error28);
                }
                return;
            // Pulls the TrackMetaData field out of the DLNA response text in target and derives a
            // title and an album art URI from it.
            case 9:
                ActionDispatcher params9 = (ActionDispatcher) this.payload;
                String ipAddress = ((DLNAService) params9.target).getServiceDescription().ipAddress;
                StringBuilder sb9 = new StringBuilder("http://");
                sb9.append(ipAddress);
                sb9.append(":");
                sb9.append(((DLNAService) params9.target).getServiceDescription().port);
                String str = (String) this.target;
                String dataPos = ((DLNAService) params9.target).parseData(str, "TrackMetaData");
                PrefsUtils.prepare(dataPos);
                // Uses r:streamContent as the title and falls back to dc:title when that tag comes
                // back empty.
                String title = !PrefsUtils.didlTag(dataPos, "r:streamContent").equals("") ? PrefsUtils.didlTag(dataPos, "r:streamContent") : PrefsUtils.didlTag(dataPos, "dc:title");
                PrefsUtils.trimTrailing(dataPos);
                PrefsUtils.didlTag(dataPos, "dc:creator");
                PrefsUtils.didlTag(dataPos, "upnp:album");
                // URLDecoder undoes percent-encoding in the tag value, so %2F becomes / and +
                // becomes a space.
                String artUri = URLDecoder.decode(PrefsUtils.didlTag(dataPos, "upnp:albumArtURI"));
                try {
                    URL url3 = new URL(artUri);
                    URLConnection urlConnection = url3.openConnection();
                    urlConnection.connect();
                } catch (Exception e3) {
                    artUri = StringBuildingUtils.concatTwo(sb9.toString(), artUri);
                }
                ArrayList arraylist = new ArrayList();
                ImageInfo listener12 = new ImageInfo(artUri);
                arraylist.add(listener12);
                Handler handler9 = Util.mainHandler;
                return;
            // Passes the payload as a success to the listener wrapped by the ResponseForwarder.
            case 10:
                ResponseForwarder listener10 = (ResponseForwarder) this.target;
                listener10.listener.onSuccess(this.payload);
                return;
            // Pairs with the host named in target using a PIN and opens a pair-verified socket. On
            // success the session state becomes 5 and the listener's AirPlayService is told it
            // connected. On any exception the state becomes 2 and, if a listener exists, it
            // disconnects with the exception text.
            case 11:
                AirPlaySession arg11 = (AirPlaySession) this.payload;
                String host11 = (String) this.target;
                try {
                    arg11.connector.pairSetupWithPin(host11);
                    // This socket is the one that type 12 later uses to send its requests.
                    arg11.socket = arg11.connector.openPairVerifiedSocket();
                    arg11.state = 5;
                    AirPlayListener listener11 = arg11.listener;
                    if (listener11 != null) {
                        ((AirPlayService) ((MultiHolder) listener11).target).reportConnected(true);
                    }
                } catch (Exception e11) {
                    arg11.state = 2;
                    e11.printStackTrace();
                    AirPlayListener listener111 = arg11.listener;
                    if (listener111 != null) {
                        ServiceError error11 = new ServiceError(e11.toString());
                        ((MultiHolder) listener111).disconnectAirPlay(error11);
                    }
                }
                return;
            // Sends the Request2 in target over the session's verified socket and posts the
            // returned value to its callback. POST and PUT are sent only when a socket exists. Any
            // method other than GET, POST or PUT, and a POST or PUT without a socket, posts
            // nothing.
            case 12:
                Request2 body12 = (Request2) this.target;
                AirPlaySession arg12 = (AirPlaySession) this.payload;
                // The body must be a byte array or null; the cast sits outside the try, so any
                // other type throws from run().
                byte[] body12S = (byte[]) body12.body;
                String uri12 = body12.url;
                try {
                    if (body12.method.equalsIgnoreCase("GET")) {
                        Util.postSuccess(body12.callback, RemoteHelper.httpGet(arg12.socket, uri12));
                    } else if (body12.method.equalsIgnoreCase("POST") && (arg12.socket != null)) {
                        Socket socket12 = arg12.socket;
                        Util.postSuccess(body12.callback, RemoteHelper.httpPost(socket12, uri12, "application/x-apple-binary-plist", body12S));
                    } else if (body12.method.equalsIgnoreCase("PUT") && (arg12.socket != null)) {
                        Socket socket122 = arg12.socket;
                        Util.postSuccess(body12.callback, RemoteHelper.httpPut(socket122, uri12, body12S));
                    }
                } catch (IOException e12) {
                    // Recovers a status code from the last space-separated word of the message:
                    // "HTTP error 403" gives fromStatusCode(403). A message ending in non-digits,
                    // or a null message, which String.valueOf turns into "null", falls back to
                    // status 0.
                    e12.printStackTrace();
                    String[] code12 = String.valueOf(e12.getMessage()).split(" ");
                    try {
                        String last12 = code12[code12.length - 1];
                        if (!last12.matches("^[0-9]+$")) {
                            Util.postError(body12.callback, ServiceError.fromStatusCode(0));
                        } else {
                            int valueOf12 = Integer.parseInt(code12[code12.length - 1].trim());
                            ResponseListener callback12 = body12.callback;
                            ServiceError error12 = ServiceError.fromStatusCode(valueOf12);
                            Util.postError(callback12, error12);
                        }
                    } catch (Exception e122) {
                        Util.postError(body12.callback, ServiceError.fromStatusCode(0));
                        e122.printStackTrace();
                    }
                }
                return;
            // Downloads each image URL in the target set into a dptCache folder under the app's
            // external cache directory, skipping files already present; a null or empty set does
            // nothing.
            case 13:
                HashSet<String> images13 = (HashSet<String>) this.target;
                try {
                    if (images13 != null && !images13.isEmpty()) {
                        for (String image13 : images13) {
                            ConfigLoader configLoader13 = (ConfigLoader) this.payload;
                            configLoader13.getClass();
                            // The file name comes from ConfigLoader.cacheKey, so a URL whose key
                            // names an existing file is not downloaded again.
                            String fileName13 = ConfigLoader.cacheKey(image13);
                            // The directory is looked up again for every image.
                            // getExternalCacheDir() may return null, and the resulting
                            // NullPointerException ends the whole loop through the catch.
                            File cacheDir13 = ResourceWrapper.defaultInstance.getAppContext().getExternalCacheDir();
                            String cacheDirPath13 = cacheDir13.getAbsolutePath();
                            StringBuilder sb13 = new StringBuilder();
                            sb13.append(cacheDirPath13);
                            sb13.append(File.separator);
                            sb13.append("dptCache");
                            File targetFolder13 = new File(sb13.toString());
                            // mkdir() creates only the last folder; its parent is the cache
                            // directory itself.
                            if (!targetFolder13.exists()) {
                                targetFolder13.mkdir();
                            }
                            File targetFile13 = new File(targetFolder13, fileName13);
                            if (!targetFile13.exists()) {
                                String absolutePath13 = targetFolder13.getAbsolutePath();
                                FileLoader.download(image13, absolutePath13, fileName13, new NodeFactory(5));
                            }
                        }
                    }
                } catch (Exception e13) {
                    e13.printStackTrace();
                }
                return;
            // Inserts the HttpHeaderRecord in target as one row of video_http_header_t, reusing
            // the compiled statement held by the writer in payload.
            case 14:
                try {
                    // The statement is compiled on first use and kept on the writer; later runs
                    // only clear the old bindings, so values from the previous row never carry
                    // over.
                    if (((HeaderStatementWriter) this.payload).statement == null) {
                        HeaderStatementWriter writer14 = (HeaderStatementWriter) this.payload;
                        SQLiteDatabase db14 = writer14.helper.getWritableDatabase();
                        String sql14 = "INSERT INTO video_http_header_t (key,mime,contentLength,flag,extra) VALUES(?,?,?,?,?)";
                        SQLiteStatement temp14 = db14.compileStatement(sql14);
                        writer14.statement = temp14;
                    } else {
                        ((HeaderStatementWriter) this.payload).statement.clearBindings();
                    }
                    SQLiteStatement temp214 = ((HeaderStatementWriter) this.payload).statement;
                    String key14 = ((HttpHeaderRecord) this.target).key;
                    // Bind indexes are 1-based and follow the column order of the INSERT: key,
                    // mime, contentLength, flag, extra. A null string value makes bindString
                    // throw, and the catch below absorbs it, so no row is written.
                    temp214.bindString(1, key14);
                    SQLiteStatement temp314 = ((HeaderStatementWriter) this.payload).statement;
                    String mime14 = ((HttpHeaderRecord) this.target).mime;
                    temp314.bindString(2, mime14);
                    SQLiteStatement temp414 = ((HeaderStatementWriter) this.payload).statement;
                    long length14 = ((HttpHeaderRecord) this.target).contentLength;
                    temp414.bindLong(3, length14);
                    SQLiteStatement temp514 = ((HeaderStatementWriter) this.payload).statement;
                    long flag14 = ((HttpHeaderRecord) this.target).flag;
                    temp514.bindLong(4, flag14);
                    SQLiteStatement args4 = ((HeaderStatementWriter) this.payload).statement;
                    String extra14 = ((HttpHeaderRecord) this.target).extra;
                    args4.bindString(5, extra14);
                    ((HeaderStatementWriter) this.payload).statement.executeInsert();
                } catch (Throwable th14) {
                }
                return;
            // Types 15, 16 and 17 each call VideoPlayer.checkReleased, then send a SurfaceTexture,
            // SurfaceHolder or VideoFrame to the player's handler as message 111, 110 or 107.
            // Nothing is sent when the handler is null.
            case 15:
                VideoPlayer player15 = (VideoPlayer) this.payload;
                VideoPlayer.checkReleased(player15);
                Handler handler15 = VideoPlayer.getHandler(player15);
                if (handler15 != null) {
                    VideoPlayer.getHandler(player15).obtainMessage(111, (SurfaceTexture) this.target).sendToTarget();
                }
                return;
            case 16:
                VideoPlayer player16 = (VideoPlayer) this.payload;
                VideoPlayer.checkReleased(player16);
                Handler handler16 = VideoPlayer.getHandler(player16);
                if (handler16 != null) {
                    VideoPlayer.getHandler(player16).obtainMessage(110, (SurfaceHolder) this.target).sendToTarget();
                }
                return;
            case 17:
                VideoPlayer player17 = (VideoPlayer) this.payload;
                VideoPlayer.checkReleased(player17);
                Handler handler17 = VideoPlayer.getHandler(player17);
                if (handler17 != null) {
                    VideoPlayer.getHandler(player17).obtainMessage(107, (VideoFrame) this.target).sendToTarget();
                }
                return;
            case 18:
                BannerListener listener18 = (BannerListener) this.target;
                listener18.getClass();
                return;
            // Loads the File in target into the ImageView with Glide only while both weak
            // references are still alive, so a collected context or view is skipped.
            case 19:
                ComponentContextHolder holder19 = (ComponentContextHolder) this.payload;
                if ((((WeakReference) holder19.contextRef).get() != null) && (((WeakReference) holder19.imageRef).get() != null)) {
                    File file19 = (File) this.target;
                    Context context19 = (Context)((WeakReference) holder19.contextRef).get();
                    Glide.with(context19).load(file19).into((ImageView) ((WeakReference) holder19.imageRef).get());
                }
                return;
            // Same as type 19 but for a Bitmap, with exceptions from the load printed rather than
            // thrown.
            case 20:
                ComponentContextHolder holder20 = (ComponentContextHolder) this.payload;
                try {
                    if (((WeakReference) holder20.imageRef).get() == null) return;
                    if (((WeakReference) holder20.contextRef).get() != null) {
                        Bitmap bitmap20 = (Bitmap) this.target;
                        Context context20 = (Context)((WeakReference) holder20.contextRef).get();
                        Glide.with(context20).load(bitmap20).into((ImageView) ((WeakReference) holder20.imageRef).get());
                    }
                } catch (Exception e20) {
                    e20.printStackTrace();
                }
                return;
            // Reads both holders from the registry's delegate and loads the Bitmap with Glide when
            // the image view and the context are both still referenced.
            case 21:
                ComponentRegistry resetHandlerfilter21 = (ComponentRegistry) this.payload;
                try {
                    ComponentContextHolder donorHolder21 = (ComponentContextHolder) resetHandlerfilter21.delegate;
                    ComponentContextHolder targetHolder21 = (ComponentContextHolder) resetHandlerfilter21.delegate;
                    if ((((WeakReference) donorHolder21.imageRef).get() != null) && (((WeakReference) targetHolder21.contextRef).get() != null)) {
                        Bitmap newResource21 = (Bitmap) this.target;
                        Context context21 = (Context)((WeakReference) targetHolder21.contextRef).get();
                        Glide.with(context21).load(newResource21).into((ImageView) ((WeakReference) targetHolder21.imageRef).get());
                    }
                } catch (Exception e21) {
                    e21.printStackTrace();
                }
                return;
            // Types 22 and 23 both call Filter.handle, with target and payload in opposite roles:
            // 22 passes the target FilterInput to the payload Filter, 23 passes the payload
            // ICallback to the target Filter.
            case 22:
                FilterInput params22 = (FilterInput) this.target;
                Filter session22 = (Filter) this.payload;
                session22.handle(params22);
                return;
            case 23:
                ICallback handlerparams23 = (ICallback) this.payload;
                Filter session23 = (Filter) this.target;
                session23.handle(handlerparams23);
                return;
            // Takes the next QueuedEvent from the TaggedHolder created by the EventBus constructor
            // and posts its event to the bus; reaching here with nothing queued throws
            // IllegalStateException.
            case 24:
                QueuedEvent pendingPost24 = ((TaggedHolder) this.target).poll();
                if (pendingPost24 == null) {
                    throw new IllegalStateException("No pending post available");
                } else {
                    EventBus eventBus24 = (EventBus) this.payload;
                    eventBus24.post(pendingPost24.event);
                }
                return;
            case 25:
                // Focuses the dialog's edit text and asks the input method service to show the
                // keyboard for that same field; if the service is unavailable, no keyboard is
                // requested.
                SearchBarDialog inputField = (SearchBarDialog) this.target;
                inputField.editText.requestFocus();
                AlertDialogBuilder builder = (AlertDialogBuilder) this.payload;
                InputMethodManager inputMethodManager = (InputMethodManager) builder.context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(inputField.editText, 1);
                }
                return;
            case 26:
                // Runs queued tasks in turn; after 16 of them, yields to the dispatcher whenever it asks for it
                int nexCount = 0;
                while (true) {
                    try {
                        // The first pass runs the task given at construction, and later passes run
                        // each task pulled from the queue. A throwable from one task goes to the
                        // coroutine exception handler, so draining continues.
                        Runnable task30 = (Runnable) this.target;
                        task30.run();
                    } catch (Throwable e30) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e30);
                    }
                    EventLoopQueue loop30 = (EventLoopQueue) this.payload;
                    // A null from nextTask means the queue is empty, and the drain ends.
                    Runnable task30 = loop30.nextTask();
                    if (task30 == null) {
                        return;
                    }
                    // Storing the pulled task in target means this same Runnable resumes with it
                    // if it is dispatched again below.
                    this.target = task30;
                    nexCount++;
                    // Once the counter reaches 16 it stays there, so every later task checks
                    // isDispatchNeeded. On re-dispatch, run() starts over with the counter at 0
                    // and first runs the task already stored in target, so no task is lost.
                    if (nexCount >= 16) {
                        loop30 = (EventLoopQueue) this.payload;
                        CoroutineDispatcher dispatcher = loop30.dispatcher;
                        if (dispatcher.isDispatchNeeded(loop30)) {
                            loop30 = (EventLoopQueue) this.payload;
                            dispatcher = loop30.dispatcher;
                            dispatcher.dispatch(loop30, this);
                            return;
                        }
                    }
                }
            // Delivers the error to the observer and disposes the channel's disposable in finally,
            // so the disposable is released even if onError throws.
            case 27:
                ObserverChannel parentEmitter27 = (ObserverChannel) this.payload;
                Throwable error27 = (Throwable) this.target;
                try {
                    parentEmitter27.observer.onError(error27);
                } finally {
                    parentEmitter27.disposable.dispose();
                }
                return;
            // Emits the payload as the next item to the observer of the channel in target.
            case 28:
                ObserverChannel observableEmitter28 = (ObserverChannel) this.target;
                observableEmitter28.observer.onNext(this.payload);
                return;
             // Subscribes the Observer in target to the source held by the payload's
             // SourceSubscription.
             default:
                SourceSubscription handlerparams31 = (SourceSubscription) this.payload;
                Observer session31 = (Observer) this.target;
                 handlerparams31.source.subscribe(session31);
        }
    }

    /**
     * Builds a type-24 task for the given bus, with a fresh TaggedHolder(13, false) as its queue
     * of pending events.
     */
    public TaskRunnable(EventBus eventBus) {
        taskType = 24;
        this.payload = eventBus;
        target = new TaggedHolder(13, false);
    }

    /**
     * Takes payload first, target second and the type code last.
     */
    public TaskRunnable(Object payload, Object object, boolean flag, int type3 ) {
        this.taskType = type3;
        this.payload = payload;
        this.target = object;
    }
}
