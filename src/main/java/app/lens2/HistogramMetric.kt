/*
 * Holds one histogram reading, made of a name, a timestamp and a long value, as an
 * OperationalMetric, with value equality over those fields plus the inherited dimensions.
 */
package app.lens2

internal class HistogramMetric(
    override val name: String,
    override val timestamp: Long,
    val value: Long
) : OperationalMetric(name, timestamp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals a
        // HistogramMetric.
        if (javaClass != other?.javaClass) return false

        other as HistogramMetric

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal metrics hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Histogram(\n" +
            "\tname='$name', \n" +
            "\ttimestamp=$timestamp, \n" +
            "\tvalue=$value, \n" +
            "\tdimensions=$dimensions\n)"
    }
}
