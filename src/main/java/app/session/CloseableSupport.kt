// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), which keeps each
// subscription of the session start with the layout's others, to be closed together.
package app.session

import java.io.Closeable

object CloseableSupport {

    @JvmStatic
    fun addTo(closeable: Closeable, closeables: MutableCollection<Closeable>): Closeable {
        closeables.add(closeable)
        return closeable
    }
}
