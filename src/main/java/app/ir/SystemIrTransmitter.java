/*
 * Sends IR through one of two backends chosen by mode: the platform ConsumerIrManager for 0, or
 * the HTC CIR service through a NetworkMonitor otherwise. connect creates the backend on first
 * use, transmit2 sends only once it is ready, and release drops it so the next connect builds a
 * new one. The base class is given kind 0 here, so store holds the Context.
 */
package app.ir;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.messaging2.NetworkMonitor;
import app.remote2.ServiceLink;

import com.htc.htcircontrol.HtcIrData;

public final class SystemIrTransmitter extends IrTransmitterBase {

    // 0 uses the system ConsumerIrManager, any other value the HTC CIR service.
    public final int mode;
    /**
     * A ConsumerIrManager in mode 0 and a NetworkMonitor otherwise; it is null before connect and
     * after release.
     */
    public Object backend;

    public SystemIrTransmitter(Context context, int mode) {
        super(context, 0);
        this.mode = mode;
    }

    @Override
    public final void connect() {
        switch (mode) {
            case 0:
                if (((ConsumerIrManager) backend) == null) {
                    // Fetched by the literal service name "consumer_ir"; the result can be null
                    // where the service is missing, and then transmit2 sends nothing.
                    backend = (ConsumerIrManager) ((Context) store).getSystemService("consumer_ir");
                }
                return;
            default:
                if (((NetworkMonitor) backend) == null) {
                    backend = new NetworkMonitor((Context) store);
                }
                NetworkMonitor monitor = (NetworkMonitor) backend;
                Context ctx = monitor.context;
                // Skipped while the monitor is already registered, so repeated connect calls
                // neither restart nor rebind the service.
                if (ctx != null && !monitor.registered) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.setClassName("com.htc.cirmodule", "com.htc.cirmodule.CIRControlService");
                    // The service is started explicitly and then bound with BIND_AUTO_CREATE, so
                    // it outlives the binding until release stops it.
                    ctx.startService(serviceIntent);

                    Intent bindIntent = new Intent();
                    bindIntent.setClassName("com.htc.cirmodule", "com.htc.cirmodule.CIRControlService");
                    ctx.bindService(bindIntent, (ServiceLink) monitor.networkReceiver, Context.BIND_AUTO_CREATE);
                }
                return;
        }
    }

    @Override
    public final String getName() {
        return mode != 0 ? "HTC CIR" : "ConsumerIrManager";
    }

    @Override
    public final String getLabel() {
        return getName();
    }

    @Override
    public final void release() {
        switch (mode) {
            case 0:
                // The platform manager needs no teardown; dropping the reference makes transmit2 a
                // no-op.
                backend = null;
                return;
            default:
                NetworkMonitor monitor = (NetworkMonitor) backend;
                if (monitor != null) {
                    Context ctx = monitor.context;
                    if (ctx != null) {
                        if (monitor.registered) {
                            if ((Messenger) monitor.serviceMessenger != null) {
                                try {
                                    // Message code 2 with the reply messenger is sent before
                                    // unbinding; a send failure is only logged, and the unbind
                                    // still runs.
                                    Message msg = Message.obtain(null, 2);
                                    msg.replyTo = (Messenger) monitor.replyMessenger;
                                    ((Messenger) monitor.serviceMessenger).send(msg);
                                } catch (RemoteException ignored) {
                                    ignored.printStackTrace();
                                }
                            }
                            ctx.unbindService((ServiceLink) monitor.networkReceiver);
                            monitor.registered = false;
                        }

                        // The stop request is sent whenever the monitor has a context, even if it
                        // never registered.
                        Intent stopIntent = new Intent();
                        stopIntent.setClassName("com.htc.cirmodule", "com.htc.cirmodule.CIRControlService");
                        ctx.stopService(stopIntent);
                    }
                    backend = null;
                }
                return;
        }
    }

    @Override
    public final void transmit2(int frequency, int[] data) {
        switch (mode) {
            case 0:
                try {
                    ConsumerIrManager manager = (ConsumerIrManager) backend;
                    // The emitter is checked before every send, and any exception from the
                    // platform is printed rather than passed to the caller.
                    if (manager != null && manager.hasIrEmitter()) {
                        ((ConsumerIrManager) backend).transmit(frequency, data);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            default:
                NetworkMonitor monitor = (NetworkMonitor) backend;
                // The HTC path sends only after the monitor has registered; arguments that
                // HtcIrData rejects are logged, and the call then returns.
                if (monitor != null && monitor.registered) {
                    try {
                        HtcIrData irData = new HtcIrData(frequency, data);
                        ((NetworkMonitor) backend).sendCommand(irData);
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    }
                }
                return;
        }
    }
}
