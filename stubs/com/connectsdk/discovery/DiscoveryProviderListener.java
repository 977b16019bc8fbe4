// Replacement for the Connect SDK class (library not served): told by a provider of services appearing and going.
package com.connectsdk.discovery;

import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

public interface DiscoveryProviderListener {
    void onServiceAdded(DiscoveryProvider provider, ServiceDescription serviceDescription);
    void onServiceRemoved(DiscoveryProvider provider, ServiceDescription serviceDescription);
    void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceError error);
}
