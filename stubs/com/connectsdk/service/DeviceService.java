// Replacement for the Connect SDK class (library not served): base of every TV protocol service.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.CapabilityMethods.CapabilityPriorityLevel;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.CommandSink;
import app.net.request.Request2;
import app.net.request.SubscriptionRequest;
import app.net.request.ServiceError;

import java.util.ArrayList;
import java.util.List;

public class DeviceService implements CommandSink {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    /** Told of the service's connection state; the owning ConnectableDevice implements it. */
    public interface DeviceServiceListener {
        void onConnected(DeviceService service);
        void onConnectionFailure(DeviceService service, ServiceError error);
        void onDisconnect(DeviceService service, ServiceError error);
        void onPairingRequired(DeviceService service, PairingType pairingType);
        void onPairingFailed(DeviceService service, ServiceError error);
    }

    public ServiceDescription serviceDescription;
    public ServiceConfig serviceConfig;
    public DeviceServiceListener listener;
    public PairingType pairingType = PairingType.NONE;
    public final List<String> capabilities = new ArrayList<>();

    public DeviceService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
        setServiceDescription(serviceDescription);
        updateCapabilities();
    }

    /** Subclasses list their capability names here. */
    protected void updateCapabilities() {}

    protected void setCapabilities(String... names) {
        capabilities.clear();
        for (String n : names) capabilities.add(n);
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ServiceDescription getServiceDescription() { return serviceDescription; }
    public ServiceConfig getServiceConfig() { return serviceConfig; }
    public void setServiceConfig(ServiceConfig serviceConfig) { this.serviceConfig = serviceConfig; }
    public DeviceServiceListener getListener() { return listener; }
    public void setListener(DeviceServiceListener listener) { this.listener = listener; }
    public void setPairingType(PairingType pairingType) { this.pairingType = pairingType; }
    public PairingType getPairingType() { return pairingType; }

    public String getServiceName() {
        return serviceDescription == null ? null : serviceDescription.serviceID;
    }

    public boolean hasCapability(String capability) {
        if (capability.endsWith(".Any")) {
            String prefix = capability.substring(0, capability.length() - 3);
            for (String c : capabilities) if (c.startsWith(prefix)) return true;
            return false;
        }
        return capabilities.contains(capability);
    }

    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        return clazz.isInstance(this) ? CapabilityPriorityLevel.NORMAL : CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    public void connect() {}
    public void disconnect() {}
    public boolean isConnected() { return true; }
    public boolean isConnectable() { return false; }
    public void sendPairingKey(String pairingKey) {}
    public void cancelPairing() {}

    /** Default: a plain HTTP exchange (POST with body, else GET); subclasses speak their protocol. */
    @Override
    public void sendCommand(Request2 command) {
        HttpCommand.send(command);
    }

    @Override
    public void unsubscribe(SubscriptionRequest subscription) {}

    protected void reportConnected() {
        Util.runOnUI(() -> { if (listener != null) listener.onConnected(this); });
    }

    /** As in Connect SDK: reports the connection to the listener (ready tells whether setup is done). */
    public void reportConnected(boolean ready) {
        reportConnected();
    }

    protected void reportConnectionFailure(ServiceError error) {
        Util.runOnUI(() -> { if (listener != null) listener.onConnectionFailure(this, error); });
    }

    protected void reportDisconnect(ServiceError error) {
        Util.runOnUI(() -> { if (listener != null) listener.onDisconnect(this, error); });
    }

    protected void reportPairingRequired() {
        Util.runOnUI(() -> { if (listener != null) listener.onPairingRequired(this, pairingType); });
    }
}
