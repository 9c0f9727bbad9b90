// Missing from the first commit; ProcessorErrorHandler needs it (its metric sink's type and
// Metric.Companion.count); PrefetchResultConsumer and EventConsumerCases hold TimerMetrics as Metrics.
package app.lens2

/**
 * A metric handed to a metrics sink: the operational metrics (counter, timer, histogram) are its
 * kinds.
 */
abstract class Metric {
    companion object {
        /** One occurrence of name, counted at timestamp. */
        fun count(name: String, timestamp: Long): Metric = CounterMetric(name, timestamp, 1L)
    }
}
