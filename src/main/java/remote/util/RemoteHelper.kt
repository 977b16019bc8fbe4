/*
 * Bundles app-wide helpers as companion functions on an abstract base whose instances hash and
 * print by class name. The largest path, sendIrPattern, parses a space-separated hex code into a
 * carrier frequency and a pulse array. It then routes the result to the built-in transmitter, a
 * USB device or an audio track, according to three mutable flags that setDeviceFlag writes and
 * sendIrPattern reads. validateDependencies checks component builders for duplicate single
 * providers and for cycles with a topological pass. The rest covers JSON primitives, preferences,
 * billing data, a feedback email, progression bounds and blocking RxJava subscription.
 */
package remote.util

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.media.AudioManager
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.core.util.Pair
import billing.SkuInfo
import codec.ByteUtils
import com.android.billingclient.api.SkuDetails
import com.ixsavo.control.tv.code.r
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity
import components.ComponentBuilder
import components.ComponentKey
import components.ComponentNode
import components.ServiceListener
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite
import app.ir.IrTransmitterBase
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import app.lifecycle.UsbControlHub

abstract class RemoteHelper {
    // Selects how hashCode and toString behave; always 10 here.
    val kind: Int = 10

    /**
     * Since kind is fixed at 10, every instance of the same subclass gets the same hash, taken
     * from its simple class name.
     */
    override fun hashCode(): Int = when (kind) {
        10 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        // simpleName is null for anonymous classes, so the !! makes toString, and through it
        // hashCode, throw for them.
        10 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        /**
         * These three flags pick the emitter in sendIrPattern; suppressed is checked first and
         * maps to the built-in transmitter, the same as when no flag is set.
         */
        @JvmField var suppressed: Boolean = false
        @JvmField var usbMode: Boolean = false
        @JvmField var audioMode: Boolean = false
        /**
         * Holds the last track played, so the next audio send can flush and release it before
         * creating another.
         */
        var audioTrack: AudioTrack? = null
        var audioManager: AudioManager? = null
        var usbConnection: UsbControlHub? = null
        fun numberElement(number: Number): JsonPrimitive = JsonPrimitive(number)
        /**
         * Null maps to JsonNull, so callers get a JSON null rather than the text "null".
         */
        fun stringElement(value: String?): JsonPrimitive = if (value == null) JsonNull else JsonPrimitive(value)
        fun parseSkuDetails(details: SkuDetails): SkuInfo {
            ByteUtils.decode(
                byteArrayOf(28, 4, 8, 22, -28, -19, -82, -77, 3, 28),
                byteArrayOf(111, 111, 125, 82, -127, -103, -49, -38)
            )
            // offerIndex -1 and a null extra are fixed defaults; only the price, period, cycle and
            // id fields come from details.
            val info = SkuInfo()
            info.price = details.price
            info.priceAmountMicros = details.priceAmountMicros
            info.priceCurrencyCode = details.priceCurrencyCode
            info.introductoryPricePeriod = details.introductoryPricePeriod
            info.offerIndex = -1
            info.introductoryPriceCycles = details.introductoryPriceCycles
            info.productId = details.sku
            info.extra = null
            return info
        }
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // Only the coroutine running as the producer may wait here; the check compares the
            // current Job with the scope by identity.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // Suspends until the channel closes; block runs in finally, so it also runs if the
                // waiting coroutine is cancelled.
                suspendCancellableCoroutine<Unit> { cont ->
                    scope.invokeOnClose {
                        cont.resume(Unit)
                    }
                }
            } finally {
                block()
            }
        }

        fun validateDependencies(components: ArrayList<ComponentBuilder>) {
            val size = components.size
            // Maps each provided key to the nodes that provide it; the boolean in the key
            // separates kind 0 providers from all other kinds, so one type can appear under both.
            val cycleMap = HashMap<ComponentKey, HashSet<ComponentNode>>(size)
            for (component in components) {
                val node = ComponentNode(component)
                for (provided in component.provides) {
                    val isValue = component.kind == 0
                    val key = ComponentKey(provided, !isValue)
                    if (!cycleMap.containsKey(key)) {
                        cycleMap[key] = HashSet()
                    }
                    val nodes = cycleMap[key]!!
                    // A kind 0 key allows one provider only, so a second kind 0 component
                    // providing the same type throws; other kinds may share a key freely.
                    if (!nodes.isEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    nodes.add(node)
                }
            }

            // Links each node to the providers of its direct (injection 0) dependencies: the
            // provider goes into me.dependents and me into the provider's pending set, while a
            // dependency nobody provides is skipped.
            cycleMap.values.forEach { nodes ->
                nodes.forEach { me ->
                    me.builder.dependencies.forEach { dependency ->
                        if (dependency.injection == 0) {
                            val z = ComponentKey(
                                dependency.key, dependency.type == 2
                            )
                            val provide = cycleMap[z] ?: return@forEach
                            provide.forEach {
                                me.dependents.add(it)
                                it.pending.add(me)
                            }
                        }
                    }
                }
            }

            // A component providing several keys shares one node, so this set counts it once.
            val all = HashSet<ComponentNode>()
            cycleMap.values.forEach {
                all.addAll(it)
            }
            var visited = 0
            val roots = HashSet<ComponentNode>()
            all.forEach {
                if (it.pending.isEmpty()) {
                    roots.add(it)
                }
            }

            // Kahn-style pass: repeatedly take a node with nothing pending, count it and release
            // the nodes waiting on it; nodes caught in a cycle never reach an empty pending set.
            while (!roots.isEmpty()) {
                val c = roots.iterator().next()
                roots.remove(c)
                visited++
                c.dependents.forEach { dependent ->
                    dependent.pending.remove(c)
                    if (dependent.pending.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // Fewer visited nodes than builders means some were never released; those with both
            // pending and dependents left are reported, with code 13.
            if (visited != components.size) {
                val cycleComponents = ArrayList<ComponentBuilder>()
                all.forEach { component ->
                    if (!component.pending.isEmpty() && !component.dependents.isEmpty()) {
                        cycleComponents.add(component.builder)
                    }
                }
                throw ServiceListener("Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray()), 13)
            }
        }

        /**
         * Always throws; the message names the element's runtime class and the expected type.
         */
        fun failIfNotType(type: String, element: JsonElement): Nothing { throw IllegalArgumentException("Element " + element::class + " is not a " + type)}
        fun toBooleanOrNull(element: JsonPrimitive): Boolean? {
            val content = element.content
            // Matching ignores case: "TRUE" gives true, "False" gives false, and anything else,
            // such as "1", gives null.
            return if (content.equals("true", ignoreCase = true)) {
                true
            } else if (content.equals("false", ignoreCase = true)) {
                false
            } else {
                null
            }
        }
        @JvmStatic fun getFloatPreference(context: Context, key: String, defaultValue: Float) = context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).let {
            // The contains check returns defaultValue for a missing key without reading the stored
            // value.
            if (it.contains(key)) it.getFloat(key, defaultValue) else defaultValue
        }
        /**
         * Returns the last value that a progression from `from` with this step reaches without
         * passing `to`. For example, from 0, to 10, step 3 gives 10 - ((1 - 0) mod 3) = 9, while
         * from 1, to 10, step 3 keeps 10.
         */
        fun alignToStep(from: Int, to: Int, step: Int): Int {
            var to = to
            if (step > 0) {
                if (from >= to) {
                } else {
                    to -= (to.mod(step) - from.mod(step)).mod(step)
                }
            } else {
                // A step of zero is rejected; positive steps never reach this branch.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For a negative step the bound is raised instead: from 10, to 0, step -3 gives 0
                // + ((1 - 0) mod 3) = 1, the last of 10, 7, 4, 1.
                if (from > to) {
                    val step = -step
                    to += (from.mod(step) - to.mod(step)).mod(step)
                }
            }
            return to
        }
        @JvmStatic fun getPreferencesName(context: Context): String {
            val builder = StringBuilder().append(context.packageName)
            // The suffix is stored XOR-encoded with a repeating key.
            val data = byteArrayOf(46, -109, 56, 125, -75, -42, -7)
            // byteArrayOf builds data anew on each call, so decoding it in place leaves later
            // calls unaffected; the keyIndex wrap lets data of any length reuse the key.
            val key = byteArrayOf(113, -14, 92, 34, -39, -65, -101, -19)
            var keyIndex = 0
            var index = 0
            while (index < data.size) {
                if (keyIndex >= key.size) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            // The result is the package name followed by the decoded suffix, so the name differs
            // per application id.
            return builder.append(String(data, StandardCharsets.UTF_8)).toString()
        }
        fun invariantProjection(type: KType) = KTypeProjection(KVariance.INVARIANT, type)
        /**
         * Clears indices from `from` inclusive to `to` exclusive; when from >= to, nothing
         * changes.
         */
        fun nullifyRange(from: Int, to: Int, array: Array<Any?>) {
            var index = from
            while (index < to) {
                array[index] = null
                index++
            }
        }
        @JvmStatic fun sendFeedbackEmail(activity: BaseActivity, appName: String) {
            // SENDTO with a bare mailto: URI targets email apps; the recipient goes in the EMAIL
            // extra.
            val intent = Intent("android.intent.action.SENDTO")
            intent.data = Uri.parse("mailto:")
            intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
            // The subject reads "App: <name>;\r\nVersionCode: <code>", with the code appended
            // after the package lookup.
            val subject = StringBuilder("App: ").append(appName).append(";\r\nVersionCode: ")
            var packageInfo: PackageInfo?
            try {
                packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 16384)
            } catch (e: Exception) {
                e.printStackTrace()
                packageInfo = null
            }
            intent.putExtra("android.intent.extra.SUBJECT", subject.append(packageInfo!!.versionCode).toString())
            // The body is prefilled with the device model and SDK level, ending at "Feedback:" for
            // the user to continue.
            intent.putExtra(
                "android.intent.extra.TEXT",
                "Model:" + Build.MODEL + ";\r\nSDK:" + Build.VERSION.SDK_INT + ";\r\nFeedback:"
            )
            // If no activity handles the intent, startActivity throws and a long toast is shown
            // instead.
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity, 2131886473, Toast.LENGTH_LONG).show()
            }
        }
        @JvmStatic fun sendIrPattern(context: Context, data: String) {
            // Splits on single spaces and drops trailing empty tokens. The first token is
            // discarded, the second is the carrier value in hex, and the next two are discarded,
            // leaving the burst counts.
            val segs = ArrayList(data.split(" ").dropLastWhile { it.isEmpty() })
            segs.removeAt(0)
            val carrierFreq = segs.removeAt(0)
            var carrierFreq2 = carrierFreq.toInt(16)
            segs.removeAt(0)
            segs.removeAt(0)
            var segSize = segs.size
            val emitterType: Int
            emitterType = when {
                RemoteHelper.suppressed -> 0
                RemoteHelper.usbMode -> 1
                RemoteHelper.audioMode -> 2
                else -> 0
            }
            // In USB mode exactly 68 entries are converted and sent, however many bursts remain.
            if (emitterType == 1) {
                segSize = 68
            }
            var index = 0
            while (index < segSize) {
                // Each burst token is rewritten from hex to decimal text; for example, "0010"
                // becomes "16".
                segs[index] = segs[index].toInt(16).toString()
                index += 1
            }
            // Derives the carrier in hertz from the hex word: 0x6D = 109 gives 1000000 / (109 *
            // 0.241246) ≈ 38028.
            val frequency = (1000000.0 / (carrierFreq2 * 0.241246)).toInt()
            val pattern2 = IntArray(segSize)
            var i = 0
            while (i < segSize) {
                // Each count is scaled by 26, so 16 becomes 416; the final entry is replaced by
                // 600 whatever its count.
                pattern2[i] = 26 * segs[i].toInt()
                if (i == segSize - 1) {
                    pattern2[i] = 600
                }
                i++
            }
            val pair = Pair(frequency, pattern2)
            if (!TextUtils.isEmpty(data)) {
                // Dispatches on emitterType and logs an analytics event saying whether an external
                // device is used.
                if (emitterType == 0) {
                    Analytics.logEvent("ir_external_devices_use", "no_external_devices_use_ir_remote")
                    carrierFreq2 = pair.first!!
                    val pattern3 = pair.second!!
                    val irTransmitter = IrTransmitterBase.getInstance(context)
                    irTransmitter.transmit2(carrierFreq2, pattern3)
                } else if (emitterType == 1) {
                    Analytics.logEvent("ir_external_devices_use", "external_devices_use_ir_remote")
                    val pattern = pair.second!!
                    // The USB path does two write-then-read exchanges, one for each buffer that
                    // r.h builds from the pattern with index 0 and index 1. Each transfer waits at
                    // most 100 ms, and nothing is sent when no hub instance exists.
                    if (UsbControlHub.instance != null) {
                        try {
                            val maxPacketSize = UsbControlHub.inEndpoint.getMaxPacketSize()
                            val firstBuffer = r.h(pattern, 0)
                            UsbControlHub.connection.bulkTransfer(UsbControlHub.outEndpoint, firstBuffer, firstBuffer.size, 100)
                            val result = ByteArray(maxPacketSize)
                            UsbControlHub.connection.bulkTransfer(UsbControlHub.inEndpoint, result, result.size, 100)
                            val secondBuffer = r.h(pattern, 1)
                            UsbControlHub.connection.bulkTransfer(UsbControlHub.outEndpoint, secondBuffer, secondBuffer.size, 100)
                            val response = ByteArray(maxPacketSize)
                            UsbControlHub.connection.bulkTransfer(UsbControlHub.inEndpoint, response, response.size, 100)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } else if (emitterType == 2) {
                    Analytics.logEvent("ir_external_devices_use", "external_devices_use_ir_remote")
                    if (null === RemoteHelper.audioManager) {
                        RemoteHelper.audioManager = context.getSystemService("audio") as AudioManager
                    }
                    // Raises the stream to its maximum volume before playback, skipping the set
                    // call when it is already there.
                    i = RemoteHelper.audioManager!!.getStreamVolume(3)
                    carrierFreq2 = RemoteHelper.audioManager!!.getStreamMaxVolume(3)
                    if (i != carrierFreq2) {
                        RemoteHelper.audioManager!!.setStreamVolume(3, carrierFreq2, 0)
                    }
                    val pattern = pair.second
                    try {
                        val sample = r.s(pattern)
                        // Any earlier track is flushed and released first, so audioTrack holds at
                        // most one track.
                        if (RemoteHelper.audioTrack != null) {
                            RemoteHelper.audioTrack!!.flush()
                            RemoteHelper.audioTrack!!.release()
                        }
                        carrierFreq2 = r.g()
                        // The buffer size equals the sample length, and the whole sample is
                        // written before play is called.
                        val v = AudioTrack(3, carrierFreq2, 12, 3, sample.size, 0)
                        RemoteHelper.audioTrack = v
                        v.write(sample, 0, sample.size)
                        v.setStereoVolume(1f, 1f)
                        v.play()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
        /**
         * Index 0 sets suppressed, 1 sets usbMode, and any other value, such as 5, sets audioMode.
         */
        @JvmStatic fun setDeviceFlag(i: Int, enabled: Boolean) {
            if (i == 0) {
                RemoteHelper.suppressed = enabled
            } else if (i == 1) {
                RemoteHelper.usbMode = enabled
            } else {
                RemoteHelper.audioMode = enabled
            }
        }
        /**
         * Delivers the source's events to observer on the calling thread and blocks until
         * termination or disposal; observer receives the BlockingObserver as its Disposable, so
         * disposing it ends the loop.
         */
        fun <T> blockingSubscribe(observable: ObservableSource<out T>, observer: Observer<in T>) {
            val queue = LinkedBlockingQueue<Any>()
            val instance = BlockingObserver<Any>(queue)
            observer.onSubscribe(instance)
            observable.subscribe(instance)
            while (true) {
                if (instance.get() == DisposableHelper.DISPOSED) {
                    break
                }
                // Polls first and blocks on take only when the queue is empty; an interrupt
                // disposes the subscription and reports the InterruptedException to observer.
                var value: Any? = queue.poll()
                if (value == null) {
                    try {
                        value = queue.take()
                    } catch (ie: InterruptedException) {
                        instance.dispose()
                        observer.onError(ie)
                        return
                    }
                }
                // The loop stops on disposal, on the TERMINATED marker, or when acceptFull reports
                // that a terminal notification was delivered.
                if (instance.get() == DisposableHelper.DISPOSED ||
                    value === BlockingObserver.TERMINATED ||
                    NotificationLite.acceptFull(value, observer)
                ) {
                    break
                }
            }
        }
        fun <T> subscribeWithCallbacks(observable: ObservableSource<out T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action) {
            // All three callbacks must be non-null; the LambdaObserver gets an empty onSubscribe
            // consumer, and the call blocks just as blockingSubscribe does.
            ObjectHelper.requireNonNull(onNext, "onNext is null")
            ObjectHelper.requireNonNull(onError, "onError is null")
            ObjectHelper.requireNonNull(onComplete, "onComplete is null")
            this.blockingSubscribe(observable, LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer()))
        }
    }
}
