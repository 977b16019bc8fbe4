// Replacement for the Connect SDK class (library not served): SSDP discovery. Sends M-SEARCH for
// each registered search target to 239.255.255.250:1900 every few seconds, reads replies and NOTIFYs,
// fetches the description XML from LOCATION and reports one ServiceDescription per service id.
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.discovery.provider.ssdp.SSDPClient;
import com.connectsdk.discovery.provider.ssdp.SSDPDevice;
import com.connectsdk.discovery.provider.ssdp.SSDPPacket;
import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SSDPDiscoveryProvider implements DiscoveryProvider {
    private final Context context;
    private final CopyOnWriteArrayList<DiscoveryFilter> filters = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<DiscoveryProviderListener> listeners = new CopyOnWriteArrayList<>();
    /** Found services by "uuid|serviceId". */
    final Map<String, ServiceDescription> found = new ConcurrentHashMap<>();
    /** Descriptions being fetched, by "uuid|searchTarget". */
    private final Map<String, Boolean> pending = new ConcurrentHashMap<>();
    private final ExecutorService fetcher = Executors.newFixedThreadPool(4);
    private SSDPClient client;
    private Timer timer;
    private WifiManager.MulticastLock lock;

    public SSDPDiscoveryProvider(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void start() {
        if (timer != null) return;
        try {
            client = new SSDPClient();
        } catch (IOException e) {
            for (DiscoveryProviderListener l : listeners) l.onServiceDiscoveryFailed(this, new ServiceError(e.getMessage(), null));
            return;
        }
        // This stub takes its own Wi-Fi multicast lock, not reference-counted and released in
        // stop; in Connect SDK the multicast lock is held by DiscoveryManager, not by the SSDP
        // provider.
        if (context != null) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                lock = wifi.createMulticastLock("ssdp");
                lock.setReferenceCounted(false);
                lock.acquire();
            }
        }
        final SSDPClient c = client;
        new Thread(() -> receiveResponses(this, c), "ssdp-response").start();
        new Thread(() -> receiveNotifications(this, c), "ssdp-notify").start();
        timer = new Timer("ssdp-search", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() { sendSearch(); }
        }, 100, RESCAN_INTERVAL);
    }

    private void sendSearch() {
        SSDPClient c = client;
        if (c == null) return;
        List<String> targets = new ArrayList<>();
        for (DiscoveryFilter f : filters) if (!targets.contains(f.serviceFilter)) targets.add(f.serviceFilter);
        for (int round = 0; round < 3; round++) {
            for (String st : targets) {
                try {
                    c.send(SSDPClient.getSSDPSearchMessage(st, 3));
                } catch (IOException ignored) {
                }
            }
            try { Thread.sleep(300); } catch (InterruptedException e) { return; }
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ServiceDescription> e : found.entrySet()) {
            if (now - e.getValue().lastDetection > TIMEOUT) {
                found.remove(e.getKey());
                for (DiscoveryProviderListener l : listeners) l.onServiceRemoved(this, e.getValue());
            }
        }
    }

    @Override
    public synchronized void stop() {
        if (timer != null) { timer.cancel(); timer = null; }
        if (client != null) { client.close(); client = null; }
        if (lock != null && lock.isHeld()) lock.release();
        lock = null;
    }

    @Override
    public synchronized void restart() { stop(); start(); }

    @Override
    public void rescan() { new Thread(this::sendSearch, "ssdp-rescan").start(); }

    @Override
    public synchronized void reset() {
        stop();
        found.clear();
        pending.clear();
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    @Override
    public void removeListener(DiscoveryProviderListener listener) { listeners.remove(listener); }

    @Override
    public void addDeviceFilter(DiscoveryFilter filter) { if (!filters.contains(filter)) filters.add(filter); }

    @Override
    public void removeDeviceFilter(DiscoveryFilter filter) { filters.remove(filter); }

    @Override
    public boolean isEmpty() { return filters.isEmpty(); }

    /** Reads the replies to M-SEARCH until the client is closed. */
    public static void receiveResponses(SSDPDiscoveryProvider provider, SSDPClient client) {
        while (client.isConnected()) {
            try {
                provider.handlePacket(new SSDPPacket(client.responseReceive()));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads multicast NOTIFY announcements until the client is closed. */
    public static void receiveNotifications(SSDPDiscoveryProvider provider, SSDPClient client) {
        while (client.isConnected()) {
            try {
                provider.handlePacket(new SSDPPacket(client.multicastReceive()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handlePacket(SSDPPacket packet) {
        String start = packet.type.toUpperCase();
        boolean notify = start.startsWith("NOTIFY");
        if (!notify && !start.startsWith("HTTP/1.1 200")) return;
        final String st = notify ? packet.get("NT") : packet.get("ST");
        String usn = packet.get("USN");
        String location = packet.get("LOCATION");
        if (st == null || usn == null) return;
        String uuid = usn.contains("::") ? usn.substring(0, usn.indexOf("::")) : usn;
        if (uuid.startsWith("uuid:")) uuid = uuid.substring(5);
        List<DiscoveryFilter> matching = new ArrayList<>();
        for (DiscoveryFilter f : filters) if (f.serviceFilter.equalsIgnoreCase(st)) matching.add(f);
        if (matching.isEmpty()) return;
        if (notify && "ssdp:byebye".equalsIgnoreCase(packet.get("NTS"))) {
            for (DiscoveryFilter f : matching) {
                ServiceDescription gone = found.remove(uuid + "|" + f.serviceId);
                if (gone != null) for (DiscoveryProviderListener l : listeners) l.onServiceRemoved(this, gone);
            }
            return;
        }
        boolean known = false;
        for (DiscoveryFilter f : matching) {
            ServiceDescription d = found.get(uuid + "|" + f.serviceId);
            if (d != null) {
                d.lastDetection = System.currentTimeMillis();
                known = true;
            }
        }
        if (known || location == null || pending.put(uuid + "|" + st, Boolean.TRUE) != null) return;
        try {
            final URL url = new URL(location);
            final String id = uuid;
            fetcher.execute(() -> loadDescription(this, url, id, st));
        } catch (IOException e) {
            pending.remove(uuid + "|" + st);
        }
    }

    /** Fetches the description XML from the LOCATION url and reports the services it stands for. */
    public static void loadDescription(SSDPDiscoveryProvider provider, URL location, String uuid, String serviceFilter) {
        try {
            SSDPDevice device = new SSDPDevice(location);
            for (DiscoveryFilter f : provider.filters) {
                if (!f.serviceFilter.equalsIgnoreCase(serviceFilter)) continue;
                ServiceDescription d = new ServiceDescription(serviceFilter, uuid, location.getHost());
                d.serviceID = f.serviceId;
                d.port = location.getPort() < 0 ? 80 : location.getPort();
                d.friendlyName = device.friendlyName;
                d.manufacturer = device.manufacturer;
                d.modelName = device.modelName;
                d.modelNumber = device.modelNumber;
                d.modelDescription = device.modelDescription;
                d.applicationURL = device.applicationURL;
                d.locationXML = device.locationXML;
                d.serviceList = new ArrayList<Object>(device.serviceList);
                d.lastDetection = System.currentTimeMillis();
                provider.found.put(uuid + "|" + f.serviceId, d);
                for (DiscoveryProviderListener l : provider.listeners) l.onServiceAdded(provider, d);
            }
        } catch (Exception ignored) {
            // unreachable or malformed description: tried again on the next reply
        } finally {
            provider.pending.remove(uuid + "|" + serviceFilter);
        }
    }

    /** The description's services whose UPnP type contains the fragment. */
    public static List<Service> servicesOfType(ServiceDescription description, String typeFragment) {
        List<Service> out = new ArrayList<>();
        if (description.serviceList != null) {
            for (Object o : description.serviceList) {
                Service s = (Service) o;
                if (s.serviceType != null && s.serviceType.contains(typeFragment)) out.add(s);
            }
        }
        return out;
    }
}
