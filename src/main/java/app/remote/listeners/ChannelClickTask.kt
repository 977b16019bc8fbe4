package app.remote.listeners

import app.analytics.Analytics
import app.remote.keys.VibrationHelper
import channels.ChannelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.RemoteHolder
import tvclient.TvClient
import tracking.Analytics as TrackingAnalytics

suspend fun channelClickTask(channel: ChannelItem) {
    VibrationHelper.vibrate()

    val api = TvClient.getInstance().value
    val ip = RemoteHolder.get().remote.ip
    val code = channel.code

    // Logging runs only after connectChannel returns, so a thrown error records no click.
    withContext(Dispatchers.IO) { connectChannel(ip, code, api) }
    val channelName = channel.name
    Analytics.logChannel(channelName)
    TrackingAnalytics.trackEvent("xiaomi_click_channel", channelName)
}
