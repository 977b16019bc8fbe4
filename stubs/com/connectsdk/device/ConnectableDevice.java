// Replacement for the Connect SDK class (library not served): one TV with the services found on it.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.DeviceService.PairingType;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.CapabilityMethods.CapabilityPriorityLevel;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    public String id;
    public String ipAddress;
    /** friendlyName of the description. */
    public String productName;
    /** manufacturer of the description. */
    public String brand;
    public String modelName;
    public String modelNumber;
    /** Service ids of the device, comma separated ("webOS TV", "Roku", ...). */
    public String serviceId;
    public long lastDetection;
    public final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    public final ConcurrentHashMap<String, DeviceService> services = new ConcurrentHashMap<>();

    public ConnectableDevice() {}

    public ConnectableDevice(ServiceDescription description) {
        update(description);
        id = description.UUID;
    }

    public void update(ServiceDescription d) {
        ipAddress = d.ipAddress;
        if (d.friendlyName != null) productName = d.friendlyName;
        if (d.manufacturer != null) brand = d.manufacturer;
        if (d.modelName != null) modelName = d.modelName;
        if (d.modelNumber != null) modelNumber = d.modelNumber;
        lastDetection = d.lastDetection;
    }

    public String getIpAddress() { return ipAddress; }
    public String getFriendlyName() { return productName; }
    public String getManufacturer() { return brand; }
    public String getModelName() { return modelName; }
    public String getModelNumber() { return modelNumber; }
    public String getServiceId() { return serviceId; }
    public String getId() { return id; }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) { listeners.remove(listener); }

    public Collection<DeviceService> getServices() { return new ArrayList<>(services.values()); }

    public DeviceService getServiceByName(String name) { return services.get(name); }

    @SuppressWarnings("unchecked")
    public <T extends DeviceService> T getService(Class<T> clazz) {
        for (DeviceService s : services.values()) if (clazz.isInstance(s)) return (T) s;
        return null;
    }

    public void addService(DeviceService service) {
        service.listener = this;
        services.put(service.getServiceName(), service);
        List<String> ids = new ArrayList<>(services.keySet());
        java.util.Collections.sort(ids);
        StringBuilder sb = new StringBuilder();
        for (String s : ids) sb.append(sb.length() == 0 ? "" : ", ").append(s);
        serviceId = sb.toString();
    }

    /**
     * Only drops the map entry, while the Connect SDK's removeService first disconnects the
     * service; serviceId is not rebuilt here and still lists the removed name.
     */
    public void removeService(String name) { services.remove(name); }

    public boolean hasCapability(String capability) {
        for (DeviceService s : services.values()) if (s.hasCapability(capability)) return true;
        return false;
    }

    /** The capability from the service that ranks it highest, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> clazz) {
        DeviceService best = null;
        CapabilityPriorityLevel bestLevel = CapabilityPriorityLevel.NOT_SUPPORTED;
        for (DeviceService s : services.values()) {
            if (!clazz.isInstance(s)) continue;
            CapabilityPriorityLevel level = CapabilityMethods.class.isAssignableFrom(clazz)
                    ? s.getPriorityLevel((Class<? extends CapabilityMethods>) clazz) : CapabilityPriorityLevel.NORMAL;
            if (best == null || level.compareTo(bestLevel) > 0) {
                best = s;
                bestLevel = level;
            }
        }
        return (T) best;
    }

    /**
     * When every connectable service is already connected, listeners get onDeviceReady straight
     * away; the Connect SDK's connect only asks each unconnected service to connect and leaves the
     * ready notice to the service callbacks.
     */
    public void connect() {
        for (DeviceService s : services.values()) if (!s.isConnected()) s.connect();
        if (isConnected()) notifyReady();
    }

    public void disconnect() {
        for (DeviceService s : services.values()) s.disconnect();
        for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onDisconnected(this));
    }

    /**
     * With no services this returns false, whereas the Connect SDK counts the services that are
     * connected or not connectable, compares that count with the total, and so returns true for an
     * empty device.
     */
    public boolean isConnected() {
        if (services.isEmpty()) return false;
        for (DeviceService s : services.values()) if (s.isConnectable() && !s.isConnected()) return false;
        return true;
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService s : services.values()) s.sendPairingKey(pairingKey);
    }

    private void notifyReady() {
        for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onDeviceReady(this));
    }

    /** A service finished connecting; the device is ready once every connectable service is. */
    public void onConnected() {
        if (isConnected()) notifyReady();
    }

    public void onConnectionFailure() {
        onConnectionFailure(null, new ServiceError("connection failed"));
    }

    @Override
    public void onConnected(DeviceService service) { onConnected(); }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceError error) {
        for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onFailure(error));
    }

    @Override
    public void onDisconnect(DeviceService service, ServiceError error) {
        for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onDisconnected(this));
    }

    @Override
    public void onPairingRequired(DeviceService service, PairingType pairingType) {
        for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onPairingRequired(this, pairingType));
    }

    @Override
    public void onPairingFailed(DeviceService service, ServiceError error) {
        onConnectionFailure(service, error);
    }

    @Override
    public String toString() { return productName + " (" + ipAddress + ", " + serviceId + ")"; }
}
