/*
 * Reports a DeviceService's listener, as a ConnectableDevice, to the DiscoveryManager singleton as
 * an updated device. The kind code picks branch 0 or the default branch, and both run the same
 * steps. The listener is read at run time, so a null listener at that moment makes the task do
 * nothing.
 */
package com.connectsdk.service;

import com.connectsdk.device.ConnectableDevice;

import com.connectsdk.discovery.DiscoveryManager;

import com.connectsdk.service.DeviceService.DeviceServiceListener;

import java.util.ArrayList;

public final class ListenerRegistrationTask implements Runnable {
    public final int kind;
    public final DeviceService service;
    public final String text;

    /**
     * Any kind value is accepted. Every value other than 0 goes to the default branch.
     */
    public ListenerRegistrationTask(DeviceService deviceService, String str, int i) {
        this.kind = i;
        this.service = deviceService;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add(this.text);
                DeviceServiceListener errorListener2 = this.service.listener;
                // A null listener ends the task before DiscoveryManager is reached.
                if (errorListener2 != null) {
                    new ArrayList();
                    // A listener of any other type throws ClassCastException here.
                    ConnectableDevice configEntry = (ConnectableDevice) errorListener2;
                    DiscoveryManager.getInstance().onDeviceUpdated(configEntry);
                    return;
                }
                return;
            default:
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(this.text);
                DeviceServiceListener errorListener3 = this.service.listener;
                // Same null check and cast rule as branch 0.
                if (errorListener3 != null) {
                    new ArrayList();
                    ConnectableDevice configEntry2 = (ConnectableDevice) errorListener3;
                    DiscoveryManager.getInstance().onDeviceUpdated(configEntry2);
                    return;
                }
                return;
        }
    }
}
