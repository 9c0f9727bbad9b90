/*
 * Provides two static helpers: one reads an already completed Future without being stopped by
 * interrupts, and the other sets or clears a Drawable's tint.
 */
package com.belrorix.camerakit.internal

import android.graphics.drawable.Drawable
import com.google.common.base.Preconditions
import java.util.concurrent.Future

object FutureDrawableUtils {

    /**
     * Invokes `Future.get()` uninterruptibly on a future that is expected to be done.
     */
    @JvmStatic
    fun <V> Future<V>.getUninterruptibly(): V {
        // Throws IllegalStateException unless the future is done, so get() is only reached once a
        // result exists.
        Preconditions.checkState(isDone, "Future was expected to be done: %s", this)
        var interrupted = false
        try {
            while (true) {
                try {
                    return get()
                } catch (e: InterruptedException) {
                    // Retries get() after an interrupt, and the finally block restores the
                    // thread's interrupt flag so it is not lost.
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int?) {
        if (color != null) {
            drawable.setTint(color)
        } else {
            // A null color removes any tint list.
            drawable.setTintList(null)
        }
    }
}
