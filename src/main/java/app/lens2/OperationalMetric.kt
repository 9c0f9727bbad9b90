package app.lens2

/**
 * An operational metric (counter, timer or histogram) with its name, timestamp and dimensions,
 * kept as a flat key, value, key, value list that the serializer appends to the wire name.
 */
abstract class OperationalMetric(open val name: String, open val timestamp: Long) : Metric() {
    @JvmField
    val tags: MutableList<String> = ArrayList()

    val dimensions: List<String>
        get() = tags

    fun putTag(key: String, value: String) {
        tags.add(key)
        tags.add(value)
    }

    /** putTag under the name DownloadEventObserver calls. */
    fun put(key: String, value: String) {
        putTag(key, value)
    }

    /** Makes the counters DownloadEventObserver reports: one occurrence of name at timestamp (as Metric.count). */
    class Factory {
        fun create(name: String, timestamp: Long): OperationalMetric = CounterMetric(name, timestamp, 1L)
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
