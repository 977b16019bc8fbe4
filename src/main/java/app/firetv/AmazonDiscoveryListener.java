/*
 * Turns Amazon fling player discovery events into entries of a shared DeviceConnector. A found
 * player is resolved to its IPv4 address, stored in the connector's device map under that address
 * with type 4, added to the player set and announced through the callback. A lost player leaves
 * the set, and the entry at its address is removed and announced.
 */
package app.firetv;

import device.DiscoveredDevice;
import com.google.gson.Gson;

import android.text.TextUtils;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AmazonDiscoveryListener implements DiscoveryController.IDiscoveryListener {
    public final DeviceConnector manager;

    public AmazonDiscoveryListener(DeviceConnector manager) {
        this.manager = manager;
    }

    @Override
    public final void discoveryFailure() {
    }

    @Override
    public final void playerDiscovered(RemoteMediaPlayer player) {
        DeviceConnector manager = this.manager;
        // Known players are skipped, so repeat discovery events aren't announced twice.
        if (manager.players.contains(player)) {
        } else {
            // Gson turns the router's inet entry into JSON text so that org.json can read its ipv4
            // field.
            String inet = (new Gson()).toJson(player.getDeviceRouter().get("inet"));
            if (!TextUtils.isEmpty(inet)) {
                try {
                    JSONObject inetJson = new JSONObject(inet);
                    String ip = inetJson.optString("ipv4");
                    DiscoveredDevice discovered = new DiscoveredDevice(ip, player.getName(), 4, player);
                    // The map is shared with DeviceDiscoveryHandler, so this replaces any entry
                    // already stored at the same address.
                    manager.devices.put(ip, discovered);
                    manager.players.add(player);
                    DeviceCallback callback = manager.callback;
                    if (callback != null) {
                        callback.onDeviceAdded(discovered);
                    }
                } catch (Exception e) {
                    // On a parse failure the player is neither stored nor added to the set, so a
                    // later discovery event tries it again.
                    e.getMessage();
                }

            }
        }
    }

    @Override
    public final void playerLost(RemoteMediaPlayer player) {
        DeviceConnector manager = this.manager;
        // Removed first, so the player leaves the set even when its address can't be read below.
        manager.players.remove(player);

        String ip;
        try {
            String inet = (new Gson()).toJson(player.getDeviceRouter().get("inet"));
            if (TextUtils.isEmpty(inet)) {
                return;
            }
            ip = (new JSONObject(inet)).optString("ipv4");
        } catch (Exception e) {
            e.getMessage();
            return;
        }

        ConcurrentHashMap devices = manager.devices;
        try {
            DiscoveredDevice discovered = (DiscoveredDevice) devices.get(ip);
            if (discovered != null) {
                devices.remove(ip);
                DeviceCallback callback = manager.callback;
                if (callback != null) {
                    callback.onDeviceRemoved(discovered);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
