// Replacement for the Connect SDK class (library not served): one service entry of a UPnP device description.
package com.connectsdk.discovery.provider.ssdp;

public class Service {
    public static final String TAG = "service";
    public String baseURL;
    public String serviceType;
    public String serviceId;
    public String SCPDURL;
    public String controlURL;
    public String eventSubURL;
}
