package location

import java.io.Closeable

/**
 * Closes [first], then [second]; [second] is closed even when closing [first] throws.
 */
class CloseablePair(
    private val first: Closeable,
    private val second: Closeable
) : Closeable {
    override fun close() {
        try {
            first.close()
        } finally {
            second.close()
        }
    }
}
