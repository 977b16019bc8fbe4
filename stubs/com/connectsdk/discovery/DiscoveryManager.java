// Replacement for the Connect SDK class (library not served): runs the providers and turns found services into devices.
// Every (address, service id) pair becomes its own ConnectableDevice, which is what the app's
// device list expects (one entry per service, filtered by service id).
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.NetcastTVService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.SamsungService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager implements DiscoveryProviderListener {
    private static DiscoveryManager instance;

    private Context context;
    private final Map<Class<? extends DiscoveryProvider>, DiscoveryProvider> providers = new LinkedHashMap<>();
    private final Map<String, Class<? extends DeviceService>> serviceClasses = new ConcurrentHashMap<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ServiceConfig> configs = new ConcurrentHashMap<>();
    private boolean started;

    public enum PairingLevel { OFF, PROTECTED, ON }

    private PairingLevel pairingLevel = PairingLevel.OFF;

    public void setPairingLevel(PairingLevel pairingLevel) { this.pairingLevel = pairingLevel; }

    public PairingLevel getPairingLevel() { return pairingLevel; }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager(context);
        else if (context != null) instance.context = context.getApplicationContext();
    }

    public static synchronized DiscoveryManager getInstance() {
        // Without a prior init this builds a manager with no context, so the SSDP provider later
        // takes no multicast lock, whereas the Connect SDK throws an Error asking for init first.
        if (instance == null) instance = new DiscoveryManager(null);
        return instance;
    }

    public DiscoveryManager(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() { return context; }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        for (ConnectableDevice d : devices.values()) listener.onDeviceAdded(this, d);
    }

    public void removeListener(DiscoveryManagerListener listener) { listeners.remove(listener); }

    public void registerDefaultDeviceServices() {
        registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(NetcastTVService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(SamsungService.class, SSDPDiscoveryProvider.class);
    }

    /** Registers a service class (found through its static discoveryFilter()) with a provider. */
    public synchronized void registerDeviceService(Class<? extends DeviceService> serviceClass,
                                                   Class<? extends DiscoveryProvider> providerClass) {
        try {
            DiscoveryFilter filter = (DiscoveryFilter) serviceClass.getMethod("discoveryFilter").invoke(null);
            DiscoveryProvider provider = providers.get(providerClass);
            if (provider == null) {
                provider = providerClass.getConstructor(Context.class).newInstance(context);
                provider.addListener(this);
                providers.put(providerClass, provider);
            }
            serviceClasses.put(filter.serviceId, serviceClass);
            provider.addDeviceFilter(filter);
            if (started) provider.restart();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot register " + serviceClass, e);
        }
    }

    public synchronized void unregisterDeviceService(Class<? extends DeviceService> serviceClass,
                                                     Class<? extends DiscoveryProvider> providerClass) {
        try {
            DiscoveryFilter filter = (DiscoveryFilter) serviceClass.getMethod("discoveryFilter").invoke(null);
            DiscoveryProvider provider = providers.get(providerClass);
            if (provider != null) {
                provider.removeDeviceFilter(filter);
                if (provider.isEmpty()) {
                    provider.stop();
                    providers.remove(providerClass);
                }
            }
            serviceClasses.remove(filter.serviceId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot unregister " + serviceClass, e);
        }
    }

    public synchronized void start() {
        if (started) return;
        if (serviceClasses.isEmpty()) registerDefaultDeviceServices();
        started = true;
        for (DiscoveryProvider p : providers.values()) p.start();
    }

    public void startDiscovery() { start(); }

    public synchronized void stop() {
        if (!started) return;
        started = false;
        for (DiscoveryProvider p : providers.values()) p.stop();
    }

    public void stopDiscovery() { stop(); }

    public synchronized void rescan() {
        for (DiscoveryProvider p : providers.values()) p.rescan();
    }

    /** Stops everything and forgets providers, registrations and devices. */
    public synchronized void reset() {
        stop();
        for (DiscoveryProvider p : providers.values()) p.reset();
        providers.clear();
        serviceClasses.clear();
        devices.clear();
    }

    public List<ConnectableDevice> getCompatibleDevices() { return new ArrayList<>(devices.values()); }
    /**
     * The keys are "address|service id", so one address can hold several devices, whereas the
     * Connect SDK keys this map by IP address and keeps one device per address.
     */
    public Map<String, ConnectableDevice> getAllDevices() { return devices; }

    public ConnectableDevice getDeviceByIpAddress(String ip) {
        for (ConnectableDevice d : devices.values()) if (ip.equals(d.ipAddress)) return d;
        return null;
    }

    /** A service of the device changed (e.g. its capabilities): tell the listeners. */
    public void onDeviceUpdated(ConnectableDevice device) {
        for (DiscoveryManagerListener l : listeners) Util.runOnUI(() -> l.onDeviceUpdated(this, device));
    }

    @Override
    public void onServiceAdded(DiscoveryProvider provider, ServiceDescription description) {
        Class<? extends DeviceService> serviceClass = serviceClasses.get(description.serviceID);
        if (serviceClass == null || description.ipAddress == null) return;
        String key = description.ipAddress + "|" + description.serviceID;
        ConnectableDevice device = devices.get(key);
        if (device != null) {
            device.update(description);
            DeviceService existing = device.getServiceByName(description.serviceID);
            if (existing != null) existing.setServiceDescription(description);
            onDeviceUpdated(device);
            return;
        }
        device = new ConnectableDevice(description);
        DeviceService service;
        try {
            String configKey = description.UUID == null ? key : description.UUID + "|" + description.serviceID;
            ServiceConfig config = configs.get(configKey);
            if (config == null) {
                config = new ServiceConfig(description);
                configs.put(configKey, config);
            }
            service = serviceClass.getConstructor(ServiceDescription.class, ServiceConfig.class)
                    .newInstance(description, config);
        } catch (ReflectiveOperationException e) {
            return;
        }
        device.addService(service);
        devices.put(key, device);
        ConnectableDevice added = device;
        for (DiscoveryManagerListener l : listeners) Util.runOnUI(() -> l.onDeviceAdded(this, added));
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, ServiceDescription description) {
        ConnectableDevice device = devices.remove(description.ipAddress + "|" + description.serviceID);
        if (device == null) return;
        for (DiscoveryManagerListener l : listeners) Util.runOnUI(() -> l.onDeviceRemoved(this, device));
    }

    @Override
    public void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceError error) {
        for (DiscoveryManagerListener l : listeners) Util.runOnUI(() -> l.onDiscoveryFailed(this, error));
    }
}
