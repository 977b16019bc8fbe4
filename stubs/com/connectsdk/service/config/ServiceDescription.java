// Replacement for the Connect SDK class (library not served): what discovery learned about one service of a device.
package com.connectsdk.service.config;

import java.util.List;
import java.util.Map;

/**
 * This stub makes its fields public and offers getters only, while the Connect SDK class keeps
 * them behind getters and setters such as setIpAddress.
 */
public class ServiceDescription {
    public String UUID;
    public String ipAddress;
    public int port;
    public String serviceID;
    public String serviceFilter;
    public String friendlyName;
    public String manufacturer;
    public String modelName;
    public String modelNumber;
    public String modelDescription;
    public String version;
    public String applicationURL;
    public String locationXML;
    public List<Object> serviceList;
    public Map<String, List<String>> responseHeaders;
    public long lastDetection;

    public ServiceDescription() {}

    public ServiceDescription(String serviceFilter, String uuid, String ipAddress) {
        this.serviceFilter = serviceFilter;
        this.UUID = uuid;
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() { return ipAddress; }
    public int getPort() { return port; }
    public String getServiceID() { return serviceID; }
    public String getUUID() { return UUID; }
    public String getFriendlyName() { return friendlyName; }
    public String getManufacturer() { return manufacturer; }
    public String getModelName() { return modelName; }
    public String getApplicationURL() { return applicationURL; }
}
