package location

import java.io.Closeable

/**
 * A processor that applies a settings [Request].
 */
interface LocationSettings : LocationSource {
    interface Request

    fun applySettings(request: Request): Closeable
}
