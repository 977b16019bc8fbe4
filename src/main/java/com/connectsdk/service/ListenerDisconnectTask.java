/*
 * Posts one of two notices about a DeviceService's listener, picked by the constructor used. The
 * one-argument constructor (kind 0) tells a non-null listener it connected. The three-argument
 * constructor (kind 1) hands the listener, as a ConnectableDevice, to
 * DiscoveryManager.onDeviceUpdated.
 */
package com.connectsdk.service;

import com.connectsdk.device.ConnectableDevice;

import com.connectsdk.discovery.DiscoveryManager;

import com.connectsdk.service.DeviceService.DeviceServiceListener;

import java.util.ArrayList;

public final class ListenerDisconnectTask implements Runnable {
    public final int kind;
    public final DeviceService service;

    /**
     * Kind 0: run() calls onConnected on the listener.
     */
    public ListenerDisconnectTask(DeviceService deviceService) {
        this.kind = 0;
        this.service = deviceService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceServiceListener errorListener = this.service.listener;
                // No listener means no notice.
                if (errorListener != null) {
                    ((ConnectableDevice) errorListener).onConnected();
                    return;
                }
                return;
            default:
                // Unlike kind 0, this branch has no null check, so a missing listener reaches
                // onDeviceUpdated as null.
                ConnectableDevice configEntry = (ConnectableDevice) this.service.listener;
                DiscoveryManager.getInstance().onDeviceUpdated(configEntry);
                return;
        }
    }

    /**
     * Kind 1: run() reports the listener as an updated device.
     */
    public ListenerDisconnectTask(DeviceService deviceService, ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 1;
        this.service = deviceService;
    }
}
