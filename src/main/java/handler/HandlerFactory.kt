package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerFactory {

    /**
     * Dispatcher for the main looper, or null when it cannot be created.
     */
    @Suppress("USELESS_CAST")
    val mainDispatcherFactory: HandlerDispatcher? =
        runCatching {
            (HandlerContext(createHandler(Looper.getMainLooper(), true), null, false) as HandlerDispatcher)
        }.getOrElse { (null as HandlerDispatcher?) }

    /**
     * Generate handler for specific looper.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // An async handler's messages are not held back by synchronous barriers, such as those
        // used while waiting for the next frame.
        if (async) {
            // Handler.createAsync is available from API 28; older versions go through the async constructor
            if (Build.VERSION.SDK_INT >= 28) {
                // Reflection keeps this call out of the compile-time API surface; any failure
                // surfaces from mainDispatcherFactory as null.
                return Handler::class.java.getDeclaredMethod(
                    METHOD_CREATE_ASYNC, Looper::class.java
                ).invoke(null, looper) as Handler
            }
            return try {
                // Hidden constructor (Looper, Callback, async flag). When it is absent, a plain
                // synchronous Handler is the fallback.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }

        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null

    private const val METHOD_CREATE_ASYNC = "createAsync"
}
