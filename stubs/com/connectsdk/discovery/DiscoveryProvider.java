// Replacement for the Connect SDK class (library not served): one discovery method (SSDP, ...).
package com.connectsdk.discovery;

public interface DiscoveryProvider {
    long RESCAN_INTERVAL = 10000;
    long TIMEOUT = RESCAN_INTERVAL * 3;

    void start();
    void stop();
    void restart();
    void rescan();
    void reset();
    void addListener(DiscoveryProviderListener listener);
    void removeListener(DiscoveryProviderListener listener);
    void addDeviceFilter(DiscoveryFilter filter);
    void removeDeviceFilter(DiscoveryFilter filter);
    boolean isEmpty();
}
