/*
 * Reports a connection failure to the listener of one of several device services, picked by kind.
 * Kind 0 takes an AirPlayService from a MultiHolder's target, 1 an AirPlayService, 2 a
 * DIALService, 3 a RokuService, and any other value a WebOSTVService. Each branch does nothing
 * when the listener is null and otherwise calls onConnectionFailure on it as a ConnectableDevice.
 * The owner is stored as Object and cast only in run(), so a kind that does not match the owner's
 * type fails there with ClassCastException, not at construction.
 */
package com.connectsdk.service;

import com.connectsdk.device.ConnectableDevice;

import app.model.MultiHolder;

import com.connectsdk.service.DeviceService.DeviceServiceListener;

import app.net.request.ServiceError;

public final class ServiceErrorNotifier implements Runnable {
    public final int kind;
    public final Object owner;

    /**
     * The kind must match the service's class: 1 for AirPlayService, 2 for DIALService, 3 for
     * RokuService, and any other value except 0, including negatives, for WebOSTVService. Kind 0
     * casts the owner to MultiHolder.
     */
    public ServiceErrorNotifier(DeviceService deviceService, int i) {
        this.kind = i;
        this.owner = deviceService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The holder's target must be an AirPlayService.
                AirPlayService airPlayService = (AirPlayService) ((MultiHolder) this.owner).target;
                DeviceServiceListener errorListener2 = airPlayService.listener;
                if (errorListener2 != null) {
                    ((ConnectableDevice) errorListener2).onConnectionFailure();
                    return;
                }
                return;
            case 1:
                AirPlayService airPlayService2 = (AirPlayService) this.owner;
                DeviceServiceListener errorListener3 = airPlayService2.listener;
                if (errorListener3 != null) {
                    ((ConnectableDevice) errorListener3).onConnectionFailure();
                    return;
                }
                return;
            case 2:
                DIALService dialService = (DIALService) this.owner;
                DeviceServiceListener errorListener4 = dialService.listener;
                if (errorListener4 != null) {
                    ((ConnectableDevice) errorListener4).onConnectionFailure();
                    return;
                }
                return;
            case 3:
                // This branch expects RokuService, not NewRokuService, which reports its failures
                // through DlnaRenewTask and reportConnectFailure.
                RokuService rokuService = (RokuService) this.owner;
                DeviceServiceListener errorListener5 = rokuService.listener;
                if (errorListener5 != null) {
                    ((ConnectableDevice) errorListener5).onConnectionFailure();
                    return;
                }
                return;
            default:
                WebOSTVService webOSTVService = (WebOSTVService) this.owner;
                DeviceServiceListener errorListener6 = webOSTVService.listener;
                if (errorListener6 != null) {
                    ((ConnectableDevice) errorListener6).onConnectionFailure();
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 0, so run() reads the AirPlayService from the holder's target.
     */
    public ServiceErrorNotifier(MultiHolder multiHolder, ServiceError serviceError) {
        this.kind = 0;
        this.owner = multiHolder;
    }
}
