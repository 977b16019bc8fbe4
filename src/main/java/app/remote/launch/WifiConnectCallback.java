/*
 * Continues the Wi-Fi device selection once the ad shown on selection finishes. It branches on the
 * static WifiSearchActivity.pendingCount, which the item click listener set from the device type.
 * Values 2, 3, 5 and 6 have their own flows; any other value releases AnimatedTransform and hands
 * the device to connectDevice. A new remote is saved through saveRemoteAndConnect. An existing
 * remote held by RemoteHolder instead gets its stored IP rewritten in the LitePal table, and the
 * activity closes with onBackPressed.
 */
package app.remote.launch;

import android.content.ContentValues;
import android.text.TextUtils;

import ads.adapter.AdCallback;
import app.billing.TaggedHolder;
import app.firetv.AnimatedTransform;
import app.firetv.FireTvManager;
import app.lifecycle.UsbControlHub;
import app.remote.keys.RemoteUtils;
import app.remotes.RemoteCache;
import holder.RemoteHolder;
import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import adcore.LoadedAd;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.litepal.LitePal;

public final class WifiConnectCallback implements AdCallback {
    public final WifiSearchActivity activity;
    public final DiscoveredDevice item;

    public WifiConnectCallback(WifiSearchActivity wifiSearchActivity, DiscoveredDevice discoveredDevice) {
        this.activity = wifiSearchActivity;
        this.item = discoveredDevice;
    }

    /**
     * The other ad events need no action here; the connection flow starts only from onAdFinished.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub usbControlHub) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded(LoadedAd loadedAd) {
    }

    @Override
    public void onAdShowed() {
    }

    /**
     * The boolean argument is not read, so the flow proceeds whatever value z9 carries.
     */
    @Override
    public void onAdFinished(boolean z9) {
        int i = WifiSearchActivity.pendingCount;
        DiscoveredDevice discoveredDevice = this.item;
        WifiSearchActivity wifiSearchActivity = this.activity;
        // The nested checks route as follows: 2 goes to the tail of the method, 3 to the block
        // after the mode-5 branch, 5 to the token lookup, 6 to the save-or-update block, and
        // anything else to connectDevice.
        if (i != 2) {
            wifiSearchActivity.getClass();
            if (i != 3) {
                if (i != 5) {
                    if (i != 6) {
                        AnimatedTransform.getInstance().release();
                        wifiSearchActivity.connectDevice(discoveredDevice);
                        return;
                    }
                    // A new remote records the ConnectableDevice in RemoteUtils and saves with
                    // type 6. The cast throws if device holds some other class.
                    if (WifiSearchActivity.isNewRemote) {
                        RemoteUtils.connectedDevice = (ConnectableDevice) discoveredDevice.device;
                        wifiSearchActivity.saveRemoteAndConnect(6, "Xiaomi", wifiSearchActivity.brandName, discoveredDevice.name, discoveredDevice.ip);
                        return;
                    }
                    // For an existing remote, every row whose remoteName matches gets the new IP,
                    // the in-memory copy is updated and RESULT_OK (-1) is set. With no held
                    // remote, the activity still closes, without a result.
                    Remote remote = RemoteHolder.getInstance().remote;
                    if (remote != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("ip", discoveredDevice.ip);
                        LitePal.updateAll(Remote.class, contentValues, "remoteName=?", remote.getRemoteName());
                        RemoteHolder.getInstance().remote.setIp(discoveredDevice.ip);
                        wifiSearchActivity.setResult(-1);
                    }
                    wifiSearchActivity.onBackPressed();
                    return;
                }
                // An empty or null IP ends the flow with no connection attempt.
                if (TextUtils.isEmpty(discoveredDevice.ip)) {
                    return;
                }
                ArrayList arrayList;
                Remote remote2;
                synchronized (RemoteCache.INSTANCE) {
                    // A snapshot copied under the cache lock lets the search below run without
                    // holding the lock.
                    arrayList = new ArrayList(RemoteCache.remotes);
                }
                // Reuse the connect token of a saved Wi-Fi remote with the same device name
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        remote2 = (Remote) it.next();
                        if (remote2.isWifi() && remote2.getDeviceName().equals(discoveredDevice.name)) {
                            break;
                        }
                    } else {
                        remote2 = null;
                        break;
                    }
                }
                // With no matching Wi-Fi remote, an empty token is passed. When names repeat, the
                // first match in list order wins.
                String connectToken = remote2 == null ? "" : remote2.getConnectToken();
                FireTvManager fireTvManager = FireTvManager.INSTANCE;
                fireTvManager.connect(discoveredDevice.ip, connectToken, new TaggedHolder(21, wifiSearchActivity, discoveredDevice));
                return;
            }
            if (WifiSearchActivity.isNewRemote) {
                RemoteUtils.connectedDevice = (ConnectableDevice) discoveredDevice.device;
                wifiSearchActivity.saveRemoteAndConnect(3, "Roku", wifiSearchActivity.brandName, discoveredDevice.name, discoveredDevice.ip);
                return;
            }
            // Same IP update as mode 6, but no result code is set before the activity closes.
            Remote remote3 = RemoteHolder.getInstance().remote;
            if (remote3 != null) {
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("ip", discoveredDevice.ip);
                LitePal.updateAll(Remote.class, contentValues2, "remoteName=?", remote3.getRemoteName());
                RemoteHolder.getInstance().remote.setIp(discoveredDevice.ip);
            }
            wifiSearchActivity.onBackPressed();
            return;
        }
        // Cleared so that WifiConnectionListener in mode 0 can run its pairing task once for this
        // new attempt.
        wifiSearchActivity.hasLoaded = false;
        String str = discoveredDevice.ip;
        // Here a null ip throws NullPointerException, while an empty one just ends the flow.
        if (str.isEmpty()) {
            return;
        }
        // Connection events for this device come back to WifiConnectionListener in mode 0.
        AnimatedTransform.getInstance().connect(discoveredDevice, new WifiConnectionListener(wifiSearchActivity, discoveredDevice, 0));
    }
}
