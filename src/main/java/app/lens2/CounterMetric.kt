/*
 * Holds one counter sample (a name, a timestamp and a long value) on top of OperationalMetric.
 * Equality also compares the inherited dimensions, and toString builds a multi-line form through
 * DnMessages.
 */
package app.lens2

import app.support.DnMessages

class CounterMetric(override val name: String, override val timestamp: Long, val value: Long) : OperationalMetric(name, timestamp) {

    fun timestamp(): Long {
        return this.timestamp
    }

    fun name(): String {
        return this.name
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // CounterMetric. A null obj also fails here, because its javaClass is null.
        if (javaClass != obj?.javaClass) {
            return false
        }
        val that = obj as CounterMetric?
        if (name != that!!.name) {
            return false
        }
        if (timestamp != that.timestamp) {
            return false
        }
        if (value != that.value) {
            return false
        }
        return if (dimensions != that.dimensions) false else true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each long is folded as its high 32 bits xor its low 32 bits before truncating, so both
        // halves affect the hash. The fields used match those compared in equals.
        result = 31 * result + (timestamp xor timestamp.ushr(32)).toInt()
        result = 31 * result + (value xor value.ushr(32)).toInt()
        return 31 * result + dimensions.hashCode()
    }

    override fun toString(): String {
        return DnMessages.startBuilder("Counter(\n")
            .append("\tname='").append(name).append("', \n")
            .append("\ttimestamp=").append(timestamp).append(", \n")
            .append("\tvalue=").append(value).append(", \n")
            .append("\tdimensions=").append(dimensions).append("\n")
            .append(")")
            .toString()
    }
}
