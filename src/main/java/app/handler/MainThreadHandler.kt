/*
 * Builds a Handler for a given Looper, choosing the asynchronous kind when reflection can reach
 * it, and wraps one for the main looper as a coroutine dispatcher.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    /**
     * Created once, when the object is first used; runCatching turns any failure from reflection
     * or from the dispatcher wrapper into null instead of an exception thrown during
     * initialization.
     */
    private val mainHandler: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Prefers an async Handler when the platform offers one
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and up, the static createAsync factory is called with a null receiver; a
        // failure here is not caught in this method.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                // Below API 28, this tries the three-argument constructor, where true marks
                // messages as async and a null callback means none.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // The hidden async constructor is not available
                Handler(looper)
            }
        }
    }
}
