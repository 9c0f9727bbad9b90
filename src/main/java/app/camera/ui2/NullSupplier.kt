/*
 * A shared, argument-free function object that always returns null.
 */
package app.camera.ui2

internal object NullSupplier : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
