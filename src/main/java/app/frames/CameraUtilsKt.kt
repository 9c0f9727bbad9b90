package app.frames

import android.content.Context
import android.util.SizeF
import android.view.WindowManager
import java.util.concurrent.atomic.AtomicReference

val defaultSize = SizeF(59.0f, 42.0f)

fun Context.getDisplayRotation(): Int {
    // Falls back to 0 when there is no WindowManager or default display.
    return (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation
        ?: 0
}

// Spins until the reference holds a value, then passes it to the consumer once.
fun <T : Any> awaitValue(reference: AtomicReference<T?>, consumer: (T) -> Unit) {
    // The loop has no sleep. If the thread is interrupted first, it exits and the consumer is
    // never called.
    while (!Thread.currentThread().isInterrupted) {
        reference.get()?.let {
            consumer.invoke(it)
            return
        }
    }
}
