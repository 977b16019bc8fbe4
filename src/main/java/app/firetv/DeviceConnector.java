/*
 * Every device the library reports goes through DeviceDiscoveryHandler, which works on this
 * connector's shared maps, so a device is listed once per IP however often it is reported. search
 * sets the callback and restarts the library, while startDiscovery resumes without clearing
 * anything. Removals are matched by identity before the callback hears of them. All state lives in
 * the one instance from getInstance, and the maps are concurrent ones, so library callbacks and UI
 * calls can touch them at the same time.
 */
package app.firetv;

import app.model.MultiHolder;
import device.DiscoveredDevice;

import android.content.Context;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;

import app.net.request.ServiceError;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's discovery aggregator: wraps the TV-connection library's DiscoveryManager (and holds the
 * Fling players found by AmazonDiscoveryListener), keeps one DiscoveredDevice per IP in devices and
 * tells the current callback of devices added and removed.
 */
public final class DeviceConnector implements DiscoveryManagerListener {
    private static DeviceConnector instance;

    /** Listed devices by IP. */
    public final ConcurrentHashMap<String, DiscoveredDevice> devices = new ConcurrentHashMap<>();
    /** DIAL entries parked by IP until the Android TV entry at that IP arrives. */
    public final ConcurrentHashMap<String, ConnectableDevice> dialDevices = new ConcurrentHashMap<>();
    /** Library devices already handled, so each is listed once. */
    public final Set<ConnectableDevice> foundDevices = ConcurrentHashMap.newKeySet();
    /** Fling players already listed. */
    public final Set<RemoteMediaPlayer> players = ConcurrentHashMap.newKeySet();
    public DeviceCallback callback;
    public MultiHolder tvHolder;
    public Context context;
    public DiscoveryManager discoveryManager;

    /**
     * Made lazily under the class lock, so concurrent first calls still share one connector.
     */
    public static synchronized DeviceConnector getInstance() {
        if (instance == null) {
            instance = new DeviceConnector();
        }
        return instance;
    }

    /** Forgets every listed device, so the next discovery reports them again. */
    public static void reset() {
        // Clearing foundDevices as well is what lets a device already handled be listed again.
        DeviceConnector connector = getInstance();
        connector.devices.clear();
        connector.dialDevices.clear();
        connector.foundDevices.clear();
        connector.players.clear();
    }

    /**
     * Starts a fresh search whose results go to listener (null: results are only kept in devices).
     * The library's manager is set up on first use with the default services.
     */
    public synchronized void search(DeviceCallback listener) {
        callback = listener;
        if (discoveryManager == null) {
            // context must be set before the first search, since the manager is initialised with
            // it.
            DiscoveryManager.init(context);
            discoveryManager = DiscoveryManager.getInstance();
            discoveryManager.registerDefaultDeviceServices();
            discoveryManager.addListener(this);
        } else {
            discoveryManager.stopDiscovery();
            // Cleared here so the new callback hears of every device again, not only of new ones.
            reset();
            // A remote screen's reconnect may have narrowed the search to its own family; a search looks for all.
            discoveryManager.registerDefaultDeviceServices();
        }
        discoveryManager.startDiscovery();
        // Replays the devices the manager already holds through the same path as new ones, so a
        // callback set now hears of them too.
        for (ConnectableDevice device : discoveryManager.getCompatibleDevices()) {
            onDeviceAdded(discoveryManager, device);
        }
    }

    public synchronized void startDiscovery() {
        if (discoveryManager == null) {
            // Without a manager there is nothing to resume, so a full search with the current
            // callback starts instead.
            search(callback);
            return;
        }
        discoveryManager.addListener(this);
        discoveryManager.startDiscovery();
    }

    public synchronized void stopDiscovery() {
        if (discoveryManager != null) {
            discoveryManager.stopDiscovery();
        }
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        new DeviceDiscoveryHandler(this).addDevice(device);
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        new DeviceDiscoveryHandler(this).addDevice(device);
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        foundDevices.remove(device);
        String ip = device.ipAddress;
        if (ip == null) {
            return;
        }
        // Two-argument removes act only while the entry still maps to this very device, so if
        // another device took over the IP meanwhile, its entry survives and the callback hears
        // nothing.
        dialDevices.remove(ip, device);
        DiscoveredDevice listed = devices.get(ip);
        if (listed != null && listed.device == device && devices.remove(ip, listed)) {
            // Read once into a local, so a callback cleared by another thread between the check
            // and the call is never invoked as null.
            DeviceCallback cb = callback;
            if (cb != null) {
                cb.onDeviceRemoved(listed);
            }
        }
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceError error) {
    }
}
