/*
 * Drives the channel list and connection indicators of the TV remote screens from connection
 * events. updateChannels and setConnected cast target to FireTvActivity, while onConnected treats
 * target as an AdEventAdapter whose own target is an LgActivity. Which methods can run therefore
 * depends on the object passed in, and any other type fails with ClassCastException. On connect,
 * onConnected requests channels through RemoteHolder with a CallbackRouter wrapping this listener.
 * On disconnect it shows the reconnect view and starts a ConnectTimer.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.os.CountDownTimer;
import android.view.View;

import analytics.Analytics;
import app.callbacks2.CallbackRouter;
import holder.RemoteHolder;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.Launcher;
import app.firetv.AnimatedTransform;
import app.firetv.ConnectCallback;
import app.remote.listeners.ConnectTimer;
import ads.adapter.AdEventAdapter;
import com.connectsdk.service.DeviceService.PairingType;

import com.ixsavo.control.tv.universal.pro.adapter.ChannelFireAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Handles Fire TV channel updates and connection status callbacks.
 */
public final class ConnectionStatusListener implements ConnectCallback {
    /**
     * Screen this listener updates; its runtime type must match the cast each method applies.
     */
    public final Object target;

    public ConnectionStatusListener(Object target) {
        this.target = target;
    }

    public void updateChannels(ArrayList channels) {
        FireTvActivity fireTvActivity = (FireTvActivity) this.target;
        ChannelFireAdapter channelAdapter = fireTvActivity.mChannelAdapter;
        if (channelAdapter != null) {
            // Clears and refills the adapter's own list rather than replacing it, so the adapter
            // keeps the same list object before it is notified.
            ArrayList items = channelAdapter.items;
            items.clear();
            items.addAll(channels);
            channelAdapter.notifyDataSetChanged();
        }

        // The empty-state view follows the channels argument even when no adapter exists yet.
        if (!channels.isEmpty()) {
            fireTvActivity.mChannelEmpty.setVisibility(View.GONE);
        } else {
            fireTvActivity.mChannelEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void setConnected(boolean connected) {
        FireTvActivity fireTvActivity = (FireTvActivity) this.target;
        if (connected) {
            fireTvActivity.mChannelDisconnect.setVisibility(View.GONE);
            fireTvActivity.mRlvChannel.setVisibility(View.VISIBLE);
        } else {
            fireTvActivity.mChannelDisconnect.setVisibility(View.VISIBLE);
            fireTvActivity.mRlvChannel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConnected() {
        LgActivity lgActivity;
        // Connection state comes from the shared AnimatedTransform instance, not from any
        // argument.
        if (AnimatedTransform.getInstance().isConnected()) {
            Analytics.log("connected");
            // The instance's rotation must be a Launcher or this cast throws.
            RemoteHolder.fetchChannels((Launcher) AnimatedTransform.getInstance().rotation, new CallbackRouter(this, 11));
            ((LgActivity)((AdEventAdapter)this.target).target).mConnectStatus.setSelected(true);
            lgActivity = (LgActivity)((AdEventAdapter)this.target).target;
            // Removes any reconnect prompt left by an earlier disconnect.
            lgActivity.mLayReconnect.removeAllViews();
        } else {
            Analytics.log("disconnect");
            ((LgActivity)((AdEventAdapter)this.target).target).mConnectStatus.setSelected(false);
            lgActivity = (LgActivity)((AdEventAdapter)this.target).target;
            // Shows the reconnect prompt, then starts a ConnectTimer created for this activity
            // with code 1.
            lgActivity.showReconnectView();
            ((CountDownTimer) new WeakReference<>(new ConnectTimer(lgActivity, 1)).get()).start();
        }
    }

    /**
     * Pairing requests are ignored.
     */
    @Override
    public void onPairingRequired(ConnectableDevice entry, PairingType type) {
    }
}
