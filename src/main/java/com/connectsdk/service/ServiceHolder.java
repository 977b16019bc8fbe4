/*
 * Wraps one DeviceService in a public final field that only the constructor sets.
 */
package com.connectsdk.service;

/**
 * Holds the service whose pairing request ServiceTaskRunner reports (its default kind).
 */
public final class ServiceHolder {
    public final DeviceService service;

    public ServiceHolder(DeviceService service) {
        this.service = service;
    }
}
