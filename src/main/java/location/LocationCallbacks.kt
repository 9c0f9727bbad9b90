package location

import java.io.Closeable

/**
 * A processor that reports its callbacks to a [Listener].
 */
interface LocationCallbacks : LocationSource {
    interface Listener

    fun observeCallbacks(listener: Listener): Closeable
}
