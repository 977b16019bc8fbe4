/*
 * Talks to a TV's HTTP control service. connectDevice checks a TV and records its IP in the shared
 * instance, and sendKey then reaches that TV through channelStatus; getAppList and connectChannel
 * take the IP directly. Every call goes through the private request helper, which builds the URL
 * from the instance's port, runs a blocking OkHttp call and returns the JSON body only when the TV
 * reports success. The suspend functions move this blocking work onto Dispatchers.IO, while the
 * top-level functions block their caller and so must not run on the Android main thread.
 */
package xiaomi

import app.model.TouchDirection
import app.model.XmAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Client of a Xiaomi TV's LAN control service: plain HTTP GET requests on port 6095 (or the port in
 * the system property "xiaomi.port", for a stand-in), answered with JSON.
 * - `/request?action=isalive`: the TV is there (connectDevice)
 * - `/controller?action=keyevent&keycode=<code>`: one key press (channelStatus, sendKey)
 * - `/controller?action=getinstalledapp&count=999&changeIcon=1`: the installed apps, in
 *   `data.AppInfo[]` with `AppName`, `PackageName` and `IconURL` (getAppList)
 * - `/controller?action=startapp&type=packagename&packagename=<package>`: opens an app (connectChannel)
 * The TV's address is the saved remote's IP; there is no pairing.
 */
class XmTvClient private constructor() {

    /** IP of the TV that last answered [connectDevice], or null when none did. */
    @Volatile
    var connectedIp: String? = null

    /** Port of the control service. */
    var port: Int = Integer.getInteger("xiaomi.port", DEFAULT_PORT)

    /** The HTTP client that every request goes through. */
    val value: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()

    /** The TV's installed apps, or null when the TV does not answer. */
    suspend fun getAppList(ip: String): List<XmAppInfo>? = withContext(Dispatchers.IO) {
        // A null from request means no answer or a failure code, and getAppList passes it on as
        // null.
        val json = request(ip, value, "controller", "action", "getinstalledapp", "count", "999", "changeIcon", "1")
            ?: return@withContext null
        // A successful reply without data.AppInfo gives an empty list rather than null, so callers
        // can tell a TV with no apps from a TV that did not answer.
        val apps = json.optJSONObject("data")?.optJSONArray("AppInfo") ?: return@withContext emptyList()
        (0 until apps.length()).mapNotNull { i ->
            val app = apps.optJSONObject(i) ?: return@mapNotNull null
            // Entries that are not objects, or that have no package name, are dropped, because the
            // package name is what connectChannel opens.
            val pkg = app.optString("PackageName")
            // A missing AppName falls back to the package name. A missing IconURL becomes the
            // empty string, which is optString's default.
            if (pkg.isEmpty()) null else XmAppInfo(app.optString("AppName", pkg), pkg, app.optString("IconURL"))
        }
    }

    /** Presses [key] on the connected TV; false when none is connected or the TV does not answer. */
    suspend fun sendKey(key: TouchDirection): Boolean {
        // connectedIp is read once into a local, so a concurrent connectDevice that clears it
        // cannot change the target halfway through the call.
        val ip = connectedIp ?: return false
        // The key's id is sent as the key code. An empty id returns false without any request.
        return withContext(Dispatchers.IO) { channelStatus(ip, key.id, value) }
    }

    companion object {
        const val DEFAULT_PORT = 6095

        /**
         * One instance is created lazily and shared, so the connectedIp and port set on it are the
         * values that the top-level functions and request see.
         */
        @JvmStatic
        val instance: XmTvClient by lazy { XmTvClient() }
    }
}

/** Asks the TV at [ip] whether its control service is up; remembers [ip] as connected when it is. */
fun connectDevice(ip: String?, api: OkHttpClient): Boolean {
    // The short-circuit skips the request when ip is null. Any failure, a null ip included, clears
    // connectedIp, so sendKey returns false until a TV answers again.
    val ok = ip != null && request(ip, api, "request", "action", "isalive") != null
    XmTvClient.instance.connectedIp = if (ok) ip else null
    return ok
}

/** Opens the app with package name [code] on the TV at [ip]. */
fun connectChannel(ip: String?, code: String?, api: OkHttpClient): Boolean {
    // A null ip or an empty package name returns false without a network call.
    if (ip == null || code.isNullOrEmpty()) return false
    return request(ip, api, "controller", "action", "startapp", "type", "packagename", "packagename", code) != null
}

/** Sends the key code [id] (see [TouchDirection.id]) to the TV at [ip]. */
fun channelStatus(ip: String?, id: String?, api: OkHttpClient): Boolean {
    if (ip == null || id.isNullOrEmpty()) return false
    return request(ip, api, "controller", "action", "keyevent", "keycode", id) != null
}

/**
 * GET http://[ip]:port/[path]?name=value&... through [api]; the answer as JSON, or null on any
 * failure (bad address, no answer, HTTP error, not JSON, or a failure code in the answer).
 */
private fun request(ip: String, api: OkHttpClient, path: String, vararg query: String): JSONObject? {
    return try {
        // The port is read from the shared instance, so changing XmTvClient.instance.port
        // redirects every request. A malformed ip makes host throw, and the catch below turns that
        // into null.
        val url = HttpUrl.Builder().scheme("http").host(ip).port(XmTvClient.instance.port).addPathSegment(path)
        // The query is read in name/value pairs: ("action", "isalive") becomes ?action=isalive.
        for (i in query.indices step 2) url.addQueryParameter(query[i], query[i + 1])
        // execute blocks until the answer arrives or a timeout hits, 3 s to connect and 5 s to
        // read. use closes the response on every path, the early returns included.
        api.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            // Text that is not JSON makes the JSONObject constructor throw, which is caught as
            // null, the same as an empty body.
            val json = JSONObject(response.body()?.string() ?: return null)
            // keyevent/startapp/getinstalledapp answer "request_result": 200, isalive "status": 0.
            if (json.has("request_result") && json.optInt("request_result") != 200) return null
            // Each code is checked only when it is present, so an answer that carries neither one
            // counts as success.
            if (json.has("status") && json.optInt("status") != 0) return null
            json
        }
    } catch (e: Exception) {
        // Catching Exception covers timeouts, refused connections, bad addresses and parse errors
        // alike, so callers only ever see null.
        null
    }
}
