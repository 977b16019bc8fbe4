/*
 * Reacts to the three ConnectionCallback events on a Wi-Fi search screen or an Android TV screen.
 * On setUp, the search screen saves the remote through saveRemoteAndConnect with fixed type
 * arguments and records the CONNECTED stage. On setUp, the TV screen instead posts a
 * ConnectionUpdateRunnable. On tearDown and clearCache, both screens post their work with
 * runOnUiThread. On tearDown, the TV screen first disconnects its device.
 */
package app.remote.launch;

import app.remote.control.ConnectionCallback;
import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectStatusRunnable;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionUpdateRunnable;
import remote.DispatchRunnable;

/**
 * One callback shared by two screens. Mode 0 expects a WifiSearchActivity with a DiscoveredDevice
 * payload, and any other mode expects an AndroidTvActivity with a ConnectableDevice payload. A
 * mismatched pair throws ClassCastException at the cast.
 */
public final class WifiConnectCallback2 extends ConnectionCallback {
    public final int mode;
    public final BaseActivity activity;
    /**
     * A DiscoveredDevice in mode 0 and a ConnectableDevice otherwise; in the latter case it may be
     * null, which tearDown checks.
     */
    public final Object payload;

    public WifiConnectCallback2(BaseActivity activity, Object obj, int i) {
        this.mode = i;
        this.activity = activity;
        this.payload = obj;
    }

    @Override
    public final void setUp() {
        switch (this.mode) {
            case 0:
                WifiSearchActivity wifiSearchActivity = (WifiSearchActivity) this.activity;
                DiscoveredDevice discoveredDevice = (DiscoveredDevice) this.payload;
                // Name and IP come from the discovered device and the brand from the activity.
                // This branch calls saveRemoteAndConnect directly on the calling thread, not
                // through runOnUiThread.
                wifiSearchActivity.saveRemoteAndConnect(4, "Google TV", wifiSearchActivity.brandName, discoveredDevice.name, discoveredDevice.ip);
                // The device field is cast to ConnectableDevice, so the discovered device must
                // wrap one for tracking to work.
                RemoteUtils.trackConnection((ConnectableDevice) discoveredDevice.device, ConnectStage.CONNECTED);
                return;
            // Mode 1 and above hand this callback to a ConnectionUpdateRunnable that runs on the
            // UI thread.
            default:
                ((AndroidTvActivity) this.activity).runOnUiThread(new ConnectionUpdateRunnable(this, 0));
                return;
        }
    }

    @Override
    public final void tearDown() {
        int i = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ((WifiSearchActivity) baseActivity).runOnUiThread(new DispatchRunnable(22));
                return;
            default:
                // A null payload skips the disconnect, but the status update below still runs.
                if (this.payload != null) {
                    ((ConnectableDevice) this.payload).disconnect();
                }
                AndroidTvActivity androidTvActivity = (AndroidTvActivity) baseActivity;
                androidTvActivity.getClass();
                // Posted after the disconnect call, so the status runnable runs on the UI thread
                // once disconnect has been requested.
                androidTvActivity.runOnUiThread(new ConnectStatusRunnable(androidTvActivity, 0));
                return;
        }
    }

    @Override
    public final void clearCache() {
        switch (this.mode) {
            // Both modes wrap this callback in an ActionRunnable, told apart by tag 1 or 5, and
            // run it on the UI thread.
            case 0:
                ((WifiSearchActivity) this.activity).runOnUiThread(new ActionRunnable(this, 1));
                return;
            default:
                ((AndroidTvActivity) this.activity).runOnUiThread(new ActionRunnable(this, 5));
                return;
        }
    }
}
