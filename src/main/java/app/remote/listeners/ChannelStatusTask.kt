package app.remote.listeners

import channels.TouchDirection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.RemoteHolder
import tvclient.TvClient

suspend fun channelStatusTask(channel: TouchDirection) {
    val api = TvClient.getInstance().value
    val ip = RemoteHolder.get().remote.ip
    val id  = channel.id

    // The status call runs on IO, so the caller's thread is not blocked.
    withContext(Dispatchers.IO) { channelStatus(ip, id, api) }
}
