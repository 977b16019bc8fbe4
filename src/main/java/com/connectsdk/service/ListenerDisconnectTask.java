package com.connectsdk.service;

import device.ConfigEntry;

import discovery.DiscoveryManager;

import remote.ErrorListener;

import java.util.ArrayList;

/**
 * Kind 0 tells the listener the service connected; kind 1 reports the listener's device as updated
 * to DiscoveryManager.
 */
public final class ListenerDisconnectTask implements Runnable {
    public final int kind;
    public final DeviceService service;

    public ListenerDisconnectTask(DeviceService deviceService) {
        this.kind = 0;
        this.service = deviceService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ErrorListener errorListener = this.service.listener;
                if (errorListener != null) {
                    ((ConfigEntry) errorListener).onConnected();
                    return;
                }
                return;
            default:
                // There is no null check here, so onDeviceUpdated receives null when no listener
                // is set.
                ConfigEntry configEntry = (ConfigEntry) this.service.listener;
                DiscoveryManager.getInstance().onDeviceUpdated(configEntry);
                return;
        }
    }

    /**
     * This constructor always sets kind 1; neither list argument is stored.
     */
    public ListenerDisconnectTask(DeviceService deviceService, ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 1;
        this.service = deviceService;
    }
}
