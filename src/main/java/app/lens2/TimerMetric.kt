/*
 * Holds a named timer reading with a timestamp and a long value, and compares by name, timestamp,
 * value and the dimensions property together.
 */
package app.lens2

class TimerMetric(override val name: String, override val timestamp: Long, val value: Long) :
    OperationalMetric(name, timestamp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class match, so any other OperationalMetric subclass with identical fields is
        // unequal.
        if (TimerMetric::class.java != other?.javaClass) {
            return false
        }
        other as TimerMetric
        if (name != other.name) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return if (dimensions != other.dimensions) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Folds the 64-bit timestamp to 32 bits by xoring its high half into its low half, as
        // Long.hashCode does.
        result = 31 * result + (timestamp xor (timestamp ushr 32)).toInt()
        result = 31 * result + (value xor (value ushr 32)).toInt()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Timer(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
    }

}
