/*
 * Vibrates, then sends the clicked channel's code to the TV at the held remote's IP on the IO
 * dispatcher. It then logs the channel name twice: once as a channel and once as a click event.
 */
package app.remote.listeners

import analytics.Analytics
import app.remote.keys.VibrationHelper
import app.model.XmAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import holder.RemoteHolder
import xiaomi.XmTvClient
import xiaomi.connectChannel

suspend fun channelClickTask(channel: XmAppInfo) {
    VibrationHelper.vibrate()

    val api = XmTvClient.instance.value
    val ip = RemoteHolder.getInstance().remote.ip
    val code = channel.code

    withContext(Dispatchers.IO) { connectChannel(ip, code, api) }
    val channelName = channel.name
    Analytics.logChannel(channelName)
    Analytics.logEvent("xiaomi_click_channel", channelName)
}
