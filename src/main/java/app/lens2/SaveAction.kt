/*
 * Pairs a LensId with a byte payload and compares instances by the payload's contents rather than
 * by array identity.
 */
package app.lens2

internal class SaveAction(
    val id: LensId,
    val data: ByteArray
) : BaseProvider() {
    /**
     * contentHashCode matches contentEquals below, so two arrays holding equal bytes hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveAction

        if (id != other.id) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun toString(): String {
        return "Save(id=$id, data=${data.contentToString()})"
    }
}
