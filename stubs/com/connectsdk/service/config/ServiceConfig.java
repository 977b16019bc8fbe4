// Replacement for the Connect SDK class (library not served): per-service configuration (e.g. the webOS client key, kept in memory).
package com.connectsdk.service.config;

public class ServiceConfig {
    public String serviceUUID;
    public String clientKey;
    public long lastDetection;

    public ServiceConfig(String serviceUUID) { this.serviceUUID = serviceUUID; }

    public ServiceConfig(ServiceDescription description) {
        this(description == null ? null : description.UUID);
    }

    public String getServiceUUID() { return serviceUUID; }
}
