package app.lens2

import com.belrorix.camerakit.extension.Extension

/**
 * A [Extension.Point] holding [value] with nothing to release on close.
 */
internal class Just<T>(override val value: T) : Extension.Point<T> {
    override fun close() {}
}
