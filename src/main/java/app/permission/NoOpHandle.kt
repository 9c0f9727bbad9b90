package app.permission

import com.rendania.halftime.app.lens2.NoopCloseable
import java.io.Closeable

/**
 * Shared Closeable for cases with nothing to release; get() returns the same instance every time.
 */
internal object NoOpHandle {
    private val EMPTY: Closeable = NoopCloseable

    fun get(): Closeable {
        return EMPTY
    }
}
