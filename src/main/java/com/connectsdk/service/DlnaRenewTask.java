/*
 * Runs one of two jobs chosen by the kind code. Kind 0 sends a request with method code 5 to each
 * service's event URL in a DLNAService's description, carrying that service's stored SID and a
 * TIMEOUT header. Any other kind reports a connection failure on a NewRokuService's listener. The
 * owner is typed Object and cast inside each branch. Kind 0 therefore needs a
 * ServiceCallbackHolder whose service is a DLNAService, and other kinds need a MultiCallbackHolder
 * whose target is a NewRokuService.
 */
package com.connectsdk.service;

import com.connectsdk.discovery.provider.ssdp.Service;

import com.connectsdk.device.ConnectableDevice;

import app.version.MultiCallbackHolder;

import app.net.SocketHttpConnection;

import com.connectsdk.service.DeviceService.DeviceServiceListener;
import remote.ServiceCallbackHolder;

import app.net.request.ServiceError;

import java.net.URI;
import java.util.List;

public final class DlnaRenewTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DlnaRenewTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DLNAService dLNAService = (DLNAService) ((ServiceCallbackHolder) this.owner).service;
                List list = dLNAService.serviceDescription.serviceList;
                if (list != null) {
                    // Replies are not inspected, so SIDList stays unchanged whatever the status.
                    // An exception for one service is printed, and the loop continues with the
                    // next service.
                    for (int i = 0; i < list.size(); i++) {
                        String makeControlURL = dLNAService.makeControlURL("/", ((Service) list.get(i)).eventSubURL);
                        // A null control path skips this service.
                        if (makeControlURL != null) {
                            String str = dLNAService.SIDList.get(((Service) list.get(i)).serviceType);
                            try {
                                URI uri = new URI("http", "", dLNAService.serviceDescription.ipAddress, dLNAService.serviceDescription.port, makeControlURL, "", "");
                                SocketHttpConnection socketHttpConnection = new SocketHttpConnection(uri);
                                socketHttpConnection.method = 5;
                                // The value is "Second-" followed by DLNAService.TIMEOUT; for
                                // example, a timeout of 1800 would give "Second-1800".
                                socketHttpConnection.setHeader("TIMEOUT", "Second-" + DLNAService.TIMEOUT);
                                socketHttpConnection.setHeader("SID", str);
                                socketHttpConnection.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                DeviceServiceListener errorListener2 = ((NewRokuService) ((MultiCallbackHolder) this.owner).target).listener;
                // Without a listener nothing happens. With one, it must be a ConnectableDevice, or
                // the cast throws.
                if (errorListener2 != null) {
                    new ServiceError("Request error!!");
                    ((ConnectableDevice) errorListener2).onConnectionFailure();
                    return;
                }
                return;
        }
    }
}
