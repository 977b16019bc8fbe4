/*
 * Takes the held remote's IP and the direction's id, then calls channelStatus with these and the
 * client instance on the IO dispatcher.
 */
package app.remote.listeners

import app.model.TouchDirection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import holder.RemoteHolder
import xiaomi.XmTvClient
import xiaomi.channelStatus

suspend fun channelStatusTask(channel: TouchDirection) {
    val api = XmTvClient.instance.value
    val ip = RemoteHolder.getInstance().remote.ip
    val id  = channel.id

    withContext(Dispatchers.IO) { channelStatus(ip, id, api) }
}
