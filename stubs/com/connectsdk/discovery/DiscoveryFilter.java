// Replacement for the Connect SDK class (library not served): pairs a service id with what discovery searches for (SSDP search target).
package com.connectsdk.discovery;

public class DiscoveryFilter {
    public final String serviceId;
    public final String serviceFilter;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
    }

    public String getServiceId() { return serviceId; }
    public String getServiceFilter() { return serviceFilter; }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiscoveryFilter && serviceFilter.equals(((DiscoveryFilter) o).serviceFilter)
                && serviceId.equals(((DiscoveryFilter) o).serviceId);
    }

    @Override
    public int hashCode() { return serviceId.hashCode() * 31 + serviceFilter.hashCode(); }
}
