/*
 * Reacts to android.net.wifi.STATE_CHANGE broadcasts for one of six remote screens chosen by
 * case0: 0 AndroidTv, 1 FireTv, 2 Lg, 3 Roku, 4 Samsung, and any other value Universal. On
 * DISCONNECTED it moves the screen to its disconnected state, either directly or through a
 * runnable run on the UI thread. On CONNECTED it first checks a per-screen flag; if the flag is
 * set, it clears it and ignores that broadcast, and otherwise it posts an ActionRunnable on
 * mConnectStatus after a delay. Other actions and network states are ignored.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;

import app.remote.control.RemoteManager;
import app.remote.launch.ActionRunnable;

/**
 * Watches Wi-Fi state changes for a remote screen; {@code case0} selects which screen {@code activity} is.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    /**
     * Screen selector. It also fixes which ActionRunnable and ConnectionUpdateRunnable numbers are
     * posted below.
     */
    public final int case0;
    public final BaseActivity activity;

    public WifiStateReceiver(BaseActivity baseActivity, int i) {
        super();
        this.case0 = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int case0 = this.case0;
        BaseActivity baseActivity = this.activity;
        switch (case0) {
            case 0:
                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                        // Only the AndroidTv case stops the RemoteManager singleton before
                        // updating the UI. It hands the update to ConnectStatusRunnable with 0
                        // rather than to ConnectionUpdateRunnable.
                        RemoteManager.getInstance().stop();
                        AndroidTvActivity androidTvActivity2 = (AndroidTvActivity) baseActivity;
                        androidTvActivity2.getClass();
                        androidTvActivity2.runOnUiThread(new ConnectStatusRunnable(androidTvActivity2, 0));
                        return;
                    } else if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        AndroidTvActivity androidTvActivity3 = (AndroidTvActivity) baseActivity;
                        // The first CONNECTED broadcast after the flag is set is skipped
                        if (androidTvActivity3.mShouldReconnect) {
                            androidTvActivity3.mShouldReconnect = false;
                            return;
                        }
                        // The same ConnectStatusRunnable used on DISCONNECTED runs here only when
                        // RemoteManager is not connected. ActionRunnable 4 is posted 3000 ms later
                        // either way.
                        if (!RemoteManager.getInstance().isConnected()) {
                            androidTvActivity3.runOnUiThread(new ConnectStatusRunnable(androidTvActivity3, 0));
                        }
                        androidTvActivity3.mConnectStatus.postDelayed(new ActionRunnable(this, 4), 3000L);
                        return;
                    } else {
                        // States other than CONNECTED and DISCONNECTED, such as CONNECTING, end
                        // here without effect.
                        return;
                    }
                }
                return;
            case 1:
                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                    NetworkInfo networkInfo2 = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo2.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                        FireTvActivity fireTvActivity2 = (FireTvActivity) baseActivity;
                        // FireTv, Lg and Roku pass this receiver as the target.
                        // ConnectionUpdateRunnable cases 1, 3 and 7 then read the activity back
                        // from this.activity.
                        fireTvActivity2.runOnUiThread(new ConnectionUpdateRunnable(this, 1));
                        return;
                    } else if (networkInfo2.getState().equals(NetworkInfo.State.CONNECTED)) {
                        FireTvActivity fireTvActivity3 = (FireTvActivity) baseActivity;
                        // FireTv's skip flag is mAutoConnect, and its delay of 2000 ms is shorter
                        // than the 3000 ms the other screens use. Example: if mAutoConnect is true
                        // when Wi-Fi returns, this broadcast only clears it, and the next
                        // CONNECTED broadcast posts ActionRunnable 6.
                        if (fireTvActivity3.mAutoConnect) {
                            fireTvActivity3.mAutoConnect = false;
                            return;
                        } else {
                            fireTvActivity3.mConnectStatus.postDelayed(new ActionRunnable(this, 6), 2000L);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                    NetworkInfo networkInfo3 = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo3.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                        LgActivity lgActivity = (LgActivity) baseActivity;
                        // ConnectionUpdateRunnable case 3 also releases the AnimatedTransform
                        // singleton.
                        lgActivity.runOnUiThread(new ConnectionUpdateRunnable(this, 3));
                        return;
                    } else if (networkInfo3.getState().equals(NetworkInfo.State.CONNECTED)) {
                        LgActivity lgActivity2 = (LgActivity) baseActivity;
                        // Lg uses mEnabled as its skip-once flag and posts ActionRunnable 8.
                        if (lgActivity2.mEnabled) {
                            lgActivity2.mEnabled = false;
                            return;
                        } else {
                            lgActivity2.mConnectStatus.postDelayed(new ActionRunnable(this, 8), 3000L);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 3:
                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                    NetworkInfo networkInfo4 = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo4.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                        RokuActivity rokuActivity = (RokuActivity) baseActivity;
                        // ConnectionUpdateRunnable case 7 also clears the channel list and
                        // disconnects RemoteSession.
                        rokuActivity.runOnUiThread(new ConnectionUpdateRunnable(this, 7));
                        return;
                    } else if (networkInfo4.getState().equals(NetworkInfo.State.CONNECTED)) {
                        RokuActivity rokuActivity2 = (RokuActivity) baseActivity;
                        // Roku's skip-once flag is mShouldRefresh, and it posts ActionRunnable 9.
                        if (rokuActivity2.mShouldRefresh) {
                            rokuActivity2.mShouldRefresh = false;
                            return;
                        } else {
                            rokuActivity2.mConnectStatus.postDelayed(new ActionRunnable(this, 9), 3000L);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                    NetworkInfo networkInfo5 = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo5.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                        SamsungActivity samsungActivity = (SamsungActivity) baseActivity;
                        // Samsung and Universal set the status and show the reconnect view
                        // directly in onReceive instead of going through runOnUiThread.
                        samsungActivity.mConnectStatus.setSelected(false);
                        samsungActivity.showReconnectView();
                        return;
                    } else if (networkInfo5.getState().equals(NetworkInfo.State.CONNECTED)) {
                        SamsungActivity samsungActivity2 = (SamsungActivity) baseActivity;
                        // Samsung's skip-once flag is isActive, and it posts ActionRunnable 10.
                        if (samsungActivity2.isActive) {
                            samsungActivity2.isActive = false;
                            return;
                        } else {
                            samsungActivity2.mConnectStatus.postDelayed(new ActionRunnable(this, 10), 3000L);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                    NetworkInfo networkInfo6 = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo6.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                        UniversalActivity universalActivity = (UniversalActivity) baseActivity;
                        universalActivity.mConnectStatus.setSelected(false);
                        universalActivity.showReconnectView();
                        return;
                    } else if (networkInfo6.getState().equals(NetworkInfo.State.CONNECTED)) {
                        UniversalActivity universalActivity2 = (UniversalActivity) baseActivity;
                        // This mEnabled is UniversalActivity's own field, separate from
                        // LgActivity's field of the same name. The case posts ActionRunnable 11.
                        if (universalActivity2.mEnabled) {
                            universalActivity2.mEnabled = false;
                            return;
                        } else {
                            universalActivity2.mConnectStatus.postDelayed(new ActionRunnable(this, 11), 3000L);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
