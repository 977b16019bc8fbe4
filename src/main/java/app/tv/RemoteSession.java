/*
 * Static entry points that drive a TV device over one of two transports. When device info is
 * stored in currentDevice, commands go as HTTP requests to port 8060 of the address through
 * QueryTask. Otherwise they go as JSON payloads over the WebSocket of the RemoteClient singleton.
 * cachedApps holds the last channel list and is shared with TypedCallback, which fills it and sets
 * currentDevice. disconnect clears this shared state and resets the socket fields.
 */
package app.tv;

import app.api.KeyEventRequest;
import app.api.QueryRequest;
import app.billing.TaggedHolder;
import app.common.SendTextTask;
import app.dispatch2.DispatchTask;
import device.RokuDeviceInfo;
import app.roku.NavDirection;
import app.parser.ResponseParser;
import kotlin.random.Random;
import app.remote.keys.ThreadUtils;
import kotlin.jvm.internal.Intrinsics;
import icons.ChannelIconCache;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuViewUpdater;

import ads.adapter.AdEventAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.WebSocket;

import remote2.RemoteBase;
import remote2.RemoteClient;

public abstract class RemoteSession {
   /**
    * Filled by TypedCallback after a successful app query; emptied on disconnect and when a
    * request finds no live socket.
    */
   public static final ArrayList cachedApps = new ArrayList();
   /**
    * A non-null value selects the HTTP path in every method below; TypedCallback sets it from a
    * device info query.
    */
   public static RokuDeviceInfo currentDevice = null;
   public static String lastAddress;

   public static String buildUrl(String address) {
      // The address is inserted as is, so it must carry no scheme or port of its own.
      return "http://" + address + ":8060";
   }

   public static void disconnect() {
      // Shared state is cleared before the try, so hasDevice and the app list report disconnected
      // even if the socket teardown throws.
      cachedApps.clear();
      currentDevice = null;
      RemoteClient client = (RemoteClient)RemoteClient.getInstance();

      try {
         // cancel drops the socket at once; close is then tried on the same reference, and the
         // fields are reset afterwards so isConnected reports false.
         WebSocket socket = client.socket;
         if (socket != null) {
            socket.cancel();
         }

         WebSocket closingSocket = client.socket;
         if (closingSocket != null) {
            closingSocket.close(4999, "");
         }

         client.socket = null;
         client.connected = false;
         client.session = null;
         client.pendingMessage = null;
         // Cached icons are cleared only when the socket teardown finishes without an exception.
         ChannelIconCache.icons.clear();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static boolean hasDevice() {
      return currentDevice != null;
   }

   public static boolean isConnected() {
      // A stored device counts as connected without any check of the socket.
      if (hasDevice()) {
         return true;
      } else {
         RemoteBase base = RemoteClient.getInstance();
         RemoteClient client = (RemoteClient)base;
         return client.socket != null && client.connected;
      }
   }

   public static void launchApp(String address, RokuViewUpdater updater) {
      if (hasDevice()) {
         // On the HTTP path the app list goes to a type 0 TypedCallback, which refills cachedApps
         // and tells the updater to refresh its channel list.
         RemoteCommand command = RemoteCommand.query_apps;
         String url = buildUrl(address);
         TaggedHolder holder = new TaggedHolder(new QueryRequest(url, 0), new ResponseParser(0), false, 17);
         (new QueryTask(holder, new TypedCallback(updater, 0))).execute(new RemoteCommand[]{command});
      } else {
         // On the WebSocket path the updater is wrapped in an AdEventAdapter and stored as
         // client.session before the payload is sent.
         ChannelIconCache.icons.clear();
         RemoteBase base = RemoteClient.getInstance();
         AdEventAdapter adapter = new AdEventAdapter(updater, 11);
         RemoteClient client = (RemoteClient)base;
         if (client.socket != null && client.connected) {
            client.session = adapter;
            client.requestId = RemoteClient.decode2("");
            // buildPayload receives a random number from 0 to 57 as text, together with the new
            // request id.
            HashMap payload = RemoteClient.buildPayload(String.valueOf(Random.Default.nextInt(58)), client.requestId);
            WebSocket socket = client.socket;
            if (socket != null) {
               String json = client.getGson().toJson(payload);
               Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
               socket.send(json);
            }
         } else {
            // With no live socket nothing is sent and the app list is emptied.
            cachedApps.clear();
         }
      }

   }

   public static void sendKeypress(String address, NavDirection direction) {
      // Nothing is sent when neither transport is available.
      if (isConnected()) {
         if (hasDevice()) {
            // The HTTP request uses direction.key, and IndexedCallback does not act on the result.
            KeyEventRequest request = new KeyEventRequest(buildUrl(address), direction.key);
            TaggedHolder holder = new TaggedHolder(request, (ResponseParser)null, false, 17);
            (new QueryTask(holder, new IndexedCallback(0))).execute(new RemoteCommand[]{RemoteCommand.keypress});
         } else {
            RemoteBase base = RemoteClient.getInstance();
            String key = direction.key;
            RemoteClient client = (RemoteClient)base;
            if (client.socket != null && client.connected) {
               client.requestId = RemoteClient.decode2("");
               HashMap payload = RemoteClient.buildPayload(String.valueOf(Random.Default.nextInt(58)), client.requestId);
               // The key is stored under an entry name made of two parts joined by a hyphen.
               payload.put(RemoteClient.decode2("") + "-" + RemoteClient.decode2(""), key);
               WebSocket socket = client.socket;
               if (socket != null) {
                  String json = client.getGson().toJson(payload);
                  Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                  socket.send(json);
               }
            }
         }

      }
   }

   public static void sendText(String address, String text) {
      if (isConnected()) {
         if (hasDevice()) {
            // On the HTTP path the text is sent from a background thread by SendTextTask.
            ThreadUtils.runInBackground(new SendTextTask(address, text, 1));
         } else {
            RemoteClient client = (RemoteClient)RemoteClient.getInstance();
            // A null text throws here, but only on the socket path.
            Intrinsics.checkNotNullParameter(text, "text");
            if (client.socket != null && client.connected) {
               client.requestId = RemoteClient.decode2("");
               HashMap payload = RemoteClient.buildPayload(String.valueOf(Random.Default.nextInt(58)), client.requestId);
               // The payload is prepared on the calling thread, and DispatchTask sends it with the
               // text from a background thread.
               ThreadUtils.runInBackground(new DispatchTask(19, client, text, payload));
            } else if (client.session != null) {
               cachedApps.clear();
            }
         }

      }
   }
}
