/*
 * Pairs a timestamp with a byte payload, comparing and hashing the payload by content so that
 * equal bytes in distinct arrays still match.
 */
package app.lens2

class ExtensionMetric(
    @JvmField val timestamp: Long,
    val data: ByteArray
) : TimestampSource {

    override fun getTimestamp() = timestamp

    override fun equals(other: Any?) =
        this === other || (other is ExtensionMetric && timestamp == other.timestamp && data.contentEquals(other.data))

    override fun hashCode() = 31 * timestamp.hashCode() + data.contentHashCode()

    override fun toString() = "ExtensionBusinessMetric(timestamp=$timestamp, data=${data.contentToString()})"
}
