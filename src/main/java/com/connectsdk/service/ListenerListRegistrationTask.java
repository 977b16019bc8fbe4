/*
 * Reports a DeviceService's listener to the DiscoveryManager singleton as an updated device,
 * packaged as a Runnable so the caller can choose the thread. The listener is read only when run()
 * executes, not when the task is built, so a listener set or cleared in between decides what
 * happens.
 */
package com.connectsdk.service;

import com.connectsdk.device.ConnectableDevice;

import com.connectsdk.discovery.DiscoveryManager;

import com.connectsdk.service.DeviceService.DeviceServiceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Both kind values act the same way. DiscoveryManager hears of a device update only when the
 * service has a listener, and the listener is reported as a ConnectableDevice.
 */
public final class ListenerListRegistrationTask implements Runnable {
    public final int kind;
    public final List items;
    public final DeviceService service;

    /**
     * No arguments are checked. A null service fails only when run() reads its listener.
     */
    public ListenerListRegistrationTask(DeviceService deviceService, List list, int i) {
        this.kind = i;
        this.service = deviceService;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceServiceListener errorListener2 = this.service.listener;
                // A null listener ends the task without contacting DiscoveryManager.
                if (errorListener2 != null) {
                    new ArrayList();
                    // A listener that is not a ConnectableDevice throws ClassCastException here.
                    ConnectableDevice configEntry = (ConnectableDevice) errorListener2;
                    DiscoveryManager.getInstance().onDeviceUpdated(configEntry);
                    return;
                }
                return;
            default:
                DeviceServiceListener errorListener3 = this.service.listener;
                if (errorListener3 != null) {
                    new ArrayList();
                    // Same cast rule as the kind 0 branch.
                    ConnectableDevice configEntry2 = (ConnectableDevice) errorListener3;
                    DiscoveryManager.getInstance().onDeviceUpdated(configEntry2);
                    return;
                }
                return;
        }
    }
}
