package com.connectsdk.service;

import device.ConfigEntry;

import app.model.MultiHolder;

import remote.ErrorListener;

import app.net.request.ServiceError;

/**
 * Tells a service's listener that the connection failed. Kind 0 expects a MultiHolder wrapping an
 * AirPlayService, 1 an AirPlayService, 2 a DIALService, 3 a RokuService, and any other kind a
 * WebOSTVService. A mismatched owner throws ClassCastException.
 */
public final class ServiceErrorNotifier implements Runnable {
    public final int kind;
    public final Object owner;

    public ServiceErrorNotifier(DeviceService deviceService, int i) {
        this.kind = i;
        this.owner = deviceService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AirPlayService airPlayService = (AirPlayService) ((MultiHolder) this.owner).target;
                ErrorListener errorListener2 = airPlayService.listener;
                if (errorListener2 != null) {
                    ((ConfigEntry) errorListener2).onConnectionFailure();
                    return;
                }
                return;
            case 1:
                AirPlayService airPlayService2 = (AirPlayService) this.owner;
                ErrorListener errorListener3 = airPlayService2.listener;
                if (errorListener3 != null) {
                    ((ConfigEntry) errorListener3).onConnectionFailure();
                    return;
                }
                return;
            case 2:
                DIALService dialService = (DIALService) this.owner;
                ErrorListener errorListener4 = dialService.listener;
                if (errorListener4 != null) {
                    ((ConfigEntry) errorListener4).onConnectionFailure();
                    return;
                }
                return;
            case 3:
                RokuService rokuService = (RokuService) this.owner;
                ErrorListener errorListener5 = rokuService.listener;
                if (errorListener5 != null) {
                    ((ConfigEntry) errorListener5).onConnectionFailure();
                    return;
                }
                return;
            default:
                WebOSTVService webOSTVService = (WebOSTVService) this.owner;
                ErrorListener errorListener6 = webOSTVService.listener;
                if (errorListener6 != null) {
                    ((ConfigEntry) errorListener6).onConnectionFailure();
                    return;
                }
                return;
        }
    }

    /**
     * This constructor always sets kind 0, so the holder's target must be an AirPlayService; the
     * error argument is not stored.
     */
    public ServiceErrorNotifier(MultiHolder multiHolder, ServiceError serviceError) {
        this.kind = 0;
        this.owner = multiHolder;
    }
}
