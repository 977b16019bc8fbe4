/*
 * Runs one deferred action chosen by taskId against target, casting target to whatever type that
 * case expects. Most cases just delegate to a single method. Case 4 saves a queued list of strings
 * into shared preferences. Case 11 runs a blocking keep-alive ping loop. Case 14 runs a blocking
 * HTTP listener: it reads event notifications, answers each with an empty 200 reply and passes
 * parsed LastChange objects to the server. A target of the wrong type fails with
 * ClassCastException only when run is called.
 */
package tasks;

import app.fire.FireCacheManager;
import app.messaging.PendingRequest;
import app.messaging.SessionCallbacks;

import app.fetch.ResourceWrapper;

import ads.AdManager;

import brand.BrandTestHandler;

import connection.KeepAliveTask;

import app.ads.dialog.AdController;

import events.EventHandler;

import kotlin.jvm.functions.Function0;

import session.SessionRef;

import server.EventServer;

import xml.XmlEventParser;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.core.view.ViewKt;
import app.dispatch.LibraryLambda;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.b_2;
import com.applovin.impl.sdk.f_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ca_2;
import com.inmobi.media.I6;
import com.inmobi.media.Ic;
import com.ixsavo.control.tv.universal.pro.databinding.ActivitySubscribeWeekBinding;
import com.ixsavo.control.tv.universal.pro.mvp.base.MvpBaseActivity;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.unity3d.services.banners.view.ScarBannerContainer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs one of several posted tasks, chosen by {@code taskId}, on {@code target}.
 */
public final class TaskRunner implements Runnable {

    /**
     * Limits the header scan in case 14 to 8192 characters, not bytes, because the reader decodes
     * first. A header that reaches this length without a blank line gets its body ignored, but
     * still receives the 200 reply.
     */
    private static final int MAX_EVENT_HEADER_LENGTH = 8 * 1024;
    /**
     * Limits the body scan to 1,048,576 characters. A body that reaches this without the closing
     * tag or end of stream is dropped.
     */
    private static final int MAX_EVENT_BODY_LENGTH = 1024 * 1024;

    public final int taskId;
    public final Object target;

    /**
     * The index becomes taskId, which decides in run what type target is cast to.
     */
    public TaskRunner(Object target, int index) {
        this.taskId = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // A taskId not matched below, whether negative or above 28, falls to the default branch.
        switch (taskId) {
            case 0:
                ScarBannerContainer.a((ScarBannerContainer) target);
                break;
            case 1:
                MaxAdViewImpl.i((MaxAdViewImpl) target);
                break;
            case 2:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) target);
                break;
            case 3:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) target);
                break;
            case 4: {
                FireCacheManager manager = (FireCacheManager) target;
                // Holding the deque's lock while iterating keeps code that synchronizes on the
                // same deque from changing it mid-loop.
                synchronized ((ArrayDeque) manager.splashDir) {
                    SharedPreferences.Editor editor = ((SharedPreferences) manager.rootDir).edit();
                    String key = (String) manager.rewardFullDir;
                    StringBuilder builder = new StringBuilder();
                    // Appends brandDir after every entry, so entries "a" and "b" with "," give
                    // "a,b," with a trailing separator. An empty deque stores an empty string.
                    for (String item : (ArrayDeque<String>) manager.splashDir) {
                        builder.append(item);
                        builder.append((String) manager.brandDir);
                    }
                    // commit writes synchronously, so this thread blocks until storage finishes,
                    // still inside the lock.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }
            case 5: {
                PendingRequest request = (PendingRequest) target;
                // The action value is discarded; the pending task is then completed with a null
                // result.
                request.intent.getAction();
                request.taskSource.trySetResult(null);
                break;
            }
            case 6:
                ((SessionRef) target).session.manager.listener.notifyChanged();
                break;
            case 7:
                b_2.a((b_2) target);
                break;
            case 8:
                f_2.a((f_2) target);
                break;
            case 9:
                k_2.b((k_2) target);
                break;
            case 10:
                AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target);
                break;
            // The loop exits only by return, so this case never falls into case 12, and it holds
            // the running thread until then.
            case 11:
                // ping every 3 seconds until the session is gone or fails
                while (true) {
                    // The static session is read again on every pass, so clearing it elsewhere
                    // stops the pinging within one 3-second wait.
                    SessionCallbacks session = KeepAliveTask.session;
                    KeepAliveTask keepAlive = (KeepAliveTask) target;
                    if (session == null) {
                        // onDisconnected runs before connected is cleared, so during that call
                        // connected still reads true.
                        keepAlive.onDisconnected();
                        keepAlive.connected = false;
                        return;
                    }
                    keepAlive.connected = true;
                    try {
                        session.send("PING");
                    } catch (IOException e) {
                        keepAlive.onDisconnected();
                        keepAlive.connected = false;
                        return;
                    }
                    try {
                        // An interrupt only cuts this wait short; the loop then keeps pinging.
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        e.getMessage();
                    }
                }
            case 12: {
                // The wrapper's target must be an AdController. Its dialog is dismissed and
                // released only while showing, so a hidden dialog keeps its reference.
                AdController holder = (AdController) ((ResourceWrapper) target).target;
                Dialog dialog = holder.primaryDialog;
                if (dialog != null && dialog.isShowing()) {
                    // Any exception from dismiss is printed, and the reference is still cleared
                    // afterwards.
                    try {
                        holder.primaryDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.primaryDialog = null;
                }
                break;
            }
            case 13:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                break;
            case 14: {
                EventServer server = (EventServer) target;
                // Checked once per connection, because accept blocks. Closing serverSocket makes
                // accept throw, which ends this case through the catch below.
                while (server.running && server.serverSocket != null && !server.serverSocket.isClosed()) {
                    Socket socket;
                    try {
                        socket = server.serverSocket.accept();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    String body = null;
                    BufferedReader reader = null;
                    try {
                        reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        // skip the request headers
                        StringBuilder header = new StringBuilder();
                        boolean headerComplete = false;
                        boolean endOfStream = false;
                        // Reads one character at a time so the scan stops right after "\r\n\r\n",
                        // leaving the reader at the first body character.
                        while (header.length() < MAX_EVENT_HEADER_LENGTH) {
                            int read = reader.read();
                            if (read == -1) {
                                endOfStream = true;
                                break;
                            }
                            header.append((char) read);
                            if (endsWith(header, "\r\n\r\n")) {
                                headerComplete = true;
                                break;
                            }
                        }
                        // read the body up to the end of the property set
                        if (headerComplete || endOfStream) {
                            StringBuilder content = new StringBuilder();
                            boolean bodyComplete = false;
                            while (content.length() < MAX_EVENT_BODY_LENGTH) {
                                int read = reader.read();
                                if (read == -1) {
                                    bodyComplete = true;
                                    break;
                                }
                                content.append((char) read);
                                // Stops at the closing property-set tag, so any data after it is
                                // left unread.
                                if (endsWith(content, "</e:propertyset>")) {
                                    bodyComplete = true;
                                    break;
                                }
                            }
                            // End of stream also counts as complete, so a non-empty body without
                            // the closing tag is still parsed.
                            if (bodyComplete && content.length() > 0) {
                                body = content.toString();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    OutputStream stream = null;
                    PrintWriter writer = null;
                    try {
                        stream = new DataOutputStream(socket.getOutputStream());
                        writer = new PrintWriter(stream);
                        // Every accepted connection gets this empty 200 reply, whether or not its
                        // body was kept or parses.
                        writer.println("HTTP/1.1 200 OK");
                        writer.println("Connection: Close");
                        writer.println("Content-Length: 0");
                        writer.println();
                        writer.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            reader.close();
                            writer.close();
                            stream.close();
                            socket.close();
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    // Without a kept body, the loop goes straight back to accept.
                    if (body == null) {
                        continue;
                    }
                    ByteArrayInputStream input = new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                    try {
                        JSONArray array = XmlEventParser.parse(input);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Entries without a LastChange key are skipped; matching ones are
                            // passed on in array order.
                            if (jsonObject.has("LastChange")) {
                                server.onLastChange(jsonObject.getJSONObject("LastChange"));
                            }
                        }
                    } catch (XmlPullParserException | JSONException | IOException e) {
                        // A malformed event is printed and skipped, and the listener keeps
                        // running.
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 15:
                LibraryLambda.run(MaterialButton.class, "lambda$setOpticalCenterEnabled$1", target);
                break;
            case 16:
                ((Function0) target).invoke();
                break;
            case 17:
                MaxNativeAdView.c((MaxNativeAdView) target);
                break;
            case 18:
                app.dispatch.LibraryLambda.run(CarouselLayoutManager.class, "refreshKeylineState", target);
                break;
            case 19:
                EventHandler.onPosted((EventHandler) target);
                break;
            case 20:
                MaxAdPlacer.c((MaxAdPlacer) target);
                break;
            case 21:
                BrandTestHandler.onPosted((EditText) target);
                break;
            case 22:
                AdManager.onPosted((AdManager) target);
                break;
            case 23:
                LibraryLambda.run(target.getClass(), "lambda$new$0", target);
                break;
            case 24:
                InMobiAudio.a((InMobiAudio) target);
                break;
            case 25:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                break;
            case 26: {
                // A target that is not a SubscribeActivity throws ClassCastException here. The
                // value 0 passed to setVisibility is View.VISIBLE, so the content view is shown.
                MvpBaseActivity activity = (SubscribeActivity) target;
                ((ActivitySubscribeWeekBinding) activity.getBinding()).contentView.setVisibility(0);
                break;
            }
            case 27:
                Ca_2.a((Ca_2) target);
                break;
            case 28:
                I6.a((I6) target);
                break;
            // Reached by every taskId not listed above, not only 29.
            default:
                Ic.a((Ic) target);
                break;
        }
    }

    /**
     * Checks only the tail. For a builder of length 6 and a 4-character suffix, offset is 2 and
     * indexOf searching from 2 must return 2. A builder shorter than the suffix gives a negative
     * offset and false.
     */
    private static boolean endsWith(StringBuilder builder, String suffix) {
        int offset = builder.length() - suffix.length();
        return offset >= 0 && builder.indexOf(suffix, offset) == offset;
    }
}
