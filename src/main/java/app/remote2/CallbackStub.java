/*
 * Binder-side callback object that a remote IR service calls into, acting as one of two callback
 * interfaces chosen by the mode passed at construction. In the setup-ready role, an incoming call
 * makes the shared RemoteController re-check its connection, record the setup result, mark setup
 * as ready, register its setup callback and start an AdRetryHandler. In the learn-status role,
 * incoming calls are checked against the interface token and read, but otherwise ignored.
 */
package app.remote2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements IInterface {

    public final int mode;
    public final RemoteController controller;

    /**
     * Mode 1 takes the learn-status descriptor; every other mode, including 0, takes the
     * setup-ready descriptor, which remote callers must send as the interface token.
     */
    public CallbackStub(RemoteController controller, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.controller = controller;
                attachInterface(this, "com.uei.control.ILearnIRStatusCallback");
                break;
            default:
                this.controller = controller;
                attachInterface(this, "com.uei.control.ISetupReadyCallback");
                break;
        }
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean ok;
        // Dispatch here goes by 0 versus any other mode, so only mode 0 gets setup-ready handling;
        // unknown transaction codes fall through to Binder's default handling.
        switch (mode) {
            default:
                ok = true;
                switch (code) {
                    case 1:
                        data.enforceInterface("com.uei.control.ILearnIRStatusCallback");
                        data.readInt();
                        break;
                    case 2:
                        data.enforceInterface("com.uei.control.ILearnIRStatusCallback");
                        data.readInt();
                        break;
                    case INTERFACE_TRANSACTION:
                        reply.writeString("com.uei.control.ILearnIRStatusCallback");
                        break;
                    default:
                        ok = super.onTransact(code, data, reply, flags);
                        break;
                }
                break;
            case 0:
                ok = true;
                switch (code) {
                    case 1:
                        data.enforceInterface("com.uei.control.ISetupReadyCallback");
                        data.readInt();
                        RemoteController rc = controller;
                        try {
                            rc.isSetupReady();
                            // The result stays 1 unless ensureConnected succeeds and the service
                            // reports its own value; a RemoteException during the query also
                            // leaves 1.
                            int result = 1;
                            try {
                                if (rc.ensureConnected()) {
                                    result = rc.setup.getResult();
                                }
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            rc.result = result;
                            rc.setupReady = true;
                            // The controller's setupCallback is registered as the ready callback
                            // before the retry handler starts; any RemoteException here is printed
                            // and the transaction still reports success.
                            rc.setup.registerReadyCallback(rc.setupCallback);
                            new AdRetryHandler(rc).start();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case INTERFACE_TRANSACTION:
                        reply.writeString("com.uei.control.ISetupReadyCallback");
                        break;
                    default:
                        ok = super.onTransact(code, data, reply, flags);
                        break;
                }
                break;
        }
        return ok;
    }
}
