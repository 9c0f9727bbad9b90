/*
 * Returns one shared do-nothing Closeable for handles with nothing to cancel.
 */
package app.permission

import app.lens2.NoOpCloseable
import java.io.Closeable

internal object NoOpHandle {
    private val EMPTY: Closeable = NoOpCloseable.INSTANCE

    fun get(): Closeable {
        return EMPTY
    }
}
