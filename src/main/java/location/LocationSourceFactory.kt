package location

import java.io.Closeable

/**
 * A source that feeds a processor (image, prompt, location, audio ...): [attach] connects it to
 * the processor until the returned [Closeable] is closed.
 */
interface LocationSourceFactory<T> {

    fun attach(processor: T): Closeable

    /** Feeds nothing: the session's choice when no source was set. */
    object Default : LocationSourceFactory<Any?> {
        override fun attach(processor: Any?): Closeable = Closeable {}
    }
}
