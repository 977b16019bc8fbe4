/*
 * Reacts to the outcome of a Wi-Fi TV connection started from WifiSearchActivity, in one of two
 * modes fixed at construction. Mode 0, which WifiConnectCallback passes for its pendingCount 2
 * flow, runs a pairing task once per attempt. On connect, mode 0 saves or updates the remote,
 * stores the address through TizenHelper and tracks the CONNECTED stage. Any other mode asks for a
 * PIN when pairing needs one. On connect it either updates an existing remote's IP or picks a
 * save-or-connect path from pendingCount. Every callback first returns early if the activity is
 * finishing.
 */
package app.remote.launch;

import android.app.Activity;
import android.content.ContentValues;

import app.dialogs.SearchInputDialog;
import app.dialogs.TipDialog;
import app.firetv.AnimatedTransform;
import app.firetv.ConnectCallback;
import app.callbacks2.StartupTask;
import app.remote.control.RemoteManager;
import app.remote.keys.ConnectStage;
import app.remote.keys.RemoteUtils;
import holder.RemoteHolder;
import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import tizen.TizenHelper;
import db.EventSink;
import com.connectsdk.service.DeviceService.PairingType;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

import org.litepal.LitePal;

public final class WifiConnectionListener implements ConnectCallback {
    public final WifiSearchActivity activity;
    public final DiscoveredDevice item;

    /**
     * 0 selects the first branch of each callback; every other value selects the default branch.
     */
    public final int mode;

    public WifiConnectionListener(WifiSearchActivity wifiSearchActivity, DiscoveredDevice discoveredDevice, int i) {
        this.mode = i;
        this.activity = wifiSearchActivity;
        this.item = discoveredDevice;
    }

    @Override
    public final void onPairingRequired(ConnectableDevice configEntry, PairingType pairingType) {
        switch (this.mode) {
            case 0:
                WifiSearchActivity wifiSearchActivity = this.activity;
                if (!wifiSearchActivity.isFinishing()) {
                    DiscoveredDevice discoveredDevice = this.item;
                    // Only device type 2 gets this task. hasLoaded makes it run once until
                    // WifiConnectCallback clears the flag for a new attempt.
                    if (discoveredDevice.type == 2 && !wifiSearchActivity.hasLoaded) {
                        wifiSearchActivity.hasLoaded = true;
                        wifiSearchActivity.runOnUiThread(new StartupTask(21, wifiSearchActivity, discoveredDevice));
                        return;
                    }
                    return;
                }
                return;
            default:
                Activity activity = this.activity;
                if (activity.isFinishing()) {
                    return;
                }
                // Other pairing types get no prompt. For PIN_CODE, the dialog receives an
                // EventSink built around this device.
                if (pairingType == PairingType.PIN_CODE) {
                    SearchInputDialog.showSearchDialog(activity, true, new EventSink(configEntry, 12));
                }
                return;
        }
    }

    @Override
    public final void onConnected() {
        switch (this.mode) {
            case 0:
                WifiSearchActivity wifiSearchActivity = this.activity;
                // The connect event is dropped when the activity lacks window focus, for example
                // while another window has focus.
                if (wifiSearchActivity.isFinishing() || !wifiSearchActivity.hasWindowFocus()) {
                    return;
                }
                // The static is cleared after dismissal so the same tip is not dismissed again on
                // a later connect.
                if (TipDialog.pendingTip != null) {
                    TipDialog.pendingTip.dismiss();
                    TipDialog.pendingTip = null;
                }
                boolean z9 = WifiSearchActivity.isNewRemote;
                DiscoveredDevice discoveredDevice = this.item;
                if (z9) {
                    wifiSearchActivity.saveRemoteAndConnect(2, "Samsung", wifiSearchActivity.brandName, discoveredDevice.name, discoveredDevice.ip);
                } else {
                    // This path requires RemoteHolder to hold a remote, since getRemoteName is
                    // called on it directly.
                    AnimatedTransform.getInstance().release();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ip", discoveredDevice.ip);
                    LitePal.updateAll(Remote.class, contentValues, "remoteName=?", RemoteHolder.getInstance().remote.getRemoteName());
                    RemoteHolder.getInstance().remote.setIp(discoveredDevice.ip);
                    wifiSearchActivity.onBackPressed();
                }
                // These two steps run after either branch above, so the address is stored for both
                // new and existing remotes.
                TizenHelper.storeAddress(wifiSearchActivity, discoveredDevice.ip);
                RemoteUtils.trackConnection((ConnectableDevice) discoveredDevice.device, ConnectStage.CONNECTED);
                return;
            default:
                WifiSearchActivity wifiSearchActivity2 = this.activity;
                if (wifiSearchActivity2.isFinishing()) {
                    return;
                }
                boolean z10 = WifiSearchActivity.isNewRemote;
                DiscoveredDevice discoveredDevice2 = this.item;
                if (!z10) {
                    // For an existing remote, any device still held in connectingDevice is
                    // disconnected first. Without a held remote, nothing is saved and the activity
                    // stays open.
                    ConnectableDevice configEntry = WifiSearchActivity.connectingDevice;
                    if (configEntry != null) {
                        configEntry.disconnect();
                    }
                    Remote remote = RemoteHolder.getInstance().remote;
                    if (remote != null) {
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("ip", discoveredDevice2.ip);
                        LitePal.updateAll(Remote.class, contentValues2, "remoteName=?", remote.getRemoteName());
                        RemoteHolder.getInstance().remote.setIp(discoveredDevice2.ip);
                        wifiSearchActivity2.onBackPressed();
                        return;
                    }
                    return;
                }
                // pendingCount 1 saves with type 1, and 4 starts a second connection through
                // RemoteManager. Any other value saves with type 0, using the device name as the
                // brand argument.
                int i = WifiSearchActivity.pendingCount;
                Object obj;
                if (i == 1) {
                    wifiSearchActivity2.saveRemoteAndConnect(1, "Lg", wifiSearchActivity2.brandName, discoveredDevice2.name, discoveredDevice2.ip);
                    RemoteUtils.trackConnection((ConnectableDevice) discoveredDevice2.device, ConnectStage.CONNECTED);
                    return;
                } else if (i == 4 && (obj = discoveredDevice2.device) != null && (obj instanceof ConnectableDevice)) {
                    ConnectableDevice configEntry2 = (ConnectableDevice) obj;
                    String modelName = configEntry2.getModelName();
                    // A model name containing androidtv2 in any case picks the AndroidTV2 service,
                    // otherwise AndroidTV. For example, model "androidtv2 box" picks AndroidTV2
                    // and passes true as the last connect argument. The port comes from the chosen
                    // service's description.
                    boolean contains = modelName == null ? false : modelName.toLowerCase().contains("androidtv2");
                    int i4 = (contains ? configEntry2.getServiceByName("AndroidTV2") : configEntry2.getServiceByName("AndroidTV")).getServiceDescription().port;
                    // The callback is installed before connect so the result reaches
                    // WifiConnectCallback2 in mode 0.
                    RemoteManager.getInstance().callback = new WifiConnectCallback2(wifiSearchActivity2, discoveredDevice2, 0);
                    RemoteManager.getInstance().connect(i4, discoveredDevice2.ip, contains);
                    return;
                } else {
                    // Reaching here with pendingCount 4 means device was null or not a
                    // ConnectableDevice. connectedDevice is set only when the cast is possible.
                    obj = discoveredDevice2.device;
                    if (obj instanceof ConnectableDevice) {
                        RemoteUtils.connectedDevice = (ConnectableDevice) obj;
                    }
                    wifiSearchActivity2.saveRemoteAndConnect(0, discoveredDevice2.name, wifiSearchActivity2.brandName, discoveredDevice2.name, discoveredDevice2.ip);
                    return;
                }
        }
    }
}
