/*
 * Receives bind and unbind events for three kinds of services and writes the resulting state into
 * the object passed as target, whose type depends on kind. Kinds 0 and 1 expect a RemoteController
 * and fill in its control or setup client. Any other kind expects a NetworkMonitor and wires a
 * Messenger to it. Disconnection clears the same state, and for kind 0 also restarts both
 * bindings.
 */
package app.remote2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import app.fetch.ResourceWrapper;
import app.fetch.SetupClient;
import app.messaging2.NetworkMonitor;

import java.util.UUID;

public final class ServiceLink implements ServiceConnection {

    public final int kind;
    public final Object target;

    public ServiceLink(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (kind) {
            case 0:
                RemoteController controller = (RemoteController) target;
                // Wraps the raw control binder and marks it bound so release can run, then makes
                // an initial remote call; a failure there is logged and the binding stays.
                ResourceWrapper control = new ResourceWrapper(13);
                control.target = service;
                controller.control = control;
                controller.controlBound = true;
                try {
                    control.callRemoteVoid();
                } catch (RemoteException e) {
                    e.getMessage();
                    e.printStackTrace();
                }
                break;
            case 1:
                RemoteController rc = (RemoteController) target;
                try {
                    SetupClient setupClient = new SetupClient();
                    setupClient.binder = service;
                    rc.setup = setupClient;
                    rc.waitingSetup = true;
                    // ensureConnected may rebind and return false, leaving lastId at 0. If it
                    // throws, the outer catch still registers the setup callback.
                    rc.lastId = rc.ensureConnected() ? rc.setup.getLastId() : 0L;
                    // Same pattern as in CallbackStub: the result stays 1 unless a second
                    // ensureConnected succeeds and the service reports one.
                    int result = 1;
                    try {
                        if (rc.ensureConnected()) {
                            result = rc.setup.getResult();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    rc.result = result;
                    rc.setup.registerSetupCallback(rc.setupCallback);
                } catch (Exception e) {
                    e.toString();
                    try {
                        // If registration itself was what failed, this second attempt's own
                        // failure is silently ignored.
                        rc.setup.registerSetupCallback(rc.setupCallback);
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                NetworkMonitor nm = (NetworkMonitor) target;
                nm.serviceMessenger = new Messenger(service);
                nm.registered = true;
                Bundle msg = new Bundle();
                // Each connection sends message 1 carrying a fresh random UUID under the key RID.
                msg.putSerializable("RID", UUID.randomUUID());
                nm.sendMessage(1, msg);
                break;
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0:
                RemoteController controller = (RemoteController) target;
                // Rebinding nulls both control and setup, not just control, so the setup client
                // must reconnect too.
                controller.bindServices(controller.context);
                new AdRetryHandler(controller).start();
                controller.control = null;
                controller.controlBound = false;
                break;
            case 1:
                RemoteController rc = (RemoteController) target;
                rc.waitingSetup = false;
                rc.setupReady = false;
                // With setup null, the next ensureConnected call rebinds instead of using the
                // stale binder.
                rc.setup = null;
                break;
            default:
                NetworkMonitor nm = (NetworkMonitor) target;
                // Clearing the messenger and the flag marks the monitor as unregistered until the
                // next connection.
                nm.serviceMessenger = null;
                nm.registered = false;
                break;
        }
    }
}
