/*
 * Manages the connection to an external IR control service exposed as two bound interfaces, a
 * control one and a setup one. bindServices starts both bindings, and ServiceLink callbacks later
 * fill in the control and setup fields. ensureConnected must succeed before the setup service is
 * used, since it checks the connection and reports readiness. Raw Binder transactions are built
 * here for status, callback registration and release. Failures inside a transaction are printed
 * and swallowed, while readiness failures surface as RemoteException.
 */
package app.remote2;

import app.billing.TaggedHolder;
import app.fetch.ResourceWrapper;
import app.fetch.SetupClient;
import app.model.MultiHolder;
import app.settings.SettingsStore;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteController {

    /**
     * Package that hosts the remote service; it must be set before bindServices, which uses it to
     * build explicit intents.
     */
    public static String servicePackage;
    public Context context;
    public MultiHolder helper;
    public ResourceWrapper control;
    public SetupClient setup;
    public TaggedHolder holder;
    public CallbackStub setupCallback;
    public CallbackStub learnCallback;
    public SettingsStore settings;
    public ServiceLink controlConnection;
    public ServiceLink setupConnection;
    public boolean ready;
    public boolean controlBound;
    /**
     * Identifier last obtained from the setup service; 0 means none is known, and ensureConnected
     * sends it with each status query.
     */
    public long lastId;
    public int result;
    public boolean setupReady;
    public boolean waitingSetup;
    /**
     * Count of consecutive status-9 retries in ensureConnected; reset to 0 whenever a call
     * finishes or gives up.
     */
    public int retries;
    public boolean unusedFlag;

    /**
     * Asks the setup service to verify the holder's encrypted token, but only after
     * ensureConnected succeeds; any RemoteException yields false.
     */
    public final boolean isSetupReady() {
        try {
            if (ensureConnected()) {
                return setup.verifyToken(holder.encrypt());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears control and setup before each bind so that they stay null until the matching
     * ServiceLink connects; flag 1 is BIND_AUTO_CREATE.
     */
    public final void bindServices(Context context) {
        control = null;
        Intent intent = new Intent("com.uei.control.IControl");
        intent.setClassName(servicePackage, "com.uei.control.Service");
        context.bindService(intent, controlConnection, 1);
        setup = null;
        Intent intent2 = new Intent("com.uei.control.ISetup");
        intent2.setClassName(servicePackage, "com.uei.control.Service");
        context.bindService(intent2, setupConnection, 1);
    }

    public final boolean ensureConnected() throws RemoteException {
        ready = false;
        if (holder == null) {
            holder = new TaggedHolder(25);
        }
        // A null token ends the check with false before any binding or transaction.
        if (holder == null || holder.encrypt() == null) {
            return ready;
        }
        // With no setup binder yet, both bindings and a retry handler are started and the call
        // reports not ready; callers must try again after ServiceLink sets setup.
        if (setup == null) {
            bindServices(context);
            new AdRetryHandler(this).start();
            return false;
        }
        long lastId = this.lastId;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Status reported by the setup service; 1 when it can't be queried
        int status = 1;
        boolean error = false;
        IBinder binder = (IBinder) setup.binder;
        // A null binder or a failed transaction leaves status at 1, which falls to the default
        // branch and throws.
        if (binder != null) {
            try {
                data.writeInterfaceToken("com.uei.control.ISetup");
                data.writeLong(lastId);
                // Transaction 24 on the setup interface returns an int status, read after any
                // exception the service wrote into the reply.
                binder.transact(24, data, reply, 0);
                reply.readException();
                status = reply.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        switch (status) {
            case 0:
                ready = true;
                break;
            // Status 6 refreshes lastId from the service; a refreshed id of 0 throws instead of
            // reporting ready.
            case 6:
                lastId = setup.getLastId();
                this.lastId = lastId;
                if (lastId != 0) {
                    ready = true;
                    break;
                } else {
                    throw new RemoteException("IRBlaster not ready");
                }
            case 9:
                // Retry up to three times, one second apart
                if (retries >= 3) {
                    retries = 0;
                    error = true;
                    break;
                } else {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    retries++;
                    return ensureConnected();
                }
            case -1:
                // Status -1 falls back to token verification and returns directly, bypassing the
                // shared exit below.
                if (setup.verifyToken(holder.encrypt())) {
                    retries = 0;
                    return true;
                } else {
                    throw new RemoteException("IRBlaster not ready");
                }
            default:
                throw new RemoteException("IRBlaster not ready");
        }
        retries = 0;
        if (error) {
            throw new RemoteException("IRBlaster not ready");
        }
        return ready;
    }

    /**
     * Registers learnCallback with the setup service via transaction 46; a RemoteException from
     * ensureConnected propagates, while transaction errors are printed and dropped.
     */
    public final void registerCallback() throws RemoteException {
        if (ensureConnected()) {
            SetupClient setup = this.setup;
            CallbackStub callback = learnCallback;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            IBinder binder = (IBinder) setup.binder;
            if (binder != null) {
                try {
                    data.writeInterfaceToken("com.uei.control.ISetup");
                    data.writeStrongBinder(callback == null ? null : callback);
                    binder.transact(46, data, reply, 0);
                    reply.readException();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.toString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Only while the control service is bound, sends transaction 12 with a null binder to the
     * control interface; errors are printed and dropped, and no connection check runs first.
     */
    public final void release() {
        if (control != null && controlBound) {
            ResourceWrapper control = this.control;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            IBinder binder = (IBinder) control.target;
            if (binder != null) {
                try {
                    data.writeInterfaceToken("com.uei.control.IControl");
                    data.writeStrongBinder(null);
                    binder.transact(12, data, reply, 0);
                    reply.readException();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.toString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Mirror of registerCallback using transaction 47 and the same learnCallback binder.
     */
    public final void unregisterCallback() throws RemoteException {
        if (ensureConnected()) {
            SetupClient setup = this.setup;
            CallbackStub callback = learnCallback;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            IBinder binder = (IBinder) setup.binder;
            if (binder != null) {
                try {
                    data.writeInterfaceToken("com.uei.control.ISetup");
                    data.writeStrongBinder(callback == null ? null : callback);
                    binder.transact(47, data, reply, 0);
                    reply.readException();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.toString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
