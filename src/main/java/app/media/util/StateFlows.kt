package app.media.util

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow whose value is [mapper] applied to the source's value, computed on each read; like
 * any StateFlow it emits only values that differ from the last one emitted.
 */
fun <T, R> StateFlow<T>.transform(mapper: (T) -> R): StateFlow<R> = MappedStateFlow(this, mapper)

private class MappedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val mapper: (T) -> R,
) : StateFlow<R> {
    override val value: R get() = mapper(source.value)

    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        var first = true
        var last: R? = null
        source.collect {
            val mapped = mapper(it)
            if (first || mapped != last) {
                first = false
                last = mapped
                collector.emit(mapped)
            }
        }
    }
}
