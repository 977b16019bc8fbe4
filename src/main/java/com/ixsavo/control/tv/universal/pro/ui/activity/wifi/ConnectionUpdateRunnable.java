/*
 * Applies the result of a connection check or Wi-Fi change to one remote screen's UI. It marks
 * mConnectStatus selected or not, clears the reconnect container or shows the reconnect view, and
 * in some cases logs to Analytics and starts a channel fetch. The case number decides both what
 * target is cast to and which screen is updated, so the two must match. Cases 1, 3 and 7 expect
 * the WifiStateReceiver that posts them, cases 6 and 9 expect the activity itself, and the default
 * expects a ConnectTimeoutTimer holding a UniversalActivity.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.ixsavo.control.tv.universal.pro.adapter.ChannelRokuAdapter;

import analytics.Analytics;
import app.callbacks2.CallbackRouter;
import com.connectsdk.service.capability.Launcher;
import app.firetv.AnimatedTransform;
import holder.RemoteHolder;
import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;
import app.remote.launch.ConnectTimeoutTimer;
import app.remote.launch.WifiConnectCallback2;
import app.remote.listeners.ConnectTimer;
import app.misc.MultiCallback;
import app.tv.RemoteSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Updates the connection views of a remote screen; {@code case0} selects what {@code target} is.
 */
public final class ConnectionUpdateRunnable implements Runnable {
    public final int case0;
    public final Object target;

    public ConnectionUpdateRunnable(Object obj, int i) {
        this.case0 = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.case0;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Case 0: the target is a WifiConnectCallback2 whose activity is an
                // AndroidTvActivity. Marking the status selected and emptying mLayReconnect show
                // the live connection, and then the channel list is refreshed.
                AndroidTvActivity androidTvActivity = (AndroidTvActivity) ((WifiConnectCallback2) obj).activity;
                androidTvActivity.mConnectStatus.setSelected(true);
                androidTvActivity.mLayReconnect.removeAllViews();
                androidTvActivity.refreshChannelList();
                return;
            case 1:
                FireTvActivity fireTvActivity = (FireTvActivity) ((WifiStateReceiver) obj).activity;
                fireTvActivity.showReconnectView();
                fireTvActivity.mConnectStatus.setSelected(false);
                return;
            case 2:
                MultiCallback multiCallback = (MultiCallback) obj;
                // Case 2 logs "connected" before touching any view. The FireTvActivity comes from
                // MultiCallback.target rather than from a receiver.
                Analytics.logConnection("connected");
                FireTvActivity fireTvActivity2 = (FireTvActivity) multiCallback.target;
                fireTvActivity2.mConnectStatus.setSelected(true);
                ViewGroup layReconnect = fireTvActivity2.mLayReconnect;
                // mLayReconnect may be null in this branch; in that case only the status indicator
                // changes.
                if (layReconnect != null) {
                    layReconnect.removeAllViews();
                }
                return;
            case 3:
                LgActivity lgActivity = (LgActivity) ((WifiStateReceiver) obj).activity;
                lgActivity.showReconnectView();
                lgActivity.mConnectStatus.setSelected(false);
                // Case 3 runs when the LG screen's Wi-Fi drops. After updating the views it also
                // calls release on the AnimatedTransform singleton.
                AnimatedTransform.getInstance().release();
                return;
            case 4:
                ConnectTimer connectTimer = (ConnectTimer) obj;
                connectTimer.getClass();
                // Cases 4 and 5 ask the AnimatedTransform singleton for its connection state. When
                // connected, they pass its rotation field, cast to Launcher, to
                // RemoteHolder.fetchChannels with a CallbackRouter wrapping this timer, using tag
                // 12 here and 13 in case 5.
                boolean isConnected = AnimatedTransform.getInstance().isConnected();
                LgActivity lgActivity2 = connectTimer.activity;
                if (isConnected) {
                    Analytics.logConnection("connected");
                    RemoteHolder.fetchChannels((Launcher) AnimatedTransform.getInstance().rotation, new CallbackRouter(connectTimer, 12));
                    lgActivity2.mConnectStatus.setSelected(true);
                    lgActivity2.mLayReconnect.removeAllViews();
                    return;
                }
                Analytics.logConnection("disconnect");
                lgActivity2.mConnectStatus.setSelected(false);
                lgActivity2.showReconnectView();
                ((CountDownTimer) new WeakReference<>(new ConnectTimer(lgActivity2, 1)).get()).start();
                return;
            case 5:
                ConnectTimer connectTimer2 = (ConnectTimer) obj;
                connectTimer2.getClass();
                boolean isConnected2 = AnimatedTransform.getInstance().isConnected();
                LgActivity lgActivity3 = connectTimer2.activity;
                if (isConnected2) {
                    Analytics.logConnection("connected");
                    RemoteHolder.fetchChannels((Launcher) AnimatedTransform.getInstance().rotation, new CallbackRouter(connectTimer2, 13));
                    lgActivity3.mConnectStatus.setSelected(true);
                    lgActivity3.mLayReconnect.removeAllViews();
                    return;
                }
                // On failure, case 5 differs from case 4: it logs no "disconnect" event and starts
                // no further timer.
                lgActivity3.mConnectStatus.setSelected(false);
                lgActivity3.showReconnectView();
                return;
            case 6:
                int rokuDefault = RokuActivity.DEFAULT_ZERO;
                RokuActivity rokuActivity = (RokuActivity) obj;
                rokuActivity.getClass();
                // Case 6 targets the RokuActivity directly. It logs "connected" and marks the
                // status selected without checking any connection state.
                Analytics.logConnection("connected");
                rokuActivity.mConnectStatus.setSelected(true);
                rokuActivity.mLayReconnect.removeAllViews();
                return;
            case 7:
                // Case 7 runs when the Roku screen's Wi-Fi drops. It swaps the empty-channel view
                // for the disconnect view, replaces the adapter items with a new empty list if an
                // adapter exists, and then ends RemoteSession.
                RokuActivity rokuActivity2 = (RokuActivity) ((WifiStateReceiver) obj).activity;
                rokuActivity2.showReconnectView();
                rokuActivity2.mConnectStatus.setSelected(false);
                rokuActivity2.mChannelEmpty.setVisibility(8);
                rokuActivity2.mChannelDisconnect.setVisibility(0);
                ChannelRokuAdapter channelRokuAdapter2 = rokuActivity2.mChannelAdapter;
                if (channelRokuAdapter2 != null) {
                    channelRokuAdapter2.replaceItems(new ArrayList<>());
                }
                RemoteSession.disconnect();
                return;
            case 8:
                RokuConnectTimer rokuConnectTimer = (RokuConnectTimer) obj;
                rokuConnectTimer.getClass();
                Analytics.logConnection("connected");
                // Case 8 takes the RokuActivity from a RokuConnectTimer and, like case 6, marks
                // the screen connected without a check.
                RokuActivity rokuActivity3 = rokuConnectTimer.activity;
                rokuActivity3.mConnectStatus.setSelected(true);
                rokuActivity3.mLayReconnect.removeAllViews();
                return;
            case 9:
                int samsungDefault = SamsungActivity.ANIM_NONE;
                SamsungActivity samsungActivity = (SamsungActivity) obj;
                samsungActivity.getClass();
                // Case 9 checks AnimatedTransform like cases 4 and 5 and the default, but fetches
                // no channels on success.
                if (AnimatedTransform.getInstance().isConnected()) {
                    Analytics.logConnection("connected");
                    samsungActivity.mConnectStatus.setSelected(true);
                    samsungActivity.mLayReconnect.removeAllViews();
                } else {
                    Analytics.logConnection("disconnect");
                    samsungActivity.mConnectStatus.setSelected(false);
                    samsungActivity.showReconnectView();
                }
                // updateChannelVisibility runs whether or not the check succeeded.
                samsungActivity.updateChannelVisibility();
                return;
            default:
                ConnectTimeoutTimer connectTimeoutTimer = (ConnectTimeoutTimer) obj;
                connectTimeoutTimer.getClass();
                // The default case is the only one that also reports ConnectStage.CONNECTED for
                // RemoteUtils.connectedDevice. That report runs last, after the channel fetch
                // (router tag 15) and the view updates.
                boolean isConnected3 = AnimatedTransform.getInstance().isConnected();
                UniversalActivity universalActivity = (UniversalActivity) connectTimeoutTimer.activity;
                if (isConnected3) {
                    Analytics.logConnection("connected");
                    RemoteHolder.fetchChannels((Launcher) AnimatedTransform.getInstance().rotation, new CallbackRouter(connectTimeoutTimer, 15));
                    universalActivity.mConnectStatus.setSelected(true);
                    universalActivity.mLayReconnect.removeAllViews();
                    RemoteUtils.trackConnection(RemoteUtils.connectedDevice, ConnectStage.CONNECTED);
                    return;
                }
                // On failure nothing is rescheduled here. The status is cleared and the reconnect
                // view is shown.
                Analytics.logConnection("disconnect");
                universalActivity.mConnectStatus.setSelected(false);
                universalActivity.showReconnectView();
                return;
        }
    }
}
