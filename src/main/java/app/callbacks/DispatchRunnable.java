/*
 * A single Runnable type carries many unrelated deferred calls: the constructor stores a kind
 * selector and two untyped operands, and run() casts target and argument to the types the chosen
 * case expects and then calls into it. Most cases just forward both operands to one static method.
 * A few do the work inline: completing a task source from a Callable, sending a voice payload over
 * the remote-control socket, and loading a device's channel list into AppInfo entries before
 * reporting them to a callback.
 */
package app.callbacks;

import android.adservices.topics.GetTopicsRequest;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.b_2;
import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v3;
import com.applovin.impl.w2_2;
import com.applovin.impl.w7;
import com.applovin.impl.x5_2;
import com.applovin.impl.y5_2;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.ByteString;
import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import app.api.QueryRequest;
import app.billing.TaggedHolder;
import channels.RokuChannel;
import app.ads.dialog.ActivityTracker;
import java.util.concurrent.Callable;
import com.connectsdk.core.AppInfo;
import app.parser.ResponseParser;
import app.remote.control.RemoteManager;
import app.roku.RokuClient;
import db.AppListCallback;

// Runs one of several deferred callbacks, chosen by kind, with target and argument as its operands.
public final class DispatchRunnable implements Runnable {
   /**
    * Cases 0 to 28 are listed in run(); any other value, negatives included, runs the default
    * branch.
    */
   public final int kind;
   /**
    * Neither operand is typed here, so whoever builds the runnable must pair kind with matching
    * operand types, or run() fails with ClassCastException.
    */
   public final Object target;
   public final Object argument;

   public DispatchRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            v3.f(
               (v3)this.target,
               (String)this.argument
            );
            break;
         case 1:
            w7.a(
               (w7)this.target,
               (WeakReference)this.argument
            );
            break;
         case 2:
            x5_2.m(
               (x5_2)this.target,
               (MaxErrorImpl)this.argument
            );
            break;
         case 3:
            y5_2.e(
               (y5_2)this.target,
               (MaxErrorImpl)this.argument
            );
            break;
         case 4:
            com.applovin.impl.adview.a_2.a(
               (com.applovin.impl.adview.a_2)this.target,
               (MotionEvent)this.argument
            );
            break;
         case 5:
            com.applovin.impl.adview.a_2.t(
               (com.applovin.impl.adview.a_2)this.target,
               (WebView)this.argument
            );
            break;
         case 6:
            com.applovin.impl.adview.a_2.n(
               (com.applovin.impl.adview.a_2)this.target,
               (AppLovinAd)this.argument
            );
            break;
         case 7:
            // Unlike cases 16, 27 and the default, this call passes no null between the lambda
            // name and the two operands.
            app.dispatch.LibraryLambda.run(ResourcesCompat.FontCallback.class, "lambda$callbackSuccessAsync$0",
               (ResourcesCompat.FontCallback)this.target,
               (Typeface)this.argument
            );
            break;
         case 8:
            MediationServiceImpl.b_2.a(
               (MediationServiceImpl.b_2)this.target,
               (MaxAd)this.argument
            );
            break;
         case 9:
            b_2.a(
               (b_2)this.target,
               (w2_2)this.argument
            );
            break;
         case 10:
            com.applovin.impl.mediation.c.a(
               (com.applovin.impl.mediation.c)this.target,
               (w2_2)this.argument
            );
            break;
         case 11:
            com.applovin.impl.mediation.g_2.q(
               (com.applovin.impl.mediation.g_2)this.target,
               (Runnable)this.argument
            );
            break;
         case 12:
            MaxFullscreenAdImpl.b_2.b(
               (MaxFullscreenAdImpl.b_2)this.target,
               (w2_2)this.argument
            );
            break;
         case 13:
            Intent intent = (Intent)this.argument;
            ((ActivityTracker)this.target).getClass();
            ActivityTracker.a(intent);
            break;
         case 14:
            TaskCompletionSource taskSource = (TaskCompletionSource)this.argument;
            Callable loader = (Callable)this.target;
            // As in case 13, getClass() makes a null Callable fail with NullPointerException
            // before the task source is touched, so the task is left uncompleted in that case.
            loader.getClass();

            // Any exception from call() completes the task as failed, so it does not escape run().
            // The task is completed exactly once either way.
            try {
               taskSource.setResult(loader.call());
            } catch (Exception ex) {
               taskSource.setException(ex);
            }
            break;
         case 15:
            RemoteManager remoteManager = (RemoteManager)this.target;
            Socket socket = remoteManager.socket;
            byte[] payload;
            // With no socket or a socket that is not connected, handleDisconnected runs and
            // nothing is built or sent; the payload is never read on that path.
            if (socket == null || !socket.isConnected()) {
               remoteManager.handleDisconnected();
               return;
            }

            payload = (byte[])this.argument;
            RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
            // ByteString.copyFrom copies the array, so changes the caller makes to the payload
            // after this point do not reach the message.
            ByteString bytes = ByteString.copyFrom(payload);
            builder = builder.setVoicePayload(bytes);
            RemoteProto.RemoteMessage message = builder.build();

            try {
               // writeDelimitedTo writes a varint length before the message bytes, so the peer can
               // split the stream into separate messages.
               message.writeDelimitedTo(remoteManager.output);
            } catch (SocketException ex) {
               remoteManager.handleSocketError();
            } catch (SSLException ex) {
               remoteManager.handleSocketError();
            } catch (IOException ex) {
               // Any other IOException only has its message read; no handler runs and the runnable
               // ends as though the send had finished.
               ex.getMessage();
            }
            break;
         case 16:
            app.dispatch.LibraryLambda.run(TimeLimiter.class, "track$lambda$0", null,
               (TimeLimiter)this.target,
               (StartStopToken)this.argument
            );
            break;
         case 17:
            AppLovinAdServiceImpl.f(
               (AppLovinAdLoadListener)this.target,
               (com.applovin.impl.sdk.ad.b_2)this.argument
            );
            break;
         case 18:
            AppLovinAdServiceImpl.e(
               (AppLovinAdServiceImpl)this.target,
               (p1_2)this.argument
            );
            break;
         case 19:
            NativeCrashReporter.a(
               (NativeCrashReporter)this.target,
               (com.applovin.impl.sdk.g_2.b_2)this.argument
            );
            break;
         case 20:
            com.applovin.impl.sdk.j_2.k(
               (com.applovin.impl.sdk.j_2)this.target,
               (AppLovinSdkInitializationConfiguration)this.argument
            );
            break;
         case 21:
            com.applovin.impl.sdk.k_2.a(
               (com.applovin.impl.sdk.k_2)this.target,
               (AppLovinBidTokenCollectionListener)this.argument
            );
            break;
         case 22:
            com.applovin.impl.sdk.m_2.a(
               (com.applovin.impl.sdk.m_2)this.target,
               (Long)this.argument
            );
            break;
         case 23:
            com.applovin.impl.sdk.q.e(
               (com.applovin.impl.sdk.q)this.target,
               (List)this.argument
            );
            break;
         case 24:
            com.applovin.impl.sdk.q.c(
               (com.applovin.impl.sdk.q)this.target,
               (String)this.argument
            );
            break;
         case 25:
            com.applovin.impl.sdk.q.a(
               (com.applovin.impl.sdk.q)this.target,
               (GetTopicsRequest)this.argument
            );
            break;
         case 26:
            AppListCallback callback = (AppListCallback)this.argument;
            RokuClient rokuClient = (RokuClient)this.target;
            List entries;
            try {
               // The base URL is built from the client's host. Any exception from building or
               // sending the query goes to onFailed with its message, and the method returns
               // without touching the client's list.
               QueryRequest request = new QueryRequest(RokuClient.buildBaseUrl((String)rokuClient.host), 0);
               entries = (List)new TaggedHolder(request, new ResponseParser(0), false, 17).sendRequest().data;
            } catch (Exception ex) {
               ex.getMessage();
               callback.onFailed(ex.getMessage());
               return;
            }

            // The list held in rokuClient.requests is cleared and refilled in place, and that same
            // object is handed to onAppsLoaded, so what the callback received earlier changes with
            // the next load.
            ArrayList items = (ArrayList)rokuClient.requests;
            try {
               items.clear();
               // The response data is cast to a list of RokuChannel, and each channel becomes one
               // AppInfo that has its id, name and icon URL set.
               for (RokuChannel entry : (List<RokuChannel>)entries) {
                  AppInfo item = new AppInfo();
                  item.setId(entry.id);
                  item.setName(entry.name);
                  String host = (String)rokuClient.host;
                  String appId = entry.id;
                  // For example, with a base URL B and a channel id of 12, the icon URL is
                  // B/query/icon/12.
                  item.setIconUrl(RokuClient.buildBaseUrl(host) + "/query/icon/" + appId);
                  items.add(item);
               }
               callback.onAppsLoaded(items);
            } catch (Exception ex) {
               ex.getMessage();
               callback.onFailed(ex.getMessage());
            }
            return;
         case 27:
            Consumer consumer = (Consumer)this.target;
            Location location = (Location)this.argument;
            // The consumer and location are passed after a null, in the same way as in case 16 and
            // the default branch.
            app.dispatch.LibraryLambda.run(LocationManagerCompat.class, "lambda$getCurrentLocation$0", null, consumer, location);
            break;
         case 28:
            com.applovin.impl.sdk.nativeAd.b_2.e(
               (com.applovin.impl.sdk.nativeAd.b_2)this.target,
               (AppLovinNativeAdImpl)this.argument
            );
            break;
         default:
            // Every kind outside 0 to 28 ends up here, with the target cast to List and the
            // argument to ConstraintTracker.
            app.dispatch.LibraryLambda.run(ConstraintTracker.class, "_set_state_$lambda$4$lambda$3", null,
               (List)this.target,
               (ConstraintTracker)this.argument
            );
      }
   }
}
