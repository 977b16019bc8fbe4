// Replacement for the Connect SDK class (library not served): AirPlay receivers. They are found by
// mDNS (_airplay._tcp), which this replacement does not run, so the class only keeps its identity.
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

public class AirPlayService extends DeviceService {
    public static final String ID = "AirPlay";

    public AirPlayService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() { return new DiscoveryFilter(ID, "_airplay._tcp.local."); }

    /** Stops the play-state polling timer; this replacement plays nothing, so none runs. */
    public void stopTimer() {
    }
}
