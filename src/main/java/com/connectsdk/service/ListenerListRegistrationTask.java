package com.connectsdk.service;

import device.ConfigEntry;

import discovery.DiscoveryManager;

import remote.ErrorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Both kind values act the same way. DiscoveryManager hears of a device update only when the
 * service has a listener, and the listener is reported as a ConfigEntry.
 */
public final class ListenerListRegistrationTask implements Runnable {
    public final int kind;
    public final List items;
    public final DeviceService service;

    public ListenerListRegistrationTask(DeviceService deviceService, List list, int i) {
        this.kind = i;
        this.service = deviceService;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ErrorListener errorListener2 = this.service.listener;
                if (errorListener2 != null) {
                    new ArrayList();
                    ConfigEntry configEntry = (ConfigEntry) errorListener2;
                    DiscoveryManager.getInstance().onDeviceUpdated(configEntry);
                    return;
                }
                return;
            default:
                ErrorListener errorListener3 = this.service.listener;
                if (errorListener3 != null) {
                    new ArrayList();
                    ConfigEntry configEntry2 = (ConfigEntry) errorListener3;
                    DiscoveryManager.getInstance().onDeviceUpdated(configEntry2);
                    return;
                }
                return;
        }
    }
}
