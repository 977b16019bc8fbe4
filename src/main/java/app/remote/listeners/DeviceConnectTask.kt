/*
 * Shows the held remote's name and tries to connect to its IP on the IO dispatcher. It then
 * updates the XMActivity views and logs analytics for whichever outcome occurs.
 */
package app.remote.listeners

import android.view.View
import analytics.Analytics
import app.remote.keys.ConnectStage
import app.remote.keys.RemoteUtils
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import holder.RemoteHolder
import xiaomi.XmTvClient
import xiaomi.connectDevice

suspend fun deviceConnectTask(activity: XMActivity) {
    val remote = RemoteHolder.getInstance().remote
    activity.tvDeviceName.text = remote.remoteName
    val api = XmTvClient.instance.value
    val isConnected = withContext(Dispatchers.IO) {
        connectDevice(remote.ip, api)
    }

    // On failure, the activity only shows the disconnected state and logs a disconnect event; the
    // channel list is not loaded.
    if (!isConnected) {
        XMActivity.DEFAULT_FLAG
        activity.showDisconnected()
        Analytics.logEvent("disconnect")
    } else {
        XMActivity.DEFAULT_FLAG
        activity.connectStatus.isSelected = true
        activity.reconnectTip.visibility = View.GONE
        activity.txChannelEmpty.visibility = View.VISIBLE
        // Channels are loaded for the same IP that was just connected, and the empty-channel text
        // is already visible by this point.
        activity.loadChannelList(remote.ip)
        Analytics.logEvent("connected")
        RemoteUtils.trackConnection(RemoteUtils.connectedDevice, ConnectStage.CONNECTED)
    }
}
