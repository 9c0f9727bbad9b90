/*
 * Dispatches coroutines by posting them to a Handler. The immediate variant skips the post when
 * already on the handler's looper. Each context is linked to an immediate twin on the same
 * handler.
 */
package handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineDispatcher] that is based on a given [Handler] instance.
 */
internal class HandlerContext(
    private val handler: Handler,
    private val name: String?,
    private val isImmediate: Boolean
) : HandlerDispatcher() {
    @Volatile
    private var _immediate: HandlerContext? =
        if (isImmediate) this else null

    /**
     * An immediate context is its own twin; otherwise one is built during construction and cached.
     */
    override val immediate: HandlerContext = _immediate ?: HandlerContext(handler, name, true)
        .also { _immediate = it }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // A non-immediate context always dispatches; an immediate one returns false on the
        // handler's own looper, so the block runs inline.
        return !isImmediate || Looper.myLooper() != handler.looper
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun equals(other: Any?): Boolean =
        other is HandlerContext && other.handler === handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    @OptIn(InternalCoroutinesApi::class)
    override fun toString(): String = toStringInternalImpl() ?: "${name ?: handler.toString()}${
        if (isImmediate) ".immediate" else ""
    }"
}
