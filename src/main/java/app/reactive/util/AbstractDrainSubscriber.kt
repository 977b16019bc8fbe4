/*
 * Serializes values from any emitting thread to one downstream RxJava Observer. emitFair and
 * emitNonFair deliver a value directly through drainItem when the wip counter is free. When it is
 * busy, they queue the value for the thread that holds the counter, which drains it with
 * QueueDrainHelper.drainLoop; that loop calls back into accept, leave, done, error and cancelled,
 * and subclasses set done, error and cancelled. The companion holds stand-alone helpers that share
 * no state with instances: lock-free request accounting on an AtomicLong, ASCII case mapping,
 * pull-parsing of plist and event XML into org.json objects, lookups of window roots above an
 * activity, and small serialization, lazy and Duration helpers.
 */
package app.reactive.util

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.fuseable.SimplePlainQueue
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.internal.util.ObservableQueueDrain
import io.reactivex.internal.util.QueueDrainHelper
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Encoder
import state.ActivityStateHolder
import tracking.ActivityStateCallbacks
import overlay.WindowRoots
import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.util.Xml
import android.view.View
import android.view.WindowManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * U is the queued element type and V the downstream type; all emitting threads share the queue,
 * but only the thread that moves wip from zero polls it.
 */
abstract class AbstractDrainSubscriber<T, U : Any, V>(
    val downstream: Observer<in V>,
    val queue: SimplePlainQueue<U>
) : Observer<T>, ObservableQueueDrain<U, V> {

    companion object {
        /**
         * Maps only ASCII a to z, by subtracting 32, and leaves every other character alone
         * regardless of locale, so "abÄ1" becomes "ABÄ1"; when nothing changes, the same String
         * instance is returned.
         */
        fun toUpperAscii(str: String): String {
            var doneOne = false
            val chars = str.toCharArray()
            for (index in chars.indices) {
                val c = chars[index]
                if ('a'.code <= c.code && 'z'.code >= c.code) {
                    doneOne = true
                    chars[index] = (c.code - ('a'.code - 'A'.code)).toChar()
                }
            }
            if (doneOne) {
                return String(chars)
            }
            return str
        }

        // Adds n to the requested amount, capping at Long.MAX_VALUE.
        fun addRequested(requested: AtomicLong, n: Long) {
            while (true) {
                val r = requested.get()
                if (r == Long.MAX_VALUE) {
                    return
                }
                // Overflow shows up as a negative sum: r = Long.MAX_VALUE - 1 and n = 5 wrap
                // negative and are capped to Long.MAX_VALUE, which is then treated as unbounded
                // and left alone by later calls.
                var u = r + n
                if (u < 0L) {
                    u = Long.MAX_VALUE
                }
                // A failed compare-and-set means another thread changed the value in between, so
                // the whole read is retried and no concurrent add is lost.
                if (requested.compareAndSet(r, u)) {
                    return
                }
            }
        }

        fun callAndRequireScheduler(callable: Callable<*>): Scheduler {
            try {
                val result = callable.call()
                // A null scheduler result is rejected. Any throwable, including that rejection,
                // goes through ExceptionHelper.wrapOrThrow before being rethrown.
                ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (ex: Throwable) {
                throw ExceptionHelper.wrapOrThrow(ex)
            }
        }

        /**
         * For a non-null handler, builds a JDK dynamic proxy through this class's class loader
         * that implements only requiredInterface and sends every call, including equals, hashCode
         * and toString, to the handler.
         */
        fun createProxy(requiredInterface: Class<*>, listener: InvocationHandler?): Any? {
            if (listener == null) return null
            return requiredInterface.cast(
                Proxy.newProxyInstance(
                    AbstractDrainSubscriber::class.java.classLoader,
                    arrayOf(requiredInterface),
                    listener
                )
            )
        }

        /**
         * Returns normally only when the value is an instance of the base class and a polymorphic
         * serializer resolves for it; every other case throws SerializationException naming the
         * value's simple class name, or its full KClass text when it has none.
         */
        fun failWithClassCast(
            clazz: PolymorphicSerializer<*>,
            serializer: Encoder,
            objectToSerialize: Any
        ) {
            serializer.serializersModule.javaClass
            val fromClass = clazz.baseClass
            // Boxing matters for primitive bases: Int::class.java is the primitive int class,
            // whose isInstance is false for every object, while the boxed Integer class accepts a
            // boxed 3.
            val fromBoxedClass = getBoxedJavaClass(fromClass)
            // A value of the base class passes when the encoder's module has a serializer for it.
            if (fromBoxedClass.isInstance(objectToSerialize)) {
                @Suppress("UNCHECKED_CAST")
                if (serializer.serializersModule.getPolymorphic(fromClass as KClass<Any>, objectToSerialize) != null) return
            }
            val fqNameFrom = objectToSerialize::class
            val from = fqNameFrom.simpleName ?: fqNameFrom.toString()
            throw SerializationException("Serializer for subclass '$from' is not found in the polymorphic scope of '${fromClass.simpleName}'.")
        }

        /**
         * Treats the WindowRoots view and params lists as parallel, index i of one describing
         * index i of the other, and finds the activity's decor view to learn its own params.
         * Another window is collected when its token is the decor's window token, null, or the
         * activity's own params token, and its WindowId is a different reference. A missing window
         * or a decor not in the lists yields an empty map.
         */
        @JvmStatic fun findOverlayViews(parentActivity: Activity): HashMap<WindowManager.LayoutParams, View> {
            val result = HashMap<WindowManager.LayoutParams, View>()
            if (parentActivity.getWindow() == null) {
                return result
            }
            val parentActivityView = parentActivity.getWindow().getDecorView()
            val parentActivityViewToken = parentActivityView.getWindowToken()
            val currentViewList = WindowRoots.getViews()
            val parentActivityViewId = currentViewList.indexOf(parentActivityView)
            val currentParamsList = WindowRoots.getParams()
            // The upper bound guards against a params list shorter than the view list.
            if (parentActivityViewId < 0 || parentActivityViewId >= currentParamsList.size) {
                return result
            }

            val parentActivityViewLayoutParamsToken = currentParamsList[parentActivityViewId].token
            for (i in currentParamsList.indices) {
                val viewLayoutParams = currentParamsList[i]
                val viewLayoutParamsToken = viewLayoutParams.token
                if (i != parentActivityViewId &&
                    (viewLayoutParamsToken === parentActivityViewToken || viewLayoutParamsToken == null ||
                            viewLayoutParamsToken === parentActivityViewLayoutParamsToken) &&
                    parentActivityView.getWindowId() !== currentViewList[i].getWindowId()
                ) {

                    // Only windows that can take focus and touches count as overlays
                    val flags = viewLayoutParams.flags
                    if ((flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 &&
                        (flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
                    ) {
                        result.put(viewLayoutParams, currentViewList[i])
                    }
                }
            }
            return result
        }

        // The process's one activity tracker, which BaseApplication creates and registers.
        @JvmStatic val activityState: ActivityStateCallbacks? get() = ActivityStateHolder.activityState

        /**
         * Walks the WindowRoots view list from just after the activity's decor view and collects
         * roots until it meets the decor view of any tracked activity or the list ends. For [A,
         * dialog, toast, B] with A and B tracked, asking for A gives [dialog, toast]. Without a
         * tracker, or with the decor absent, the result is empty.
         */
        @JvmStatic fun getViewsAboveActivity(activity: Activity): ArrayList<View> {
            val result = ArrayList<View>()
            if (activityState == null) {
                return result
            }
            val activityView = activity.getWindow().getDecorView()
            val activityViewsList = ArrayList<View>()
            for (trackedActivity in activityState!!.activities) {
                activityViewsList.add(trackedActivity.getWindow().getDecorView())
            }
            val currentViewsList = WindowRoots.getViews()
            var i = currentViewsList.indexOf(activityView)
            if (i < 0) {
                return result
            }
            i++
            while (i < currentViewsList.size) {
                if (activityViewsList.contains(currentViewsList[i])) {
                    break
                }
                result.add(currentViewsList[i])
                i++
            }
            return result
        }

        fun getJavaClass(kClass: KClass<*>): Class<*> {
            return kClass.java
        }

        /**
         * Only primitive classes are mapped, by JVM name, to their wrapper; reference classes, the
         * wrappers included, come back unchanged.
         */
        fun getBoxedJavaClass(kClass: KClass<*>): Class<*> {
            val jClass = kClass.java
            if (!jClass.isPrimitive()) {
                return jClass
            }
            return when (jClass.getName()) {
                "double" -> java.lang.Double::class.java
                "int" -> Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        /**
         * Null when there is no tracker, no current reference, or the reference yields null; a
         * non-null referent that is not an Activity makes the cast throw ClassCastException.
         */
        @JvmStatic fun getCurrentActivity(): Activity? {
            if (activityState == null) {
                return null
            }
            val activityRef = activityState!!.current
            if (activityRef != null) {
                return activityRef.get() as Activity?
            }
            return null
        }

        /**
         * Returns the infinite Duration with the opposite sign, since saturatedMinus passes a
         * wrapped difference whose sign is the reverse of the true one.
         */
        fun toDurationForSign(result: Long): Duration {
            if (result < 0) {
                return Duration.INFINITE
            }
            return -Duration.INFINITE
        }

        /**
         * A null becomes a NullPointerException, and any type outside the listed RxJava and
         * standard exceptions is wrapped in UndeliverableException, while the listed ones pass as
         * they are. After printing the trace, the error goes straight to the current thread's
         * uncaught exception handler rather than being thrown.
         */
        fun onError(exception: Throwable?) {
            var ex = exception
            if (ex == null) {
                ex = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            } else if (ex !is OnErrorNotImplementedException
                && ex !is MissingBackpressureException
                && ex !is IllegalStateException
                && ex !is NullPointerException
                && ex !is IllegalArgumentException
                && ex !is CompositeException
            ) {
                // UndeliverableException builds the message "The exception could not be delivered to the consumer ... | $ex".
                val wrapped = UndeliverableException(ex)
                ex = wrapped
            }
            ex.printStackTrace()
            val currentThread = Thread.currentThread()
            val handler = currentThread.getUncaughtExceptionHandler()
            handler.uncaughtException(currentThread, ex)
        }

        /**
         * False when the activity is null, when its application context yields no WifiManager, or
         * when Wi-Fi is off.
         */
        @JvmStatic fun isWifiEnabled(mBaseActivity: BaseActivity?): Boolean {
            if (mBaseActivity != null) {
                val wifiManager = mBaseActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager?
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    return true
                }
            }
            return false
        }

        fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<*> {
            // Dispatch is by enum ordinal: synchronized, publication, none. Any ordinal past 2
            // throws.
            return when (mode.ordinal) {
                0 -> kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
                1 -> {
                    val lazy = kotlin.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                    lazy
                }
                2 -> {
                    val lazy = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
                    lazy
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * LazyThreadSafetyMode.NONE takes no lock and its behavior under concurrent first access
         * is undefined, so the first read must stay on one thread.
         */
        @JvmStatic fun createUnsafeLazy(initializer: () -> Any?): Lazy<Any?> {
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        /**
         * Requires a plist root and returns the object built from its last dict child, or null if
         * there is none. Namespace processing is off, so tags match as written, and another root
         * tag makes require throw XmlPullParserException.
         */
        fun plistToJson(plistStr: String): JSONObject? {
            var result: JSONObject? = null
            val parser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(plistStr.reader())
            parser.nextTag()
            parser.require(XmlPullParser.START_TAG, null, "plist")
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) continue
                val name = parser.getName()
                if (name.equals("dict")) result = parseDict(parser)
            }
            return result
        }

        // Subtracts n from the requested amount; going below zero is reported and clamped to 0.
        fun produced(requested: AtomicLong, n: Long) {
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                // Example: current 3 and n 5 give u = -2, which is reported through onError and
                // stored as 0; unbounded demand at Long.MAX_VALUE is never decreased.
                var u = current - n
                if (u < 0L) {
                    onError(IllegalStateException("More produced than requested: $u"))
                    u = 0L
                }
                // A lost race repeats the read, so an overdraw can be reported again on the retry.
                if (requested.compareAndSet(current, u)) {
                    return
                }
            }
        }

        /**
         * Must start on a dict start tag and returns with the parser on its end tag. Each key is
         * held until the next element supplies its value: data, string and date stay text, integer
         * becomes Int, real Double, true and false Boolean, a nested dict recurses, and an array
         * keeps only dict items. So <key>n</key><integer>3</integer> yields {"n":3}.
         */
        fun parseDict(parser: XmlPullParser): JSONObject {
            val dict = JSONObject()
            parser.require(XmlPullParser.START_TAG, null, "dict")
            var key: String? = null
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) continue
                val tag = parser.getName()
                if (tag.equals("key")) {
                    parser.require(XmlPullParser.START_TAG, null, "key")
                    key = readText(parser)
                    parser.require(XmlPullParser.END_TAG, null, "key")
                } else if (key != null) {
                    if (tag.equals("data")) {
                        parser.require(XmlPullParser.START_TAG, null, "data")
                        val value = readText(parser)
                        parser.require(XmlPullParser.END_TAG, null, "data")
                        dict.put(key, value)
                    } else if (tag.equals("integer")) {
                        parser.require(XmlPullParser.START_TAG, null, "integer")
                        // A body that is not a decimal Int throws NumberFormatException, which
                        // ends the whole parse.
                        val value = readText(parser).toInt()
                        parser.require(XmlPullParser.END_TAG, null, "integer")
                        dict.put(key, value)
                    } else if (tag.equals("string")) {
                        parser.require(XmlPullParser.START_TAG, null, "string")
                        val value = readText(parser)
                        parser.require(XmlPullParser.END_TAG, null, "string")
                        dict.put(key, value)
                    } else if (tag.equals("date")) {
                        parser.require(XmlPullParser.START_TAG, null, "date")
                        val value = readText(parser)
                        parser.require(XmlPullParser.END_TAG, null, "date")
                        dict.put(key, value)
                    } else if (tag.equals("real")) {
                        parser.require(XmlPullParser.START_TAG, null, "real")
                        val value = readText(parser).toDouble()
                        parser.require(XmlPullParser.END_TAG, null, "real")
                        dict.put(key, value)
                    } else if (tag.equals("array")) {
                        val value = JSONArray()
                        parser.require(XmlPullParser.START_TAG, null, "array")
                        // Only dict items become array entries; other items are skipped whole, so
                        // an array holding a string and an empty dict gives a one-element array.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) continue
                            val itemName = parser.getName()
                            if (itemName.equals("dict")) {
                                val item = parseDict(parser)
                                value.put(item)
                            } else {
                                // Skip the element and everything nested in it
                                var depth = 1
                                while (depth != 0) {
                                    when (parser.next()) {
                                        XmlPullParser.END_TAG -> depth--
                                        XmlPullParser.START_TAG -> depth++
                                    }
                                }
                            }
                        }
                        dict.put(key, value)
                    } else if (tag.equals("dict")) {
                        val value = parseDict(parser)
                        dict.put(key, value)
                    } else if (tag.equals("true") || tag.equals("false")) {
                        // The tag name is the value, so "true" gives true; skipping to the
                        // matching end tag makes a self-closing true tag and an open-and-close
                        // pair read the same.
                        dict.put(key, tag.toBoolean())
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // Skip the element and everything nested in it
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    // Any element following a key consumes it, even an unsupported one
                    key = null
                }
            }
            return dict
        }

        /**
         * The element must have no child elements, or nextTag misses its end tag and require
         * throws. <Volume val="20" channel="Master"/> gives {"Volume":"20","channel":"Master"}; a
         * missing val passes null to put, which in org.json removes the key.
         */
        fun parseSimpleElement(parser: XmlPullParser, elementName: String): JSONObject {
            parser.require(XmlPullParser.START_TAG, null, elementName)
            val `val` = parser.getAttributeValue(null, "val")
            val channel = parser.getAttributeValue(null, "channel")
            parser.nextTag()
            parser.require(XmlPullParser.END_TAG, null, elementName)
            val jsonObject = JSONObject()
            jsonObject.put(elementName, `val`)
            if (channel != null) {
                jsonObject.put("channel", channel)
            }
            return jsonObject
        }

        /**
         * Gathers each InstanceID and QueueID child into its own list. Each entry is an array
         * starting with {"value": val}, followed by one parseSimpleElement object per child, and
         * other children are skipped whole. <InstanceID val="0"><Mute val="0"/></InstanceID> gives
         * {"InstanceID":[[{"value":"0"},{"Mute":"0"}]]}; a key is left out when no such child
         * occurs.
         */
        fun parseEvent(parser: XmlPullParser): JSONObject {
            val event = JSONObject()
            val instanceIDs = JSONArray()
            val queueIDs = JSONArray()

            parser.require(XmlPullParser.START_TAG, null, "Event")
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) continue
                val tag = parser.getName()
                if (tag.equals("InstanceID")) {
                    val obj = JSONArray()
                    val elem = JSONObject()
                    parser.require(XmlPullParser.START_TAG, null, "InstanceID")
                    elem.put("value", parser.getAttributeValue(null, "val"))
                    obj.put(elem)
                    // Every child here goes through parseSimpleElement, so a child with nested
                    // elements throws.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) continue
                        val subTag = parser.getName()
                        val subElem = parseSimpleElement(parser, subTag)
                        obj.put(subElem)
                    }
                    instanceIDs.put(obj)
                } else if (tag.equals("QueueID")) {
                    val obj = JSONArray()
                    val elem = JSONObject()
                    parser.require(XmlPullParser.START_TAG, null, "QueueID")
                    elem.put("value", parser.getAttributeValue(null, "val"))
                    obj.put(elem)
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) continue
                        val subTag = parser.getName()
                        val subElem = parseSimpleElement(parser, subTag)
                        obj.put(subElem)
                    }
                    queueIDs.put(obj)
                } else {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        throw IllegalStateException()
                    }
                    // Skip the element and everything nested in it
                    var depth = 1
                    while (depth != 0) {
                        when (parser.next()) {
                            XmlPullParser.END_TAG -> depth--
                            XmlPullParser.START_TAG -> depth++
                        }
                    }
                }
            }
            if (instanceIDs.length() > 0) {
                event.put("InstanceID", instanceIDs)
            }
            if (queueIDs.length() > 0) {
                event.put("QueueID", queueIDs)
            }
            return event
        }

        /**
         * When the next event is text, returns it and moves on to the next tag, so callers find
         * the parser on the element's end tag; an empty element returns "" with the parser already
         * on that end tag.
         */
        fun readText(parser: XmlPullParser): String {
            var result = ""
            if (parser.next() == XmlPullParser.TEXT) {
                result = parser.getText()
                parser.nextTag()
            }
            return result
        }

        /**
         * Computes a - b in the given unit, saturating or splitting instead of wrapping when the
         * Long subtraction overflows.
         */
        fun saturatedMinus(
            a: Long,
            b: Long,
            unit: DurationUnit
        ): Duration {
            val result = a - b
            // True when a - b overflowed
            if (((result xor a) and (result xor b).inv()) < 0L) {
                // Only nanoseconds and microseconds rank below milliseconds. For nanoseconds the
                // ratio is 1,000,000, so a = Long.MAX_VALUE and b = -1 give 9,223,372,036,854 ms
                // plus 775,808 ns, which a Duration holds though a Long of nanoseconds cannot.
                if (unit.compareTo(DurationUnit.MILLISECONDS) < 0) {
                    val ratio = 1L.toDuration(DurationUnit.MILLISECONDS).toLong(unit)
                    val divResult = (a / ratio) - (b / ratio)
                    val remResult = (a % ratio) - (b % ratio)
                    return divResult.toDuration(DurationUnit.MILLISECONDS) + remResult.toDuration(unit)
                }
                // Coarser units saturate to an infinite Duration signed from the wrapped result.
                return toDurationForSign(result)
            }
            return result.toDuration(unit)
        }

        /**
         * Adds 32 to A through Z only and returns the same instance when no letter changed.
         */
        fun toLowerAscii(str: String): String {
            var doneOne = false
            val chars = str.toCharArray()
            for (index in chars.indices) {
                val c = chars[index]
                if ('A'.code <= c.code && 'Z'.code >= c.code) {
                    doneOne = true
                    chars[index] = (c.code + ('a'.code - 'A'.code)).toChar()
                }
            }
            if (doneOne) {
                return String(chars)
            }
            return str
        }
    }

    // Handles a value emitted on the fast path; does nothing unless overridden.
    open fun drainItem(observer: Observer<in V>, value: U) {
    }

    /**
     * drainLoop hands each polled value here, so queued and direct deliveries both end in
     * drainItem.
     */
    override fun accept(a: Observer<in V>, v: U) = drainItem(a, v)

    override fun cancelled(): Boolean = cancelled

    override fun done(): Boolean = done

    override fun error(): Throwable? = error

    override fun enter(): Boolean = tryEnter()

    /**
     * The drain loop passes a negative count of rounds it handled; a non-zero return means more
     * values arrived and the loop must go again.
     */
    override fun leave(m: Int): Int = wip.addAndGet(m)

    /**
     * Volatile so the draining thread sees termination without a lock.
     */
    @Volatile
    var done = false

    /**
     * Read by the drain loop through cancelled() to stop delivering.
     */
    @Volatile
    var cancelled = false

    /**
     * Not volatile: the drain loop reads it after seeing done, so it must be written before done
     * is set to become visible.
     */
    var error: Throwable? = null

    /**
     * Zero means no thread is delivering; a positive value means one thread owns delivery and the
     * excess counts emissions it has yet to pick up.
     */
    val wip = AtomicInteger()

    /**
     * Claims delivery when the counter was zero; otherwise only adds a missed round for the
     * current holder to pick up.
     */
    fun tryEnter(): Boolean {
        return wip.getAndIncrement() == 0
    }

    /**
     * Unlike tryEnter, a failed attempt leaves the counter untouched, and the plain read skips the
     * compare-and-set while busy.
     */
    fun tryStart(): Boolean {
        return wip.get() == 0 && wip.compareAndSet(0, 1)
    }

    /**
     * Unlike emitFair, it delivers directly without looking at the queue. On release, a non-zero
     * count means other threads queued values meanwhile, and this thread drains them. When busy,
     * the value is queued and this thread drains only if its increment found zero, which covers a
     * holder releasing between the two checks.
     */
    fun emitNonFair(value: U, disposable: Disposable?) {
        val wip = wip
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            val observer = downstream
            drainItem(observer, value)
            if (wip.addAndGet(-1) == 0) {
                return
            }
        } else {
            queue.offer(value)
            if (!tryEnter()) {
                return
            }
            QueueDrainHelper.drainLoop(queue, downstream, false, disposable, this)
            return
        }
        QueueDrainHelper.drainLoop(queue, downstream, false, disposable, this)
    }

    /**
     * Holding the counter, it delivers directly only on an empty queue; otherwise it appends the
     * value and drains, so values reach downstream in queue order.
     */
    fun emitFair(value: U, disposable: Disposable?) {
        val wip = wip
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            val q = queue
            if (q.isEmpty()) {
                drainItem(downstream, value)
                if (wip.addAndGet(-1) == 0) {
                    return
                }
            } else {
                q.offer(value)
            }
        } else {
            queue.offer(value)
            if (!tryEnter()) {
                return
            }
            QueueDrainHelper.drainLoop(queue, downstream, false, disposable, this)
            return
        }
        QueueDrainHelper.drainLoop(queue, downstream, false, disposable, this)
    }
}
