/*
 * Runs one of three DLNA teardown jobs on a DLNAService, picked by the kind code given to the
 * constructor. Kind 0 reports a connection failure to the service's listener. Kind 1 stops the
 * service's EventServer. Any other value sends a request carrying each service's stored SID to
 * that service's event URL. The last branch reads the description's serviceList and the service's
 * SIDList map, and it removes a service type's SID only after a 200 reply, so entries whose
 * request failed stay in the map.
 */
package com.connectsdk.service;

import com.connectsdk.discovery.provider.ssdp.Service;

import com.connectsdk.device.ConnectableDevice;

import app.net.SocketHttpConnection;

import com.connectsdk.service.DeviceService.DeviceServiceListener;

import app.net.request.SubscriptionRequest;

import server.EventServer;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DlnaCleanupTask implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, or any other value for the SID requests.
     */
    public final int kind;
    public final DLNAService service;

    public DlnaCleanupTask(DLNAService dLNAService, int i) {
        this.kind = i;
        this.service = dLNAService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceServiceListener errorListener2 = this.service.listener;
                // A null listener makes this a no-op. A non-null listener must be a
                // ConnectableDevice, or the cast throws ClassCastException.
                if (errorListener2 != null) {
                    ((ConnectableDevice) errorListener2).onConnectionFailure();
                    return;
                }
                return;
            case 1:
                EventServer httpServer = this.service.httpServer;
                // Locking the EventServer keeps this stop from interleaving with other code
                // synchronized on the same server.
                synchronized (httpServer) {
                    // Only a running server is torn down, so a second run of this task finds
                    // running false and does nothing.
                    if (httpServer.running) {
                        // The cast requires subscriptions to be a CopyOnWriteArrayList. Its
                        // iterator walks a snapshot, so unsubscribe calls that change the list do
                        // not disturb the loop.
                        for (SubscriptionRequest subscription : (CopyOnWriteArrayList<SubscriptionRequest>) httpServer.subscriptions) {
                            subscription.sink.unsubscribe(subscription);
                        }
                        httpServer.subscriptions.clear();
                        if (httpServer.serverSocket != null && !httpServer.serverSocket.isClosed()) {
                            try {
                                // A close failure is only printed. The socket reference and the
                                // running flag are still reset below.
                                httpServer.serverSocket.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Clearing the socket and the flag marks the server stopped whether or not
                        // close succeeded.
                        httpServer.serverSocket = null;
                        httpServer.running = false;
                    }
                }
                return;
            default:
                DLNAService dLNAService = this.service;
                List list = dLNAService.serviceDescription.serviceList;
                // With no service list, no request is sent.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // A service whose event URL yields a null control path is skipped.
                        String makeControlURL = dLNAService.makeControlURL("/", ((Service) list.get(i)).eventSubURL);
                        if (makeControlURL != null) {
                            // The SID is looked up by service type and is null when none was
                            // stored for that type. It is passed to setHeader either way.
                            String str = dLNAService.SIDList.get(((Service) list.get(i)).serviceType);
                            try {
                                // Host and port come from the service description, and the path
                                // comes from the control URL built above.
                                URI uri = new URI("http", "", dLNAService.serviceDescription.ipAddress, dLNAService.serviceDescription.port, makeControlURL, "", "");
                                SocketHttpConnection socketHttpConnection = new SocketHttpConnection(uri);
                                socketHttpConnection.method = 6;
                                socketHttpConnection.setHeader("SID", str);
                                socketHttpConnection.execute();
                                // Only a 200 reply drops the SID. Any other code, or an exception,
                                // keeps the SID, and the loop goes on to the next service.
                                if (socketHttpConnection.responseCode == 200) {
                                    dLNAService.SIDList.remove(((Service) list.get(i)).serviceType);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
