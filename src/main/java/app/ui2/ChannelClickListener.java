/*
 * Handles a tap on one channel row. It logs the channel name and sends users for whom
 * AppUtils.isVipUser is false to the subscribe screen. Otherwise, when RemoteSession reports a
 * connection, it sends the channel to the device, either through a background SendTextTask or as a
 * JSON request over the RemoteClient web socket. Every path ends with an 80 ms vibration.
 */
package app.ui2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelRokuAdapter;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;

import java.util.HashMap;

import okhttp3.WebSocket;

import analytics.Analytics;
import app.billing.check.AppUtils;
import channels.RokuChannel;
import app.remote.keys.ThreadUtils;
import app.common.SendTextTask;
import app.tv.RemoteSession;
import remote2.RemoteClient;

public final class ChannelClickListener implements View.OnClickListener {

    public final ChannelRokuAdapter adapter;
    public final int position;
    public final String channelKey, channelId;

    public ChannelClickListener(
            ChannelRokuAdapter context_adapter,
            int context_position,
            String context_channelKey,
            String context_channelId)
    {
        adapter = context_adapter;
        position = context_position;
        channelKey = context_channelKey;
        channelId = context_channelId;
    }

    @Override
    public void onClick(View v) {

        // The row is read from the adapter's list at tap time, so position must still be in range.
        // The name is lower-cased for logging unless it is null or empty.
        final String name = ((RokuChannel) adapter.items.get(position)).name;
        Analytics.trackChannel(!TextUtils.isEmpty(name) ? name.toLowerCase(): name);

        final MyApplication ctx = MyApplication.instance;
        if (!AppUtils.isVipUser()) {
            Intent intent=new Intent(v.getContext(), SubscribeActivity.class);
            intent.putExtra("where_to_enter", "click_channel");
            v.getContext().startActivity(intent);

        } else {
            if (RemoteSession.isConnected()) {
                // With a device present, the channel key and id go to a SendTextTask that runs off
                // the main thread.
                if (RemoteSession.hasDevice()) {
                    //run on background
                    ThreadUtils.runInBackground(new SendTextTask(channelKey, channelId, 2));
                } else {
                    RemoteClient client = (RemoteClient) RemoteClient.getInstance();
                    String appId = channelId;
                    // A request is sent only over a non-null socket with connected set; otherwise,
                    // if a session exists, its cached app list is cleared.
                    if (client.socket != null && client.connected) {
                        client.requestId = RemoteClient.decode2("");

                        // A random number from 0 to 57 and the request id go into the payload map.
                        // The channel id is then added under a key joined from three decode2
                        // results before the map is sent as JSON.
                        final Object int3 = kotlin.random.Random.Default.nextInt(58);
                        HashMap headers = RemoteClient.buildPayload(String.valueOf(int3), client.requestId);
                        headers.put(RemoteClient.decode2("") + "" + RemoteClient.decode2("") + ""
                                + RemoteClient.decode2(""), appId);
                        String jsonRpc = client.getGson().toJson(headers);
                        WebSocket sock = client.socket;
                        if (sock != null) {
                            sock.send(jsonRpc);
                        }

                    } else {
                        if (client.session != null) {
                            RemoteSession.cachedApps.clear();
                        }
                    }
                }
            }
        }

        // The vibration runs for subscribers and non-subscribers alike, including when nothing was
        // sent.
        adapter.vibrator.vibrate(80);
    }
}
