/*
 * Tracks connectivity and sends commands to a service through Messengers. The Object fields hold
 * different types depending on the constructor. The first constructor stores a connectivity
 * supplier, a listener and a SettingsStore receiver. The second stores a reply Messenger backed by
 * MessageHandler and a ServiceLink. register records the current connectivity in registered and
 * subscribes the receiver to connectivity broadcasts, and sendCommand and sendMessage do nothing
 * until registered is true.
 */
package app.messaging2;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.remote2.ServiceLink;
import app.settings.SettingsStore;

import com.htc.htcircontrol.HtcIrData;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import app.lifecycle.Registrable;

public final class NetworkMonitor implements Registrable {
    public Context context;
    public final Object networkReceiver;
    public final Object replyMessenger;
    public Object serviceMessenger;
    public boolean registered;

    /**
     * Keeps only the application context, not the context that was passed in.
     */
    public NetworkMonitor(Context context_, GlideSupplier provider, ConnectivityListener serviceHandle) {
        final SettingsStore network = new SettingsStore(this, 3);
        this.networkReceiver = network;
        final Context applicationContext = context_.getApplicationContext();
        this.context = applicationContext;
        this.replyMessenger = provider;
        this.serviceMessenger = serviceHandle;
    }

    /**
     * Any RuntimeException while fetching the network info counts as connected and returns true. A
     * missing or disconnected active network returns false.
     */
    public boolean isNetworkConnected() {
        boolean z = true;
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) ((GlideSupplier) this.replyMessenger).get()).getActiveNetworkInfo();
        }
        catch (RuntimeException ex) {
            return z;
        }
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            z = false;
        }
        return z;
    }

    /**
     * Does nothing unless the monitor is registered and a service Messenger is set. Replies are
     * addressed to replyMessenger, and a RemoteException is only printed.
     */
    public void sendMessage(final int what, final Bundle data) {
        if (!this.registered) {
            return;
        }
        final Object serviceMessenger = this.serviceMessenger;
        if ((Messenger)serviceMessenger == null) {
            return;
        }
        try {
            final Message obtain = Message.obtain(null, what);
            obtain.setData(data);
            obtain.replyTo = (Messenger)this.replyMessenger;
            Messenger service_messenger = (Messenger)this.serviceMessenger;
            service_messenger.send(obtain);
        }  catch (final RemoteException cause) {
            cause.printStackTrace();
        }
    }

    /**
     * Requires a context and the registered state. Under this object's lock, it puts the IR data
     * under "Command", a fresh random UUID under "RID" and false under "Drop", then sends the
     * bundle as message 4.
     */
    public void sendCommand(final HtcIrData htcIrData) {
        if (this.context == null) {
            return;
        }
        if (!this.registered) {
            return;
        }
        synchronized (this) {
            final Bundle bundle = new Bundle();
            final String s = "Command";
            bundle.putSerializable(s, htcIrData);
            final UUID randomUUID = UUID.randomUUID();
            final String s2 = "RID";
            bundle.putSerializable(s2, randomUUID);
            Objects.toString(randomUUID);
            final int[] pattern = htcIrData.getFrame();
            int length = Arrays.copyOf(pattern, pattern.length).length;
            bundle.putBoolean("Drop", false);
            this.sendMessage(4, bundle);
        }
    }

    /**
     * registered is set from the current connectivity before the receiver is added. It therefore
     * stays set even when registration fails with a SecurityException and false is returned.
     */
    @Override
    public boolean register() {
        this.registered = this.isNetworkConnected();
        try {
            final Context context = this.context;
            final SettingsStore receiver = (SettingsStore) this.networkReceiver;
            final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(receiver, intentFilter);
            return true;
        }  catch (final SecurityException ex) {
            return false;
        }
    }

    @Override
    public void unregister() {
        final Context context = this.context;
        final SettingsStore receiver = (SettingsStore) this.networkReceiver;
        context.unregisterReceiver(receiver);
    }

    // Messenger client: replies arrive through MessageHandler.
    public NetworkMonitor(Context context) {
        // context stays null when none is passed, which makes sendCommand return early.
        this.context = null;
        this.serviceMessenger = null;
        this.registered = false;
        this.replyMessenger = new Messenger(new MessageHandler(this, 0));
        this.networkReceiver = new ServiceLink(this, 2);
        if (context != null) {
            this.context = context;
        }
    }
}
